// Stand-in for Google Mobile Ads internals: zzaso, string bytes helper (encoded strings stay as they are).
package com.google.android.gms.internal.ads;


import java.nio.charset.StandardCharsets;

public final class zzaso {
    private zzaso() {
    }

    /** The string's bytes; nothing is decoded. */
    public static byte[] b(String value, byte[] key) throws zzasn {
        if (value == null) throw new zzasn();
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
