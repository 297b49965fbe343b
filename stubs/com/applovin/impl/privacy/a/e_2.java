// Stand-in for AppLovin MAX internals: e_2, a consent screen state.
package com.applovin.impl.privacy.a;


public class e_2 {
}
