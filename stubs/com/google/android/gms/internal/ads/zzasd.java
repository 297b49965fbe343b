// Stand-in for Google Mobile Ads internals: zzasd, a one-time module load.
package com.google.android.gms.internal.ads;


import android.content.Context;
import android.os.ConditionVariable;

public class zzasd {
    public static final ConditionVariable c = new ConditionVariable();
    public static volatile Object d;
    public Source a;
    public volatile Boolean b;

    public static class Source {
        public Context a;
    }
}
