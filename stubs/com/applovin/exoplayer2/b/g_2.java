// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): audio renderer event dispatch; does nothing here.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.v_2;

public final class g_2 {
    public static final class a_2 {
        /**
         * Empty; ExoPlayer's dispatcher notifies the listener.
         */
        public static void h(a_2 dispatcher, v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}
    }
}
