// Stand-in for Google Mobile Ads internals: ai, the timeout failure.
package com.google.android.gms.internal.ads;


import java.util.concurrent.TimeoutException;

public class ai extends TimeoutException {
    public ai(String message) {
        super(message);
    }
}
