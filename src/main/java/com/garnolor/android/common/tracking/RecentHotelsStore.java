/*
 * Keeps up to five recently viewed hotel ids in memory and mirrors them as JSON in preferences.
 * The constructor loads the saved list only if the last save lies within three months; otherwise
 * it starts empty. recordViewedHotel adds new ids at the front, drops the oldest beyond five, and
 * refreshes the save timestamp on every call.
 */
package com.garnolor.android.common.tracking;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnolor.android.common.util.CalendarWrapper;
import com.garnolor.android.common.util.PreferencesHelper;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Deque;

public class RecentHotelsStore {
    private static final String STORAGE_KEY_RECENTLY_VIEWED_HOTELS = "lastViewedHotels";
    private static final String STORAGE_KEY_LAST_SAVED_TIMESTAMP = "lastSavedTimestamp";
    private static final int MAX_STORED_ELEMENTS = 5;
    private PreferencesHelper storage;
    private Gson gson;
    private Deque<String> lastViewedHotels;

    public RecentHotelsStore(PreferencesHelper storage, Gson gson) {
        this.storage = storage;
        this.gson = gson;
        loadLastViewedHotels();
    }

    public void recordViewedHotel(String hotelId) {
        // A repeated id is neither added again nor moved to the front, but the timestamp below is
        // still refreshed, which keeps the stored list from expiring.
        if (!lastViewedHotels.contains(hotelId)) {
            // With five ids stored, the tail (oldest push) is removed before the new id goes to
            // the head; for example, [e,d,c,b,a] plus f gives [f,e,d,c,b].
            if (lastViewedHotels.size() >= MAX_STORED_ELEMENTS) {
                lastViewedHotels.removeLast();
            }
            lastViewedHotels.push(hotelId);
            storage.putString(STORAGE_KEY_RECENTLY_VIEWED_HOTELS, gson.toJson(lastViewedHotels));
        }
        storage.putLong(STORAGE_KEY_LAST_SAVED_TIMESTAMP, System.currentTimeMillis());
    }

    public Deque<String> getLastViewedHotels() {
        // Returns the live deque, not a copy, and changes made through it are not written to
        // preferences.
        return lastViewedHotels;
    }

    private void loadLastViewedHotels() {
        // A default of -1 stands for a timestamp that was never saved.
        long timestamp = storage.getLong(STORAGE_KEY_LAST_SAVED_TIMESTAMP, -1L);
        final int MAX_MONTHS_BACK = 3;
        if (CalendarWrapper.isWithinMonths(MAX_MONTHS_BACK, CalendarWrapper.fromMillis(timestamp).getCalendar())) {
            Type type = new TypeToken<ArrayDeque<String>>() {
            }.getType();
            // Falls back to an empty JSON array when nothing is stored under the list key.
            lastViewedHotels = gson.fromJson(storage.getString(STORAGE_KEY_RECENTLY_VIEWED_HOTELS, "[]"), type);
        } else {
            lastViewedHotels = new ArrayDeque<>(MAX_STORED_ELEMENTS);
        }
    }
}
