// Stand-in for Google Mobile Ads internals: zzdaw, an ad loaders listener set.
package com.google.android.gms.internal.ads;


public class zzdaw extends zzddv {
}
