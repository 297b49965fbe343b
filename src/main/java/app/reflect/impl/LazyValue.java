/*
 * Computes a value on the first invoke and caches it. A null result is stored as NO_VALUE so the
 * initializer is not rerun: an initializer returning null runs once, and later calls return null.
 */
package app.reflect.impl;

public final class LazyValue extends CachedNameBase {
    public volatile Object cachedValue = null;
    public final ub.a_2 initializer;
    
    public LazyValue(ub.a_2 initializer) {
        this.initializer = initializer;
    }
    
    public final Object invoke() {
        Object obj;
        Object obj2 = this.cachedValue;
        Object obj3 = NO_VALUE;
        if (obj2 == null) {
            Object invoke = this.initializer.invoke();
            if (invoke != null) {
                obj3 = invoke;
            }
            this.cachedValue = obj3;
            obj = invoke;
        } else {
            obj = obj2 == obj3 ? null : obj2;
        }
        return obj;
    }
}
