// Stand-in for Play services common: ConnectionResult, a connection outcome code.
package com.google.android.gms.common;


public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }
}
