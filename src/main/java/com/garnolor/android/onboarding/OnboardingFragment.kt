/*
 * Runs the onboarding screen's logic between its presentation model and the host activity. On
 * attach it injects dependencies, runs the smart-lock check once, and keeps the host as
 * ActionCallbacks when the host implements that interface. The check result goes to the
 * presentation model, which switches which buttons are shown. Button clicks come back from the
 * model through its Listener methods here. Each of them marks onboarding finished, asks the host
 * to navigate, and then records a tracking event.
 */
package com.garnolor.android.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import com.garnolor.android.common.onboarding.OnboardingStateManager
import com.garnolor.android.common.onboarding.OnboardingTracker
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel
import com.garnolor.android.common.presentationmodel.ViewBindings.PresentationModel2
import com.garnolor.android.common.smartlock.SmartLockCheckUseCase
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.enterprise.R
import javax.inject.Inject

class OnboardingFragment : BasicFragmentWithPresentationModel<OnboardingPresentationModel>(),
    OnboardingPresentationModel.Listener {

    private lateinit var useCaseExecutor: UseCaseExecutor
    /**
     * This stays null when the hosting context does not implement ActionCallbacks. Navigation is
     * then skipped, but the finished state and tracking are still recorded.
     */
    private var actionCallbacks: ActionCallbacks? = null

    @Inject
    lateinit var smartLockCheckUseCase: SmartLockCheckUseCase

    @Inject
    lateinit var onboardingHelper: OnboardingStateManager

    @Inject
    lateinit var onboardingTracker: OnboardingTracker

    @Inject
    lateinit var useCaseExecutorBuilder: UseCaseExecutor.ExecutorBuilder

    override fun getLayoutRes(): Int {
        return R.layout.onboarding_fragment
    }

    private fun handleSmartLockCheckResult(canSignInWithSmartLock: Boolean) {
        // The safe call skips the update when no presentation model is set.
        presentationModel?.onSmartLockCheckResult(canSignInWithSmartLock)
    }

    override fun bindViewsToModel(view: View, onPropertyChangedListener: PresentationModel2) {
        super.bindViewsToModel(view, onPropertyChangedListener)
        // Registering this fragment as the model's listener is what lets clicks in
        // OnboardingPresentationModel reach the proceed methods below.
        presentationModel.model = this
        presentationModel.propertyListener = onPropertyChangedListener
        onPropertyChangedListener.refreshUnflagged()
    }

    override fun onAttach(context: Context) {
        inject()

        super.onAttach(context)

        // The executor sends each result of smartLockCheckUseCase to handleSmartLockCheckResult
        // and is tied to this fragment through forLifecycle.
        useCaseExecutor = useCaseExecutorBuilder
            .withHandlerFun(smartLockCheckUseCase) { handleSmartLockCheckResult(it) }
            .forLifecycle(this)

        // The check runs on every attach, and the callback cast is done afterwards.
        useCaseExecutor.executeWithoutInput(smartLockCheckUseCase)
        actionCallbacks = context as? ActionCallbacks
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, including when returning to it.
        onboardingTracker.trackOnboardingScreen(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view creation marks onboarding as started, including recreations.
        onboardingHelper.markOnboardingStarted()
        bindViewsToModel(view, PresentationModel2())
    }

    /**
     * The finished state is stored before navigating, because navigation finishes the host
     * activity. This method and skipOnboarding both go home with a transition and differ only in
     * the tracked event.
     */
    override fun proceedToSearchMask() {
        onboardingHelper.markOnboardingFinished()
        actionCallbacks?.navigateToHome(true)
        onboardingTracker.trackLetsGoClick()
    }

    override fun proceedToLogin() {
        onboardingHelper.markOnboardingFinished()
        actionCallbacks?.navigateToLogin(false)
        onboardingTracker.trackLoginClick()
    }

    /**
     * Register uses the same login route as proceedToLogin, with registrationOnly set to true.
     */
    override fun proceedToRegister() {
        onboardingHelper.markOnboardingFinished()
        actionCallbacks?.navigateToLogin(true)
        onboardingTracker.trackRegisterClick()
    }

    override fun skipOnboarding() {
        onboardingHelper.markOnboardingFinished()
        actionCallbacks?.navigateToHome(true)
        onboardingTracker.trackSkipClick()
    }

    /**
     * Implemented by the hosting activity (OnboardingActivity) to perform the actual screen
     * changes.
     */
    interface ActionCallbacks {
        fun navigateToHome(withTransition: Boolean)
        fun navigateToLogin(registrationOnly: Boolean)
    }

    override fun createPresentationModel(): OnboardingPresentationModel {
        return OnboardingPresentationModel()
    }
}
