/*
 * Exposes the synchronous password-change use case to coroutine callers by moving its blocking
 * store call onto the IO dispatcher and returning its Result2 unchanged.
 */
package com.garnolor.android.myhrs.account.logindetails

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Result2
import com.garnolor.android.common.usecase.ResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeMyHrsPasswordWithCoroutinesUseCase(
    private val changeMyHrsPasswordUseCase: ChangeMyHrsPasswordUseCase
) : ResultUseCase<MyHrsPasswordHolder, Unit, HRSException> {

    /**
     * withContext suspends the caller until the IO work ends, so main-thread callers are not
     * blocked.
     */
    override suspend fun execute(params: MyHrsPasswordHolder): Result2<Unit, HRSException> = withContext(Dispatchers.IO) {
        changeMyHrsPasswordUseCase.execute(params)
    }
}
