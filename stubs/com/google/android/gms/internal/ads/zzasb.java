// Stand-in for Google Mobile Ads internals: zzasb, a guarded background step and its error reporter.
package com.google.android.gms.internal.ads;


public class zzasb {
    public final Object n_3 = new Object();
    public boolean o;
    public Reporter f = (code, time, error) -> {
    };

    /** The step itself (nothing to do in the stand-in). */
    public static void b(zzasb owner) {
    }

    public interface Reporter {
        void c(int code, long time, Exception error);
    }
}
