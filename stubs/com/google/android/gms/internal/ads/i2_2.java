// Stand-in for Google Mobile Ads internals: i2_2, only the members the app calls.
package com.google.android.gms.internal.ads;

public class i2_2 {
}
