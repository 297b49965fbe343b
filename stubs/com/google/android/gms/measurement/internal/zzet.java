// Stand-in for Play services measurement internals: zzet, only the members the app calls.
package com.google.android.gms.measurement.internal;

public class zzet {
}
