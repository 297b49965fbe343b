// Stand-in for AppLovin MAX internals: a_2, the debugger list adapter.
package com.applovin.impl.mediation.debugger.ui.d;


public class a_2 {
}
