/*
 * Reports, as a synchronous use case, whether the onboarding state manager marks smart lock as
 * resolved.
 */
package com.garnolor.android.common.smartlock

import com.garnolor.android.common.onboarding.OnboardingStateManager
import com.garnolor.android.common.usecase.SyncUseCase

class SmartLockCheckUseCase(
        private val onBoardingHelper: OnboardingStateManager
) : SyncUseCase<Unit, Boolean> {

    override fun execute(param: Unit): Boolean {
        return onBoardingHelper.isSmartLockResolved
    }
}
