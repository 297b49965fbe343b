// Stand-in for Google Mobile Ads internals: zzauw, a method resolved on a background thread.
package com.google.android.gms.internal.ads;


import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class zzauw {
    public zzatj a;
    public String b;
    public String c;
    public volatile Method d;
    public Class<?>[] e = new Class<?>[0];
    public final CountDownLatch f = new CountDownLatch(1);
}
