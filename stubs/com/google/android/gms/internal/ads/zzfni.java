// Stand-in for Google Mobile Ads internals: zzfni, a serial task queue.
package com.google.android.gms.internal.ads;


import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class zzfni {
    public Executor a;
    public final ArrayDeque<zzfnh> b = new ArrayDeque<>();
    public zzfnh c;
}
