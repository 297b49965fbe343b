/*
 * Tests one UTF-16 char value at a time, as String.chars() supplies them; only ASCII '0' to '9'
 * pass, and other Unicode digits fail.
 */
package app.gallery.ui;

import java.util.function.IntPredicate;

/** True for the characters 0 to 9: an all-digit group key is a millisecond timestamp. */
public final class DigitCharPredicate implements IntPredicate {
    @Override
    public boolean test(int c) {
        return c >= '0' && c <= '9';
    }
}
