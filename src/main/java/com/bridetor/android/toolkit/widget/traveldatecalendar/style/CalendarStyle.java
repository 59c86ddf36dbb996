package com.bridetor.android.toolkit.widget.traveldatecalendar.style;

import android.graphics.drawable.Drawable;

import com.bridetor.android.toolkit.widget.traveldatecalendar.style.model.HeaderStyle;
import com.bridetor.android.toolkit.widget.traveldatecalendar.style.model.WeekDayStyle;

/** The styles of a calendar's parts, read from its XML attributes; 1 stands for "not set". */
public class CalendarStyle {

    private final HeaderStyle headerStyle = new HeaderStyle();
    private final WeekDayStyle daysHeadlineStyle = new WeekDayStyle();
    private final DayStyle dayStyle = new DayStyle();

    public HeaderStyle getHeaderStyle() {
        return headerStyle;
    }

    public WeekDayStyle getDaysHeadlineStyle() {
        return daysHeadlineStyle;
    }

    public DayStyle getDayStyle() {
        return dayStyle;
    }

    /** Look of one day cell. */
    public static class DayStyle {
        private int backgroundColor = 1;
        private int textColor = 1;
        private int keyTextColor = 1;
        private int textSize = 1;
        private KeyCapStyle keyCapStyle;

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getTextColor() {
            return textColor;
        }

        /** Colour of the days that can't be picked. */
        public int getKeyTextColor() {
            return keyTextColor;
        }

        /** A dimension resource id. */
        public int getTextSize() {
            return textSize;
        }

        public KeyCapStyle getKeyCapStyle() {
            return keyCapStyle;
        }
    }

    /** Look of the bubble shown over the touched day. */
    public static class KeyCapStyle {
        private Drawable background;
        private int textAppearance = 1;

        public Drawable getBackground() {
            return background;
        }

        public int getTextAppearance() {
            return textAppearance;
        }
    }
}
