/*
 * Runs SaveMyHrsAccountUseCase from a coroutine by shifting its blocking call onto a background
 * dispatcher.
 */
package com.garnolor.android.common.myhrs

import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Result2
import com.garnolor.android.common.usecase.ResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveMyHrsAccountWithCoroutinesUseCase(private val saveMyHrsAccountUseCase: SaveMyHrsAccountUseCase) :
    ResultUseCase<MyHrsProfile, Boolean, HRSException> {

    /**
     * The caller suspends until the synchronous save finishes, and its Result2 is returned
     * unchanged.
     */
    override suspend fun execute(param: MyHrsProfile): Result2<Boolean, HRSException> = withContext(Dispatchers.Default) {
        saveMyHrsAccountUseCase.execute(param)
    }

}
