// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public final class h_2 {
}
