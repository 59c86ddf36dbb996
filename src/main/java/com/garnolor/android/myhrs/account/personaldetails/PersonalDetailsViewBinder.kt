/*
 * Connects the view model to the screen. A click on the save menu item hides the keyboard and
 * emits the save trigger. The isRequestInProgress property refreshes the loading and save-button
 * bindings whenever it changes. The other public methods pass work on to the navigator, the
 * tracking handler or the host for navigation, dialogs, tracking and toasts.
 */
package com.garnolor.android.myhrs.account.personaldetails

import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.viewbinder.ObservableProperty
import com.garnolor.android.common.viewbinder.ViewBinder
import com.garnolor.enterprise.R

class PersonalDetailsViewBinder(viewModel: PersonalDetailsActivityViewModel,
        private val navigationHandler: PersonalDetailsNavigator,
        private val trackingHandler: PersonalDetailsTrackingHandler)
    : ViewBinder<PersonalDetailsActivityViewModel>(viewModel) {

    // Every change rebinds the properties that depend on it
    var isRequestInProgress: Boolean by ObservableProperty<Boolean> {
        arrayOf(
                "PROPERTY_LOADING",
                "PROPERTY_SAVE_BUTTON_ENABLED"
        ).forEach(::bindProperty)
    }

    @PresentationAnnotations.ClickBinding(id = R.id.saveMenuItem)
    fun onSaveButtonClick() {
        saveChanges()
    }

    @PresentationAnnotations.VisibilityBinding(id = 2131297464, property = "PROPERTY_SAVE_BUTTON_ENABLED")
    fun isLoadingShown() = isRequestInProgress

    @PresentationAnnotations.BindProperty(id = R.id.saveMenuItem, property = "PROPERTY_LOADING")
    fun isSaveButtonEnabled() = !isRequestInProgress

    fun navigateBack() {
        navigationHandler.navigateToResult()
    }

    fun openRelatedScreen() {
        navigationHandler.navigateToResult(7)
    }

    fun showExitDialog() {
        navigationHandler.showExitDialog()
    }

    fun openTertiaryScreen() {
        navigationHandler.showReloginDialog()
    }

    fun checkDataChanged() {
        viewModel.triggerDataChangedCheck()
    }

    fun trackScreenView() {
        trackingHandler.trackPersonalSettings()
    }

    fun showSaveFailure() {
        host.showToast(R.string.MyHRS_Account_Edit_Save_Failure, 0)
    }

    /**
     * The toast comes first, then navigateBack closes the screen with the navigator's default
     * result.
     */
    fun showSaveSuccess() {
        host.showToast(R.string.MyHRS_Account_Edit_Save_Success, 0)
        navigateBack()
    }

    /**
     * The keyboard is hidden before the save trigger is emitted.
     */
    private fun saveChanges() {
        host.hideKeyboard()
        viewModel.triggerSave()
    }

}
