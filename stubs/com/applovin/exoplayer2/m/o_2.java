// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): video size, rebuilt from a Bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class o_2 implements g_2 {
    /**
     * The bundle is ignored; the player's creator restores from it.
     */
    public static o_2 a(Bundle bundle) {
        return new o_2();
    }
}
