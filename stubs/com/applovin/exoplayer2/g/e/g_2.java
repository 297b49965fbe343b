// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): ID3 decoder frame predicate.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
