// Stand-in for AppLovin MAX internals: c, a debugger list cell.
package com.applovin.impl.mediation.debugger.ui.d;


public class c {
}
