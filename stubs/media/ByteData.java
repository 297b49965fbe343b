// Stand-in for the bundled player's ParsableByteArray as a payload reader sees it (ExoPlayer, renamed).
package media;

public final class ByteData {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteData(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
