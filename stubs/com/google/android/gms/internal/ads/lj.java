// Stand-in for Google Mobile Ads internals: lj, a request factory.
package com.google.android.gms.internal.ads;


public class lj {
}
