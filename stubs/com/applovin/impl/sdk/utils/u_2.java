// Stand-in for AppLovin MAX internals: u_2, UI helpers.
package com.applovin.impl.sdk.utils;


import android.content.Context;
import android.widget.Toast;

public final class u_2 {
    private u_2() {
    }

    /** Shows the text in a short toast. */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
