/*
 * Works like LazyValue, but keeps the cached result behind a SoftReference. The garbage collector
 * may clear it under memory pressure, and the next invoke then reruns the initializer. A null
 * result is cached as NO_VALUE.
 */
package app.reflect.impl;

import java.lang.ref.SoftReference;

public final class SoftLazyValue extends CachedNameBase implements ub.a_2 {
    public volatile SoftReference cachedValue;
    public final ub.a_2 initializer;
    
    public SoftLazyValue(Object obj, ub.a_2 initializer) {
        this.cachedValue = null;
        if (initializer == null) {
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "initializer", "kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal", "<init>"));
        }
        this.initializer = initializer;
        // A non-null first argument seeds the cache, so the first invoke returns it without
        // calling the initializer.
        if (obj != null) {
            this.cachedValue = new SoftReference(obj);
        }
    }
    
    @Override
    public final Object invoke() {
        Object obj;
        SoftReference softReference = this.cachedValue;
        Object obj2 = NO_VALUE;
        // A cleared reference yields null from get, which falls through to recomputation.
        if (softReference != null && (obj = softReference.get()) != null) {
            if (obj != obj2) {
                return obj;
            }
            return null;
        }
        Object invoke = this.initializer.invoke();
        if (invoke != null) {
            obj2 = invoke;
        }
        this.cachedValue = new SoftReference(obj2);
        return invoke;
    }
}
