/*
 * Form state for the booking lookup: key and password text, plus an error message and a focus flag
 * for each field. Every setter notifies a property name matching its binding annotation, so the
 * bound views follow the fields. Submitting validates both values, then asks the view to find the
 * booking; when the loaded item arrives it chooses between opening it and a web request.
 */
package com.garnolor.android.reservationinfo.findbooking;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.enterprise.R;

public class FindBookingPresentationModel extends PresentationModel<FindBookingView> {

    /**
     * One-shot guard: arguments trigger an automatic submit only once per model, even if the view
     * is created again.
     */
    public boolean hasFindBookingBeenHandled = false;
    private String processKey;
    private String processPassword;
    private String processKeyError;
    private String processPasswordError;
    private boolean processKeyFocus;
    private boolean processPasswordFocus;

    @PresentationAnnotations.BindText(id = R.id.find_booking_input_process_key, property = "PROPERTY_PROCESS_KEY")
    public String getPropertyProcessKey() {
        return processKey;
    }

    @PresentationAnnotations.BindText(id = R.id.find_booking_input_process_password, property = "PROPERTY_PROCESS_PASSWORD")
    public String getPropertyProcessPassword() {
        return processPassword;
    }

    /**
     * The property string must equal the one notified in setProcessKeyError, since the binding is
     * matched by that name.
     */
    @PresentationAnnotations.BindableErrorProperty(id = 2131297976, property = "PROPERTY_PROCESS_KEY_ERROR")
    public String getPropertyProcessKeyError() {
        return processKeyError;
    }

    @PresentationAnnotations.BindableErrorProperty(id = 2131298016, property = "PROPERTY_PROCESS_PASSWORD_ERROR")
    public String getPropertyProcessPasswordError() {
        return processPasswordError;
    }

    public final void clearErrors() {
        setProcessKeyError(null);
        setProcessPasswordError(null);
    }

    public final void clearFocus() {
        setProcessKeyFocus(false);
        setProcessPasswordFocus(false);
    }

    @PresentationAnnotations.BindFocus(id = R.id.find_booking_input_process_key, property = "PROPERTY_PROCESS_KEY_FOCUS")
    public boolean isProcessKeyFocused() {
        return processKeyFocus;
    }

    @PresentationAnnotations.BindFocus(id = R.id.find_booking_input_process_password, property = "PROPERTY_PROCESS_PASSWORD_FOCUS")
    public boolean isProcessPasswordFocused() {
        return processPasswordFocus;
    }

    /**
     * Both fields are checked so each empty one gets its message, but focus goes to the first
     * invalid field only. Example: both empty gives two errors, focus on the key and false; only
     * the password empty gives its error, focus on it and false.
     */
    public final boolean validateInput() {
        boolean isValid = true;

        if (CommonUtils.isEmptyText(processKey)) {
            setProcessKeyError(uiListener.getString(R.string.Dialog_Error_ReservationKeyInvalid));
            setProcessKeyFocus(true);
            isValid = false;
        }

        if (CommonUtils.isEmptyText(processPassword)) {
            setProcessPasswordError(uiListener.getString(R.string.Dialog_Error_ReservationPasswordInvalid));
            if (isValid) {
                setProcessPasswordFocus(true);
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Clears messages and focus but keeps the typed key and password.
     */
    public void resetForm() {
        clearErrors();
        clearFocus();

        model.hideKeyboard();
    }

    public void handleArguments(boolean showFindBooking, String processKey, String processPassword) {
        // Values come from the fragment arguments; they are set through the property setters,
        // which also clear old errors, before the same submit path a button click uses.
        if (showFindBooking && !hasFindBookingBeenHandled) {
            hasFindBookingBeenHandled = true;

            setPropertyProcessKey(processKey);
            setPropertyProcessPassword(processPassword);

            submitFindBooking();
        }
    }

    public final void setProcessKeyError(String processKeyError) {
        this.processKeyError = processKeyError;
        notifyPropertyChanged("PROPERTY_PROCESS_KEY_ERROR");
    }

    public final void setProcessPasswordError(String processPasswordError) {
        this.processPasswordError = processPasswordError;
        notifyPropertyChanged("PROPERTY_PROCESS_PASSWORD_ERROR");
    }

    public void setProcessKeyFocus(boolean isFocused) {
        this.processKeyFocus = isFocused;
        notifyPropertyChanged("PROPERTY_PROCESS_KEY_FOCUS");
    }

    public void setProcessPasswordFocus(boolean isFocused) {
        this.processPasswordFocus = isFocused;
        notifyPropertyChanged("PROPERTY_PROCESS_PASSWORD_FOCUS");
    }

    @PresentationAnnotations.BindText(id = R.id.find_booking_input_process_key, property = "PROPERTY_PROCESS_KEY")
    public void setPropertyProcessKey(String processKey) {
        this.processKey = processKey;
        setProcessKeyError(null);
    }

    @PresentationAnnotations.BindText(id = R.id.find_booking_input_process_password, property = "PROPERTY_PROCESS_PASSWORD")
    public void setPropertyProcessPassword(String processPassword) {
        this.processPassword = processPassword;
        setProcessPasswordError(null);
    }

    @PresentationAnnotations.ClickBinding(id = R.id.find_booking_action_button_ok, singleClickOnly = true)
    public void onFindBookingsButtonClick() {
        submitFindBooking();
    }

    /**
     * A null item or one without reservation information falls back to a web request using the
     * form's current key and password.
     */
    public void onReservationItemLoaded(ReservationItem reservationItem) {
        if (reservationItem != null && reservationItem.getReservationInformation() != null) {
            model.openReservationInformation(reservationItem);
        } else {
            model.requestReservationInformation(processKey, processPassword);
        }
    }

    /**
     * Focus is cleared before the lookup starts; with invalid input nothing is requested and the
     * messages set by validateInput stay.
     */
    public final void submitFindBooking() {
        if (validateInput()) {
            clearFocus();
            model.findBooking(processKey, processPassword);
        }
    }
}
