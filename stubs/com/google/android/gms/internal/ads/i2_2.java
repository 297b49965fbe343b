// Stand-in for Google Mobile Ads internals: i2_2, the app foreground/background monitor.
package com.google.android.gms.internal.ads;


import java.util.ArrayList;

public class i2_2 {
    public final Object c = new Object();
    public boolean d;
    public boolean e;
    public final ArrayList<zzawj> f = new ArrayList<>();
}
