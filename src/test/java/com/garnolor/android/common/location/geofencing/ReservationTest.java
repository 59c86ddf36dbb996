/*
 * Checks the JSON round trip of Reservation, its equality and its handling of missing and extra
 * fields. The stored helper builds an object holding key, password, start date, position, hotel
 * name and one reception time, and each test changes part of it. Missing fields come back in
 * different ways: city is written as an empty string, while an absent reception end time is left
 * out of the output.
 */
package com.garnolor.android.common.location.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReservationTest {

    private static JSONObject stored(String key, String password) throws JSONException {
        return new JSONObject().put("reservationProcessKey", key).put("reservationProcessPassword", password)
                .put("startDate", 1_700_000_000_000L).put("latitude", 52.52).put("longitude", 13.405)
                .put("hotelName", "Hotel Mitte").put("reception1From", "07:00");
    }

    @Test
    public void reservationSurvivesItsJsonAndUnsetFieldsStayUnset() throws JSONException {
        Reservation reservation = Reservation.fromJson(stored("4711", "secret"));
        JSONObject json = reservation.toJson();

        // The start date is read from epoch milliseconds and returned as a Calendar holding that
        // same instant.
        assertEquals(1_700_000_000_000L, reservation.getStartDate().getTimeInMillis());
        assertEquals("Hotel Mitte", json.getString("hotelName"));
        // city was never given, yet toJson writes it as an empty string.
        assertEquals("", json.getString("city"));
        assertEquals("07:00", json.getString("reception1From"));
        // reception1To is left out entirely, not written as empty or null.
        assertFalse(json.has("reception1To"));
        assertFalse(json.getBoolean("notificationHasBeenShown"));
        // Comparing as float with zero tolerance passes whether the value is held as float or
        // double, as long as it rounds to the same float.
        assertEquals(52.52f, (float) json.getDouble("latitude"), 0f);

        Reservation again = Reservation.fromJson(json);
        // Parsing toJson's output again gives the same JSON text, so a round trip loses or changes
        // nothing.
        assertEquals(reservation.toJson().toString(), again.toJson().toString());
        // toString leaves the password out.
        assertFalse(reservation.toString().contains("secret"));
    }

    @Test
    public void reservationsAreTheSameByKeyAndPasswordOnly() throws JSONException {
        Reservation first = Reservation.fromJson(stored("4711", "secret"));
        Reservation otherHotel = Reservation.fromJson(stored("4711", "secret").put("hotelName", "Other").put("startDate", 1L));

        // Hotel name and start date differ, yet the two are equal and hash alike.
        assertEquals(first, otherHotel);
        assertEquals(first.hashCode(), otherHotel.hashCode());
        // A different password or a different key makes them unequal.
        assertNotEquals(first, Reservation.fromJson(stored("4711", "other")));
        assertNotEquals(first, Reservation.fromJson(stored("4712", "secret")));
    }

    @Test(expected = JSONException.class)
    public void aReservationWithoutPasswordIsRejected() throws JSONException {
        JSONObject json = stored("4711", "secret");
        // Only the password is removed; every other field is as in the valid case.
        json.remove("reservationProcessPassword");
        Reservation.fromJson(json);
    }

    @Test
    public void storedReservationWithoutFlagHasNotBeenShown() throws JSONException {
        // A stored true flag is read in and written out again.
        assertTrue(Reservation.fromJson(stored("1", "p").put("notificationHasBeenShown", true)).toJson()
                .getBoolean("notificationHasBeenShown"));
        // Without the flag in the input, the output still holds it, set to false.
        assertFalse(Reservation.fromJson(stored("1", "p")).toJson().getBoolean("notificationHasBeenShown"));
    }
}
