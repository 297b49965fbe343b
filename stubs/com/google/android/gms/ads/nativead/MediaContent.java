// Stand-in for Google Mobile Ads (AdMob): MediaContent, a native ad's media.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
}
