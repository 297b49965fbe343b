// Stand-in for Google Mobile Ads internals: zzauw, only the members the app calls.
package com.google.android.gms.internal.ads;

public class zzauw {
}
