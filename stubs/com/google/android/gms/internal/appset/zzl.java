// Stand-in for Play services app set internals: zzl, the app set id store.
package com.google.android.gms.internal.appset;


import android.content.Context;

public class zzl {
    public Context a;
}
