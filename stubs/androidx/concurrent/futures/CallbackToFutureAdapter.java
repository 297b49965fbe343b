// Stand-in for AndroidX Concurrent-Futures' CallbackToFutureAdapter: a callback completes a future.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /** Hands the resolver a completer; the future completes when the resolver's callback sets it. */
    public static <T> Future<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            // The resolver's return value is dropped, whereas AndroidX keeps it as the future's
            // tag in toString.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        final CompletableFuture<T> future = new CompletableFuture<>();

        Completer() {
        }

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }

        public boolean setCancelled() {
            return future.cancel(true);
        }
    }
}
