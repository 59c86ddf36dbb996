/*
 * Binds one boolean to the save-profile switch and forwards clicks on the info button to the host.
 * The getter and setter carry the same switch id and property name, so the binding can both read
 * and write the value.
 */
package com.garnolor.android.reservationmask.presentationmodel;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

/**
 * The booking mask's offer to save the entered data as a new booking profile; its info button asks
 * the host for the explanation dialog.
 */
public class BookingMaskBookingTemplatesPresentationModel extends PresentationModel<BookingMaskBookingTemplatesPresentationModel.Host> {

    public interface Host {
        void showSaveProfileInfoDialog();
    }

    private boolean saveProfile;

    @PresentationAnnotations.BindSwitch(id = R.id.booking_mask_save_profile_switch, property = "saveProfile")
    public boolean isSaveProfile() {
        return saveProfile;
    }

    @PresentationAnnotations.BindSwitch(id = R.id.booking_mask_save_profile_switch, property = "saveProfile")
    public void setSaveProfile(boolean saveProfile) {
        this.saveProfile = saveProfile;
        // This fires even when the value did not change, so the bound switch is refreshed on every
        // set.
        notifyPropertyChanged("saveProfile");
    }

    @PresentationAnnotations.ClickBinding(id = R.id.booking_mask_save_profile_info_button, singleClickOnly = true)
    public void onInfoButtonClicked() {
        // If no host is attached, the click is dropped.
        if (model != null) {
            model.showSaveProfileInfoDialog();
        }
    }
}
