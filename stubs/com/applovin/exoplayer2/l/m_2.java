// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): FlagSet.
package com.applovin.exoplayer2.l;

public final class m_2 {
}
