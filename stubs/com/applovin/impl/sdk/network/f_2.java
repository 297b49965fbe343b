// Stand-in for AppLovin MAX: f_2, only the members the app calls.
package com.applovin.impl.sdk.network;

public class f_2 {
}
