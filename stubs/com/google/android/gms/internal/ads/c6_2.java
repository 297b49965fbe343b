// Stand-in for Google Mobile Ads internals: c6_2, only the members the app calls.
package com.google.android.gms.internal.ads;

public class c6_2 {
}
