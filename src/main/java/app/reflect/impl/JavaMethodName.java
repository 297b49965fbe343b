/*
 * getName is not cached: each call passes the stored Method to com.bumptech.glide.d.q and returns
 * its result.
 */
package app.reflect.impl;

import java.lang.reflect.Method;

public final class JavaMethodName extends CachedNameBase {
    public final Method javaMethod;
    
    public JavaMethodName(Method method) {
        this.javaMethod = method;
    }
    
    @Override
    public final String getName() {
        return com.bumptech.glide.d.q(this.javaMethod);
    }
}
