/*
 * Saves a MyHrsProfile synchronously by calling checkPassword on the store with the store's
 * current password, so the account keeps its existing password while the profile fields change.
 */
package com.garnolor.android.common.myhrs

import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Result2
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.UseCaseRunner

class SaveMyHrsAccountUseCase(private val myHrsAccountManager: MyHrsAccountStore) :
    SyncUseCase<MyHrsProfile, Result2<Boolean, HRSException>> {

    override fun execute(param: MyHrsProfile): Result2<Boolean, HRSException> {
        // HRSException::class.java names the expected failure type, matching the error side of the
        // returned Result2.
        return UseCaseRunner.runCatchingExpected(myHrsAccountManager, HRSException::class.java) {
            myHrsAccountManager.checkPassword(
                param,
                myHrsAccountManager.password
            )
        }

    }
}
