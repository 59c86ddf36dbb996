/*
 * Opens the deals list and taps the first deal, which starts the hotel details screen in deal
 * mode. It then opens that screen's availability calendar dialog and reads each day cell into a
 * map from date to the cell's text. The test compares the cells of the first Friday after today
 * and of the two days after it with their expected day numbers and converted prices.
 */
package com.garnolor.android.hoteldetail.deal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.gui.DayView;
import com.garnolor.android.common.util.ExecutionLimiterState;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.reservationmask.BookingMaskTest;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** A deal from the deals list opens the hotel page in deal mode; its calendar shows the deal's nights and prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DealCalendarTest {

    /**
     * The tall screen qualifier gives the window room to lay out the list rows and calendar cells
     * the test reads.
     */
    @Test
    public void theCalendarShowsTheDealNightsAtTheDealPrice() throws Exception {
        Application app = NewProcess.start(true);
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(0);
        DealActivity deals = Robolectric.buildActivity(DealActivity.class).setup().get();
        Served.waitFor(3000);
        // Drains every intent recorded so far, so the next one taken after the tap is the details
        // screen's.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts of the screens behind
        }
        ((RecyclerView) deals.findViewById(R.id.deals_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is the first deal, behind the list's header row.
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Served.waitFor(3000);

        page.findViewById(R.id.hotel_details_check_availabilities_deals).performClick();
        BookingMaskTest.await(app, 1500);
        // The calendar opens as a dialog, so it is found through the shadow's latest dialog rather
        // than through the activity's views.
        Dialog calendar = ShadowDialog.getLatestDialog();
        Map<LocalDate, String> days = new HashMap<>();
        collect(calendar.getWindow().getDecorView(), days);
        // Hotel Alsterblick: a double room at 119.00 EUR, 15 % off on the deal's Friday and Saturday night,
        // in the device's currency (en-US: USD, 1.08 per euro in the data)
        LocalDate friday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        // Each cell reads the day of month, a line break, then the price. On Friday and Saturday,
        // 119.00 × 0.85 = 101.15 EUR, and × 1.08 = 109.24 USD, shown as 109. Sunday has no
        // discount: 119.00 × 1.08 = 128.52, shown as 129. next(FRIDAY) is strictly after today, so
        // on a Friday it picks the following week.
        assertEquals(friday.getDayOfMonth() + "\n109", days.get(friday));
        assertEquals(friday.getDayOfMonth() + 1 + "\n109", days.get(friday.plusDays(1)));
        assertEquals(friday.plusDays(2).getDayOfMonth() + "\n129", days.get(friday.plusDays(2)));
    }

    private static void collect(View view, Map<LocalDate, String> days) {
        // Cells without a date are skipped and not searched further, and a DayView's children are
        // never visited.
        if (view instanceof DayView && ((DayView) view).getDate() != null) {
            Calendar date = ((DayView) view).getDate();
            // Calendar months start at 0 and LocalDate months at 1, hence the +1; a date met twice
            // keeps the last cell's text.
            days.put(LocalDate.of(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)),
                    String.valueOf(((DayView) view).getDay()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }
}
