// Stand-in for AppLovin MAX internals: d, the debugger list, with its click listener.
package com.applovin.impl.mediation.debugger.ui.d;


public class d {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c cell);
    }
}
