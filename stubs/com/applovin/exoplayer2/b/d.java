// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): audio attributes, rebuilt from a Bundle.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d implements g_2 {
    public static d a(Bundle bundle) {
        // Bundle ignored, unlike ExoPlayer.
        return new d();
    }
}
