// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): track selector: its integer orderings and Bundle creators.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class c {
    public static int c(Integer left, Integer right) {
        return 0;
    }

    /** -1 (unset) first, then ascending. */
    public static int d(Integer left, Integer right) {
        if (left == -1) return right == -1 ? 0 : -1;
        return right == -1 ? 1 : left - right;
    }

    public static final class c_2 implements g_2 {
        /**
         * The bundle is ignored; the player's own creators restore fields from it.
         */
        public static c_2 b(Bundle bundle) {
            return new c_2();
        }
    }

    public static final class e_2 implements g_2 {
        public static e_2 a(Bundle bundle) {
            return new e_2();
        }
    }
}
