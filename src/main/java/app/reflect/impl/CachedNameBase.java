package app.reflect.impl;

import com.google.android.gms.internal.ads.mj;

/**
 * Shared base for name holders and lazy caches, holding the NO_VALUE marker.
 */
public abstract class CachedNameBase {
    // Stored in place of a computed null value
    public static final mj NO_VALUE = new mj((Object) null);
    
    // Subclasses that only cache values provide no name
    public String getName() {
        throw new AbstractMethodError();
    }
}
