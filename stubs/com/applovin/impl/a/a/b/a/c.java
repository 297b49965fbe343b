// Stand-in for AppLovin MAX internals: c, a creative debugger row.
package com.applovin.impl.a.a.b.a;


import android.view.View;

public class c {
    /** A click on the row. */
    public static void a(c owner, View view) {
    }
}
