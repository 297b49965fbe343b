// Stand-in for the media player's MP4 track (renamed), only passed through.
package brabenia;

public final class Track {
}
