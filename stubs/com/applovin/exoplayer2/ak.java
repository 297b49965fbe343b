// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): playback exception.
package com.applovin.exoplayer2;

public class ak extends Exception {
}
