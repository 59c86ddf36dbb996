/*
 * Checks the LiveData helpers in LiveDataExtKt by observing their output forever and recording
 * every value in order. Filtering and mapping are chained into one pipeline. A switch-mapped
 * trigger feeds mapToOneTimeAction, whose actions run their block at most once. A merge of two
 * sources is given an initial value ahead of the values from either source.
 */
package com.garnolor.android.common.viewmodel.livedata;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataExtTest {

    /**
     * Attaches an observer with no lifecycle, so the returned list keeps filling for as long as
     * the LiveData emits; nothing ever removes the observer.
     */
    private static <T> List<T> record(LiveData<T> liveData) {
        List<T> seen = new ArrayList<>();
        liveData.observeForever(seen::add);
        return seen;
    }

    @Test
    public void filterAndMapPassOnlyMatchingValuesTransformed() {
        MutableLiveData<Integer> source = new MutableLiveData<>();
        List<String> seen = record(LiveDataExtKt.mapLiveData(
                LiveDataExtKt.filterLiveData(source, value -> value % 2 == 0), value -> "n" + value));

        source.setValue(1);
        source.setValue(2);
        // The expected output has no entry for null, and the predicate unboxes its argument. So
        // this value has to be dropped without reaching the predicate, or this setValue call would
        // throw.
        source.setValue(null);
        source.setValue(4);

        assertEquals(List.of("n2", "n4"), seen);
    }

    @Test
    public void triggerMappedToOneTimeActionRunsOncePerTrueValue() {
        UnitLiveData trigger = new UnitLiveData();
        MutableLiveData<Boolean> allowed = new MutableLiveData<>(true);
        LiveData<OneTimeAction> actions = LiveDataExtKt.mapToOneTimeAction(
                LiveDataExtKt.switchMapLiveData(trigger, unit -> allowed), value -> value);
        List<OneTimeAction> seen = record(actions);
        int[] runs = {0};

        // The emit switches to allowed, whose current true value becomes the first action in seen.
        trigger.emit();
        seen.get(0).invokeOnce(() -> { runs[0]++; return Unit.INSTANCE; });
        // A second invokeOnce on the same action does not run its block, so runs stays at 1 after
        // these two calls.
        seen.get(0).invokeOnce(() -> { runs[0]++; return Unit.INSTANCE; });
        allowed.setValue(false);
        // The false value still produces an action, so seen ends up with two entries. Its block
        // does not run, which is why the count of runs is still 1 at the end.
        seen.get(1).invokeOnce(() -> { runs[0]++; return Unit.INSTANCE; });

        assertEquals(2, seen.size());
        assertEquals(1, runs[0]);
    }

    @Test
    public void mergeKeepsLatestOfAnySourceAfterInitialValue() {
        MutableLiveData<String> first = new MutableLiveData<>();
        MutableLiveData<String> second = new MutableLiveData<>();
        List<String> seen = record(LiveDataExtKt.withInitialValue(LiveDataExtKt.merge(first, second), "start"));

        // Values from either source pass through in the order they arrive, after "start". That is
        // why second's "b" comes before first's "a" in the expected list.
        second.setValue("b");
        first.setValue("a");

        assertEquals(List.of("start", "b", "a"), seen);
    }
}
