/*
 * Presentation model for the next-reservation section. A click binding forwards taps to the
 * listener, and a visibility property shows or hides the main layout with animation.
 */
package com.garnolor.android.search.nextreservation;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

public final class NextReservationPresentationModel extends PresentationModel<NextReservationPresentationModel.Listener> {

    public interface Listener {
        void showAllBookings();
    }

    private boolean nextReservationVisibility;

    @PresentationAnnotations.ClickBinding(id=R.id.show_booking_details,
    singleClickOnly = true)
    public final void clickOnShowAllBookings() {
        // The listener held in model may be unset; a tap then does nothing.
        if (null != model) {
            model.showAllBookings();
        }
    }

    /**
     * The binding names the property by string, so it must match the name passed to
     * notifyPropertyChanged in the setter.
     */
    @PresentationAnnotations.BindVisibility(id = R.id.next_reservation_main_layout, property = "nextReservationVisibility",
            withAnimation = true)
    public final boolean getNextReservationVisibility() {
        return nextReservationVisibility;
    }

    public final void setNextReservationVisibility(boolean nextReservationVisibility) {
        this.nextReservationVisibility = nextReservationVisibility;
        // Notifies even when the value has not changed.
        notifyPropertyChanged("nextReservationVisibility");
    }
}
