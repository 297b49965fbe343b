// Stand-in for AppLovin MAX: d, only the members the app calls.
package com.applovin.impl.adview;

public class d {
}
