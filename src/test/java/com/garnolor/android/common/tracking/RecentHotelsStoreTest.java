/*
 * Exercises RecentHotelsStore, which keeps recently viewed hotel ids in the recent_hotels
 * preferences and reloads them through Gson. One test records seven views and checks the cap, the
 * order and the removal of duplicates. It checks them both in memory and after building a fresh
 * store on the same storage. The other test ages or removes the saved timestamp and expects a new
 * store to start empty.
 */
package com.garnolor.android.common.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnolor.android.common.util.PreferencesHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentHotelsStoreTest {

    /**
     * Every store built in a test uses this same preferences file, so a second store sees what the
     * first one wrote.
     */
    private final PreferencesHelper storage =
            new PreferencesHelper(RuntimeEnvironment.getApplication(), "recent_hotels");

    @Test
    public void keepsFiveDistinctHotelsNewestFirstAndReloadsThem() {
        RecentHotelsStore store = new RecentHotelsStore(storage, new Gson());
        // Seven calls yield only six distinct ids, one over the cap of five, because the second
        // "2" does not add an entry.
        for (String id : new String[] {"1", "2", "3", "2", "4", "5", "6"}) {
            store.recordViewedHotel(id);
        }
        // "2" seen again keeps its place; "1", the oldest, is dropped for the sixth hotel.
        assertEquals(Arrays.asList("6", "5", "4", "3", "2"), new ArrayList<>(store.getLastViewedHotels()));
        // A new store on the same storage must read back the identical list, so the order and the
        // trimming are persisted and not only held in memory.
        assertEquals(Arrays.asList("6", "5", "4", "3", "2"),
                new ArrayList<>(new RecentHotelsStore(storage, new Gson()).getLastViewedHotels()));
    }

    @Test
    public void startsEmptyWhenTheSavedListIsOlderThanThreeMonthsOrHasNoTimestamp() {
        new RecentHotelsStore(storage, new Gson()).recordViewedHotel("7");
        // 100 days is past the three-month limit, and only the timestamp is overwritten, so the
        // saved list itself is still in storage.
        storage.putLong("lastSavedTimestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(100));
        assertTrue(new RecentHotelsStore(storage, new Gson()).getLastViewedHotels().isEmpty());

        // With the key removed the list is still stored, yet a missing timestamp is treated like
        // an expired one.
        storage.remove("lastSavedTimestamp");
        assertTrue(new RecentHotelsStore(storage, new Gson()).getLastViewedHotels().isEmpty());
    }
}
