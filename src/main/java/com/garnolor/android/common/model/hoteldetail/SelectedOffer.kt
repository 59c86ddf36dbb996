package com.garnolor.android.common.model.hoteldetail

/**
 * A simple model representing a selected offer.
 */
data class SelectedOffer(
    val roomId: Int,
    val offerKey: String
)
