/*
 * Delivers corporate account status events to listeners, with each kind of status mapped to one
 * callback method.
 */
package com.garnolor.android.common.corporate

import com.garnolor.android.common.app.ObserverRegistry

class CorporateAccountStatusHandler : ObserverRegistry<CorporateAccountListener, CorporateAccountStatusHandler.Status>() {

    sealed class Status {
        object Activated : Status()
        object Deactivated : Status()
        /**
         * Carries the error code that is passed unchanged to onCorporateAccountError.
         */
        class Failed(val errorCode: Int) : Status()
    }

    /**
     * Because Status is sealed, this when covers every subtype without an else branch.
     */
    override fun dispatch(callback: CorporateAccountListener, event: Status) {
        when (event) {
            is Status.Activated -> callback.onCorporateAccountActivated()
            is Status.Deactivated -> callback.onCorporateAccountDeactivated()
            is Status.Failed -> callback.onCorporateAccountError(event.errorCode)
        }
    }
}
