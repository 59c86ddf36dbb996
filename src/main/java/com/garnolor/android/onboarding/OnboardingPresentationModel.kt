/*
 * Holds the visibility of the onboarding button groups and turns view clicks into Listener calls.
 * At first the register/login group is shown and the OK button is hidden. The smart-lock result
 * then swaps them so that exactly one group is visible. Views are bound through annotations, and
 * each property name in BindVisibility must match the string passed to notifyPropertyChanged for
 * the bound view to update.
 */
package com.garnolor.android.onboarding

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding
import com.garnolor.android.common.presentationmodel.PresentationModel
import com.garnolor.enterprise.R

class OnboardingPresentationModel : PresentationModel<OnboardingPresentationModel.Listener?>() {

    private var canSignInWithSmartlock = false

    @get:BindVisibility(id = R.id.okLetsGoButton, property = "okLetsGoButton")
    var okLetsGonButtonVisible = false
        private set

    @get:BindVisibility(id = R.id.registerAndLoginButtons, property = "registerAndLoginButtons")
    var registerAndLoginButtonsVisible = true
        private set

    /**
     * Example: true hides register/login and shows the OK button. False keeps the initial layout.
     */
    fun onSmartLockCheckResult(canSignInWithSmartlock: Boolean) {
        this.canSignInWithSmartlock = canSignInWithSmartlock
        setRegisterAndLoginButtonsVisible(!canSignInWithSmartlock)
        setOkLetsGonButtonVisible(canSignInWithSmartlock)
    }

    /**
     * The string passed here must match the BindVisibility property, or the button's view is not
     * refreshed.
     */
    private fun setOkLetsGonButtonVisible(okLetsGonButtonVisible: Boolean) {
        this.okLetsGonButtonVisible = okLetsGonButtonVisible
        notifyPropertyChanged("okLetsGoButton")
    }

    private fun setRegisterAndLoginButtonsVisible(registerAndLoginButtonsVisible: Boolean) {
        this.registerAndLoginButtonsVisible = registerAndLoginButtonsVisible
        notifyPropertyChanged("registerAndLoginButtons")
    }

    /**
     * Clicks do nothing while no Listener model is set. The same applies to every click handler
     * below.
     */
    @ClickBinding(id = R.id.okLetsGoButton)
    fun userClickedOkLetsGoButton() {
        model?.proceedToSearchMask()
    }

    @ClickBinding(id = R.id.loginButton)
    fun userClickedLoginButton() {
        model?.proceedToLogin()
    }

    @ClickBinding(id = R.id.registerButton)
    fun userClickedRegisterButton() {
        model?.proceedToRegister()
    }

    @ClickBinding(id = R.id.skipButton)
    fun userClickedSkipButton() {
        model?.skipOnboarding()
    }

    interface Listener {
        fun proceedToSearchMask()
        fun proceedToLogin()
        fun proceedToRegister()
        fun skipOnboarding()
    }
}
