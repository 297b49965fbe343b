// Stand-in for AppLovin MAX internals: l_2, image view helpers.
package com.applovin.impl.sdk.utils;


import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.n_2;

public final class l_2 {
    private l_2() {
    }

    /** Shows the bitmap in the view. */
    public static void f(n_2 sdk, Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }

    /** Loads the image at the URL into the view; without network nothing is loaded. */
    public static void c(String url, n_2 sdk, ImageView view) {
    }
}
