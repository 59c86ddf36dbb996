/*
 * Loads the deals list in a new process and checks that it holds a header plus six deals, with the
 * first deal's hotel name in row 1. It then taps that deal and builds the hotel details screen
 * from the intent the tap records. Finally it checks the address and the check-in time that screen
 * shows.
 */
package com.garnolor.android.hrsdeals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.util.ExecutionLimiterState;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DealsListTest {

    @Test
    public void theDealsListShowsTheDealsAndOpensOne() throws Exception {
        Application app = NewProcess.start(false);
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(0);
        DealActivity deals = Robolectric.buildActivity(DealActivity.class).setup().get();
        Served.waitFor(3000);

        RecyclerView list = deals.findViewById(R.id.deals_list);
        // One header row plus six deals.
        assertEquals(1 + 6, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        assertEquals("Hotel Alsterblick", ((TextView) first.itemView.findViewById(R.id.name)).getText().toString());
        // Drains the starts recorded earlier, so the intent taken after the tap is the one the tap
        // caused.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts of the screens behind
        }
        first.itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(HotelDetailsActivity.class.getName(), detail.getComponent().getClassName());

        // the deal page: the hotel's address and service times from the service's hotel details
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class, detail).setup().get();
        Served.waitFor(3000);
        // The address is two lines, street then postcode and city, joined by a line break.
        assertEquals("An der Alster 12\n20099 Hamburg", ((TextView) page.findViewById(R.id.hotel_address_text)).getText().toString());
        // The default en-US locale gives 12-hour times.
        assertEquals("2:00 PM", ((TextView) page.findViewById(R.id.hotel_details_service_times_check_in)).getText().toString());
    }
}
