// Stand-in for the image loader's view target (Glide's ViewTarget, renamed): a load bound to one view.
package com.bumptech.glide;

import android.view.View;

import target.ImageTarget;

public final class p_2 implements ImageTarget {
    private final View view;

    public p_2(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
