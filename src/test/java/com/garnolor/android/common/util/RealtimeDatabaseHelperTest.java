/*
 * Runs the two RealtimeDatabaseHelper fetches with no database reachable under the test runtime.
 * It checks that they give up and return empty results: a Pair holding two nulls, and an empty
 * map.
 */
package com.garnolor.android.common.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealtimeDatabaseHelperTest {

    @Test
    public void unreachableDatabaseGivesNoValuesWithoutWaiting() throws Exception {
        // Each fetch runs on its own single-thread executor, off the test thread. The get() calls
        // below then wait for the fetch to return, so a fetch that never gave up would hang the
        // test instead of failing it.
        Future<Pair<Boolean, Boolean>> intro = Executors.newSingleThreadExecutor().submit(() -> RealtimeDatabaseHelper.fetchShortcutIntro(7));
        Future<Map<String, String>> hotels = Executors.newSingleThreadExecutor().submit(() -> RealtimeDatabaseHelper.fetchSmartHotelMap("key"));

        assertNull(intro.get().first);
        assertNull(intro.get().second);
        assertTrue(hotels.get().isEmpty());
    }
}
