// Stand-in for Google Mobile Ads internals: zzfpv, module loader (no modules in the stand-in).
package com.google.android.gms.internal.ads;


import android.content.Context;

public final class zzfpv {
    private zzfpv() {
    }

    public static Object a(Context context, String name) {
        return null;
    }
}
