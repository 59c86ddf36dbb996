package com.garnolor.android.home.nonloggedinstate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.ActivityPresentationListener;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.enterprise.R;

/**
 * Basic class for non-logged in state presentation fragments
 */
public abstract class BasicNonLoggedInFragment<P extends BasicNonLoggedInFragmentPresentationModel> extends BasicFragmentWithPresentationModel<P> implements NonLoggedInActions {

    /**
     * These keys are shared by createArgs and onCreate. Renaming one side only makes onCreate read
     * 0 for that resource.
     */
    private static final String ICON_RES_KEY = "icon_res";
    private static final String TITLE_RES_KEY = "title_res";
    private static final String DESC_RES_KEY = "desc_res";
    private static final String REGISTRATION_BUTTON_RES_KEY = "registration_button_res";

    /**
     * Creates argument-bundle for non-logged in state fragment.
     *
     * @param icon               A drawable resource file id for the fragment icon
     * @param title              A string resource file id for the fragment title
     * @param desc               A string resource file id for the fragment description
     * @param registrationButton A string resource file id for the registration button label
     */
    public static Bundle createArgs(@DrawableRes final int icon, @StringRes final int title, @StringRes final int desc, @StringRes final int registrationButton) {
        // Subclasses should pass this bundle to setArguments. onCreate reads getArguments()
        // without a null check.
        final Bundle args = new Bundle();
        args.putInt(ICON_RES_KEY, icon);
        args.putInt(TITLE_RES_KEY, title);
        args.putInt(DESC_RES_KEY, desc);
        args.putInt(REGISTRATION_BUTTON_RES_KEY, registrationButton);
        return args;
    }

    @Override
    public void bindViewsToModel(final View view, final ViewBindings.PresentationModel2 uiListener) {
        // A listener on the host activity is handed to the presentation model after super binds
        // the views. The text bindings resolve resource ids through its getString.
        super.bindViewsToModel(view, uiListener);
        presentationModel.setUiListener(new ActivityPresentationListener(requireActivity()));
        uiListener.refreshUnflagged();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key absent from the arguments reads as 0, which is stored as the resource id
        // unchanged.
        presentationModel.setIconRes(getArguments().getInt(ICON_RES_KEY));
        presentationModel.setTitleRes(getArguments().getInt(TITLE_RES_KEY));
        presentationModel.setDescriptionRes(getArguments().getInt(DESC_RES_KEY));
        presentationModel.setRegistrationButtonRes(getArguments().getInt(REGISTRATION_BUTTON_RES_KEY));
        presentationModel.setRegistrationButtonRes(getArguments().getInt(REGISTRATION_BUTTON_RES_KEY));
        // The login label is fixed here, not taken from the arguments.
        presentationModel.setLoginButtonRes(R.string.non_logged_in_state_login_button);
    }

    @Override
    public void onMyHrsLogInButtonClicked() {
        openLoginScreen();
    }

    @Override
    public void onRegistrationButtonClicked() {
        openRegistrationScreen();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new listener is created each time the view is created, so a recreated view is never
        // bound to a stale one.
        final ViewBindings.PresentationModel2 uiListener = new ViewBindings.PresentationModel2();
        bindViewsToModel(view, uiListener);
    }

    /**
     * Opens login screen through {@link MyHrsLoginActivity}
     */
    public void openLoginScreen() {
        final Intent intent = new Intent(getActivity(), MyHrsLoginActivity.class);
        // The origin comes from the subclass through getTrackingOrigin, so each non-logged-in
        // screen reports its own value.
        intent.putExtra("loginHrsOrigin", getTrackingOrigin());
        // Login and registration both use request code 42. A result handler cannot tell them apart
        // by code; only the showRegistrationOnly extra differs.
        HotelUtils.startActivityForResultWithHistory(getActivity(), intent, 42);
    }

    /**
     * Opens registration screen through {@link MyHrsLoginActivity}
     */
    public void openRegistrationScreen() {
        final Intent intent = new Intent(getActivity(), MyHrsLoginActivity.class);
        // This flag is the only difference from openLoginScreen's intent.
        intent.putExtra("showRegistrationOnly", true);
        intent.putExtra("loginHrsOrigin", getTrackingOrigin());
        HotelUtils.startActivityForResultWithHistory(getActivity(), intent, 42);
    }

    /**
     * Return tracking origin for this fragment, passed as login origin extra to the {@link MyHrsLoginActivity} activity
     */
    public abstract String getTrackingOrigin();
}
