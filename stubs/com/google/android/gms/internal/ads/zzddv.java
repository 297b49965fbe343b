// Stand-in for Google Mobile Ads internals: zzddv, only the members the app calls.
package com.google.android.gms.internal.ads;

public class zzddv {
}
