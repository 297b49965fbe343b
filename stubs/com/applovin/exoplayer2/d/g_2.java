// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): DRM session event dispatch; does nothing here.
package com.applovin.exoplayer2.d;

public interface g_2 {
    class a_2 {
        /**
         * Empty; ExoPlayer's DRM dispatcher notifies listeners.
         */
        public static void a(a_2 dispatcher, g_2 listener, Exception error) {}

        public void hG() {}

        public void hH() {}

        public void hI() {}
    }
}
