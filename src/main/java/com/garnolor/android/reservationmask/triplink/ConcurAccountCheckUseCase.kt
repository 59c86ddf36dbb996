/*
 * Checks whether the orderer has a valid Concur account. It builds a validate-user request from
 * the corporate client's hrsId and the orderer's name and email. It then sends the request through
 * the SOAP manager inside UseCaseRunner.runCatchingExpected, with HRSException as the expected
 * failure type on the error side of the Result2.
 */
package com.garnolor.android.reservationmask.triplink

import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.HRSTriplinkValidateUserRequest
import com.garnolor.android.common.soapcore.baseclasses.response.HRSTriplinkValidateUserResponse
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager
import com.garnolor.android.common.usecase.Result2
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.UseCaseRunner

class ConcurAccountCheckUseCase(
    val webserviceOperationLandscape: SoapRequestManager,
    val corporateDataProvider: CorporateManager,
) : SyncUseCase<HRSHotelPerson, Result2<Boolean, HRSException>> {
    override fun execute(orderer: HRSHotelPerson): Result2<Boolean, HRSException> {
        val triplinkRequest = HRSTriplinkValidateUserRequest()
        // With no corporate client set, hrsId is sent as null.
        triplinkRequest.hrsId = corporateDataProvider.getClient()?.hrsId
        triplinkRequest.email = orderer.email
        triplinkRequest.firstName = orderer.firstName
        triplinkRequest.lastName = orderer.lastName

        return UseCaseRunner.runCatchingExpected(webserviceOperationLandscape, HRSException::class.java) { operationLandscape ->
            val result = operationLandscape.send(triplinkRequest)
            (result as? HRSTriplinkValidateUserResponse)?.valid ?: false
        }
    }
}
