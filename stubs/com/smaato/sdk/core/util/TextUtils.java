// Stand-in for Smaato SDK: TextUtils, text helpers.
package com.smaato.sdk.core.util;


import android.net.UrlQuerySanitizer;

/**
 * a gives a pair's value, b its parameter name.
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static Object a(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mValue;
    }

    public static Object b(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mParameter;
    }
}
