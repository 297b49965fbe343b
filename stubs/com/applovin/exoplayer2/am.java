// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): playback parameters.
package com.applovin.exoplayer2;

public final class am {
}
