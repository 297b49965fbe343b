// Stand-in for Google Mobile Ads internals: zzfmz, only the members the app calls.
package com.google.android.gms.internal.ads;

public class zzfmz {
}
