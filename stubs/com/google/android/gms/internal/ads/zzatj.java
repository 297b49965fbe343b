// Stand-in for Google Mobile Ads internals: zzatj, a class source: its loader and key.
package com.google.android.gms.internal.ads;


public class zzatj {
    public ClassLoader c = zzatj.class.getClassLoader();
    public byte[] e = new byte[0];
}
