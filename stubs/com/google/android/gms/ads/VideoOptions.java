// Stand-in for Google Mobile Ads (AdMob): VideoOptions for native video.
package com.google.android.gms.ads;

/**
 * Keeps only start-muted, default true; AdMob also offers custom-controls and click-to-expand
 * options.
 */
public final class VideoOptions {
    private final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
