// Stand-in for Google Mobile Ads internals: q8_2, the crash reporters app data.
package com.google.android.gms.internal.ads;


public class q8_2 {
    public Object b;
}
