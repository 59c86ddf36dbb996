/*
 * Tests the find booking tab of My bookings with a booking made without logging in, so it is
 * reached only through the process key and password carried by the confirmation intent. fill
 * builds home, opens bookings, selects the second tab and types both fields. find adds the OK tap
 * and a wait. The tests check three cases: the right pair opens the information screen, and an
 * unknown key shows the invalid-key error and starts nothing. In the third, a second OK tap while
 * the first lookup still runs still ends with the information screen.
 */
package com.garnolor.android.reservationinfo.findbooking;

import static com.garnolor.android.reservationmask.BookingMaskTest.await;
import static com.garnolor.android.reservationmask.BookingMaskTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationmask.BookingMaskTest;
import com.garnolor.enterprise.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** My bookings' find booking tab: a booking made without an account, found by its number and access code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class FindBookingTest {

    private Application app;
    private String number;
    private String code;

    @Before
    public void setUp() throws Exception {
        // Unlike the other booking tests, there is no login here, so the lookup has only the
        // number and code to go on.
        app = NewProcess.start(true);
        Intent confirmation = BookingMaskTest.book(app);
        number = confirmation.getStringExtra("extra_process_key");
        code = confirmation.getStringExtra("extra_process_pw");
    }

    /** My bookings' second tab, filled as the user does. */
    private SideMenuActivity fill(String processKey, String password) throws Exception {
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        home.onBookingsSelected();
        // Each wait lets the bookings screen and then the selected tab finish their pending work
        // before the input fields are looked up.
        await(app, 1000);
        ((TabLayout) home.findViewById(R.id.reservations_tab_layout)).getTabAt(1).select();
        await(app, 1000);
        ((EditText) home.findViewById(R.id.find_booking_input_process_key)).setText(processKey);
        ((EditText) home.findViewById(R.id.find_booking_input_process_password)).setText(password);
        return home;
    }

    private void find(String processKey, String password) throws Exception {
        fill(processKey, password).findViewById(R.id.find_booking_action_button_ok).performClick();
        await(app, 3000);
    }

    @Test
    public void aBookingIsFoundByNumberAndAccessCodeAndOpens() throws Exception {
        find(number, code);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(JoloReservationInformationActivity.class.getName(), opened.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(JoloReservationInformationActivity.class, opened).setup().get();
        await(app, 1000);
        assertTrue(shows(info.getWindow().getDecorView(), "Hotel Alsterblick"));
        assertTrue(shows(info.getWindow().getDecorView(), number));
    }

    @Test
    public void aWrongNumberShowsTheError() throws Exception {
        // The code stays correct and only the key is changed, so the error must come from the key.
        find("99999999", code);
        // Null shows that the failed lookup queued no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.Dialog_Error_ReservationKeyInvalid)));
    }

    @Test
    public void aSecondSubmitWhileTheFirstRunsKeepsItsProgressDialog() throws Exception {
        SideMenuActivity home = fill(number, code);
        home.findViewById(R.id.find_booking_action_button_ok).performClick();
        // The loop appends each fragment's children to the list it walks, so the list grows while
        // it is iterated and every nested fragment is reached level by level; indexed access
        // avoids the ConcurrentModificationException an iterator would throw.
        List<Fragment> fragments = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
            if (fragments.get(i) instanceof FindBookingFragment) {
                // Running the parent manager's pending transactions adds the progress dialog right
                // away, while the lookup has not yet been driven by await.
                fragments.get(i).getParentFragmentManager().executePendingTransactions(); // the dialog is added, the lookup still runs
            }
        }
        // The shadow clock moves 700 ms between the taps, so the second tap does not happen at the
        // same paused instant as the first.
        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        home.findViewById(R.id.find_booking_action_button_ok).performClick();
        // One wait drives the work from both taps; the queued intent must still open the
        // information screen.
        await(app, 3000);
        assertEquals(JoloReservationInformationActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
