// Stand-in for AppLovin MAX: u_2, only the members the app calls.
package com.applovin.impl.sdk.utils;

public class u_2 {
}
