// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): MP3 ID3 frame predicate.
package com.applovin.exoplayer2.e.f;

public final class d {
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        // Always false, unlike ExoPlayer.
        return false;
    }
}
