/*
 * Checks that AbstractDataLoader loads on its first start and does not deliver a new result when
 * stopped and started again. CountingLoader returns how many loads it has run, so each delivered
 * value shows which load produced it.
 */
package com.garnolor.android.common.loaders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractDataLoaderTest {

    static class CountingLoader extends AbstractDataLoader<Integer> {
        int loads;

        CountingLoader(Context context) {
            super(context);
        }

        @Override
        public Integer loadInBackground() {
            // Pre-increment makes the first load return 1 and a second return 2.
            return ++loads;
        }
    }

    @Test
    public void newLoaderLoadsOnFirstStartAndNotAgainOnRestart() throws Exception {
        CountingLoader loader = new CountingLoader(RuntimeEnvironment.getApplication());
        List<Integer> delivered = new ArrayList<>();
        // Each delivered result is appended, so the list records every delivery in order.
        loader.registerListener(0, (l, data) -> delivered.add(data));

        loader.startLoading();
        // The load runs off the main thread, so the loop polls up to 200 times at 10 ms, about two
        // seconds, idling the main looper each round so the result can be delivered.
        for (int i = 0; i < 200 && delivered.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        loader.stopLoading();
        loader.startLoading();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one element: neither a second load's 2 nor a repeated 1 was delivered after the
        // restart.
        assertEquals(List.of(1), delivered);
    }
}
