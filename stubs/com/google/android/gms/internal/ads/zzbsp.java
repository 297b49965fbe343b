// Stand-in for Google Mobile Ads internals: zzbsp, a download request.
package com.google.android.gms.internal.ads;


public class zzbsp {
    private String cancelReason;

    /** Cancels with the reason. */
    public void b(String reason) {
        cancelReason = reason;
    }
}
