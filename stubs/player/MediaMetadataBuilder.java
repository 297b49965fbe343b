// Stand-in for the bundled player's MediaMetadata.Builder (ExoPlayer, renamed): plain fields.
package player;

import android.net.Uri;
import android.os.Bundle;

/**
 * ExoPlayer's builder keeps these private behind chained setters and build(); here callers write
 * the fields directly.
 */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public Uri mediaUri;
    public Rating userRating;
    public Rating overallRating;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Uri artworkUri;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Boolean isPlayable;
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public Integer discNumber;
    public Integer totalDiscCount;
    public CharSequence genre;
    public CharSequence compilation;
    public CharSequence station;
    public Bundle extras;
}
