// Stand-in for Smaato SDK: UbCache, cached ad markups.
package com.smaato.sdk.core.ub;


public final class UbCache {
    private UbCache() {
    }

    /** Whether the markup has expired. */
    public static boolean a(AdMarkup markup) {
        return markup.expiresAt < System.currentTimeMillis();
    }
}
