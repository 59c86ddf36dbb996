/*
 * Keeps the set of reservations in memory and persists it as one JSON array string in a private
 * SharedPreferences file. Construction loads and parses that string, then drops reservations whose
 * start date HotelUtils reports as past and writes back the trimmed set. Callers change the shared
 * set through remove or getReservations, and must call save for a change to reach storage.
 */
package com.garnolor.android.common.location.geofencing;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.Logger;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class ReservationStore {

    private static final String TAG = "b";

    private final SharedPreferences preferences;
    /**
     * A Collections.synchronizedSet that serializeReservations locks while iterating. Two stored
     * entries with the same key and password collapse into the first one loaded.
     */
    private Set<Reservation> reservations;

    public ReservationStore(Context context) {
        preferences = context.getSharedPreferences("reservations", Context.MODE_PRIVATE);
        loadReservations();
    }

    /**
     * Collects expired entries first and removes them in a second pass, because removing from the
     * set while iterating it would throw ConcurrentModificationException. It saves only when
     * something was removed.
     */
    private void removeExpired() {
        List<Reservation> list = Collections.synchronizedList(new ArrayList<Reservation>());
        synchronized (list) {
            for (Reservation reservation : reservations) {
                if (HotelUtils.isPastDate(reservation.getStartDate())) {
                    list.add(reservation);
                }
            }
        }
        if (list.size() > 0) {
            synchronized (list) {
                for (Reservation reservation : list) {
                    remove(reservation);
                }
            }
            save();
        }
    }

    /**
     * Returns the live set, not a copy; changes made through it are stored only on the next save.
     */
    public Set<Reservation> getReservations() {
        return reservations;
    }

    private void loadReservations() {
        reservations = Collections.synchronizedSet(new HashSet<Reservation>());
        // With nothing stored, the set stays empty and no expiry check or save happens.
        if (!preferences.contains("keyReservations")) {
            return;
        }
        String serialized = preferences.getString("keyReservations", "");
        try {
            JSONArray array = new JSONArray(serialized);
            for (int i = 0; i < array.length(); i++) {
                // A reservation that fails to parse is logged and skipped while the others still
                // load. If the whole string is not a JSON array, the outer catch leaves the set
                // empty.
                try {
                    reservations.add(Reservation.fromJson(array.getJSONObject(i)));
                } catch (JSONException e) {
                    Logger.logErrorThrowable(TAG, "Unable to parse json " + serialized, e);
                }
            }
        } catch (JSONException e) {
            Logger.logErrorThrowable(TAG, "Unable to parse json " + serialized, e);
        }

        removeExpired();

    }

    /**
     * Changes only memory; call save to persist the removal.
     */
    public boolean remove(Reservation reservation) {
        return reservations.remove(reservation);
    }

    private String serializeReservations() {
        JSONArray array = new JSONArray();
        synchronized (reservations) {
            for (Reservation reservation : reservations) {
                try {
                    array.put(reservation.toJson());
                } catch (JSONException e) {
                    Logger.logErrorThrowable(TAG, "Unable to serialize to json " + reservation, e);
                }
            }
        }

        return JSONArrayInstrumentation.toString(array);
    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    public boolean save() {
        return preferences.edit().putString("keyReservations", serializeReservations()).commit();
    }

}
