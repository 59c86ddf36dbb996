/*
 * Wires RoomCountSelector to a layout that holds only the six views it looks up, a count with plus
 * and minus views for single and double rooms, and clicks them. Counts stay between 0 and 99:
 * minus at 0 and plus at 99 change nothing and are disabled. Each real change, including one made
 * through the setters, is passed to the RoomCountListener.
 */
package com.garnolor.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomCountSelectorTest {

    private static LinearLayout mask() {
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        int[] ids = {R.id.searchSingleValue, R.id.searchDoubleValue, R.id.searchSingleAddButton,
                R.id.searchSingleSubButton, R.id.searchDoubleAddButton, R.id.searchDoubleSubButton};
        for (int id : ids) {
            TextView view = new TextView(layout.getContext());
            view.setId(id);
            layout.addView(view);
        }
        return layout;
    }

    @Test
    public void clicksCountRoomsWithinZeroToNinetyNineAndTellTheListener() {
        LinearLayout layout = mask();
        RoomCountSelector selector = new RoomCountSelector(layout);
        final List<String> changes = new ArrayList<>();
        selector.setRoomCountListener(new RoomCountSelector.RoomCountListener() {
            @Override
            public void onSingleRoomCountChanged(int count) {
                changes.add("single " + count);
            }

            @Override
            public void onDoubleRoomCountChanged(int count) {
                changes.add("double " + count);
            }
        });
        // Starting at 0, the following minus click must leave the count at 0 and add nothing to
        // changes.
        selector.setSingleRoomCount(0);
        layout.findViewById(R.id.searchSingleSubButton).performClick();
        assertEquals(0, selector.singleCount);
        assertFalse(selector.singleSubButton.isEnabled());

        layout.findViewById(R.id.searchSingleAddButton).performClick();
        assertEquals("1", selector.singleValueView.getText().toString());
        assertTrue(selector.singleSubButton.isEnabled());

        // From 98 the first plus click reaches 99 and the second is ignored, so only one double 99
        // entry appears.
        selector.setDoubleRoomCount(98);
        layout.findViewById(R.id.searchDoubleAddButton).performClick();
        layout.findViewById(R.id.searchDoubleAddButton).performClick();
        assertEquals(99, selector.doubleCount);
        assertFalse(selector.doubleAddButton.isEnabled());
        // The list holds the two setter calls and the two accepted clicks in order; the ignored
        // clicks leave no entry.
        assertEquals("[single 0, single 1, double 98, double 99]", changes.toString());
    }
}
