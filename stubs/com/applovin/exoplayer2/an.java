// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): player and its command set.
package com.applovin.exoplayer2;

public interface an {
    final class a_2 {
    }
}
