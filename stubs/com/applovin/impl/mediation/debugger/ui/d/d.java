// Stand-in for AppLovin MAX: d, only the members the app calls.
package com.applovin.impl.mediation.debugger.ui.d;

public class d {
}
