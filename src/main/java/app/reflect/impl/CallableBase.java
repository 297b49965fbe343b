/*
 * Answers ac.g_2's callable queries from two sources that a subclass supplies: getDescriptor for
 * the flag queries and getDescriptorHolder for f and j. isInfix, isOperator and isSuspend always
 * return false, after a getClass call that throws at once on a null descriptor. g always returns
 * null.
 */
package app.reflect.impl;

import app.reflect.impl.a0_2;
import app.reflect.impl.e1_2;
import app.reflect.impl.q_2;

public abstract class CallableBase extends q_2 implements ac.g_2 {
    @Override
    public final a0_2 f() {
        return getDescriptorHolder().g;
    }
    
    public abstract ic.m0_2 getDescriptor();
    
    public abstract e1_2 getDescriptorHolder();
    
    @Override
    public final dc.e_2 g() {
        return null;
    }
    
    @Override
    public final boolean isExternal() {
        // Throws ClassCastException unless the descriptor is an lc.m0_2.
        return ((lc.m0_2) getDescriptor()).f;
    }
    
    @Override
    public final boolean isInfix() {
        getDescriptor().getClass();
        return false;
    }
    
    @Override
    public final boolean isInline() {
        return ((lc.m0_2) getDescriptor()).i;
    }
    
    @Override
    public final boolean j() {
        return getDescriptorHolder().j();
    }
    
    @Override
    public final boolean isOperator() {
        getDescriptor().getClass();
        return false;
    }
    
    @Override
    public final boolean isSuspend() {
        getDescriptor().getClass();
        return false;
    }
}
