// Stand-in for Smaato SDK: RendererHelper, native view helpers.
package com.smaato.sdk.nativead.view;


import android.view.View;

public final class RendererHelper {
    private RendererHelper() {
    }

    /** A click on a native view runs the action. */
    public static void b(View view, Runnable action) {
        action.run();
    }
}
