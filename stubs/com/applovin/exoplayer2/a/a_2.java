// Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2, an ExoPlayer copy with renamed classes): analytics collector; its listener dispatch helpers do nothing here.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;

public final class a_2 {
    /**
     * Empty bodies: no listener is called, while ExoPlayer's collector forwards each event to it.
     */
    public static void N(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {}

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {}

    public static void v(b_2.a_2 eventTime, an.a_2 commands, b_2 listener) {}

    public static void g0(b_2.a_2 eventTime, ak error, b_2 listener) {}

    public static void W(b_2.a_2 eventTime, ac_2 metadata, b_2 listener) {}

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {}

    public static void k(b_2.a_2 eventTime, am parameters, b_2 listener) {}

    public static void w(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {}

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData, b_2 listener) {}
}
