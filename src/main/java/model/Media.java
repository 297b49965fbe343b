/*
 * Models one row of the media grid: either a real file with its store metadata or a header row
 * that only carries a group label in name. Grouping code turns a file's timestamp into a day or
 * month key with dateKey, and the grid labels its header from that key. equals and hashCode
 * compare the same ten fields, so rows can be found in lists and sets. signature gives the image
 * loader a key that changes whenever the file's path, modification time or size changes.
 */
package model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * One image, video or GIF from the media store, or a group header row in the media grid.
 * Type is 1 image, 2 video, 4 GIF (8 SVG from the file type). Dates are in milliseconds.
 */
public class Media implements Serializable {
    public String id;
    public String name;
    public String path;
    public String folderPath;
    public long size;
    public long dateModified;
    public long dateTaken;
    public int type;
    public long duration;
    /**
     * Set only by the label constructor; isHidden and locked are left out of equals and hashCode,
     * so hiding or locking a row does not change which row it equals.
     */
    public boolean isHeader;
    public boolean isHidden;
    public boolean locked;

    /** A header row labelled with a group name. */
    public Media(String label) {
        // Passes empty strings and zeros for everything but the label, so two headers with the
        // same label compare equal and hash alike.
        this("", label, "", "", 0L, 0L, 0L, 0, 0L);
        this.isHeader = true;
        // The preview's page filter skips locked rows: a header is no page.
        this.locked = true;
    }

    public Media(String id, String name, String path, String folderPath, long size, long dateModified,
                 long dateTaken, int type, long duration) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.folderPath = folderPath;
        this.size = size;
        this.dateModified = dateModified;
        this.dateTaken = dateTaken;
        this.type = type;
        this.duration = duration;
    }

    /**
     * Group key for a date: the start of its day, or of its month when byMonth, as a millisecond
     * string (the grid reads it back as a timestamp for the header label).
     */
    public static String dateKey(long time, boolean byMonth) {
        // getInstance uses the device's default time zone, so the same millisecond value can give
        // a different key on a device set to another zone; the locale only affects week fields,
        // which are not read here.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The day is reset after the time of day, so a time in the afternoon of the 17th gives
        // midnight of the 17th, or midnight of the 1st of that month when byMonth.
        if (byMonth) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return String.valueOf(calendar.getTimeInMillis());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Media)) return false;
        Media m = (Media) o;
        // Primitive fields are compared first and the strings through Objects.equals, so null ids,
        // names or paths are allowed and two nulls count as equal.
        return size == m.size && dateModified == m.dateModified && dateTaken == m.dateTaken
                && type == m.type && duration == m.duration && isHeader == m.isHeader
                && Objects.equals(id, m.id) && Objects.equals(name, m.name)
                && Objects.equals(path, m.path) && Objects.equals(folderPath, m.folderPath);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal rows in the same hash
        // bucket.
        return Objects.hash(id, name, path, folderPath, size, dateModified, dateTaken, type, duration, isHeader);
    }

    /** The image loader's key for this file's current state: a changed file is decoded anew. */
    public String signature() {
        // Plain concatenation with no separator: path "/a.jpg", dateModified 100 and size 5 give
        // "/a.jpg1005".
        return path + dateModified + size;
    }
}
