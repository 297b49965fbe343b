// Stand-in for Google Mobile Ads internals: zzasn, the failure of zzaso.
package com.google.android.gms.internal.ads;


public class zzasn extends Exception {
}
