/*
 * A mutable bean with one private field and a plain getter and setter per search setting, and no
 * validation anywhere. Until a setter is called, int fields read 0, minRating reads 0.0 and string
 * fields read null.
 */
package com.garnolor.android.search.appwidget;

/**
 * The search a home-screen shortcut starts, stored as JSON per widget id.
 */
public class AppShortcutConfigurationState {

    private int widgetId;
    private String widgetLabel;
    /**
     * This holds a resource name as a string, not a numeric resource id. Turning it into an id is
     * left to whoever reads it.
     */
    private String shortcutIconResourceName;
    private String locationName;
    /**
     * locationId and poiId are independent ints, and both default to 0.
     */
    private int locationId;
    private int poiId;
    private int startDayIndex;
    /**
     * Any int is accepted here, including zero or negative values.
     */
    private int nights;
    private int sr;
    private int dr;
    private String hotelChain;
    private int minStars;
    /**
     * This is the only floating-point setting, so it can hold fractional thresholds such as 7.5,
     * unlike minStars.
     */
    private double minRating;
    /**
     * Nothing here keeps minPrice at or below maxPrice. Both are stored exactly as set.
     */
    private int maxPrice;
    private int minPrice;
    /**
     * A plain string kept apart from the price bounds, which are bare ints.
     */
    private String currency;

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public String getWidgetLabel() {
        return widgetLabel;
    }

    public void setWidgetLabel(String widgetLabel) {
        this.widgetLabel = widgetLabel;
    }

    public String getShortcutIconResourceName() {
        return shortcutIconResourceName;
    }

    public void setShortcutIconResourceName(String shortcutIconResourceName) {
        this.shortcutIconResourceName = shortcutIconResourceName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public int getStartDayIndex() {
        return startDayIndex;
    }

    public void setStartDayIndex(int startDayIndex) {
        this.startDayIndex = startDayIndex;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public int getSr() {
        return sr;
    }

    public void setSr(int sr) {
        this.sr = sr;
    }

    public int getDr() {
        return dr;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public String getHotelChain() {
        return hotelChain;
    }

    public void setHotelChain(String hotelChain) {
        this.hotelChain = hotelChain;
    }

    public int getMinStars() {
        return minStars;
    }

    public void setMinStars(int minStars) {
        this.minStars = minStars;
    }

    public double getMinRating() {
        return minRating;
    }

    public void setMinRating(double minRating) {
        this.minRating = minRating;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
