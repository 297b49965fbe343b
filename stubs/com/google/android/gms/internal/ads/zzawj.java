// Stand-in for Google Mobile Ads internals: zzawj, a foreground/background listener.
package com.google.android.gms.internal.ads;


public interface zzawj {
    void zza(boolean foreground);
}
