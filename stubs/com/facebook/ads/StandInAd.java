// Stand-in for Meta Audience Network: the load rule shared by the stand-in ads and their load configs.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd implements Ad {
    final String placementId;
    AdListener listener;
    boolean loaded;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Posts success for a non-empty placement id (after onLoaded), else onError. */
    void load(LoadConfig config, Runnable onLoaded) {
        listener = config.listener;
        post(() -> {
            if (placementId != null && !placementId.isEmpty()) {
                loaded = true;
                onLoaded.run();
                if (listener != null) listener.onAdLoaded(this);
            } else if (listener != null) {
                listener.onError(this, new AdError(1001, "Empty placement id"));
            }
        });
    }

    /** The load config: the listener set through withAdListener. */
    public static final class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
