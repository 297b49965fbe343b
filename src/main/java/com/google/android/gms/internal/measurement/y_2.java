package com.google.android.gms.internal.measurement;

/**
 * The app's merged holder class: two values picked by a kind number (for example kind 13, the
 * image cache's context and directory name).
 */
public final class y_2 {
    public final Object b;
    public final Object c_3;

    public y_2(Object b, Object c, int kind) {
        this.b = b;
        this.c_3 = c;
    }
}
