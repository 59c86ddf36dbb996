/*
 * Runs steps/booking.txt through StartApp.Run with the local stub server started. It then checks
 * that the side-menu activity is on top and that its reservations list contains both the hotel
 * name and "booked". texts flattens a view tree into its text for that check and for the failure
 * message.
 */
package com.garnolor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start command's booking walk: log in, search Hamburg, open a hotel, book, find the booking under My bookings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = {StartApp.AndroidResultReceiver.class, StartApp.JobSchedulerKeepingWork.class})
public class BookingJourneyTest {

    @Test
    public void aBookingMadeFromTheSearchShowsUnderMyBookings() throws Exception {
        StartApp.Run run = new StartApp.Run();
        // An empty start opens the app's launch intent, and true starts the stub server first.
        run.begin("", true);
        run.follow(Files.readAllLines(Paths.get("steps/booking.txt"), StandardCharsets.UTF_8));

        assertEquals(SideMenuActivity.class, run.screen().getClass());
        View list = run.screen().findViewById(R.id.reservations_list);
        String shown = texts(list);
        // The collected text doubles as the assertion message, so a failure prints what the list
        // showed.
        assertTrue(shown, shown.contains("Harbour Lodge") && shown.contains("booked"));
    }

    public static String texts(View view) {
        // Each TextView adds its text and a newline before its children's texts, depth-first.
        // Hidden views are included, since visibility is not checked.
        StringBuilder shown = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }
}
