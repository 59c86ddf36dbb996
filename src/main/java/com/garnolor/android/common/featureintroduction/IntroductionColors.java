/*
 * Holds the three overlay colors as nullable Integers, where null marks a color string that failed
 * to parse; the int constructor always yields a complete set, and the String setters can clear
 * single colors.
 */
package com.garnolor.android.common.featureintroduction;

import android.graphics.Color;

public class IntroductionColors {

    public Integer backgroundColor;
    public Integer primaryTextColor;
    public Integer secondaryTextColor;

    public IntroductionColors(int backgroundColor, int primaryTextColor, int secondaryTextColor) {
        this.backgroundColor = backgroundColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getPrimaryTextColor() {
        return primaryTextColor;
    }

    public Integer getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public boolean hasAllColors() {
        return backgroundColor != null && primaryTextColor != null && secondaryTextColor != null;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and some color names; anything
     * else throws IllegalArgumentException, which becomes null here.
     */
    public Integer parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Each setter returns the parsed value so the caller can spot a failed parse at once; for
     * example "#zz0000" stores and returns null, after which hasAllColors is false.
     */
    public Integer setBackgroundColor(String backgroundColor) {
        this.backgroundColor = parseColor(backgroundColor);
        return this.backgroundColor;
    }

    public Integer setPrimaryTextColor(String primaryTextColor) {
        this.primaryTextColor = parseColor(primaryTextColor);
        return this.primaryTextColor;
    }

    public Integer setSecondaryTextColor(String secondaryTextColor) {
        this.secondaryTextColor = parseColor(secondaryTextColor);
        return this.secondaryTextColor;
    }
}
