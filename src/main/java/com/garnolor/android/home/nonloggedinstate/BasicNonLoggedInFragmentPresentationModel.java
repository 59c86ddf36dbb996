package com.garnolor.android.home.nonloggedinstate;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

/**
 * Basic Presentation Model for all non-logged in state fragments.
 */
public class BasicNonLoggedInFragmentPresentationModel<A extends NonLoggedInActions> extends PresentationModel<A> {
    /**
     * These property names link each setter's notification to the bindings that declare the same
     * property.
     */
    private static final String PROPERTY_ICON = "PROPERTY_ICON";
    private static final String PROPERTY_DESCRIPTION = "PROPERTY_DESCRIPTION";
    private static final String PROPERTY_REGISTRATION_BUTTON = "PROPERTY_REGISTRATION_BUTTON";
    private static final String PROPERTY_TITLE = "PROPERTY_TITLE";
    private static final String PROPERTY_LOGIN_BUTTON = "PROPERTY_LOGIN_BUTTON";

    /**
     * All ids start at 0 until the fragment's onCreate sets them from its arguments.
     */
    private int iconRes;
    private int titleRes;
    private int descRes;
    private int regButtonRes;
    private int loginButtonRes;

    @PresentationAnnotations.BindText(property = PROPERTY_DESCRIPTION, id = R.id.description_tv)
    public CharSequence bindDescription() {
        // uiListener must be set before any text binding runs. BasicNonLoggedInFragment sets it in
        // bindViewsToModel.
        return uiListener.getString(descRes);
    }

    @PresentationAnnotations.ImageBinding(property = PROPERTY_ICON, id = R.id.icon_iv)
    public int bindIcon() {
        return iconRes;
    }

    /**
     * singleClickOnly is set on both click bindings, so repeated taps should not open the login
     * activity more than once.
     */
    @PresentationAnnotations.ClickBinding(singleClickOnly = true, id = R.id.login_button)
    public void bindMyHrsLoginClick() {
        model.onMyHrsLogInButtonClicked();
    }

    @PresentationAnnotations.BindText(property = PROPERTY_REGISTRATION_BUTTON, id = R.id.registration_button)
    public CharSequence bindRegistrationButton() {
        return uiListener.getString(regButtonRes);
    }

    @PresentationAnnotations.ClickBinding(singleClickOnly = true, id = R.id.registration_button)
    public void bindRegistrationClick() {
        model.onRegistrationButtonClicked();
    }

    @PresentationAnnotations.BindText(property = PROPERTY_TITLE, id = R.id.title_tv)
    public CharSequence bindTitle() {
        return uiListener.getString(titleRes);
    }

    @PresentationAnnotations.BindText(property = PROPERTY_LOGIN_BUTTON, id = R.id.login_button)
    public CharSequence bindLoginButton() {
        return uiListener.getString(loginButtonRes);
    }

    /**
     * Set the res id of description
     *
     * @param descriptionRes A string resource file id for the fragment description.
     */
    public void setDescriptionRes(@StringRes final int descriptionRes) {
        // The field is updated before the notification, so a binding re-read during the
        // notification sees the new id.
        this.descRes = descriptionRes;
        notifyPropertyChanged(PROPERTY_DESCRIPTION);
    }

    /**
     * Set the res id of icon
     *
     * @param icon A drawable resource file id for the fragment icon
     */
    public void setIconRes(@DrawableRes final int icon) {
        this.iconRes = icon;
        notifyPropertyChanged(PROPERTY_ICON);
    }

    public void setLoginButtonRes(@StringRes final int loginButton) {
        this.loginButtonRes = loginButton;
        notifyPropertyChanged(PROPERTY_LOGIN_BUTTON);
    }

    /**
     * Set the res id of registration button
     *
     * @param registrationButton A string resource file id for the registration button label
     */
    public void setRegistrationButtonRes(@StringRes final int registrationButton) {
        this.regButtonRes = registrationButton;
        notifyPropertyChanged(PROPERTY_REGISTRATION_BUTTON);
    }

    /**
     * Set the res id of title
     *
     * @param title A string resource file id for the fragment title.
     */
    public void setTitleRes(@StringRes final int title) {
        this.titleRes = title;
        notifyPropertyChanged(PROPERTY_TITLE);
    }
}
