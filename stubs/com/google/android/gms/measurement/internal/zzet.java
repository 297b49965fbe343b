// Stand-in for Play services measurement internals: zzet, the measurement log.
package com.google.android.gms.measurement.internal;


import android.util.Log;

public class zzet {
    public final Level h = message -> Log.w("FA", message);

    public interface Level {
        void a(String message);
    }
}
