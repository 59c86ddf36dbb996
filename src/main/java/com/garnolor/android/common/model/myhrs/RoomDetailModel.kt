package com.garnolor.android.common.model.myhrs

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationPerson
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescription
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import com.garnolor.android.common.soapcore.baseclasses.HRSServiceInformation
import java.io.Serializable

/** One booked room of a reservation: its type, rate flags, prices, guests, descriptions and rates. */
class RoomDetailModel(
        var type: String? = null,
        var differentType: String? = null,
        var rebate: Rebate = Rebate(null, null),
        var breakfastType: String? = null,
        var offerKey: String? = null,
        var cancellable: Boolean = false,
        var cancellationDeadline: String? = null,
        var avgPrepaymentPercent: Double? = null,
        var corporateClubRate: Boolean = false,
        var exclusiveRate: Boolean = false,
        var hotDeal: Boolean = false,
        var isFlexible: Boolean = false,
        var crsType: String? = null,
        var negociatedRate: Boolean = false,
        var customerContract: Boolean = false,
        var prepayRate: Boolean = false,
        var hrsDeal: Boolean = false,
        var totalPriceCustomer: HRSPrice = HRSPrice(),
        var totalPriceHotel: HRSPrice = HRSPrice(),
        var avgRoomPriceCustomer: HRSPrice? = null,
        var avgBreakfastPriceCustomer: HRSPrice? = null,
        var avgBreakfastPriceHotel: HRSPrice? = null,
        var furtherServiceInformation: HRSServiceInformation? = null,
        var guests: List<HRSHotelReservationPerson> = ArrayList(),
        val roomDescriptions: List<HRSHotelRoomDescription>? = null,
        val rates: List<HRSHotelRate>? = null
) : Serializable
