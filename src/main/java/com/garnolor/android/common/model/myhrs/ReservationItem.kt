package com.garnolor.android.common.model.myhrs

import java.io.Serializable

/** One reservation as the app keeps it: its process data, the booking details and the hotel. */
class ReservationItem(
        var reservationModel: ReservationModel? = null,
        var reservationInformation: ReservationInformation? = null,
        var hotelModel: HotelModel? = null
) : Serializable
