// Stand-in for AppLovin MAX internals: h_2, a mediated ad.
package com.applovin.impl.mediation.b;


public class h_2 {
}
