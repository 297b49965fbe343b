// Stand-in for Google Mobile Ads internals: c6_2, an ad step run later.
package com.google.android.gms.internal.ads;


public class c6_2 {
    public static void r0(c6_2 owner) {
    }
}
