// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): track format.
package com.applovin.exoplayer2;

public final class v_2 {
}
