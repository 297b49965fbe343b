// Stand-in for Google Mobile Ads internals: zzcbn, the ads log.
package com.google.android.gms.internal.ads;


import android.util.Log;

public final class zzcbn {
    private zzcbn() {
    }

    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzh(String message, Exception error) {
        Log.w("Ads", message, error);
    }
}
