/*
 * Checks that a booking comes back into the local reservations provider through the sync. A fresh
 * process is started with a logged-in user, and a booking is made. The stored reservations are
 * then wiped, and the sync service's reservation action is run. The booking's row must come back
 * with the hotel name and coordinates. The stored helper queries by process key with a fixed
 * projection, so the column indexes 0 to 2 in the assertions follow that projection's order.
 */
package com.garnolor.android.myhrs.myreservations;

import static com.garnolor.android.reservationmask.BookingMaskTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.reservationmask.BookingMaskTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's bookings kept by the service come into the account's provider with the sync. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReservationsSyncTest {

    @Test
    public void aBookingKeptByTheServiceComesBackWithTheReservationsSync() throws Exception {
        Application app = NewProcess.start(true);
        HRSAppInitContentProvider init = (HRSAppInitContentProvider) app.getContentResolver()
                .acquireContentProviderClient("com.garnolor.enterprise.appinitprovider").getLocalContentProvider();
        init.myHrsHelper.login("demo@example.com", "demo1234");
        String number = BookingMaskTest.book(app).getStringExtra("extra_process_key");
        // Deleting every stored reservation first means the row found later can only have come
        // from the sync and not from the booking flow; the assertFalse confirms the row is gone.
        app.getContentResolver().delete(MyHrsContentProvider.RESERVATIONS_URI, null, null);
        assertFalse(stored(app, number).moveToFirst());

        // onHandleWork is called directly on a service that Robolectric builds, so the sync starts
        // on the test thread instead of being scheduled by the system.
        Robolectric.buildService(MyHrsSyncService.class).create().get()
                .onHandleWork(new Intent("com.garnolor.android.intent.action.SYNC_MY_HRS_RESERVATIONS"));
        // The requests the sync hands off run only while await drives the request service; two
        // seconds of 50 ms rounds give the responses time to be stored.
        await(app, 2000);
        // A new query is needed here, because the earlier cursor was read before the sync ran.
        try (Cursor row = stored(app, number)) {
            assertTrue(row.moveToFirst());
            assertEquals("Hotel Alsterblick", row.getString(0));
            assertEquals(53.558, row.getDouble(1), 0.001);    // its latitude and longitude in stubs/hotels.json
            assertEquals(10.004, row.getDouble(2), 0.001);
        }
    }

    /**
     * Returns the rows whose process_key equals the given number, with hotel_name, hotel_latitude
     * and hotel_longitude as columns 0, 1 and 2.
     */
    private static Cursor stored(Application app, String number) {
        return app.getContentResolver().query(MyHrsContentProvider.RESERVATIONS_URI,
                new String[] {"hotel_name", "hotel_latitude", "hotel_longitude"}, "process_key=?", new String[] {number}, null);
    }
}
