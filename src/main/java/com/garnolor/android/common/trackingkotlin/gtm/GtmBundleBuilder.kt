/*
 * Turns screen extras and stored tracking state into flat tracking parameters. Callers pass an
 * output Bundle (gtmBundle) and usually a source Bundle (appBundle); each add method reads extras,
 * preferences, account, loyalty or corporate settings and writes string, int or long keys into the
 * output. Values go through putIfNotEmpty, so empty values leave no key. Booleans become "Y"/"N"
 * through yesNo, and lists become quoted bracket strings through joinQuotedStrings. The two merge
 * methods collapse product lists into averaged entries. The class keeps no state of its own beyond
 * the injected collaborators, so call order matters only where two methods write the same key: a
 * later "priceType" write replaces an earlier one, and addConsentParams keeps any value already
 * present.
 */
package com.garnolor.android.common.trackingkotlin.gtm

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper
import com.garnolor.android.common.loyalty.LoyaltyManager
import com.garnolor.android.common.model.Price
import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore
import com.garnolor.android.common.prefs.TrackingPreferences
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.tracking.TrackingParams
import com.garnolor.android.common.tracking.gtm.GTMListItemProduct
import com.garnolor.android.common.tracking.gtm.GTMProduct
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.PriceCalculator
import com.garnolor.android.common.util.PriceCardUtils
import com.garnolor.android.common.util.country.CountryNames
import java.util.Locale

/**
 * Each method reads from its arguments and the injected collaborators each time it is called and
 * caches nothing, so a value is never reused from an earlier call.
 */
class GtmBundleBuilder(
    val myHrsAccountStatus: MyHrsAccountStore,
    val loyaltyProgramsHelper: PriceCardUtils,
    val trackingPreferences: TrackingPreferences,
    val corporateBookingClientConfigWrapper: CorporateBookingClientConfigWrapper,
    val priceDisplay: PriceCalculator,
    val loyaltyManagerWrapper: LoyaltyManager,
    val context: Context
) {

    /**
     * Returns (breakfast included, breakfast price). A parcelable "extraHotel" takes precedence
     * over any product list. Without it, the products come from the first non-empty list among
     * "trackingSelectedGtmProducts" and "trackingGtmDealProducts". With neither, the result stays
     * (false, 0.0).
     */
    fun getBreakfastInfo(bundle: Bundle): Pair<Boolean, Double> {
        val extraHotelBundle: GTMListItemProduct? = bundle.getParcelable("extraHotel")
        val extraSelectedProducts: ArrayList<GTMProduct>? = if (!CommonUtils.isCollectionEmpty(bundle.getParcelableArrayList<GTMProduct>("trackingSelectedGtmProducts"))) bundle.getParcelableArrayList("trackingSelectedGtmProducts") else if (!CommonUtils.isCollectionEmpty(bundle.getParcelableArrayList<GTMProduct>("trackingGtmDealProducts"))) bundle.getParcelableArrayList("trackingGtmDealProducts") else ArrayList()

        var breakfastPrice = 0.0
        var includedBreakfast = false
        if (extraHotelBundle != null) {
            includedBreakfast = extraHotelBundle.isBreakfastIncluded()
            breakfastPrice = extraHotelBundle.getBreakfastPrice()
        }

        if (extraHotelBundle == null && extraSelectedProducts != null) {
            var productId: String? = ""
            for (gtmProduct in extraSelectedProducts) {
                // The first product is taken because productId starts empty, and any later product
                // with id "2" overrides it. If the chosen coupon is empty, the next product is
                // taken as well. Example: coupons ["exclusive", "x"], neither with id "2", gives
                // (false, first discount).
                if ("2" == gtmProduct.getProductId() || TextUtils.isEmpty(productId)) {
                    productId = gtmProduct.getCoupon()
                    // Breakfast counts as included for any coupon other than "exclusive",
                    // including a null one.
                    includedBreakfast = "exclusive" != gtmProduct.getCoupon()
                    breakfastPrice = gtmProduct.getDiscount()
                }
            }
        }

        return Pair(includedBreakfast, breakfastPrice)
    }


    /**
     * Maps a stored bonus card status to its tracking label. Null and any unknown status fall to
     * "LoyaltyEmpty".
     */
    fun loyaltyBookingStatusValue(bookingStatus: String?): String {
        return when (bookingStatus) {
            "success" -> "LoyaltySuccess"
            "saved" -> "LoyaltyStored"
            else -> "LoyaltyEmpty"
        }
    }

    /**
     * Looks Chrome up by package name. NameNotFoundException means the package is not installed,
     * which is logged and reported as false. An installed but disabled package yields its enabled
     * flag, false.
     */
    fun isChromeEnabled(): Boolean {
        val pm = context.packageManager
        val applicationInfo: ApplicationInfo
        try {
            applicationInfo = pm.getApplicationInfo("com.android.chrome", 0)
            return applicationInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(ClassTagUtil.getClassTag(this), "Exception checking for chrome: ", e)
        }

        return false
    }

    /**
     * Writes the hotel detail keys in a fixed order. The image URL comes from preferences, not
     * from appBundle. Credit card handling is called with force=false, so the corporate
     * guaranteed-booking setting can still set the flag.
     */
    fun addHotelTracking(gtmBundle: Bundle, appBundle: Bundle) {
        putIfNotEmpty(gtmBundle, "hotelImageURL", trackingPreferences.getHotelMainImageUrl())
        addHotelChain(gtmBundle, appBundle)
        addBreakfast(gtmBundle, appBundle)
        addCreditCardRequired(gtmBundle, appBundle, false)
        addHotelLocation(gtmBundle, appBundle)
    }

    fun addHotelImageTotal(gtmBundle: Bundle, appBundle: Bundle) {
        putIfNotEmpty(
            gtmBundle,
            "hotelImageTotal",
            trackingPreferences.getHotelImageTotal().toString()
        )
        addCancelationOption(gtmBundle, appBundle)
    }

    /**
     * A null bundle and a null or empty value are both ignored. Such a key is therefore absent
     * from the output rather than present with an empty string.
     */
    fun putIfNotEmpty(bundle: Bundle?, trackKey: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            if (bundle != null) {
                bundle.putString(trackKey, value)
            }
        }
    }

    /**
     * Groups products by brand, in first-seen order thanks to the LinkedHashMap, and returns one
     * copy of each group's first product. That copy carries quantity-weighted average prices and
     * discount and the summed quantity. Example: gross 100 at quantity 2 plus gross 130 at
     * quantity 1 gives (200+130)/3 = 110 at quantity 3.
     */
    fun mergeProducts(products: ArrayList<GTMProduct>?): ArrayList<GTMProduct> {
        val result = ArrayList<GTMProduct>()
        if (products != null) {
            val brandProductMap: MutableMap<String?, ArrayList<GTMProduct>> =
                LinkedHashMap()
            for (p in products) {
                var l = brandProductMap[p.getBrand()]
                if (l == null) {
                    l = ArrayList()
                    brandProductMap[p.getBrand()] = l
                }
                l.add(p)
            }

            for ((_, sameBrandProducts) in brandProductMap) {
                var summ: GTMProduct? = null
                var sumNetPrice = 0.0
                var sumGrossPrice = 0.0
                var sumDiscount = 0.0
                var sumQty = 0
                var currency: String? = ""
                for (p in sameBrandProducts) {
                    if (summ == null) {
                        summ = GTMProduct(p)
                    }
                    sumGrossPrice += p.getPrice().grossAmount * p.getQuantity()
                    sumNetPrice += p.getPrice().netAmount * p.getQuantity()
                    sumDiscount += p.getDiscount() * p.getQuantity()
                    sumQty += p.getQuantity()
                    // The currency is taken from the last product in the group; the amounts are
                    // not converted between currencies.
                    currency = p.getPrice().currency
                }

                if (summ != null) {
                    summ.setPrice(
                        Price(
                            sumNetPrice / sumQty.toDouble(),
                            sumGrossPrice / sumQty.toDouble(),
                            currency
                        )
                    )
                    summ.setDiscount(sumDiscount / sumQty.toDouble())
                    summ.setQuantity(sumQty)
                    result.add(summ)
                }
            }
        }

        return result
    }

    /**
     * Both keys are always written. yesNo never returns empty, and a Double concatenated to ""
     * gives text such as "0.0".
     */
    fun addBreakfast(gtmBundle: Bundle, appBundle: Bundle) {
        val breakfastInfo: Pair<Boolean, Double> = getBreakfastInfo(appBundle)
        putIfNotEmpty(
            gtmBundle,
            "breakfastIncluded",
            yesNo(breakfastInfo.first)
        )
        putIfNotEmpty(
            gtmBundle,
            "breakfastPrice",
            "" + breakfastInfo.second
        )
    }

    fun addCancelationOption(gtmBundle: Bundle, appBundle: Bundle) {
        // Chooses the product list the same way as getBreakfastInfo: selected products first, then
        // deal products, else an empty list.
        val selectedProducts: ArrayList<GTMProduct>? = if (!CommonUtils.isCollectionEmpty(appBundle.getParcelableArrayList<GTMProduct>("trackingSelectedGtmProducts"))) appBundle.getParcelableArrayList("trackingSelectedGtmProducts") else if (!CommonUtils.isCollectionEmpty(appBundle.getParcelableArrayList<GTMProduct>("trackingGtmDealProducts"))) appBundle.getParcelableArrayList("trackingGtmDealProducts") else ArrayList()

        var cancelationOption: Pair<Boolean, Boolean> = Pair<Boolean, Boolean>(false, false)
        if (selectedProducts != null) {
            for (gtmProduct in selectedProducts) {
                // The first flag marks that a product was taken. The first product is chosen, then
                // any later product with id "2" replaces it. The written option is that product's
                // in-stock value, or "N" when there are no products.
                if ("2" == gtmProduct.getProductId() || !cancelationOption.first) {
                    cancelationOption = Pair<Boolean, Boolean>(true, gtmProduct.isInStock())
                }
            }
        }
        gtmBundle.putString("cancelationOption", yesNo(cancelationOption.second))
    }

    /**
     * Reads the child list under the key "extra Children", with its space, and keeps only
     * HRSHotelChildAccommodationCriterion entries. Keys are numbered from 1.
     */
    fun addChildrenAvailability(gtmBundle: Bundle, appBundle: Bundle) {
        val childrenAvailability =
            appBundle.getParcelableArrayList<Parcelable>("extra Children")
                ?.filterIsInstance<HRSHotelChildAccommodationCriterion>()
        if (childrenAvailability != null) {
            var counter = 1
            for (childAccommodationCriterion in childrenAvailability) {
                val age =
                    childAccommodationCriterion.getChildAge()
                if (age != null) {
                    gtmBundle.putInt(
                        "availChildrenAge" + counter,
                        age.toInt()
                    )
                }
                // A child without an accommodation value is tracked as needing an extra room.
                if (childAccommodationCriterion.getChildAccommodation() == null) {
                    gtmBundle.putString(
                        "availChildrenOccupancy" + counter,
                        "extraRoom"
                    )
                } else {
                    gtmBundle.putString(
                        "availChildrenOccupancy" + counter,
                        childAccommodationCriterion.getChildAccommodation()
                    )
                }
                // The counter advances even when a child has no age. An age key may be missing,
                // but the occupancy key for that child keeps its index.
                counter++
            }
        }
    }

    /**
     * Writes into the Bundle passed in; addLoyaltyParams passes its output bundle. A missing
     * profile, or cards that all lack a usable number, makes both JSON helpers return "", so those
     * keys are skipped. The two feature flags are always written as "Y"/"N".
     */
    fun addLoyaltyStored(appBundle: Bundle) {

        val myHrsProfile = myHrsAccountStatus.myHrsProfile
        putIfNotEmpty(
            appBundle,
            "loyaltyPartnersStored",
            loyaltyPartnersJson(myHrsProfile?.getBonusCards())
        )


        val myHrsProfile2 = myHrsAccountStatus.myHrsProfile
        putIfNotEmpty(
            appBundle,
            "loyaltyProgramsStored",
            loyaltyProgramsJson(myHrsProfile2?.getBonusCards())
        )
        putIfNotEmpty(
            appBundle,
            "loyaltyFeatureAvail",
            yesNo(loyaltyManagerWrapper.isLoyaltyFeatureAvailable())
        )
        putIfNotEmpty(
            appBundle,
            "loyaltyHCFeatureAvail",
            yesNo(loyaltyManagerWrapper.isLoyaltyHcFeatureAvailable())
        )
    }

    /**
     * Each key re-reads the campaign from preferences. Without a stored campaign, every value is
     * null and no UTM key is written.
     */
    fun addUtmParameters(appBundle: Bundle) {
        putIfNotEmpty(
            appBundle,
            "utm_source",
            trackingPreferences.getUtmCampaign()?.utmSource
        )
        putIfNotEmpty(
            appBundle,
            "utm_medium",
            trackingPreferences.getUtmCampaign()?.utmMedium
        )
        putIfNotEmpty(
            appBundle,
            "utm_campaign",
            trackingPreferences.getUtmCampaign()?.utmCampaign
        )
        putIfNotEmpty(
            appBundle,
            "utm_content",
            trackingPreferences.getUtmCampaign()?.utmContent
        )
        putIfNotEmpty(
            appBundle,
            "utm_term",
            trackingPreferences.getUtmCampaign()?.utmTerm
        )
        putIfNotEmpty(appBundle, "utm_id", trackingPreferences.getUtmCampaign()?.utmId)
        putIfNotEmpty(
            appBundle,
            "intcmp",
            trackingPreferences.getUtmCampaign()?.intCmp
        )
        putIfNotEmpty(
            appBundle,
            "userSubscriberID",
            trackingPreferences.getUtmCampaign()?.ceid
        )
    }

    /**
     * The chain name is copied as it stands. An ID of "0" is treated like a missing ID and not
     * written.
     */
    fun addHotelChain(gtmBundle: Bundle, appBundle: Bundle) {
        putIfNotEmpty(gtmBundle, "hotelChainName", appBundle.getString("hotelChain"))
        val hotelChainID = appBundle.getString("hotelChainId")


        if (!hotelChainID.isNullOrEmpty() && !("0" == hotelChainID)) {
            gtmBundle.putString("hotelChainID", hotelChainID)
        }
    }

    /**
     * Coordinates default to 0.0f when absent, and their text "0.0" is non-empty, so both
     * coordinate keys are always written. The country code is turned into a name by CountryNames
     * before writing.
     */
    fun addHotelLocation(gtmBundle: Bundle, appBundle: Bundle) {

        putIfNotEmpty(
            gtmBundle,
            "hotelLocationLatitude",
            appBundle.getFloat("hotelLocationLatitude", 0.0f).toString()
        )
        putIfNotEmpty(
            gtmBundle,
            "hotelLocationLongitude",
            appBundle.getFloat("hotelLocationLongitude", 0.0f).toString()
        )
        putIfNotEmpty(
            gtmBundle,
            "hotelLocationRegion",
            appBundle.getString("hotelLocationRegion")
        )
        putIfNotEmpty(
            gtmBundle,
            "hotelLocationZIP",
            appBundle.getString("hotelLocationZIP")
        )
        putIfNotEmpty(
            gtmBundle,
            "hotelLocationCountry",
            CountryNames.getCountryName(
                appBundle.getString("hotelLocationCountry"), true
            )
        )
    }

    /**
     * force=true ignores the corporate guaranteed-booking rule, but the per-hotel
     * "extraHotelIsCreditCardRequired" extra still counts. The key is always written as "Y" or
     * "N".
     */
    fun addCreditCardRequired(gtmBundle: Bundle, appBundle: Bundle, force: Boolean) {
        var creditCardRequired = false

        if (!force && corporateBookingClientConfigWrapper
                .isRequireGuaranteedBooking()
        ) {
            creditCardRequired = true
        }
        val isCreditCardRequired = appBundle.getBoolean("extraHotelIsCreditCardRequired")
        putIfNotEmpty(
            gtmBundle,
            "creditCardRequired",
            yesNo(creditCardRequired || isCreditCardRequired)
        )
    }

    /**
     * A null or unlisted login origin keeps the default touchpoint "My HRS".
     */
    fun addTouchpointMyHrs(gtmBundle: Bundle) {
        val origin: String? = trackingPreferences.getLoginOrigin()
        var touchpoint = "My HRS"
        when (origin) {
            "originFavorites" -> touchpoint = "MyHRS Favorites"
            "originBookingHistory" -> touchpoint = "MyHRS Booking History"
            "loginOriginCheckout" -> touchpoint = "Checkout"
            "loginOriginAddToFavorites" -> touchpoint = "Add to Favorites"
            "loginOriginClosedShop" -> touchpoint = "Closed Shop Setup"
            "loginOriginDealsTeaser" -> touchpoint = "Tablet Homescreen Teaser"
            "loginOriginHotelDetail" -> touchpoint = "Hotel Detail"
            "loginBookingConfirmation" -> touchpoint = "Booking Confirmation"
            "originDeeplink" -> touchpoint = "Deeplink"
            "loginOriginApplicationOnBoarding" -> touchpoint = "Application Onboarding"
            "loginOriginCorporateListSorting" -> touchpoint = "Corporate List Sorting"
            "loginOriginMyHrs" -> touchpoint = "My HRS"
        }
        gtmBundle.putString("touchpointMyHRS", touchpoint)
    }


    /**
     * Price type depends only on the country and the deals-screen preference. It writes the same
     * key that addPriceTypeByProducts writes.
     */
    fun addPriceType(gtmBundle: Bundle, dataBundle: Bundle) {
        val countryCode = dataBundle.getString("iso3Country")
        val isDealsScreen: Boolean = trackingPreferences.isDealsScreen()
        var priceType = "brutto"
        if (priceDisplay.isNetDisplayed(isDealsScreen, countryCode)) {
            priceType = "netto"
        }
        gtmBundle.putString("priceType", priceType)
    }

    /**
     * Starts from the display rule, then falls back to "brutto" if any selected product has a net
     * amount of zero or below. Net is reported only when every product carries a net price. The
     * default flag is read from preferences at call time; addDealParams passes an explicit one.
     */
    fun addPriceTypeByProducts(
        gtmBundle: Bundle,
        appBundle: Bundle,
        isDealsScreen: Boolean = trackingPreferences.isDealsScreen()
    ) {
        val countryCode = appBundle.getString("iso3Country")
        var isNetDisplayed: Boolean =
            priceDisplay.isNetDisplayed(isDealsScreen, countryCode)
        if (isNetDisplayed) {
            val extraSelectedProducts: ArrayList<GTMProduct>? =
                appBundle.getParcelableArrayList("trackingSelectedGtmProducts")
            if (extraSelectedProducts != null) {
                for (gtmProduct in extraSelectedProducts) {
                    if (gtmProduct.getPrice().netAmount <= 0) {
                        isNetDisplayed = false
                    }
                }
            }
        }
        gtmBundle.putString("priceType", if (isNetDisplayed) "netto" else "brutto")
    }

    fun addPriceTypeDefault(gtmBundle: Bundle, appBundle: Bundle) {
        addPriceTypeByProducts(gtmBundle, appBundle)
    }

    /**
     * A null rawExtras makes both feature keys "N", since getBoolean is skipped and yesNo(null)
     * gives "N". The error key is written only when a non-empty error text exists.
     */
    fun addSapConcur(gtmBundle: Bundle, rawExtras: Bundle?) {
        gtmBundle.putString(
            "sapConcurFeatureAvail",
            yesNo(rawExtras?.getBoolean("extraConcurAvailable"))
        )
        gtmBundle.putString(
            "sapConcurUsed",
            yesNo(rawExtras?.getBoolean("extraConcurEnabled"))
        )
        putIfNotEmpty(
            gtmBundle, "sapConcurError",
            rawExtras?.getString("extraConcurError")
        )
    }

    /**
     * Sort sources other than 1, 2 and 3 are tracked as "default", the same as 1.
     */
    fun addSearchSortingSource(gtmBundle: Bundle) {
        val sortSource: Int = trackingPreferences.getSortSource()
        var sortSourceValue = "default"
        when (sortSource) {
            1 -> sortSourceValue = "default"
            2 -> sortSourceValue = "deeplink"
            3 -> sortSourceValue = "user"
        }
        gtmBundle.putString("searchSortingSource", sortSourceValue)
    }

    /**
     * Program and partner are resolved from the card number only when one was used. The booking
     * status is written in every case, as "LoyaltyEmpty" when no status is present.
     */
    fun addLoyaltyProgram(gtmBundle: Bundle, appBundle: Bundle) {
        val cardNumberUsed = appBundle.getString("bonusCardNumberUsed")
        val cardUsed = appBundle.getString("bonusCardNumberUseStatus")

        if (!cardNumberUsed.isNullOrEmpty()) {
            putIfNotEmpty(
                gtmBundle, "loyaltyProgram",
                loyaltyProgramsHelper.getProgramKey(
                    cardNumberUsed
                )
            )
            putIfNotEmpty(
                gtmBundle, "loyaltyPartner",
                loyaltyProgramsHelper.getProviderName(
                    cardNumberUsed
                )
            )
        }
        gtmBundle.putString("loyaltyBookingStatus", loyaltyBookingStatusValue(cardUsed))
    }

    /**
     * Counts offers by summed quantity, not list size. The price range uses gross amounts only.
     * Brands are collected in a HashSet, so duplicates, including null, collapse, and the order in
     * "roomOfferTypes" is not fixed.
     */
    fun addRoomOfferSummary(gtmBundle: Bundle, appBundle: Bundle) {
        val gtmProducts: ArrayList<GTMProduct>? =
            appBundle.getParcelableArrayList("trackingAllGtmProducts")
        val roomBrands: MutableSet<String?> =
            HashSet()
        var roomOffersTotal = 0
        var lowestPrice = Double.MAX_VALUE
        var highestPrice = 0.0
        if (gtmProducts != null) {
            for (gtmProduct in gtmProducts) {
                roomOffersTotal += gtmProduct.getQuantity()
                if (highestPrice < gtmProduct.getPrice().grossAmount) {
                    highestPrice = gtmProduct.getPrice().grossAmount
                }
                if (lowestPrice > gtmProduct.getPrice().grossAmount) {
                    lowestPrice = gtmProduct.getPrice().grossAmount
                }
                roomBrands.add(gtmProduct.getBrand())
            }
        }

        val roomOfferTypeBrands = joinQuotedStrings(roomBrands)

        gtmBundle.putString(
            "roomOfferNumberOfResult",
            "" + roomOffersTotal
        )
        gtmBundle.putString(
            "roomOfferPriceRangeLow",
            "" + lowestPrice
        )
        gtmBundle.putString(
            "roomOfferPriceRangeHigh",
            "" + highestPrice
        )
        gtmBundle.putString("roomOfferTypes", roomOfferTypeBrands)
    }

    // Splits products into single units, groups them by hotel, product id, category and brand,
    // and merges each group into one product with averaged prices and collected attributes.
    fun mergeProductsByRoomKey(products: ArrayList<GTMProduct>?): ArrayList<GTMProduct> {
        val result = ArrayList<GTMProduct>()
        val distinctProducts = ArrayList<GTMProduct>()
        if (products != null) {
            for (p in products) {
                // Expands each product into single units. A quantity of 0 or less gives an empty
                // range, so that product is dropped entirely.
                for (i in 1..p.getQuantity()) {
                    val gtmProduct =
                        GTMProduct(
                            p
                        )
                    gtmProduct.setQuantity(1)
                    distinctProducts.add(gtmProduct)
                }
            }
        }
        val brandProductMap: MutableMap<String, ArrayList<GTMProduct>> =
            LinkedHashMap()
        for (p in distinctProducts) {
            // The hotel id comes from TrackingParams, not from the product, so it is the same for
            // every product in one call. The grouping in effect splits on product id, category and
            // brand.
            val key = TrackingParams.getParam("hotelId") + ":" + p.getProductId() + ":" + p.getCategory() + ":" + p.getBrand()
            var l: ArrayList<GTMProduct>? =
                brandProductMap[key]
            if (l == null) {
                l = ArrayList()
                brandProductMap[key] = l
            }
            l.add(p)
        }

        for ((_, sameBrandProducts) in brandProductMap) {
            var summ: GTMProduct? = null
            var sumNetPrice = 0.0
            var sumGrossPrice = 0.0
            var sumDiscount = 0.0
            var sumQty = 0
            var currency: String? = ""
            var sumPosition = 0

            for (p in sameBrandProducts) {
                if (summ == null) {
                    summ = GTMProduct(p)
                }
                // Makes sure the four lists exist before appending. After the loop they hold one
                // entry per merged unit in the same order: stock flag, featured flag, size and
                // coupon.
                summ.setAvailability(summ.getAvailability() ?: ArrayList())
                summ.setAvailabilityHistory(summ.getAvailabilityHistory() ?: ArrayList())
                summ.setTags(summ.getTags() ?: ArrayList())
                summ.setLabels(summ.getLabels() ?: ArrayList())
                summ.getAvailability()?.add(p.isInStock())
                summ.getAvailabilityHistory()?.add(p.isFeatured())
                summ.getTags()?.add(p.getSize())
                summ.getLabels()?.add(p.getCoupon())
                // Position -1 is left out of the sum. Example: positions 3, -1 and 5 give 8.
                if (p.getPosition() != -1) {
                    sumPosition += p.getPosition()
                }
                sumQty += p.getQuantity()
                // Every unit has quantity 1 here, so the weighted sums reduce to plain means.
                // Units with gross 80, 90 and 100 average to 90 with quantity 3.
                sumGrossPrice += p.getPrice().grossAmount * p.getQuantity()
                sumNetPrice += p.getPrice().netAmount * p.getQuantity()
                sumDiscount += p.getDiscount() * p.getQuantity()
                currency = p.getPrice().currency
            }

            if (summ != null) {
                summ.setPrice(
                    Price(
                        sumNetPrice / sumQty.toDouble(),
                        sumGrossPrice / sumQty.toDouble(),
                        currency
                    )
                )
                summ.setDiscount(sumDiscount / sumQty.toDouble())
                summ.setQuantity(sumQty)
                summ.setPosition(sumPosition)
                result.add(summ)
            }
        }

        return result
    }

    /**
     * Formats every brand with formatRoomBrand, keeping its order and duplicates, then joins them.
     */
    fun roomBrandsString(roomBrands: ArrayList<String?>): String {
        val roomBrandFormatList = java.util.ArrayList<String?>(roomBrands.size)
        for (b in roomBrands) {
            roomBrandFormatList.add(formatRoomBrand(b))
        }

        return joinQuotedStrings(roomBrandFormatList)
    }

    /**
     * An empty brand becomes "HRS" on a deals screen, otherwise "U". Locale.ROOT keeps the
     * upper-casing independent of the device language. Example: "deluxe" becomes "U:DELUXE::U".
     */
    fun formatRoomBrand(roomBrand: String?): String {
        var brand = roomBrand
        if (TextUtils.isEmpty(brand)) {
            brand = if (trackingPreferences.isDealsScreen()) "HRS" else "U"
        }
        brand = brand!!.uppercase(Locale.ROOT)

        return "U:" + brand + "::U"
    }

    /**
     * Builds a bracketed list of quoted provider names, one per card with a usable number,
     * skipping null, empty and "unknown" numbers. Example: two valid cards give ["A","B"].
     */
    fun loyaltyPartnersJson(bonusCards: List<BonusCard>?): String {
        val partnersBuilder = StringBuilder()
        if (bonusCards != null) {
            for (bonusCard in bonusCards) {
                if (!bonusCard.getCardNumber().isNullOrEmpty() && "unknown" != bonusCard.getCardNumber()) {
                    partnersBuilder.append("\"").append(
                        loyaltyProgramsHelper.getProviderName(
                            bonusCard.getCardNumber()
                        )
                    ).append("\"")
                        .append(",")
                }
            }
        }

        // The substring drops the trailing comma. With no qualifying card the result is "" instead
        // of "[]", so putIfNotEmpty leaves the key out.
        return if (partnersBuilder.length > 0) "[" + partnersBuilder.substring(
            0,
            partnersBuilder.length - 1
        ) + "]" else ""
    }

    /**
     * Same shape as loyaltyPartnersJson, but each entry is the program key for the card number
     * instead of the provider name.
     */
    fun loyaltyProgramsJson(bonusCards: List<BonusCard>?): String {
        val programsBuilder = StringBuilder()
        if (bonusCards != null) {
            for (bonusCard in bonusCards) {
                if (!bonusCard.getCardNumber().isNullOrEmpty() && "unknown" != bonusCard.getCardNumber()) {
                    programsBuilder.append("\"").append(
                        loyaltyProgramsHelper.getProgramKey(
                            bonusCard.getCardNumber()
                        )
                    )
                        .append("\"").append(",")
                }
            }
        }

        return if (programsBuilder.length > 0) "[" + programsBuilder.substring(
            0,
            programsBuilder.length - 1
        ) + "]" else ""
    }

    /**
     * Room nights equal the sum of product quantities times the stay length. Example: quantities 2
     * and 1 with a 3-night stay give 9. Selected products are used whenever their key exists, even
     * if empty; otherwise deal products are used. A null bundle gives 0.
     */
    fun countRoomNights(appBundle: Bundle?): Int {
        var roomNumberOfDays = 0
        val gtmProducts: ArrayList<GTMProduct>? =
            if (appBundle != null && appBundle.containsKey("trackingSelectedGtmProducts")) appBundle.getParcelableArrayList(
                "trackingSelectedGtmProducts"
            ) else appBundle?.getParcelableArrayList("trackingGtmDealProducts")
        // The stay length comes from TrackingParams, with 1 passed as the fallback to parseIntOr.
        val selectedRoomNumberOfDays = CommonUtils.parseIntOr(
            TrackingParams.getParam(
                "searchDurationOfStay"
            ), 1
        )

        if (gtmProducts != null) {
            for (gtmProduct in gtmProducts) {
                roomNumberOfDays += gtmProduct.getQuantity() * selectedRoomNumberOfDays
            }
        }
        return roomNumberOfDays
    }

    /**
     * Wraps each entry in quotes and joins them with commas inside brackets. A null or empty
     * collection gives "[]". A null entry is printed by String.format as "null". Locale.US keeps
     * the formatting independent of the device locale.
     */
    fun joinQuotedStrings(brandSet: MutableCollection<String?>?): String {
        var rooms = "["
        if (brandSet != null) {
            for (b in brandSet) {
                rooms += java.lang.String.format(Locale.US, "\"%s\"", b) + ","
            }
        }
        // drop the trailing separator, if any entry was added
        if (rooms.endsWith(",")) {
            rooms = rooms.dropLast(1)
        }
        rooms += "]"

        return rooms
    }

    /**
     * Converts each flag to "Y"/"N" in list order. Example: [true, false] gives ["Y","N"].
     */
    fun booleanListString(booleanList: ArrayList<Boolean>): String {
        val availabilityStrings: MutableList<String?> =
            ArrayList<String?>(booleanList.size)
        for (b in booleanList) {
            availabilityStrings.add(yesNo(b))
        }

        return joinQuotedStrings(availabilityStrings)
    }

    /**
     * Only true maps to "Y"; false and null both map to "N".
     */
    fun yesNo(b: Boolean?): String {
        return if (b == true) "Y" else "N"
    }

    /**
     * The methods from here on give event-level names to the helpers above and add no logic of
     * their own.
     */
    fun addHotelDetailParams(gtmBundle: Bundle, appBundle: Bundle) = addHotelTracking(gtmBundle, appBundle)

    fun addViewItemParams(gtmBundle: Bundle, appBundle: Bundle) = addHotelImageTotal(gtmBundle, appBundle)

    /**
     * UTM values come from preferences, so appBundle is not read here.
     */
    fun addEcommerceParams(gtmBundle: Bundle, appBundle: Bundle) = addUtmParameters(gtmBundle)

    fun addSearchParams(gtmBundle: Bundle, appBundle: Bundle) = addChildrenAvailability(gtmBundle, appBundle)

    fun addSearchListParams(gtmBundle: Bundle) = addSearchSortingSource(gtmBundle)

    fun addAccountParams(gtmBundle: Bundle) = addTouchpointMyHrs(gtmBundle)

    /**
     * Both calls write into gtmBundle: first the used-card keys, then the stored-card and feature
     * keys.
     */
    fun addLoyaltyParams(gtmBundle: Bundle, appBundle: Bundle) {
        addLoyaltyProgram(gtmBundle, appBundle)
        addLoyaltyStored(gtmBundle)
    }

    fun addOfferParams(gtmBundle: Bundle, appBundle: Bundle) = addPriceType(gtmBundle, appBundle)

    fun addCheckoutParams(gtmBundle: Bundle, appBundle: Bundle) = addRoomOfferSummary(gtmBundle, appBundle)

    fun addBookingParams(gtmBundle: Bundle, appBundle: Bundle) = addSapConcur(gtmBundle, appBundle)

    fun addReservationParams(gtmBundle: Bundle, appBundle: Bundle, force: Boolean) =
        addCreditCardRequired(gtmBundle, appBundle, force)

    fun addDealParams(gtmBundle: Bundle, appBundle: Bundle, isDeal: Boolean) =
        addPriceTypeByProducts(gtmBundle, appBundle, isDeal)

    fun addCancellationParams(gtmBundle: Bundle, appBundle: Bundle) = addCancelationOption(gtmBundle, appBundle)

    /**
     * The card type is written only when appBundle holds a non-empty value.
     */
    fun addPaymentParams(gtmBundle: Bundle, appBundle: Bundle) =
        putIfNotEmpty(gtmBundle, "payment_type", appBundle.getString("reservationCreditCardType"))

    /** The booked room nights, the quantity of an ecommerce event. */
    fun getQuantity(appBundle: Bundle?): Long = countRoomNights(appBundle).toLong()

    /**
     * Written with putLong, so readers of "quantity" must read it as a long.
     */
    fun addProductParams(gtmBundle: Bundle, appBundle: Bundle) = gtmBundle.putLong("quantity", getQuantity(appBundle))

    fun addRefundParams(gtmBundle: Bundle, appBundle: Bundle) = addProductParams(gtmBundle, appBundle)

    /** Where no consent summary was put before, the consent as the trackers apply it. */
    fun addConsentParams(gtmBundle: Bundle) {
        if (!gtmBundle.containsKey("onetrustCookieConsent")) {
            // The value is "true" or "false" from Boolean.toString, not the "Y"/"N" form used by
            // the other flags.
            gtmBundle.putString("onetrustCookieConsent", TrackingManager.getInstance().isTrackingEnabled.toString())
        }
    }

    fun addDeviceParams(gtmBundle: Bundle) =
        gtmBundle.putString("deviceBrowserInstalled_chrome", yesNo(isChromeEnabled()))

    /**
     * Same rules as putIfNotEmpty but with a non-null bundle.
     */
    fun putParam(bundle: Bundle, key: String, value: String?) = putIfNotEmpty(bundle, key, value)

    /**
     * Uses the room-key merge, which splits products into units and keeps attribute lists, not the
     * brand-only mergeProducts.
     */
    fun toProducts(products: ArrayList<GTMProduct>?): ArrayList<GTMProduct> = mergeProductsByRoomKey(products)
}
