// Stand-in for AppLovin MAX: e_2, only the members the app calls.
package com.applovin.impl.privacy.a;

public class e_2 {
}
