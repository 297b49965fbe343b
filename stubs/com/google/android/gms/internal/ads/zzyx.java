// Stand-in for Google Mobile Ads internals: zzyx, a player step.
package com.google.android.gms.internal.ads;


public class zzyx {
    public void q() {
    }
}
