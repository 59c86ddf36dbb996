/*
 * Holds a single int constant named for the calendar's dynamic font size array.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar;

public final class ArrayResources {
    public static final int calendar_dynamic_font_sizes=2130903040;
}
