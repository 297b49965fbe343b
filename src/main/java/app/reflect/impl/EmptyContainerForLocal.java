/*
 * Serves as the container for local functions, lambdas and similar declarations, which reflection
 * here cannot introspect. The methods a, g, h and l all throw lb.e_2 with that message, while i
 * returns null instead of throwing.
 */
package app.reflect.impl;

import app.reflect.impl.a0_2;

import java.util.Collection;

public final class EmptyContainerForLocal extends a0_2 {
    /**
     * The class holds no state, so this single shared instance is enough.
     */
    public static final EmptyContainerForLocal INSTANCE = new EmptyContainerForLocal();
    
    @Override
    public final Class<?> a() {
        throw new lb.e_2("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 2);
    }
    
    @Override
    public final Collection g() {
        throw new lb.e_2("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 2);
    }
    
    @Override
    public final Collection h(gd.f_2 name) {
        throw new lb.e_2("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 2);
    }
    
    @Override
    public final ic.n0_2 i(int i) {
        // Callers of i must handle a null result rather than an exception.
        return null;
    }
    
    @Override
    public final Collection l(gd.f_2 name) {
        throw new lb.e_2("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 2);
    }
}
