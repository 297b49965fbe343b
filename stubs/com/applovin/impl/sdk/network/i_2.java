// Stand-in for AppLovin MAX: i_2, only the members the app calls.
package com.applovin.impl.sdk.network;

public class i_2 {
}
