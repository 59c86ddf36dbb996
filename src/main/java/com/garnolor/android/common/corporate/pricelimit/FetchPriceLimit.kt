/*
 * Builds a price-limit request from the hotel's location and the company's main customer key and
 * sends it through the SOAP request manager. The send runs inside
 * UseCaseRunner.runCatchingExpected with HRSException as the expected failure type, and the
 * outcome comes back as a SuccessOrFailure.
 */
package com.garnolor.android.common.corporate.pricelimit

import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProvider
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIPriceLimitRequest
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIPriceLimitResponse
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager
import com.garnolor.android.common.usecase.SuccessOrFailure
import com.garnolor.android.common.usecase.SyncUseCase
import com.garnolor.android.common.util.UseCaseRunner

/**
 * Asks the service for the company's price limit at the hotel's location. Without a limit the
 * result is a price with no amount, which no offer exceeds.
 */
class FetchPriceLimit(
        private val soapController: SoapRequestManager,
        private val customerKeyProvider: CorporateCustomerKeyProvider
) : SyncUseCase<HRSHotelDetail?, SuccessOrFailure<HRSPrice, HRSException>> {

    /**
     * A null hotel still sends a request, with every location field left null.
     */
    override fun execute(hotel: HRSHotelDetail?): SuccessOrFailure<HRSPrice, HRSException> {
        val request = HRSCIPriceLimitRequest()
        request.location = HRSLocation().apply {
            locationId = hotel?.locationId
            iso3Country = hotel?.iso3Country
            geoPosition = hotel?.geoPosition
        }
        // When the provider has no key, the request still goes out with an empty key instead of
        // null.
        request.mainCustomerKey = customerKeyProvider.customerKey ?: ""
        // A response of another type, or one without a customer limit, gives a new HRSPrice rather
        // than a failure.
        return UseCaseRunner.runCatchingExpected(soapController, HRSException::class.java) { controller ->
            (controller.send(request) as? HRSCIPriceLimitResponse)?.priceLimitCustomer ?: HRSPrice()
        }
    }
}
