// Stand-in for Google Mobile Ads internals: zzbsm, a download confirmation.
package com.google.android.gms.internal.ads;


public class zzbsm {
    private boolean accepted;

    public void f(boolean accepted) {
        this.accepted = accepted;
    }
}
