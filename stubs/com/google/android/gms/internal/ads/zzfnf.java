// Stand-in for Google Mobile Ads internals: zzfnf, only the members the app calls.
package com.google.android.gms.internal.ads;

public class zzfnf {
}
