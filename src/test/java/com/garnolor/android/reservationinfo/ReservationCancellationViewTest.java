/*
 * Exercises ReservationCancellationView against a minimal layout that holds only the cancellation
 * button, so no real screen is inflated. The reservation helper builds a ReservationItem from just
 * a status and a departure date. bindCancellationState must show the button for a confirmed stay
 * that departs far in the future. It must hide the button for a canceled stay or one that has
 * already ended. A click on the shown button must reach the listener given to
 * setCancelClickListener.
 */
package com.garnolor.android.reservationinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.ReservationModel;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReservationCancellationViewTest {

    private static ReservationItem reservation(String status, String departure) {
        ReservationModel model = new ReservationModel();
        model.setReservationStatus(status);
        model.setDepartureDate(departure);
        // The two null arguments leave the rest of the item empty; only the status and departure
        // date are set, so these are all the view can decide on here.
        return new ReservationItem(model, null, null);
    }

    /**
     * The button gets the id that the view looks up, so the view binds to it as it would in a full
     * layout.
     */
    private static View screen() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setId(R.id.reservation_cancellation);
        root.addView(button);
        return root;
    }

    @Test
    public void aFutureBookingCanBeCancelledAndTheClickReachesTheListener() {
        View root = screen();
        ReservationCancellationView view = new ReservationCancellationView(root);
        // A one-element array lets the lambda record the click.
        boolean[] clicked = {false};
        view.setCancelClickListener(() -> clicked[0] = true);

        view.bindCancellationState(reservation("confirmed", "2099-05-02"));
        View button = root.findViewById(R.id.reservation_cancellation);
        assertEquals(View.VISIBLE, button.getVisibility());
        // the single-click guard's stamp is shared by every test in this JVM
        com.garnolor.android.common.util.ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(Long.MIN_VALUE / 2);
        button.performClick();
        // Idling the main looper runs any work the click posted before the flag is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
    }

    @Test
    public void cancelledOrPastBookingsHideTheButton() {
        View cancelled = screen();
        // Only the status differs from the visible case above, so this GONE comes from "canceled".
        new ReservationCancellationView(cancelled).bindCancellationState(reservation("canceled", "2099-05-02"));
        assertEquals(View.GONE, cancelled.findViewById(R.id.reservation_cancellation).getVisibility());

        View past = screen();
        new ReservationCancellationView(past).bindCancellationState(reservation("confirmed", "2001-05-02"));
        assertEquals(View.GONE, past.findViewById(R.id.reservation_cancellation).getVisibility());
        // isPastCheckout is false for the 2099 date, so the GONE for the 2001 booking above comes
        // from its date.
        assertFalse(ReservationCancellationView.isPastCheckout(reservation("confirmed", "2099-05-02")));
    }
}
