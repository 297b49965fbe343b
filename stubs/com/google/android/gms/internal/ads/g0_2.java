// Stand-in for the ads SDK's bundled sample-size box reader: fixed size, count, next size.
package com.google.android.gms.internal.ads;

public interface g0_2 {
    int zza();

    int zzb();

    int zzc();
}
