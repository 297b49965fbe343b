// Stand-in for Google Mobile Ads internals: zzbdc, ad flags (all off).
package com.google.android.gms.internal.ads;


public final class zzbdc {
    public static final Flag b2 = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }
}
