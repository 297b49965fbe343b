// Stand-in for the bundled player's codec adapter setting (ExoPlayer, renamed).
package codec;

public final class CodecSettings {
    public static int mode;
}
