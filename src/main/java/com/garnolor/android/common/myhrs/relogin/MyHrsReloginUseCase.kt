/*
 * Re-logs the stored MyHrs user by storing session data for the account's current user name
 * together with the given parameter. execute wraps that call in UseCaseRunner.runCatchingExpected
 * with HRSException as the expected type and returns a Result2 of Unit or HRSException.
 */
package com.garnolor.android.common.myhrs.relogin

import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Result2
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.UseCaseRunner

class MyHrsReloginUseCase(private val myHrsAccountManager: MyHrsAccountStore) : SyncUseCase<String?, Result2<Unit,HRSException>> {

    override fun execute(param: String?) =
        UseCaseRunner.runCatchingExpected(myHrsAccountManager, HRSException::class.java) {
            myHrsAccountManager.storeSessionData(myHrsAccountManager.userName, param)
        }
}
