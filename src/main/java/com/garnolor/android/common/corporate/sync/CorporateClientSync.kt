/*
 * Builds a client-configuration request from the customer key in the corporate setup data, and
 * turns the matching response into a CorporateClient that is passed to the listener. The base
 * class receives preferences named "corporate_client_preferences" together with the dispatcher.
 * onResponse maps the response through toCorporateClient, which fills the client fields itself and
 * hands the nested booking and hotel-search blocks to the other two extension functions. Each
 * mapper returns null, or leaves fields unset, when its source block is missing.
 */
package com.garnolor.android.common.corporate.sync

import android.content.Context

import com.garnolor.android.common.corporate.CorporateSyncBase.SyncCallback
import com.garnolor.android.common.corporate.dao.CorporateClient
import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration
import com.garnolor.android.common.corporate.dao.CorporateClientConfiguration
import com.garnolor.android.common.corporate.dao.CorporateClientHotelSearchConfiguration
import com.garnolor.android.common.corporate.dao.CorporateSetupData
import com.garnolor.android.common.remoteaccess.SyncDispatcher
import com.garnolor.android.common.soapcore.baseclasses.HRSBookingCIClientConfigType
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCIClientConfigType
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIClientConfigurationResponse
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse
import com.garnolor.android.common.corporate.util.CorporateRequests
import com.garnolor.android.common.util.PreferencesHelper

/**
 * Sync corporate client info to PreferencesHelper.
 */
class CorporateClientSync constructor(context: Context, requestHandlerInterface: SyncDispatcher) : CorporateSyncBase(PreferencesHelper(context, "corporate_client_preferences"), requestHandlerInterface) {

    /**
     * Returns null when the setup data is null or its customerKey is null or empty, so a
     * customerKey of "" yields no request.
     */
    override fun createRequest(data : CorporateSetupData?) : HRSRequest? {
        val id = data?.customerKey
        return when {
            // The isNullOrEmpty contract lets id be used as a non-null String in the else branch.
            id.isNullOrEmpty() -> null;
            else -> CorporateRequests.createClientConfigRequest(id)
        }
    }

    /**
     * A null response, or a response of any other type, fails the safe cast and is dropped without
     * notifying anyone.
     */
    override fun onResponse(response: HRSResponse?) {
        (response as? HRSCIClientConfigurationResponse)?.toCorporateClient()?.let { notifyListener(it) }
    }

    /**
     * The client reaches only a listener that implements this class's Listener; a callback of any
     * other type gets nothing.
     */
    fun notifyListener(client:CorporateClient) {
        (listener as? Listener)?.onSuccess(client)
    }

    interface Listener : SyncCallback<CorporateClient> {

    }

    /**
     * A null receiver gives null, so a missing booking block leaves bookingConfiguration null.
     */
    fun HRSBookingCIClientConfigType?.toBookingConfiguration() : CorporateClientBookingConfiguration? = this?.let {
        CorporateClientBookingConfiguration().also {conf ->
            conf.priceLimitPolicyHandling = priceLimitPolicyHandling
            conf.priceLimitExceptionReasons = priceLimitExceptionReasons
            conf.privateBookingsAllowed = privateBookingsAllowed
            conf.requireGuaranteedBooking = requireGuaranteedBooking
            conf.costCenterSelectionRequired = costCenterSelectionRequired
            // Only the three known values are kept as they are; any other string, such as "other",
            // or null becomes null.
            conf.invoiceAddressHandling = when(invoiceAddressHandling) {
                "suppressAddress"-> "suppressAddress"
                "useCompanyAddressAsInitialValue"->"useCompanyAddressAsInitialValue"
                "provideEmptyAddressFields"-> "provideEmptyAddressFields"
                else -> null
            }
        }
    }

    /**
     * A null receiver gives null; note that netRatesCountries is copied into
     * netRatesCountriesForMobile.
     */
    fun HRSHotelSearchCIClientConfigType?.toHotelSearchConfiguration() : CorporateClientHotelSearchConfiguration? = this?.let {
        CorporateClientHotelSearchConfiguration().also {conf ->
            conf.showPriceWithBreakfastIncluded = showPriceWithBreakfastIncluded
            conf.withAutomaticPerimeterSearch = withAutomaticPerimeterSearch
            conf.strictRoomTypeHandling = strictRoomTypeHandling
            conf.allowPackageOffers = allowPackageOffers
            conf.showRestrictedRatesInHotelDetails = showRestrictedRatesInHotelDetails
            conf.showRestrictedRatesInHotelList = showRestrictedRatesInHotelList
            conf.showNetRates = showNetRates
            conf.netRatesCountriesForMobile = netRatesCountries
            // Only the exact string "alwaysOnTop" gives true; any other mode, or null, gives
            // false.
            conf.corporateHotelsOnTopSorting = "alwaysOnTop" == contractedHotelsSortMode
        }
    }

    /**
     * Always returns a new CorporateClient; if ciClient or ciClientConfiguration is null, the
     * fields taken from that block are not set.
     */
    fun HRSCIClientConfigurationResponse.toCorporateClient() : CorporateClient = CorporateClient().also {c->
        c.closedShop = closedShop
        // A missing triplinkConnected becomes false, while closedShop is copied as it is.
        c.triplinkConnected = triplinkConnected ?: false
        ciClient?.let {
            c.name = it.name
            c.shortName = it.shortName
            c.clientType = it.clientType
            c.status = it.status
            // A missing companyId or costCenterId becomes 0, not null.
            c.companyId = it.companyId ?: 0
            c.companyName = it.companyName
            c.costCenterId = it.costCenterId ?: 0
            // Wrapped ids are unwrapped through value, and a null wrapper gives null.
            c.primaryClientConfigurationId = it.primaryClientConfigurationId?.value
        }
        ciClientConfiguration?.let {
            c.configuration = CorporateClientConfiguration().also {cc->
                cc.id = it.id?.value
                cc.name = it.name
                cc.status = it.status
                cc.lockBookerData = it.lockBookerData

                //booking config
                cc.bookingConfiguration = it.ciBookingClientConfiguration.toBookingConfiguration()

                cc.hotelSearchConfiguration = it.ciHotelSearchClientConfiguration.toHotelSearchConfiguration()
            }
        }
    }

}
