// Stand-in for InMobi SDK: p4_2, an ad view part.
package com.inmobi.media;


import android.view.View;

public class p4_2 {
    /** A click on one of its views. */
    public static void a(p4_2 owner, View view) {
    }
}
