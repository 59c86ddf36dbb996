/*
 * Exercises ChildCountController against a hand-built row that holds only the views it looks up:
 * plus, minus and count views and an AddedChildrenView. Children are fed in through the
 * controller's childAddListener as age and accommodation criteria. Each accepted child is added to
 * the SearchParameter and to the count text, while one that does not fit shows an alert fragment
 * and is dropped. Clicks on the minus view remove children until none are left, and at that point
 * minus is disabled.
 */
package com.garnolor.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.components.children.widget.AddedChildrenView;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildCountControllerTest {

    private static HRSHotelChildAccommodationCriterion child(int age, String accommodation) {
        HRSHotelChildAccommodationCriterion criterion = new HRSHotelChildAccommodationCriterion();
        criterion.setChildAge(age);
        criterion.setChildAccommodation(accommodation);
        return criterion;
    }

    @Test
    public void childrenAreAddedWithinTheRoomsAndRemovedFromTheEnd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        // These are the ids the controller finds in its row; plain TextViews are enough because
        // the test only clicks them and reads their text.
        int[] ids = {R.id.searchChildAddButton, R.id.searchChildSubButton, R.id.searchChildValue};
        for (int id : ids) {
            TextView view = new TextView(activity);
            view.setId(id);
            row.addView(view);
        }
        AddedChildrenView children = new AddedChildrenView(activity);
        children.setId(R.id.added_children);
        row.addView(children);
        SearchParameter parameter = new SearchParameter();
        // one double room: it has beds for two children
        parameter.setRoomCount(0);
        parameter.setAdultCount(1);
        ChildCountController controller = new ChildCountController(activity, activity.getSupportFragmentManager(), parameter, row);
        TextView count = row.findViewById(R.id.searchChildValue);
        TextView minus = row.findViewById(R.id.searchChildSubButton);

        controller.childAddListener.onCriterionSelected(child(4, "childExtraBed"));
        controller.childAddListener.onCriterionSelected(child(7, "childExtraBed"));
        assertEquals("2", count.getText().toString());
        assertEquals(2, parameter.getChildCriteria().size());
        assertTrue(minus.isEnabled());

        // a third child in a bed does not fit: a hint is shown and nothing is added
        controller.childAddListener.onCriterionSelected(child(9, "childExtraBed"));
        // The alert is shown through a fragment transaction, so the main looper must be idled
        // before the fragment can be found by its tag.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("frgmt_alert"));
        assertEquals(2, parameter.getChildCriteria().size());

        minus.performClick();
        // Two clicks take the count from 2 to 0, and at 0 the minus view must be disabled.
        minus.performClick();
        assertEquals("0", count.getText().toString());
        assertEquals(0, parameter.getChildCriteria().size());
        assertFalse(minus.isEnabled());
    }
}
