// Stand-in for Play services measurement internals: zzhf, only the members the app calls.
package com.google.android.gms.internal.measurement;

public class zzhf {
}
