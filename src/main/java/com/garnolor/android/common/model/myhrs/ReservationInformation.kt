package com.garnolor.android.common.model.myhrs

import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.soapcore.baseclasses.HRSBillingAddress
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson
import java.io.Serializable

/** The booking details of a reservation as the reservation reply gives them. */
class ReservationInformation(
        var reservationKey: String? = null,
        var rooms: List<RoomDetailModel>? = null,
        var customerNotifications: List<CustomerNotification>? = null,
        var bonusCard: BonusCard? = null,
        var bonusCardFeatureEnabled: Boolean = false,
        var isBcUser: Boolean = false,
        var dates: Dates? = null,
        var creditCard: CreditCard? = null,
        var details: DetailModel? = null,
        var pricingModel: PricingModel? = null,
        var guaranteedReservationOnly: Boolean = false,
        var wishes: String? = null,
        var billingAddress: HRSBillingAddress? = null,
        var orderer: HRSHotelPerson? = null,
        var customerKey: String? = null,
        var paymentMode: String? = null,
        var reservationMode: String? = null,
        /** The smart pay product code of a credit card booking. */
        var paymentDetails: String? = null
) : Serializable {

    /** Where the service sends a notice of the booking (type e.g. email, and its address). */
    class CustomerNotification(var type: String? = null, var address: String? = null) : Serializable

    class Dates(var bookingDate: String? = null) : Serializable

    /** The card paid with; the number is stored encrypted. */
    class CreditCard(
            var holder: String? = null,
            var number: String? = null,
            var organisationType: String? = null,
            var valid: String? = null
    ) : Serializable

    /** The total to pay in the customer's and in the hotel's currency, and the total with taxes. */
    class PricingModel(
            var customerAmount: Double? = null,
            var customerCurrency: String? = null,
            var hotelAmount: Double = 0.0,
            var hotelCurrency: String? = null,
            var taxes: Double? = null
    ) : Serializable
}
