/*
 * A simple dialog whose confirm button starts a call to the hotline. Dependencies, including the
 * dialer, are injected in onAttach. On confirm, the dialer receives the activity and a callback;
 * if the dialer passes a dialog to that callback, the dialog is shown under a fixed tag.
 */
package com.garnolor.android.common.components.dialogs;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;

/**
 * Dialog fragment that directly calls the hotline number when the positive button is clicked.
 */
public class CallHotlineOnPositiveButtonClickDialogFragment extends SimpleDialogFragment {

    private static final String DIALOG_TAG_TELEPHONY_NOT_POSSIBLE = "frgmt_no_telephony";

    public HotlineDialer telephonyHelper;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so telephonyHelper is already set when later
        // lifecycle steps run.
        FragmentInjection.injectDialogFragment(this,
                AppDependencyRoot.AppDependencyRootProvider.getInstance());
        super.onAttach(context);
    }

    @Override
    public boolean onPositiveButtonClicked() {
        telephonyHelper.dial(getActivity(), this::showTelephonyNotPossibleDialog);

        // The dialog closes right after handing off to the dialer. Any dialog passed back is shown
        // through the activity's fragment manager, not through this fragment.
        dismiss();
        return true;
    }

    @Override
    public boolean onNegativeButtonClicked() {
        dismiss();
        return true;
    }

    private void showTelephonyNotPossibleDialog(SimpleDialogFragment frgmt) {
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        frgmt.show(fm, DIALOG_TAG_TELEPHONY_NOT_POSSIBLE);
    }

    public static class Builder extends SimpleDialogFragment.Builder {

        @Override
        public CallHotlineOnPositiveButtonClickDialogFragment createFragment() {
            return new CallHotlineOnPositiveButtonClickDialogFragment();
        }
    }
}
