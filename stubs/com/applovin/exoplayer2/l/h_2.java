// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): Consumer.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
