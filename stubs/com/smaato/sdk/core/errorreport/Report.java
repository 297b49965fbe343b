// Stand-in for Smaato SDK: Report, error report helpers.
package com.smaato.sdk.core.errorreport;


import com.smaato.sdk.core.remoteconfig.publisher.Param;

public final class Report {
    private Report() {
    }

    /** Whether the parameter has a value. */
    public static boolean a(Param param) {
        return param.getValue() != null;
    }

    /** The parameter's value. */
    public static Object b(Param param) {
        return param.getValue();
    }
}
