// Stand-in for Google Mobile Ads internals: zzddv, a set of ad listeners.
package com.google.android.gms.internal.ads;


import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public class zzddv {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    /** Runs the call on every listener. */
    public void r0(Consumer<Object> call) {
        for (Object listener : listeners) call.accept(listener);
    }
}
