// Stand-in for Google Mobile Ads internals: zzcfa, the registry of live ad web views.
package com.google.android.gms.internal.ads;


import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class zzcfa {
    public final Set<zzcez> a = new CopyOnWriteArraySet<>();
}
