// Stand-in for AppLovin MAX internals: i_2, a network request.
package com.applovin.impl.sdk.network;


public class i_2 {
}
