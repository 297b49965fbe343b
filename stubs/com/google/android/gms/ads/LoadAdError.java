// Stand-in for Google Mobile Ads (AdMob): LoadAdError, the error of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** Code 1: invalid request (the stand-in's only failure, an empty ad unit id). */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError emptyUnitId() {
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Empty ad unit id", "com.google.android.gms.ads");
    }
}
