package com.garnolor.android.common.model.myhrs

import java.io.Serializable

/** The process data of a reservation: key, password, number, status and stay dates (ISO strings). */
class ReservationModel(
        var processKey: String? = null,
        var processPassword: String? = null,
        var processNumber: String? = null,
        var reservationStatus: String? = null,
        var arrivalDate: String? = null,
        var departureDate: String? = null,
        var username: String? = null
) : Serializable
