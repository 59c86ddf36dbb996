/*
 * Checks that ReservationStore writes its reservation list to shared preferences, that a new store
 * reads it back, that reservations starting before today are dropped, and that stored text it
 * cannot parse leaves it empty. Robolectric keeps the shared preferences for the length of a test
 * method, so stores created one after another read what earlier ones wrote. Entries come from a
 * helper that builds them with Reservation.fromJson and a start date offset from today.
 */
package com.garnolor.android.common.location.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReservationStoreTest {

    /**
     * Any JSONException from building or parsing is rethrown as an AssertionError, so callers need
     * no throws clause.
     */
    private static Reservation reservation(String key, int daysFromToday) {
        Calendar start = Calendar.getInstance();
        // Shifting by days keeps the current time of day, so 0 is today at this moment and -1 the
        // same time yesterday.
        start.add(Calendar.DAY_OF_MONTH, daysFromToday);
        try {
            return Reservation.fromJson(new JSONObject().put("reservationProcessKey", key)
                    .put("reservationProcessPassword", "pw-" + key).put("hotelName", "Hotel " + key)
                    .put("startDate", start.getTimeInMillis()).put("latitude", 52.52).put("longitude", 13.4));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void savedReservationsAreReadByTheNextStoreAndPastOnesDropped() {
        // getReservations returns the store's live list, so adding to it changes what save writes.
        ReservationStore store = new ReservationStore(context());
        store.getReservations().add(reservation("today", 0));
        store.getReservations().add(reservation("next-week", 7));
        store.getReservations().add(reservation("yesterday", -1));
        assertTrue(store.save());

        ReservationStore reloaded = new ReservationStore(context());
        // Two of three remain: today's entry is not past, yesterday's is dropped.
        assertEquals(2, reloaded.getReservations().size());
        // Offset 5 still matches because reservations are compared by key and password only.
        assertTrue(reloaded.getReservations().contains(reservation("today", 5)));
        assertFalse(reloaded.getReservations().contains(reservation("yesterday", -1)));
        // the dropped entry is gone from what was written back, too
        assertEquals(2, new ReservationStore(context()).getReservations().size());
    }

    @Test
    public void removeTakesEffectOnlyAfterSave() {
        ReservationStore store = new ReservationStore(context());
        store.getReservations().add(reservation("a", 1));
        store.save();
        // remove matches by key and password, so an entry with another start date removes it; the
        // second call finds nothing and returns false.
        assertTrue(store.remove(reservation("a", 3)));
        assertFalse(store.remove(reservation("a", 3)));
        // Before save the preferences still hold the entry, so a new store still reads one.
        assertEquals(1, new ReservationStore(context()).getReservations().size());
        store.save();
        assertTrue(new ReservationStore(context()).getReservations().isEmpty());
    }

    @Test
    public void brokenStoredTextLeavesTheStoreEmpty() {
        context().getSharedPreferences("reservations", Context.MODE_PRIVATE).edit()
                .putString("keyReservations", "[{\"reservationProcessKey\":\"x\"}, no json").commit();
        // Text that cannot be parsed gives an empty list, not an exception or the one object that
        // looks readable.
        assertTrue(new ReservationStore(context()).getReservations().isEmpty());
    }
}
