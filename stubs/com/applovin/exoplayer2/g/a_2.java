// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): metadata.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
