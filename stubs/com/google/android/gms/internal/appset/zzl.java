// Stand-in for Play services app set internals: zzl, only the members the app calls.
package com.google.android.gms.internal.appset;

public class zzl {
}
