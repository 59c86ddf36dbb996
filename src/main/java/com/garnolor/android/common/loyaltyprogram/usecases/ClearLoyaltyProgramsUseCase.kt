/*
 * Takes no input, returns nothing, and only asks the injected LoyaltyProgramProvider to refresh
 * its loyalty flags.
 */
package com.garnolor.android.common.loyaltyprogram.usecases

import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider
import com.garnolor.android.common.usecase.SyncUseCase

class ClearLoyaltyProgramsUseCase(private val loyaltyProgramsManager: LoyaltyProgramProvider) : SyncUseCase<Unit, Unit> {

    override fun execute(param: Unit) {
        loyaltyProgramsManager.refreshLoyaltyFlags()
    }
}
