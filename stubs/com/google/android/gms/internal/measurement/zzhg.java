// Stand-in for Play services measurement internals: zzhg, a config change listener.
package com.google.android.gms.internal.measurement;


public interface zzhg {
    void zza();
}
