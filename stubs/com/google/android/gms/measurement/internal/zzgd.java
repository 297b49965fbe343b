// Stand-in for Play services measurement internals: zzgd, only the members the app calls.
package com.google.android.gms.measurement.internal;

public class zzgd {
}
