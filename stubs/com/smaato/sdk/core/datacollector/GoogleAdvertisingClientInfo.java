// Stand-in for Smaato SDK: GoogleAdvertisingClientInfo, the advertising id (none without Play services).
package com.smaato.sdk.core.datacollector;


public final class GoogleAdvertisingClientInfo {
    public String getAdvertisingId() {
        return null;
    }

    public boolean isLimitAdTrackingEnabled() {
        return true;
    }
}
