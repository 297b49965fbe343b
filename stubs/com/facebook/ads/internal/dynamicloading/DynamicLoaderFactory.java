// Stand-in for Meta Audience Network: DynamicLoaderFactory, which hands out the (plain) components.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        // Its initialize does nothing, unlike the SDK's loaded component.
        return () -> (params, view) -> {
        };
    }

    public interface DynamicLoader {
        MediaViewApi createMediaViewApi();
    }
}
