/*
 * Keeps one process-wide slot that hands a HotelMapModel to a later reader, tagged with an
 * activity class. store overwrites both the model and the class, and getHotelMapModel reads the
 * model. clear empties the slot only for the matching class, so one activity cannot wipe data
 * stored for another.
 */
package com.garnolor.android.common.searchresult;

import androidx.appcompat.app.AppCompatActivity;

public final class HotelMapHolder {

    public static final HotelMapHolder instance = new HotelMapHolder();

    public HotelMapModel hotelMapModel;

    public Class<? extends AppCompatActivity> activityClass;

    public static HotelMapHolder getInstance() {
        return instance;
    }

    /** Removes the {@link HotelMapModel} previously stored, if this activity class matches the one that was passed with it. */
    public void clear(Class<? extends AppCompatActivity> activityClass) {
        // Compares Class objects by identity; passing null clears the slot only when no class is
        // stored.
        if ((activityClass == this.activityClass)) {
            hotelMapModel = null;
            this.activityClass = null;
        }
    }

    public HotelMapModel getHotelMapModel() {
        return hotelMapModel;
    }

    public void store(HotelMapModel hotelMapModel, Class<? extends AppCompatActivity> activityClass) {
        this.activityClass = activityClass;
        this.hotelMapModel = hotelMapModel;
    }
}
