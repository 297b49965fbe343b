/*
 * Predicate over model.Media or model.Album items whose condition is picked by kind. Most kinds
 * drop header rows. Kind 0 also drops hidden media. Kind 1 keeps non-directory files with a
 * nonzero size. Kind 6 keeps albums whose path no longer exists. Kind 7 keeps non-null items. The
 * default keeps non-header media whose file is missing.
 */
package app.gallery;

import java.io.File;
import java.util.function.Predicate;

public final class MediaItemFilter implements Predicate {
    /** Selects which filter condition test() applies. */
    public final int kind;

    public MediaItemFilter(int kind) {
        this.kind = kind;
    }

    public final boolean test(final Object obj) {
        switch (this.kind) {
            case 0:
                model.Media media = (model.Media) obj;
                return !media.isHeader && !media.isHidden;
            case 1:
                model.Media media2 = (model.Media) obj;
                // Kinds 1, 6 and the default query the file system once per item tested.
                return !new File(media2.path).isDirectory() && media2.size != 0;
            case 2:
                return !((model.Media) obj).isHeader;
            case 3:
                model.Media media3 = (model.Media) obj;
                return !media3.isHeader;
            case 4:
                return !((model.Media) obj).isHeader;
            case 5:
                model.Media media4 = (model.Media) obj;
                return !media4.isHeader;
            case 6:
                model.Album album = (model.Album) obj;
                return !new File(album.path).exists();
            case 7:
                // A null element passes the cast without error, so this kind simply drops nulls.
                return ((model.Media) obj) != null;
            case 8:
                model.Media media5 = (model.Media) obj;
                return !media5.isHeader;
            default:
                model.Media media6 = (model.Media) obj;
                return !media6.isHeader && !new File(media6.path).exists();
        }
    }
}
