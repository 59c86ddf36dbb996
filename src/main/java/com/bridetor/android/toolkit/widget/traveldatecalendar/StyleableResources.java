/*
 * Exposes the CalendarStyledAttr attribute array and the index of each of its attributes, all
 * copied from R.styleable, for reading the calendar's XML attributes.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar;

import com.garnolor.enterprise.R;

/** Styleable of the calendar by name (values of R). */
public final class StyleableResources {
    /**
     * Same array object as R.styleable.CalendarStyledAttr, not a copy, so a write to an element
     * shows through both names; this is the array to pass to obtainStyledAttributes.
     */
    public static final int[] CalendarStyledAttr = R.styleable.CalendarStyledAttr;
    /**
     * Each index below is a position inside CalendarStyledAttr and only means something on a
     * TypedArray obtained with that array.
     */
    public static final int CalendarStyledAttr_cal_daysHeadline_appearance_style = R.styleable.CalendarStyledAttr_cal_daysHeadline_appearance_style;
    public static final int CalendarStyledAttr_cal_daysHeadline_background_color = R.styleable.CalendarStyledAttr_cal_daysHeadline_background_color;
    public static final int CalendarStyledAttr_cal_daysHeadline_text_size = R.styleable.CalendarStyledAttr_cal_daysHeadline_text_size;
    public static final int CalendarStyledAttr_cal_header_arrival_appearance_style = R.styleable.CalendarStyledAttr_cal_header_arrival_appearance_style;
    public static final int CalendarStyledAttr_cal_header_background_color = R.styleable.CalendarStyledAttr_cal_header_background_color;
    public static final int CalendarStyledAttr_cal_header_departure_appearance_style = R.styleable.CalendarStyledAttr_cal_header_departure_appearance_style;
    public static final int CalendarStyledAttr_cal_header_selected_nights_appearance_style = R.styleable.CalendarStyledAttr_cal_header_selected_nights_appearance_style;
    public static final int CalendarStyledAttr_cal_header_seperator_background_color = R.styleable.CalendarStyledAttr_cal_header_seperator_background_color;
    public static final int CalendarStyledAttr_cal_layout_variant = R.styleable.CalendarStyledAttr_cal_layout_variant;

    /**
     * No instances; the class only holds ids.
     */
    private StyleableResources() {
    }
}
