// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): media source event dispatch; does nothing here.
package com.applovin.exoplayer2.h;

public interface q_2 {
    final class a_2 {
        /**
         * Empty; ExoPlayer notifies the listener.
         */
        public static void c(a_2 dispatcher, q_2 listener, m_2 loadData) {}
    }
}
