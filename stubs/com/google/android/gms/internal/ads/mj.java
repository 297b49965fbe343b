// Stand-in for a renamed Play services ads internal holder, built with one value.
package com.google.android.gms.internal.ads;

public final class mj {
    public mj(Object value) {
    }
}
