// Stand-in for Smaato SDK: CheckedFunctionUtils, checked function helpers.
package com.smaato.sdk.video.fi;


public final class CheckedFunctionUtils {
    private CheckedFunctionUtils() {
    }

    /** The identity function. */
    public static Object c(Object value) {
        return value;
    }
}
