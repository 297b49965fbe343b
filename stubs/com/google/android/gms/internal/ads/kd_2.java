// Stand-in for Google Mobile Ads internals: kd_2, only the members the app calls.
package com.google.android.gms.internal.ads;

public class kd_2 {
}
