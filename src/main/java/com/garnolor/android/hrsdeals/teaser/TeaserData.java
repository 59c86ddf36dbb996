/*
 * Mutable holder for what the teaser shows: login state, rotating teaser texts, the latest
 * favorite and the current booking.
 */
package com.garnolor.android.hrsdeals.teaser;

import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.model.reservation.BasicReservation;

public class TeaserData {
    public boolean loggedIn;
    public String[] teaserTexts;
    public FavoriteReservation latestFavorite;
    public BasicReservation currentBooking;

    public BasicReservation getCurrentBooking() {
        return currentBooking;
    }

    public FavoriteReservation getLatestFavorite() {
        return latestFavorite;
    }

    public String[] getTeaserTexts() {
        return teaserTexts;
    }

    /**
     * True exactly in the cases where MyHrsTeaserView.initView inflates a layout: logged out, or
     * logged in with a booking or a favorite; logged in with neither gives false.
     */
    public boolean shouldShowTeaser() {
        return !isLoggedIn() || getCurrentBooking() != null || getLatestFavorite() != null;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setCurrentBooking(BasicReservation currentBooking) {
        this.currentBooking = currentBooking;
    }

    public void setLatestFavorite(FavoriteReservation latestFavorite) {
        this.latestFavorite = latestFavorite;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setTeaserTexts(String[] teaserTexts) {
        this.teaserTexts = teaserTexts;
    }
}
