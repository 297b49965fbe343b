// Stand-in for AppLovin MAX internals: a_2, the outcome of a consent flow.
package com.applovin.impl.privacy.a;


public class a_2 {
}
