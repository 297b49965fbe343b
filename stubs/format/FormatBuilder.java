// Stand-in for the bundled player's Format.Builder as the stream readers use it (ExoPlayer, renamed).
package format;

public final class FormatBuilder {
    public String mimeType;
    public long offsetUs = Long.MAX_VALUE;

    public FormatBuilder() {
    }

    public FormatBuilder(MediaFormat format) {
        this.mimeType = format.mimeType;
        this.offsetUs = format.offsetUs;
    }
}
