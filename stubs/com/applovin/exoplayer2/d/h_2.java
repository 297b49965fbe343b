// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): DRM session reference.
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();

        static void b() {}
    }
}
