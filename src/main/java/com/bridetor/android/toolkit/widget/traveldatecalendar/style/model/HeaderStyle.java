/*
 * Holds the header's visibility flags and its colour and text appearance ids as plain fields
 * behind setters and getters; nothing here checks or uses the values.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.style.model;

/** Look of the calendar header; 1 stands for "not set" in every colour and resource field. */
public class HeaderStyle {
    /**
     * Every visibility flag starts true, so each part shows until a setter turns it off.
     */
    private boolean arrivalVisible = true;
    private boolean departureVisible = true;
    private boolean nightsVisible = true;
    private boolean separatorEnabled = true;
    private int headerBackgroundColor = 1;
    private int seperatorBackgroundColor = 1;
    private int arrivalTextAppearance = 1;
    private int departureTextAppearance = 1;
    private int selectedNightsTextAppearance = 1;

    /** The whole header: arrival and departure. */
    public void setHeaderEnabled(boolean enabled) {
        arrivalVisible = enabled;
        departureVisible = enabled;
    }

    public void setSelectedNightsEnabled(boolean enabled) {
        nightsVisible = enabled;
    }

    public void setSeparatorEnabled(boolean enabled) {
        separatorEnabled = enabled;
    }

    public boolean isSeparatorEnabled() {
        return separatorEnabled;
    }

    /**
     * Stored as given; a colour of exactly 1 reads back as the "not set" marker.
     */
    public void setBackgroundColor(int color) {
        headerBackgroundColor = color;
    }

    /**
     * Stored in seperatorBackgroundColor and read back through getSeperatorBackgroundColor.
     */
    public void setSeparatorBackgroundColor(int color) {
        seperatorBackgroundColor = color;
    }

    /**
     * Takes a style resource id, as do the other two text appearance setters.
     */
    public void setArrivalTextAppearance(int resId) {
        arrivalTextAppearance = resId;
    }

    public void setDepartureTextAppearance(int resId) {
        departureTextAppearance = resId;
    }

    public void setSelectedNightsTextAppearance(int resId) {
        selectedNightsTextAppearance = resId;
    }

    /**
     * Reflects the last setHeaderEnabled call, as does isDepartureVisible.
     */
    public boolean isArrivalVisible() {
        return arrivalVisible;
    }

    public boolean isDepartureVisible() {
        return departureVisible;
    }

    public boolean isNightsVisible() {
        return nightsVisible;
    }

    public int getHeaderBackgroundColor() {
        return headerBackgroundColor;
    }

    public int getSeperatorBackgroundColor() {
        return seperatorBackgroundColor;
    }

    public int getArrivalTextAppearance() {
        return arrivalTextAppearance;
    }

    public int getDepartureTextAppearance() {
        return departureTextAppearance;
    }

    public int getSelectedNightsTextAppearance() {
        return selectedNightsTextAppearance;
    }
}
