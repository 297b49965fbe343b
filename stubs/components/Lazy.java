// Stand-in for Firebase components: Lazy, a value made on first use.
package components;

import java.util.function.Supplier;

public final class Lazy<T> {
    private Supplier<T> supplier;
    private volatile T value;

    /**
     * Takes a java.util.function.Supplier, where Firebase's Lazy takes its own Provider type.
     */
    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        T v = value;
        if (v == null) {
            synchronized (this) {
                if (value == null) {
                    value = supplier.get();
                    supplier = null;
                }
                v = value;
            }
        }
        return v;
    }
}
