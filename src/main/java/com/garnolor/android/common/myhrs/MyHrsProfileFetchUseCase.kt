/*
 * Returns the profile currently held by the injected MyHrsAccountStore, or null when it holds
 * none.
 */
package com.garnolor.android.common.myhrs

import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.usecase.SuspendUseCase

class MyHrsProfileFetchUseCase(private val myHrsAccountManager: MyHrsAccountStore) :
    SuspendUseCase<MyHrsProfile?> {

    override suspend fun execute(): MyHrsProfile? {
        return myHrsAccountManager.profile
    }

}
