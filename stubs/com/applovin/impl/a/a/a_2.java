// Stand-in for AppLovin MAX internals: a_2, a creative debugger view.
package com.applovin.impl.a.a;


import android.view.View;

public class a_2 {
    /** A click on one of its views. */
    public static void e(a_2 owner, View view) {
    }
}
