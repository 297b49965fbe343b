// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): cue, rebuilt from a Bundle.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public static com.applovin.exoplayer2.i.a_2 a(Bundle bundle) {
        // Bundle ignored; ExoPlayer rebuilds the cue.
        return new com.applovin.exoplayer2.i.a_2();
    }
}
