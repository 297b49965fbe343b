// Stand-in for Smaato SDK: FunctionUtils, function helpers.
package com.smaato.sdk.core.util.fi;


public final class FunctionUtils {
    private FunctionUtils() {
    }

    /** The identity function. */
    public static Object b(Object value) {
        return value;
    }
}
