// Stand-in for Google Mobile Ads internals: zzdax, an ad event listener.
package com.google.android.gms.internal.ads;


public interface zzdax {
    void zza();
}
