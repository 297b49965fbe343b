// Stand-in for Play services measurement internals: zzga, the measurement worker.
package com.google.android.gms.measurement.internal;


public class zzga {
    public void l() {
    }
}
