package com.garnolor.android.reservationmask;

import com.garnolor.android.common.presentationmodel.PropertyListener;

import java.io.Serializable;

/**
 * The state of the {@link BookingMaskToReservationInformationFragment}.
 */
public class BookingMaskToReservationInformationFragmentPresentationModel implements Serializable {
    /**
     * Keep this fixed so the model saved in the instance state bundle can still be read back.
     */
    public static final long serialVersionUID = 14865839327L;

    /**
     * Not serialized: after a restore it is null until setPropertyListener is called, and
     * notifications are dropped in the meantime.
     */
    public transient PropertyListener propertyListener;

    private boolean bookingSuccessful;
    private boolean fragmentContainerVisible;
    private boolean loadingIconFlyInCompleted, loadingTextVisible, loadingVisible,
            successTextVisible, successVisible;
    private boolean successAnimationCompleted;

    /**
     * Returns true if the fragment container is visible else false.
     */
    public boolean isFragmentContainerVisible() {
        return fragmentContainerVisible;
    }

    /**
     * Returns true if the loading text is visible else false.
     */
    public boolean isLoadingTextVisible() {
        return loadingTextVisible;
    }

    /**
     * Returns true if the loading icon is visible else false.
     */
    public boolean isLoadingVisible() {
        return loadingVisible;
    }


    /**
     * Returns true if the animation of success process is completed else false.
     */
    public final boolean isSuccessAnimationCompleted() {
        return successAnimationCompleted;
    }

    /**
     * Returns true if the success text is visible else false.
     */
    public boolean isSuccessTextVisible() {
        return successTextVisible;
    }

    /**
     * Returns true if the check icon is visible else false.
     */
    public boolean isSuccessVisible() {
        return successVisible;
    }

    /**
     * Notifies the property listener of the change.
     *
     * @param propertyName the changed property
     */
    public final void notifyPropertyChanged(final String propertyName) {
        if (propertyListener != null) {
            propertyListener.onPropertyChanged(propertyName);
        }
    }

    /**
     * Notifies about the success animation finished.
     */
    public void onSuccessAnimationFinished() {
        // The notification is sent even when the flag is already set, so each call asks the
        // fragment to open the next screen again.
        if (!isSuccessAnimationCompleted()) {
            setSuccessAnimationCompleted(true);
        }
        notifyPropertyChanged("property_success_animation_completed");
    }

    /**
     * Notifies about the loading icon fly in animation finished.
     */
    public void onLoadingIconFlyInFinished() {
        // Success is revealed by whichever of this or onBookingSuccessful arrives second. The
        // completed flag stops a reveal once the success animation has ended.
        loadingIconFlyInCompleted = true;
        if (bookingSuccessful && !isSuccessAnimationCompleted()) {
            revealSuccessState();
        }
    }

    /**
     * Notifies the properties necessary to restore the fragment's state.
     */
    public void refreshFragmentState() {
        // Same order as setFragmentContainerVisible(true): keyboard, then focus, then visibility.
        notifyPropertyChanged("property_hide_keyboard");
        notifyPropertyChanged("property_fragment_container_focus");
        notifyPropertyChanged("property_fragment_container");
    }

    /**
     * Sets the new visibility state of the fragment container.
     *
     * @param fragmentContainerVisible the new visibility state of the fragment container
     */
    public void setFragmentContainerVisible(final boolean fragmentContainerVisible) {
        this.fragmentContainerVisible = fragmentContainerVisible;
        // Keyboard and focus are only handled when showing; hiding just changes visibility.
        if (fragmentContainerVisible) {
            notifyPropertyChanged("property_hide_keyboard");
            notifyPropertyChanged("property_fragment_container_focus");
        }
        notifyPropertyChanged("property_fragment_container");
    }

    /**
     * Sets the loading text visibility state.
     *
     * @param loadingTextVisible the new loading text visibility state
     */
    public void setLoadingTextVisible(final boolean loadingTextVisible) {
        this.loadingTextVisible = loadingTextVisible;
        notifyPropertyChanged("property_loading_text");
    }

    /**
     * Sets the loading icon visibility state.
     *
     * @param loadingVisible the new loading icon visibility state
     */
    public void setLoadingVisible(final boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
        notifyPropertyChanged("property_loading");
    }

    /**
     * Sets (or replaces) the property listener.
     *
     * @param propertyListener the property listener
     */
    public void setPropertyListener(final PropertyListener propertyListener) {
        this.propertyListener = propertyListener;
    }

    /**
     * Sets the animation completed state.
     *
     * @param successAnimationCompleted the animation completed state
     */
    public final void setSuccessAnimationCompleted(final boolean successAnimationCompleted) {
        this.successAnimationCompleted = successAnimationCompleted;
    }

    /**
     * Sets the success text visibility state.
     *
     * @param successTextVisible the new success text visibility state
     */
    public void setSuccessTextVisible(final boolean successTextVisible) {
        this.successTextVisible = successTextVisible;
        notifyPropertyChanged("property_success_text");
    }

    /**
     * Sets the success icon visibility state.
     *
     * @param successVisible the new success icon visibility state
     */
    public void setSuccessVisible(final boolean successVisible) {
        this.successVisible = successVisible;
        notifyPropertyChanged("property_success");
    }

    /**
     * Notifies about the successful booking.
     */
    public void onBookingSuccessful() {
        bookingSuccessful = true;

        if (loadingIconFlyInCompleted && !isSuccessAnimationCompleted()) {
            revealSuccessState();
        }
    }

    /**
     * Notifies about the error while booking.
     */
    public void onBookingError() {
        // Only hides the container; the loading and success flags keep their values until the next
        // onLoadingStarted.
        setFragmentContainerVisible(Boolean.FALSE);
    }

    /**
     * Notifies that the loading process started.
     */
    public void onLoadingStarted() {
        // The container is shown before the loading views are set. The flags are reset so a
        // previous booking's success or fly-in cannot trigger an early reveal.
        setFragmentContainerVisible(Boolean.TRUE);

        bookingSuccessful = false;
        loadingIconFlyInCompleted = false;

        setLoadingVisible(Boolean.TRUE);
        setLoadingTextVisible(Boolean.TRUE);
        setSuccessVisible(Boolean.FALSE);
        setSuccessTextVisible(Boolean.FALSE);

        // Sends no notification; it only re-enables the reveal guard.
        setSuccessAnimationCompleted(false);
    }

    /**
     * Notifies the listener for the new state.
     */
    public final void revealSuccessState() {
        // The background change is notified last. Its animation end calls
        // onSuccessAnimationFinished, which leads on to the next screen.
        setLoadingVisible(Boolean.FALSE);
        setLoadingTextVisible(Boolean.FALSE);
        setSuccessVisible(Boolean.TRUE);
        setSuccessTextVisible(Boolean.TRUE);
        notifyPropertyChanged("property_background_color_change");
    }
}
