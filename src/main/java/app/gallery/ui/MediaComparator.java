/*
 * Compares grid media, group entries or albums by a sort bit mask fixed at construction; one
 * instance serves one list sort. Group entries are compared on their keys only and use just the
 * 0x400 bit. Media and albums pick one field by the first set bit, then apply 0x200.
 */
package app.gallery.ui;

import java.util.Comparator;
import java.util.Map;

import model.Album;
import model.Media;

/**
 * The grid and album orderings, picked by kind: 0 sorts media by media_sort_type, 1 sorts the
 * group entries (key, items) by media_group_type, 2 sorts albums by album_sort_type.
 * Sort bits: 1 name, 2 date taken, 4 size, 8 date modified, 0x20 path, 0x80 item count (albums
 * only), 0x200 descending; the first set bit in the sort dialog's order 1, 4, 0x80, 0x20, 2, 8
 * wins, and none sorts by date modified. Groups run ascending by key, descending with 0x400;
 * all-digit keys (dates) compare as numbers.
 */
public final class MediaComparator implements Comparator<Object> {
    public final int type;
    public final int kind;

    public MediaComparator(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        int result;
        if (kind == 1) {
            String a = (String) ((Map.Entry<?, ?>) left).getKey();
            String b = (String) ((Map.Entry<?, ?>) right).getKey();
            // When both keys are all digits they compare as longs, so "9" sorts before "10"; if
            // either holds another character both compare as text ignoring case. Keys are taken as
            // non-null strings.
            result = isNumber(a) && isNumber(b) ? Long.compare(Long.parseLong(a), Long.parseLong(b))
                    : a.compareToIgnoreCase(b);
            // Group order returns here, so the 0x200 bit never reaches group entries.
            return (type & 0x400) != 0 ? -result : result;
        }
        if (kind == 2) {
            Album a = (Album) left;
            Album b = (Album) right;
            // The chain follows the dialog's order, so with 0x5 (name and size) set, name wins.
            if ((type & 1) != 0) result = compareText(a.name, b.name);
            else if ((type & 4) != 0) result = Long.compare(a.totalSize, b.totalSize);
            else if ((type & 0x80) != 0) result = Integer.compare(a.count, b.count);
            else if ((type & 0x20) != 0) result = compareText(a.path, b.path);
            else if ((type & 2) != 0) result = Long.compare(a.dateTaken, b.dateTaken);
            else result = Long.compare(a.dateModified, b.dateModified);
        } else {
            Media a = (Media) left;
            Media b = (Media) right;
            if ((type & 1) != 0) result = compareText(a.name, b.name);
            else if ((type & 4) != 0) result = Long.compare(a.size, b.size);
            else if ((type & 0x20) != 0) result = compareText(a.path, b.path);
            else if ((type & 2) != 0) result = Long.compare(a.dateTaken, b.dateTaken);
            else result = Long.compare(a.dateModified, b.dateModified);
        }
        // Negation turns ascending into descending: 0x204 sorts by size with the largest first.
        return (type & 0x200) != 0 ? -result : result;
    }

    private static int compareText(String a, String b) {
        // A null name or path counts as empty text, so in ascending order it sorts before any
        // other text.
        return (a == null ? "" : a).compareToIgnoreCase(b == null ? "" : b);
    }

    private static boolean isNumber(String s) {
        // Fewer than 19 characters keeps Long.parseLong in range: eighteen nines fit in a long,
        // while some 19-digit strings would overflow.
        return !s.isEmpty() && s.length() < 19 && s.chars().allMatch(new DigitCharPredicate());
    }
}
