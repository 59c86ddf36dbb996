package com.garnolor.android.myhrs.myreservations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationRequest;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.myhrs.account.LoginTest;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** A booking of the logged-in user at the service shows under My bookings and opens its information. */
@RunWith(RobolectricTestRunner.class)
public class MyReservationsTest {

    @Test
    public void aBookingAtTheServiceIsListedAndOpens() throws Exception {
        Application app = LoginTest.freshApp(true);
        LoginTest.account().login("demo@example.com", "demo1234");
        String from = LocalDate.now().plusDays(20).toString(), to = LocalDate.now().plusDays(22).toString();
        HRSHotelAvailRoomCriterion room = new HRSHotelAvailRoomCriterion();
        room.setRoomType("single");
        HRSHotelReservationRoomCriterion roomCriterion = new HRSHotelReservationRoomCriterion();
        roomCriterion.setRoom(room);
        roomCriterion.setOfferKey("4711|single|" + from + "|" + to);
        HRSHotelReservationCriterion criterion = new HRSHotelReservationCriterion();
        criterion.setFrom(from);
        criterion.setTo(to);
        criterion.getReservationRoomCriteria().add(roomCriterion);
        HRSHotelReservationRequest booking = new HRSHotelReservationRequest();
        booking.setReservationCriterion(criterion);
        SoapRequestManager.instance.send(booking);
        // The system runs the sync job that the login enqueued.
        Robolectric.setupService(MyHrsSyncService.class)
                .onHandleWork(new Intent("com.garnolor.android.intent.action.SYNC_MY_HRS"));

        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        home.onBookingsSelected();
        Served.waitFor(4000);

        RecyclerView list = home.findViewById(R.id.reservations_list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        View row = rowShowing(list, "Hotel Alsterblick");
        row.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(JoloReservationInformationActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.hotel_title_textview);
            if (title != null && text.equals(title.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
