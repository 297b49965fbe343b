// Stand-in for the bundled player's MediaCodecUtil (ExoPlayer, renamed).
package codec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern CODEC_PATTERN = Pattern.compile("^\\D?(\\d+)$");
}
