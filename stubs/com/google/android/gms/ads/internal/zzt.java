// Stand-in for Google Mobile Ads internals: zzt, the ads runtime, with its view registry.
package com.google.android.gms.ads.internal;


import com.google.android.gms.internal.ads.zzcfa;

public final class zzt {
    private static final zzcfa REGISTRY = new zzcfa();

    private zzt() {
    }

    public static zzcfa zzy() {
        return REGISTRY;
    }
}
