package com.bridetor.android.toolkit.widget.traveldatecalendar.style.model;

/** Look of the row of week day names; 1 stands for "not set". */
public class WeekDayStyle {
    private int backgroundColor = 1;
    private int textAppearance = 1;
    private int textSize = 1;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextAppearance() {
        return textAppearance;
    }

    public void setTextAppearance(int textAppearance) {
        this.textAppearance = textAppearance;
    }

    /** A dimension resource id. */
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
