/*
 * Checks that SearchInputChangeManager keeps committed states in usedStates and pending states in
 * changeStates, and carries both through saveStates and restoreStates on a Bundle. A change
 * recorded after commitChanges is only pending, while committed values also appear among the
 * pending ones. A manager with nothing recorded writes no used-state key and restores usedStates
 * as null.
 */
package com.garnolor.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import com.garnolor.android.search.SearchInputChangeManager.SearchChangeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchInputChangeManagerTest {

    @Test
    public void committedAndPendingStatesSurviveTheBundle() {
        SearchInputChangeManager manager = new SearchInputChangeManager();
        manager.recordChange(SearchChangeType.SEARCH_TERM, "Berlin");
        manager.commitChanges();
        // Because it is recorded after the commit, this value must stay out of usedStates while
        // still being in changeStates.
        manager.recordChange(SearchChangeType.DOUBLE_ROOMS, "2");
        Bundle bundle = new Bundle();
        manager.saveStates(bundle);

        SearchInputChangeManager restored = new SearchInputChangeManager();
        restored.restoreStates(bundle);
        assertEquals("Berlin", restored.usedStates.get(SearchChangeType.SEARCH_TERM));
        assertFalse(restored.usedStates.containsKey(SearchChangeType.DOUBLE_ROOMS));
        assertEquals("2", restored.changeStates.get(SearchChangeType.DOUBLE_ROOMS));
        assertEquals("Berlin", restored.changeStates.get(SearchChangeType.SEARCH_TERM));
    }

    @Test
    public void nothingRecordedSavesNothing() {
        Bundle bundle = new Bundle();
        new SearchInputChangeManager().saveStates(bundle);
        assertFalse(bundle.containsKey("searchInputChangeStateUsed"));
        SearchInputChangeManager restored = new SearchInputChangeManager();
        restored.restoreStates(bundle);
        assertNull(restored.usedStates);
    }
}
