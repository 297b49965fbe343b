// Stand-in for Google Mobile Ads (AdMob): zzt, only the members the app calls.
package com.google.android.gms.ads.internal;

public class zzt {
}
