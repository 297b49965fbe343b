// Stand-in for Google Mobile Ads internals: zzcez, an ad web view.
package com.google.android.gms.internal.ads;


public class zzcez {
}
