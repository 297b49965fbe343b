// Stand-in for Google Mobile Ads internals: zzaxx, a queued ad task.
package com.google.android.gms.internal.ads;


public class zzaxx {
    public static void b(zzaxx task) {
    }
}
