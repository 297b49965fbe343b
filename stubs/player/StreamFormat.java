// Stand-in for the bundled player's track Format as the track selector reads it (ExoPlayer, renamed).
package player;

public final class StreamFormat {
    public int width = -1;
    public int height = -1;

    /** Width times height, or -1 when either is unknown. */
    public int pixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
