// Stand-in for InMobi SDK: c7_2, an ad view part.
package com.inmobi.media;


import android.view.View;

public class c7_2 {
    /** A click on one of its views. */
    public static void a(c7_2 owner, View view) {
    }
}
