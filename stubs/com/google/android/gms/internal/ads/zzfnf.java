// Stand-in for Google Mobile Ads internals: zzfnf, a task starter.
package com.google.android.gms.internal.ads;


public class zzfnf {
    public zzfmz e;
}
