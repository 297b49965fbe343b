// Stand-in for the media player's MP4 extractor (renamed), only held by NonNullFunction.
package brabenia;

public final class Mp4Reader {
}
