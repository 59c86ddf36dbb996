/*
 * Covers a logged-in user's booking as it is reached from My bookings in the side menu. setUp
 * starts a new process, logs in, books through BookingMaskTest.book, opens the confirmation screen
 * once, and drives the request service. openFromMyBookings then builds home, selects bookings, and
 * taps the first clickable row. It builds the information activity from the intent that tap
 * queued. One test checks the hotel, room and nightly price. The other cancels through the
 * confirmation dialog and expects the cancelled status on both the information screen and the
 * bookings list.
 */
package com.garnolor.android.reservationinfo;

import static com.garnolor.android.reservationmask.BookingMaskTest.await;
import static com.garnolor.android.reservationmask.BookingMaskTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.reservationmask.BookingMaskTest;
import com.garnolor.enterprise.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A booking made by the logged-in user, opened from My bookings in the side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReservationInformationTest {

    /**
     * Both fields are set anew by setUp before each test; number is the process key from the
     * confirmation intent.
     */
    private Application app;
    private String number;

    @Before
    public void setUp() throws Exception {
        app = NewProcess.start(true);
        HRSAppInitContentProvider init = (HRSAppInitContentProvider) app.getContentResolver()
                .acquireContentProviderClient("com.garnolor.enterprise.appinitprovider").getLocalContentProvider();
        init.myHrsHelper.login("demo@example.com", "demo1234");
        Intent confirmation = BookingMaskTest.book(app);
        number = confirmation.getStringExtra("extra_process_key");
        // setup() takes the confirmation activity to its resumed state, and await then runs
        // whatever it handed to the request service before any test starts.
        Robolectric.buildActivity(JoloReservationInformationActivity.class, confirmation).setup();
        await(app, 2000);
    }

    /** My bookings as the side menu shows it; a tap on the booking's row opens its information. */
    private Activity openFromMyBookings() throws Exception {
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        home.onBookingsSelected();
        await(app, 3000);
        RecyclerView list = home.findViewById(R.id.reservations_list);
        // Only rows with a click listener are taken as openable; the loop taps the first such row
        // and stops, so at most one information screen is requested.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).hasOnClickListeners()) {
                list.getChildAt(i).performClick();
                break;
            }
        }
        // The tap only queues the intent; the test checks its target and builds the activity from
        // it itself.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(JoloReservationInformationActivity.class.getName(), opened.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(JoloReservationInformationActivity.class, opened).setup().get();
        await(app, 2000);
        return info;
    }

    @Test
    public void aBookingOpensFromMyBookingsWithItsRoom() throws Exception {
        Activity info = openFromMyBookings();
        assertTrue(shows(info.getWindow().getDecorView(), "Hotel Alsterblick"));
        assertTrue(shows(info.getWindow().getDecorView(), "Double room"));
        // Matching the whole phrase also checks the two-decimal amount and the per-night wording,
        // not just the figure.
        assertTrue(shows(info.getWindow().getDecorView(), "128.52 USD per night")); // 119.00 EUR in the device's currency
    }

    @Test
    public void aCancelledBookingShowsAsCancelledThereAndUnderMyBookings() throws Exception {
        Activity info = openFromMyBookings();
        info.findViewById(R.id.reservation_cancellation).performClick();
        // The cancel click posts the confirmation dialog; idling the looper makes it the latest
        // dialog before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_positive).performClick();
        await(app, 3000);
        // The expected text comes from resources, so the check follows whatever locale the test
        // runs in.
        String cancelled = app.getString(R.string.Reservation_History_Cancelled);
        assertTrue(shows(info.getWindow().getDecorView(), cancelled));
        // isShown is false once the button or any ancestor is not visible.
        assertFalse(info.findViewById(R.id.reservation_cancellation).isShown());

        // A new home activity is built so the list is loaded again and not taken from the earlier
        // screen.
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        home.onBookingsSelected();
        await(app, 3000);
        assertTrue(shows(home.findViewById(R.id.reservations_list), cancelled));
    }
}
