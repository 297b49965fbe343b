// Stand-in for AppLovin MAX: c, only the members the app calls.
package com.applovin.impl.privacy.a;

public class c {
}
