// Stand-in for InMobi SDK: s0_2, the app set id holder.
package com.inmobi.media;


import com.google.android.gms.appset.AppSetIdInfo;

public final class s0_2 {
    public static volatile AppSetIdInfo info;

    private s0_2() {
    }

    public static void a(AppSetIdInfo appSetIdInfo) {
        info = appSetIdInfo;
    }
}
