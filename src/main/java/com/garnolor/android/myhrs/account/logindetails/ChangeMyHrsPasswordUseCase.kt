/*
 * Changes the account password synchronously: execute passes the holder's old and new passwords to
 * the account store, and UseCaseRunner, given HRSException as the expected error type, wraps the
 * call's outcome into a Result2.
 */
package com.garnolor.android.myhrs.account.logindetails

import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Result2
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.UseCaseRunner

class ChangeMyHrsPasswordUseCase(
    private val myHrsAccountManager: MyHrsAccountStore
) : SyncUseCase<MyHrsPasswordHolder, Result2<Unit, HRSException>> {

    override fun execute(param: MyHrsPasswordHolder): Result2<Unit, HRSException> =
        UseCaseRunner.runCatchingExpected(myHrsAccountManager, HRSException::class.java) {
            // Both passwords must be set before execute is called, because the !! assertions throw
            // on null.
            myHrsAccountManager.storeCredentials(param.oldPassword!!, param.newPassword!!)
        }
}
