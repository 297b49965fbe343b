// Stand-in for AppLovin MAX: n_2, only the members the app calls.
package com.applovin.impl.sdk;

public class n_2 {
}
