// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): analytics listener and its event time.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
    }
}
