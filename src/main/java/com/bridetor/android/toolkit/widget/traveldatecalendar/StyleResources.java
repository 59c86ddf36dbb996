/*
 * Gives the calendar's three text appearance styles as constants equal to their R.style ids; a
 * style missing from R fails compilation here.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar;

import com.garnolor.enterprise.R;

/** Resource ids of the calendar by name (values of R). */
public final class StyleResources {
    public static final int Calendar_TextAppearance_DayHeadline = R.style.Calendar_TextAppearance_DayHeadline;
    public static final int Calendar_TextAppearance_Medium_Fixed_Grey = R.style.Calendar_TextAppearance_Medium_Fixed_Grey;
    public static final int Calendar_TextAppearance_XLarge_Fixed_White = R.style.Calendar_TextAppearance_XLarge_Fixed_White;

    /**
     * Private constructor: only the static ids are used.
     */
    private StyleResources() {
    }
}
