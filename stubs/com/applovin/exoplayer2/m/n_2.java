// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): video renderer event dispatch; does nothing here.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.v_2;

public final class n_2 {
    public static final class a_2 {
        public static void i(a_2 dispatcher, v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}
    }
}
