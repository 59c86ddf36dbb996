/*
 * Shows a dialog saying the reservation cannot be cancelled in the app and offers to call the
 * hotline instead. newInstance fills the title, message and button labels from string resources
 * under the argument keys that SimpleDialogFragment reads. The positive button dials through the
 * injected HotlineDialer and the negative button just closes the dialog.
 */
package com.garnolor.android.reservationinfo;

import android.content.Context;
import android.os.Bundle;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.enterprise.R;

public class ReservationCancelDialogFragment extends SimpleDialogFragment {

    public static ReservationCancelDialogFragment newInstance(final Context context) {
        ReservationCancelDialogFragment fragment = new ReservationCancelDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putString("arg_title", context.getString(R.string.Reservation_Cancel_Cancellation));
        arguments.putString("arg_message", context.getString(R.string.Dialog_Error_CancelationNotPossibleTryHotline));
        arguments.putString("arg_neg_button_text", context.getString(R.string.Menu_Cancel));
        arguments.putString("arg_pos_button_text", context.getString(R.string.Menu_Call));

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Set by FragmentInjection in onAttach and used only when the positive button is pressed.
     */
    public HotlineDialer telephonyHelper;

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so the dialer is set before the rest of the
        // lifecycle runs.
        FragmentInjection.inject(this, ModuleDependencyRoot.Companion.getInstance());
        super.onAttach(context);
    }

    public ReservationCancelDialogFragment() {
        // mandatory
    }

    @Override
    public boolean onPositiveButtonClicked() {
        // shows the error dialog handed back by the dialer if the call cannot be made
        telephonyHelper.dial(getActivity(), fragment -> fragment.show(getActivity().getSupportFragmentManager(), "call_error"));
        dismiss();
        // Both buttons dismiss the dialog themselves and return true.
        return true;
    }

    @Override
    public boolean onNegativeButtonClicked() {
        dismiss();
        return true;
    }
}
