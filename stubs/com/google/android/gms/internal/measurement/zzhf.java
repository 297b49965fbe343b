// Stand-in for Play services measurement internals: zzhf, a config loader with its cache and listeners.
package com.google.android.gms.internal.measurement;


import java.util.ArrayList;

public class zzhf {
    public final Object e = new Object();
    public volatile Object f;
    public Runnable c = () -> {
    };
    public final ArrayList<zzhg> g = new ArrayList<>();
}
