/*
 * Shows the booking-template section of the booking mask and acts as host for its presentation
 * model, which can ask it to open an info dialog about saving a profile. After the base class
 * binds the view, the fragment registers itself with the model, and from then on the model can
 * call showSaveProfileInfoDialog.
 */
package com.garnolor.android.reservationmask.fragments;

import android.os.Bundle;
import android.view.View;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.reservationmask.presentationmodel.BookingMaskBookingTemplatesPresentationModel;
import com.garnolor.enterprise.R;

public class BookingMaskBookingTemplatesFragment
        extends BookingMaskBaseFragment<BookingMaskBookingTemplatesPresentationModel>
        implements BookingMaskBookingTemplatesPresentationModel.Host {
    /**
     * The dialog is looked up and shown under this tag, so a dialog already in the fragment
     * manager is reused instead of built again.
     */
    private static final String SAVE_PROFILE_INFO_DIALOG_INFO_TAG = "saveProfileInfoDialogFragmentTag";

    public static BookingMaskBookingTemplatesFragment newInstance() {
        return new BookingMaskBookingTemplatesFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the bindings exist before the model can call
        // back into this host.
        presentationModel.setModel(this);
    }

    @Override
    public void showSaveProfileInfoDialog() {
        SimpleDialogFragment dialog = (SimpleDialogFragment) getFragmentManager().findFragmentByTag(SAVE_PROFILE_INFO_DIALOG_INFO_TAG);
        if (dialog == null) {
            dialog = new SimpleDialogFragment.Builder()
                    .setTitle(getString(R.string.Save_MyHrs_Booking_Profile_Info_Title))
                    .setMessage(getString(R.string.dialog_profile_info_about_profile_saving))
                    .setPositiveButtonText(getActivity().getResources().getString(R.string.Dialog_okButton))
                    .cancelable()
                    .build();
            // Making this fragment the dialog's target lets the dialog report back to it.
            dialog.setTargetFragment(this, 0);
        }
        dialog.show(getFragmentManager(), SAVE_PROFILE_INFO_DIALOG_INFO_TAG);
    }

    @Override
    public BookingMaskBookingTemplatesPresentationModel createPresentationModel() {
        return new BookingMaskBookingTemplatesPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.jolo_view_booking_mask_save_new_myhrs_profile;
    }
}
