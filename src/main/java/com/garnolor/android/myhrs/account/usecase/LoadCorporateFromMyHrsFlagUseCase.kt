package com.garnolor.android.myhrs.account.usecase

import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.RemoteConfigHelper

/**
 * Reads the flag that controls loading corporate info from MyHrs and returns its value.
 */
class LoadCorporateFromMyHrsFlagUseCase : SyncUseCase<Unit, Boolean> {
    companion object {
        /**
         * The remote config key whose boolean value is returned.
         */
        private const val LOAD_CORPORATE_KEY = "load_corporate_from_my_hrs"
    }

    /**
     * Synchronous read from RemoteConfigHelper, with no parameter needed.
     */
    override fun execute(param: Unit): Boolean {
        return RemoteConfigHelper.getBoolean(LOAD_CORPORATE_KEY)
    }
}
