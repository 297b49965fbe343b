// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): format ordering by bitrate.
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v_2;

public final class b_2 {
    public static int a(v_2 left, v_2 right) {
        return 0;
    }
}
