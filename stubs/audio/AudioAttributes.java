// Stand-in for the bundled player's AudioAttributes (ExoPlayer, renamed).
package audio;

import player.Bundleable;

public final class AudioAttributes implements Bundleable {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
