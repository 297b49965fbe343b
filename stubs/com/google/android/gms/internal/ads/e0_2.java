// Stand-in for the ads SDK's bundled leaf box: its payload.
package com.google.android.gms.internal.ads;

public final class e0_2 {
    public zzfj c;
}
