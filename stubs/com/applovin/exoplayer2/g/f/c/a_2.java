// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): slow-motion segment ordering.
package com.applovin.exoplayer2.g.f.c;

public final class a_2 {
    public final long startTimeMs;

    public a_2(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public static int b(a_2 left, a_2 right) {
        // Ignores ExoPlayer's end and divisor tie-breaks.
        return Long.compare(left.startTimeMs, right.startTimeMs);
    }
}
