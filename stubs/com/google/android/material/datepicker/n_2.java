// Stand-in for Material's MaterialCalendar (obfuscated as n): the selector mode it toggles between day and year.
package com.google.android.material.datepicker;

public class n_2 {
    /** The selector shown: 1 the day grid, 2 the year list. */
    public int e = 1;

    /** Shows the given selector. */
    public void e(int selector) {
        e = selector;
    }
}
