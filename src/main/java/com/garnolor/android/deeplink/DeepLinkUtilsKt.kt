/*
 * Extension properties that derive flags and a tracking screen name from a DeepLink; both the
 * hotel check and the valid check require a widget deep link.
 */
@file:JvmName("DeepLinkUtilsKt")

package com.garnolor.android.deeplink

val DeepLink.isHotelLink
    get() = isWidgetDeepLink && detailActivity == "hotel"

val DeepLink.isValidLink
    get() = isWidgetDeepLink && isStartSearch

val DeepLink.screenName
    get() =
        when {
            appView == "myHRSLogin" -> "MyAcme Login Form"
            appView == "myHRSRegister" -> "MyAcme Registration Form"
            appView == "bookingRequest" -> "Find Booking Form"
            appView == "HRSDeals" -> "Hotel List Deals"
            appView == "HRSHolidays" -> "Acme Holidays Webview"
            appView == "HRSDealDetail" -> "Hotel Detail Deals"
            appView == "corporateConfig" -> "Corporate Configuration"
            isStartSearch -> {
                when {
                    locationId != 0 || poiId != 0 -> "Hotel List"
                    !destinationName.isNullOrEmpty() -> "Hotel List"
                    !hotelKey.isNullOrEmpty() -> "Hotel Detail Offer"
                    else -> "Homepage"
                }
            }
            isStartNonAvailabilitySearch -> "Hotel Detail Offer"
            else -> "Homepage"
        }
