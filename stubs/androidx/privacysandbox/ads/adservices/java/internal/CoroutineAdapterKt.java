// Stand-in for AndroidX Privacy Sandbox ad-services: the adapter that ties a deferred result to a future's completer.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.PendingResult;

/**
 * Unlike the library's adapter, the completer is never set or cancelled here.
 */
public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    /** The stand-in's deferred results never complete; the tag names the future. */
    public static Object a(PendingResult deferred, Object tag, CallbackToFutureAdapter.Completer completer) {
        return tag;
    }
}
