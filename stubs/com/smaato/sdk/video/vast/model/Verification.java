// Stand-in for Smaato SDK: Verification, a VAST verification.
package com.smaato.sdk.video.vast.model;


public final class Verification {
    public final String vendor;

    public Verification(String vendor) {
        this.vendor = vendor;
    }
}
