// Stand-in for Meta Audience Network: NativeAdListener, the native load callbacks.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
