// Stand-in for Google Mobile Ads internals: bi, a future that fails when its delegate times out.
package com.google.android.gms.internal.ads;


import java.util.concurrent.Delayed;

import async.ListenableTask;

public class bi {
    public volatile ListenableTask<?> h;
    public volatile Delayed i;
    public volatile Object result;
    public volatile Throwable failure;

    /** Takes the finished delegate's outcome. */
    public void l(ListenableTask<?> delegate) {
        try {
            result = delegate.get();
        } catch (Exception e) {
            failure = e;
        }
    }

    /** Fails with the error. */
    public void g(Throwable error) {
        failure = error;
    }
}
