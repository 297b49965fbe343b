// Stand-in for AppLovin MAX internals: g_2, a mediation adapter, with its listener.
package com.applovin.impl.mediation.b;


public class g_2 {
    public interface a_2 {
    }
}
