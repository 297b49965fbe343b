// Stand-in for Google Mobile Ads internals: ListenableTask, a future whose completion can be watched.
package async;

import java.util.concurrent.Future;

public interface ListenableTask<V> extends Future<V> {
}
