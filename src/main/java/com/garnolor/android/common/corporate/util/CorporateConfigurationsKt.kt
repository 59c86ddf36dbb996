/*
 * Shortcuts from a CorporateManager's client to its configuration and the hotel-search and booking
 * parts, each null if any link is null.
 */
@file:JvmName("CorporateConfigurationsKt")

package com.garnolor.android.common.corporate.util

import com.garnolor.android.common.corporate.CorporateManager

fun CorporateManager.getClientConfiguration() = client?.configuration

fun CorporateManager.getHotelSearchConfiguration() = getClientConfiguration()?.hotelSearchConfiguration

fun CorporateManager.getBookingConfiguration() = getClientConfiguration()?.bookingConfiguration
