// Stand-in for the image loader's pool factory helpers (renamed): a synchronized pool of up to size objects made by a factory.
package image.pool;

import java.util.ArrayDeque;

public final class Pools {
    public interface Factory {
        Object create();
    }

    public static Pool create(int size, Factory factory) {
        return new Pool() {
            private final ArrayDeque<Object> free = new ArrayDeque<>();

            @Override
            public synchronized Object acquire() {
                Object instance = free.poll();
                return instance != null ? instance : factory.create();
            }

            @Override
            public synchronized void release(Object instance) {
                // Releasing the same instance twice is not checked here, unlike androidx's
                // SimplePool behind Glide's pools, which throws.
                if (free.size() < size) {
                    free.push(instance);
                }
            }
        };
    }
}
