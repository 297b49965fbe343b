// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): ad playback state and ad group, rebuilt from a Bundle.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        // Bundle ignored; ExoPlayer restores fields from it.
        return new com.applovin.exoplayer2.h.a.a_2();
    }

    public static final class a_3 implements g_2 {
        public static a_3 a(Bundle bundle) {
            return new a_3();
        }
    }
}
