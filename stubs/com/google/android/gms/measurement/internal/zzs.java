// Stand-in for Play services measurement internals: zzs, the install referrer tracker.
package com.google.android.gms.measurement.internal;


public class zzs {
    public zzgd a;

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }
}
