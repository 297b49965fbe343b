// Stand-in for Meta Audience Network: MediaView, the view of a native ad's media, with its loaded component API.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.api.MediaViewConstructorParams;

public class MediaView extends FrameLayout {
    public AdComponentViewApi mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public final MediaViewConstructorParams mConstructorParams;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mMediaViewApi stays null here; the real constructor gets it from the dynamic loader and
        // initialises it.
        mConstructorParams = new MediaViewConstructorParams(context);
    }

    public void attachAdComponentViewApi(AdComponentViewApi api) {
        mAdComponentViewApi = api;
    }
}
