/*
 * Use case that wraps one call updating the shortcut introduction state; it takes no input and
 * returns nothing.
 */
package com.garnolor.android.home.usecase

import com.garnolor.android.common.featureintroduction.IntroductionPresenter
import com.garnolor.android.common.usecase.SyncUseCase

class FeatureIntroductionUseCase(
    private val featureIntroductionHelper: IntroductionPresenter
) : SyncUseCase<Unit, Unit> {

    override fun execute(params: Unit) {
        featureIntroductionHelper.updateShortcutIntroductionState()
    }
}
