// Stand-in for the bundled player's MediaItem.LiveConfiguration (ExoPlayer, renamed).
package player;

public final class LiveConfiguration implements Bundleable {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(7);
    public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L,
            -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }

    /**
     * Private in ExoPlayer; public here, with the same base-36 key.
     */
    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
