/*
 * Shows a bottom sheet that offers three ways to reach group travel support: phone, email and a
 * web portal. newInstance stores the localized title and message as arguments, and onAttach
 * injects the dialer and the contact source before the base class attaches. onCreateView adds the
 * three buttons to the base view's button bar, and onClick dispatches by button id to the matching
 * action. Each action reads its target from groupTravelSupportProvider and logs a click event
 * whose position matches the button's place in the bar.
 */
package com.garnolor.android.grouptravel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnolor.android.common.components.bottomsheet.SimpleBottomSheetDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot.ModuleDependencyRootProvider;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.support.SupportContacts;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.AutomaticLinearLayout;
import com.garnolor.enterprise.R;

public class GroupTravelBottomSheet extends SimpleBottomSheetDialogFragment {
    /**
     * Fragment tag and request code for the dialog shown when the device cannot place calls;
     * callPhoneNumber uses both.
     */
    private static final String TAG_CALL_NOT_SUPPORTED_DIALOG = "call_not_supported_tag";
    private static final int REQUEST_CODE_CALL_NOT_SUPPORTED_DIALOG = 124;

    /**
     * Set by GroupTravelBottomSheetInjector during onAttach; stays null until then, so no click
     * handler may run earlier.
     */
    public HotlineDialer telephonyHelper;

    public SupportContacts groupTravelSupportProvider;

    /**
     * Each button's id must match a case in onClick, otherwise a tap reaches only super.onClick;
     * the fragment itself is the wrapped listener.
     */
    private void addButtons(AutomaticLinearLayout buttonBar) {
        Button callUs = addButton(buttonBar, getString(R.string.GroupTravel_Call_Us));
        callUs.setId(R.id.callUsButton);
        callUs.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        Button emailUs = addButton(buttonBar, getString(R.string.GroupTravel_Email_Us));
        emailUs.setId(R.id.emailUsButton);
        emailUs.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        Button visitPortal = addButton(buttonBar, getString(R.string.GroupTravel_Visit_Portal));
        visitPortal.setId(R.id.visitPortalButton);
        visitPortal.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        // Forced vertical so the three labels stack instead of sharing one row.
        buttonBar.setForcedOrientation(LinearLayout.VERTICAL);
        setupButtonBarPadding(buttonBar);
    }

    /**
     * The dialer receives a callback that gets a ready-made "not supported" dialog; the sheet
     * shows it with itself as target fragment under request code 124, so any result comes back
     * here.
     */
    private void callPhoneNumber() {
        telephonyHelper.dialNumber(
                getActivity(),
                groupTravelSupportProvider.getPhone(),
                phoneNumberNotSupportedDialog -> {
                    phoneNumberNotSupportedDialog.setTargetFragment(GroupTravelBottomSheet.this, REQUEST_CODE_CALL_NOT_SUPPORTED_DIALOG);
                    phoneNumberNotSupportedDialog.show(getFragmentManager(), TAG_CALL_NOT_SUPPORTED_DIALOG);
                }
        );

        // Positions 1, 2 and 3 follow the top-to-bottom order of the buttons added in addButtons.
        trackElementClick(1, "Call Us");
    }


    /**
     * Resolves the strings with the given context now, so the arguments already hold localized
     * text when the sheet is restored.
     */
    public static GroupTravelBottomSheet newInstance(Context context) {
        GroupTravelBottomSheet dialog = new GroupTravelBottomSheet();
        Bundle args = new Bundle();
        args.putString("arg_title", context.getString(R.string.GroupTravel_Title));
        args.putString("arg_message", context.getString(R.string.GroupTravel_Description));
        dialog.setArguments(args);
        return dialog;
    }

    private void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + groupTravelSupportProvider.getEmail()));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.GroupTravel_EmailSubject));
        startActivity(Intent.createChooser(emailIntent, getString(R.string.Intent_SendEmail)));

        trackElementClick(2, "E-Mail Us");
    }

    /**
     * Shares the "MICE banner" category with trackShowDialog, which uses position 0 and label
     * "view" for the impression.
     */
    private void trackElementClick(int position, String label) {
        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "MICE banner", position, label);
        TrackingManager.getInstance().trackEventWithParams(
                TrackingConstants.Event.CLICK_ELEMENT,
                params);
    }

    private void trackShowDialog() {
        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "MICE banner", 0, "view");
        TrackingManager.getInstance().trackEventWithParams(
                TrackingConstants.Event.APP_ELEMENT_VIEW,
                params);

    }

    private void visitPortal() {
        Intent visitPortalIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(groupTravelSupportProvider.getLink()));
        startActivity(visitPortalIntent);

        trackElementClick(3, "Visit Our Portal");
    }


    /**
     * Injection runs before super.onAttach, so both fields are filled before onCreateView or any
     * click can use them.
     */
    @Override
    public void onAttach(Context context) {
        FragmentInjection.injectDialogFragment(this, ModuleDependencyRootProvider.getInstance());
        super.onAttach(context);

    }

    @Override
    public void onClick(View view) {
        // Unknown ids skip every case, and super.onClick still runs afterwards for all clicks.
        switch (view.getId()) {
            case R.id.callUsButton:
                callPhoneNumber();
                break;
            case R.id.emailUsButton:
                sendEmail();
                break;
            case R.id.visitPortalButton:
                visitPortal();
                break;
        }
        super.onClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base view may be null; then no buttons are added. The cast assumes button_bar is an
        // AutomaticLinearLayout.
        if(view != null) {
            addButtons((AutomaticLinearLayout) view.findViewById(R.id.button_bar));
        }

        // savedInstanceState is null only on first creation, so recreating the sheet after a
        // configuration change does not log a second impression.
        if (savedInstanceState == null) {
                trackShowDialog();
        }

        return view;
    }

}
