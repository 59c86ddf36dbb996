/*
 * Checks that ChildAddFragment turns its spinner choices into HRSHotelChildAccommodationCriterion
 * objects and that AddedChildrenView displays them. addChild opens a fresh dialog per child, sets
 * the age and room-type positions, confirms, and verifies that the dialog is gone. The listener
 * appends each criterion to a shared list, which is then handed to the view.
 */
package com.garnolor.android.common.components.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.R;
import com.garnolor.android.common.components.children.widget.AddedChildView;
import com.garnolor.android.common.components.children.widget.AddedChildrenView;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildAddFragmentTest {

    /**
     * Collects criteria in the order the dialogs report them.
     */
    private final List<HRSHotelChildAccommodationCriterion> added = new ArrayList<>();

    private void addChild(FragmentActivity host, int age, int roomType) {
        ChildAddFragment dialog = ChildAddFragment.newInstance(host);
        dialog.setChildAddFragmentListener(added::add);
        dialog.show(host.getSupportFragmentManager(), "child");
        // Idling the main looper runs the show transaction, so the dialog's view exists before the
        // spinners are touched.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) dialog.requireView().findViewById(R.id.childAgeSpinner)).setSelection(age);
        ((Spinner) dialog.requireView().findViewById(R.id.childRoomTypeSpinner)).setSelection(roomType);
        dialog.requireView().findViewById(R.id.dialog_button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("child"));
    }

    @Test
    public void thePickerReturnsTheAgesAndBedsEnteredAndTheListShowsThem() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each call passes an age position and a room-type position. Here the age positions map
        // straight to years: 7, 0 and 17.
        addChild(host, 7, 1);
        addChild(host, 0, 0);
        addChild(host, 17, 2);

        assertEquals(3, added.size());
        assertEquals(Integer.valueOf(7), added.get(0).getChildAge());
        // Room-type position 1 gives childExtraBed and position 0 gives parentsBed.
        assertEquals("childExtraBed", added.get(0).getChildAccommodation());
        assertEquals(Integer.valueOf(0), added.get(1).getChildAge());
        assertEquals("parentsBed", added.get(1).getChildAccommodation());
        assertEquals(Integer.valueOf(17), added.get(2).getChildAge());
        // Room-type position 2 leaves the accommodation null.
        assertNull(added.get(2).getChildAccommodation());

        AddedChildrenView list = new AddedChildrenView(host);
        list.setChildren(added);
        // The view adds one row per criterion.
        assertEquals(3, list.getChildCount());
        // The extra-bed row reads as the age, the years label, a comma and the extra-bed label.
        assertEquals("7 " + host.getString(R.string.Search_Child_Years) + ", "
                        + host.getString(R.string.Search_Child_ExtraBed),
                ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        // The parents-bed row is identified by its view id in_parents_bed.
        assertEquals(R.id.in_parents_bed, list.getChildAt(1).getId());
        // a missing accommodation leaves the row without text
        assertEquals("", ((AddedChildView) list.getChildAt(2)).label.getText().toString());
        // removeLastChild drops one row, leaving two.
        list.removeLastChild();
        assertEquals(2, list.getChildCount());
    }
}
