/*
 * Identifies a class loader by identity while holding it only weakly, so the key never keeps the
 * loader alive.
 */
package app.reflect.impl;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference loaderRef;
    public final int identityHash;
    
    public ClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference(classLoader);
        // The hash is fixed at construction, so it stays stable after the loader is collected; two
        // keys whose loaders were both collected compare equal as null referents.
        this.identityHash = System.identityHashCode(classLoader);
    }
    
    public final boolean equals(Object obj) {
        return (obj instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) obj).loaderRef.get();
    }
    
    public final int hashCode() {
        return this.identityHash;
    }
    
    public final String toString() {
        String obj;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        return (classLoader == null || (obj = classLoader.toString()) == null) ? "<null>" : obj;
    }
}
