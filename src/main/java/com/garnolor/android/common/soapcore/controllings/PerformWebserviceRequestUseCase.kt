/*
 * Wraps one synchronous web service call as a use case: execute hands the request to the
 * SoapRequestManager's send inside UseCaseRunner.runCatchingExpected, with HRSException as the
 * expected error type, and returns the resulting Result2.
 */
package com.garnolor.android.common.soapcore.controllings

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse
import com.garnolor.android.common.usecase.Result2
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.UseCaseRunner

class PerformWebserviceRequestUseCase(
    private val webserviceOperationLandscape: SoapRequestManager
) : SyncUseCase<HRSRequest, Result2<HRSResponse, HRSException>> {

    override fun execute(param: HRSRequest): Result2<HRSResponse, HRSException> =
        UseCaseRunner.runCatchingExpected(webserviceOperationLandscape, HRSException::class.java) {
            it.send(param)
        }
}
