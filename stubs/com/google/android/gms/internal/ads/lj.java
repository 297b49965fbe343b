// Stand-in for Google Mobile Ads internals: lj, only the members the app calls.
package com.google.android.gms.internal.ads;

public class lj {
}
