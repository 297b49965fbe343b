// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): track selection override, rebuilt from a Bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class i_2 implements g_2 {
    /**
     * The bundle is ignored; the player's creator restores from it.
     */
    public static i_2 a(Bundle bundle) {
        return new i_2();
    }
}
