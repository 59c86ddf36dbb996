/*
 * Connects the login-details screen's views to LoginDetailsViewModel through annotated getter and
 * setter methods, each keyed by a property string that must match the key fired on change. Both
 * password fields keep their text in BoundProperty objects, and the setter overloads pass user
 * edits to them. The remaining screen state lives in observable properties whose setters fire
 * their key so the view re-reads the matching getter. A save click goes to viewModel.submit, and
 * results come back as toast, navigation and tracking calls.
 */
package com.garnolor.android.myhrs.account.logindetails

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindFocus
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindProgressVisibility
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindableErrorProperty
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding
import com.garnolor.android.common.viewbinder.BoundProperty
import com.garnolor.android.common.viewbinder.ObservableProperty
import com.garnolor.android.common.viewbinder.ViewBinder
import com.garnolor.enterprise.R

/**
 * View binder for Password change screen.
 *
 */
class LoginDetailsViewBinder(viewModel: LoginDetailsViewModel,
                            val navigationHandler: LoginDetailsNavigator,
                            val trackingHandler: LoginDetailsTracker): ViewBinder<LoginDetailsViewModel>(viewModel) {

    /**
     * The key passed here must equal the property string in the old-password BindText annotations,
     * or the field and the holder stop syncing.
     */
    val oldPasswordBinder = BoundProperty<String>(this, boundPropertyKeys = *arrayOf("propertyOldPassword"))
    // Each delegate notifies its bound property key whenever a new value is set
    var oldPasswordError: Boolean by ObservableProperty<Boolean> { firePropertyChange("propertyOldPasswordError") }
    /**
     * The key must equal the property string used by both new-password BindText methods.
     */
    var newPasswordBinder = BoundProperty<String>(this, boundPropertyKeys = *arrayOf("propertyNewPassword"))
    var username: String by ObservableProperty<String> { firePropertyChange("propertyUsername") }
    var isProgressBarVisible: Boolean by ObservableProperty<Boolean> { firePropertyChange("propertyProgressBarVisibility") }
    var verifyPasswordWithHints: Boolean by ObservableProperty<Boolean> { firePropertyChange("propertyVerifyPasswordHintsView") }
    var oldPasswordFocus: Boolean by ObservableProperty<Boolean> { firePropertyChange("propertyOldPasswordFieldFocus") }
    var newPasswordFocus: Boolean by ObservableProperty<Boolean> { firePropertyChange("propertyNewPasswordFieldFocus") }

    /**
     * The getter supplies the field's displayed text from the holder.
     */
    @BindText(id = R.id.accessDataNewPassword, property = "propertyNewPassword")
    fun bindNewPassword() = newPasswordBinder.value

    /**
     * The setter overload takes text the user typed and hands it to setValueWithListener.
     */
    @BindText(id = R.id.accessDataNewPassword, property = "propertyNewPassword")
    fun bindNewPassword(value: String) = newPasswordBinder.setValueWithListener(value)

    @BindText(id = R.id.accessDataOldPassword, property = "propertyOldPassword")
    fun bindOldPassword() = oldPasswordBinder.value

    @BindText(id = R.id.accessDataOldPassword, property = "propertyOldPassword")
    fun bindOldPassword(value: String) = oldPasswordBinder.setValueWithListener(value)

    /**
     * Fired by propertyOldPasswordError: a true flag yields the localized wrong-password message,
     * a false flag yields an empty string.
     */
    @BindableErrorProperty(id = R.id.accessDataOldPassword, property = "propertyOldPasswordError")
    fun bindOldPasswordError() =
            if (oldPasswordError)
                viewHost.getString(R.string.MyHRS_Account_Edit_Access_Data_Old_Password_Wrong)
            else ""

    @BindText(id = R.id.accessDataUsername, property = "propertyUsername")
    fun bindUsername() = username

    @BindProgressVisibility(id = R.id.progressBar, property = "propertyProgressBarVisibility")
    fun bindProgressBarVisibility() = isProgressBarVisible

    /**
     * Controls visibility of the password-hints label from verifyPasswordWithHints.
     */
    @BindVisibility(id = R.id.accessDataPasswordChangeHintsLabel, property = "propertyVerifyPasswordHintsView")
    fun bindVerifyPasswordHintsView() = verifyPasswordWithHints

    /**
     * Focus getters let the view model move input focus by setting these flags, which fire their
     * keys.
     */
    @BindFocus(id = R.id.accessDataOldPassword, property = "propertyOldPasswordFieldFocus")
    fun bindOldPasswordFocus() = oldPasswordFocus

    @BindFocus(id = R.id.accessDataNewPassword, property = "propertyNewPasswordFieldFocus")
    fun bindNewPasswordFocus() = newPasswordFocus

    /**
     * Saves the password changes.
     */
    @ClickBinding(id = R.id.saveButton)
    fun onSaveButtonClick() = viewModel.submit()

    /**
     * Navigate back.
     */
    fun navigateBack() = navigationHandler.navigateBack()

    /**
     * Navigate to the ExitDialog.
     */
    fun navigateToNextStep() = navigationHandler.navigateToExitDialog()

    fun hideKeyboard() = viewHost.hideKeyboard()

    /**
     * Forwards to viewModel.onInputChanged, not submit; only onSaveButtonClick calls submit.
     */
    fun submitChanges() = viewModel.onInputChanged()

    fun trackPageView() = trackingHandler.trackAccessData()

    fun showSaveFailure() = viewHost.showToast(R.string.MyHRS_Account_Edit_Save_Failure, 0)

    /**
     * Shows the success toast first, then leaves the screen through the navigator.
     */
    fun showSaveSuccess() {
        viewHost.showToast(R.string.MyHRS_Account_Edit_Save_Success, 0)
        navigationHandler.navigateBack()
    }

}
