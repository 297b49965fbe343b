// Stand-in for Meta Audience Network: MediaViewApi, the component behind a media view.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApi {
    void initialize(MediaViewConstructorParams params, MediaView view);
}
