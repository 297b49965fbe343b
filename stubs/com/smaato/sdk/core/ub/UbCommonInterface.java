// Stand-in for Smaato SDK: UbCommonInterface, ad markup checks.
package com.smaato.sdk.core.ub;


public final class UbCommonInterface {
    private UbCommonInterface() {
    }

    /** Whether the markup is still valid. */
    public static boolean c(AdMarkup markup) {
        return markup.expiresAt >= System.currentTimeMillis();
    }
}
