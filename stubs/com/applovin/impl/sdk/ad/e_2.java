// Stand-in for AppLovin MAX internals: e_2, an ad.
package com.applovin.impl.sdk.ad;


public class e_2 {
}
