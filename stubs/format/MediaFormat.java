// Stand-in for the bundled player's Format as the stream readers use it (ExoPlayer, renamed).
package format;

public final class MediaFormat {
    public final String mimeType;
    public final long offsetUs;

    public MediaFormat(FormatBuilder builder) {
        this.mimeType = builder.mimeType;
        this.offsetUs = builder.offsetUs;
    }
}
