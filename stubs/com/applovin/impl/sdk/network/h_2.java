// Stand-in for AppLovin MAX internals: h_2, a postback request.
package com.applovin.impl.sdk.network;


public class h_2 {
}
