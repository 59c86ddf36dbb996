/*
 * Turns each Outcome of a password-change call into one of four screen states that the
 * login-details view model observes.
 */
package com.garnolor.android.myhrs.account.logindetails

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Outcome

/**
 * Maps the data received from the [Outcome] received from our [ChangeMyHrsPasswordWithCoroutinesUseCase]
 * to states.
 */
sealed class ChangePasswordState {
    object Loading : ChangePasswordState()
    object Success : ChangePasswordState()
    object Failure : ChangePasswordState()
    object OldPasswordError : ChangePasswordState()

    companion object {
        /**
         * Empty means the call is still running, an Error with code -7000 becomes OldPasswordError
         * and any other error becomes Failure, and a Value becomes Success.
         */
        fun toState(status: Outcome<Unit, HRSException>): ChangePasswordState = when (status) {
            is Outcome.Empty -> Loading
            is Outcome.Error -> {
                if (status.error.code == -7000) {
                    OldPasswordError
                } else {
                    Failure
                }
            }
            is Outcome.Value -> Success
        }
    }
}
