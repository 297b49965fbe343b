// Stand-in for AppLovin MAX internals: n_2, the SDK core.
package com.applovin.impl.sdk;


public class n_2 {
}
