// Stand-in for Google Mobile Ads internals: q8_2, only the members the app calls.
package com.google.android.gms.internal.ads;

public class q8_2 {
}
