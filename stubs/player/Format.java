// Stand-in for the bundled player's Format (ExoPlayer, renamed): the fields its Bundle creator fills.
package player;

import java.util.List;

public final class Format implements Bundleable {
    public static final Format DEFAULT = new Format(new FormatBuilder());

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codecs;
    public final metadata.Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List initializationData;
    public final drm.DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final video.ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int cryptoType;

    public Format(FormatBuilder b) {
        id = b.id;
        label = b.label;
        // The language is taken as given, whereas ExoPlayer's Format normalizes the language code.
        language = b.language;
        selectionFlags = b.selectionFlags;
        roleFlags = b.roleFlags;
        // No combined bitrate is derived here, whereas ExoPlayer's Format takes the peak bitrate,
        // or the average one when no peak is known.
        averageBitrate = b.averageBitrate;
        peakBitrate = b.peakBitrate;
        codecs = b.codecs;
        metadata = b.metadata;
        containerMimeType = b.containerMimeType;
        sampleMimeType = b.sampleMimeType;
        maxInputSize = b.maxInputSize;
        // A null list stays null here, where ExoPlayer's Format stores an empty list.
        initializationData = b.initializationData;
        drmInitData = b.drmInitData;
        subsampleOffsetUs = b.subsampleOffsetUs;
        width = b.width;
        height = b.height;
        frameRate = b.frameRate;
        rotationDegrees = b.rotationDegrees;
        pixelWidthHeightRatio = b.pixelWidthHeightRatio;
        projectionData = b.projectionData;
        stereoMode = b.stereoMode;
        colorInfo = b.colorInfo;
        channelCount = b.channelCount;
        sampleRate = b.sampleRate;
        pcmEncoding = b.pcmEncoding;
        encoderDelay = b.encoderDelay;
        encoderPadding = b.encoderPadding;
        accessibilityChannel = b.accessibilityChannel;
        cryptoType = b.cryptoType;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }

    public static String keyForInitializationData(int index) {
        return keyForField(12) + "_" + Integer.toString(index, 36);
    }
}
