// Stand-in for the bundled player's Format.Builder (ExoPlayer, renamed): plain fields with the player's defaults.
package player;

import java.util.List;

/**
 * ExoPlayer's builder keeps these private behind chained setters and build(); here callers write
 * public fields directly.
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public metadata.Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List initializationData;
    public drm.DrmInitData drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0f;
    public int rotationDegrees;
    public float pixelWidthHeightRatio = 1.0f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public video.ColorInfo colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public int cryptoType;
}
