// Stand-in for Google Mobile Ads internals: zzfmz, an owner of a serial task queue.
package com.google.android.gms.internal.ads;


public class zzfmz {
    public zzfni b = new zzfni();
}
