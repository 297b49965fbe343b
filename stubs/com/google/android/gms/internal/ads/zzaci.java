// Stand-in for the ads SDK's bundled container check: a false condition is malformed data.
package com.google.android.gms.internal.ads;

public final class zzaci {
    public static void a(String message, boolean condition) throws zzcf {
        if (!condition) {
            throw new zzcf(message);
        }
    }
}
