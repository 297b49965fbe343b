/*
 * A mutable value object for one folder. equals and hashCode cover every field, so two snapshots
 * of a folder differ as soon as its count, size, dates, cover or types change.
 */
package model;

import java.util.Objects;

/**
 * One media folder shown on the album screen. mediaTypes holds the flags of the types it
 * contains: 1 image, 2 video, 4 GIF.
 */
public class Album {
    public String name;
    public int count;
    public String coverPath;
    public String path;
    public long totalSize;
    public long dateModified;
    public long dateTaken;
    /**
     * Bitwise OR of the flags; e.g. images plus GIFs give 1 | 4 = 5.
     */
    public int mediaTypes;

    public Album(String name, int count, String coverPath, String path, long totalSize, long dateModified,
                 long dateTaken, int mediaTypes) {
        this.name = name;
        this.count = count;
        this.coverPath = coverPath;
        this.path = path;
        this.totalSize = totalSize;
        this.dateModified = dateModified;
        this.dateTaken = dateTaken;
        this.mediaTypes = mediaTypes;
    }

    public String coverPath() {
        return coverPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Album)) return false;
        Album a = (Album) o;
        // Any field differing makes the albums unequal, including cover path and dates, not only
        // name and path.
        return count == a.count && totalSize == a.totalSize && dateModified == a.dateModified
                && dateTaken == a.dateTaken && mediaTypes == a.mediaTypes && Objects.equals(name, a.name)
                && Objects.equals(coverPath, a.coverPath) && Objects.equals(path, a.path);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; since they are public and mutable, changing
        // one after the album is put in a hash set or map loses it there.
        return Objects.hash(name, count, coverPath, path, totalSize, dateModified, dateTaken, mediaTypes);
    }
}
