// Stand-in for the bundled player's MediaCodecInfo (ExoPlayer, renamed).
package codec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
