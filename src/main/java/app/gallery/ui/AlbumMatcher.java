/*
 * One predicate class for the loaders' filters. The kind fixes how the target is read, so a target
 * of the wrong type throws ClassCastException. Folder paths are compared with Objects.equals, so
 * two null paths count as the same folder.
 */
package app.gallery.ui;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import model.Album;
import model.Media;

/**
 * The loaders' filters, picked by kind: 0 keeps the old albums whose folder is in none of the new
 * albums (target: the new list), 1 keeps the media whose type bit is in the filter_type value
 * (target: that value; 1 image and SVG, 2 video, 4 GIF), 2 keeps the albums of the same folder
 * as the target album.
 */
public final class AlbumMatcher implements Predicate<Object> {
    public final Object target;
    public final int kind;

    public AlbumMatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 0: {
                String path = ((Album) item).path;
                for (Object album : (List<?>) target) {
                    if (Objects.equals(((Album) album).path, path)) return false;
                }
                return true;
            }
            case 1: {
                int type = ((Media) item).type;
                // SVG (8) is tested as image (1). For example, filter 3 keeps images, SVGs and
                // videos and drops GIFs, since 3 & 4 is 0.
                return ((Integer) target & (type == 8 ? 1 : type)) != 0;
            }
            default:
                return Objects.equals(((Album) item).path, ((Album) target).path);
        }
    }
}
