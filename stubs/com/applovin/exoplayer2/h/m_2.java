// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): media load data.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
