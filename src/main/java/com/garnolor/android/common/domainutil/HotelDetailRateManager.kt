/*
 * Keeps the offer chosen for each room of one hotel availability offer, and derives prices, taxes,
 * breakfast text, booking flags and tracking products from those choices. The constructor copies
 * each room offer's room criterion. It then fills offerKeys, a SparseArray from room id to offer
 * key, either from the caller's selection or by picking the best restricted or open offer for each
 * room. Nearly every query walks roomCriteria, reads the chosen key from offerKeys and resolves it
 * through findOfferByKey against hotelOffer, so those three fields must stay consistent.
 * ManagerCache holds one manager and rebuilds it only when the hotel, its room offers or the
 * selection change.
 */
package com.garnolor.android.common.domainutil

import android.content.Context
import android.util.SparseArray
import com.garnolor.android.common.StringResources
import com.garnolor.android.common.model.Price
import com.garnolor.android.common.model.hoteldetail.SelectedOffer
import com.garnolor.android.common.model.myhrs.Rebate
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelTaxesAndFees
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import com.garnolor.android.common.tracking.HotelTrackingHelper
import com.garnolor.android.common.tracking.gtm.GTMProduct
import com.garnolor.android.common.util.BooleanUtils
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.NullSafeDoubles
import com.garnolor.android.common.util.PriceCalculator
import com.garnolor.android.common.util.nullSafeEquals

class HotelDetailRateManager(offer: HRSHotelDetailAvailHotelOffer?, selectedOffers: List<SelectedOffer>?) {
    /**
     * Written by findOfferDetail each time it finds a best offer with both customer and hotel
     * totals; otherwise it keeps its previous value.
     */
    @JvmField
    var currencyMismatch: Boolean = false
    /**
     * Set in init from whether the app preferences hold a corporate id; findOfferDetail reads it
     * to rank economy rooms.
     */
    @JvmField
    var economyPreferred: Boolean = false
    /**
     * Becomes true only when the constructor received a non-null selection, so ManagerCache can
     * tell caller-chosen keys from automatically picked ones.
     */
    @JvmField
    var hasOfferKeys: Boolean = false
    @JvmField
    var hotelOffer: HRSHotelDetailAvailHotelOffer? = null
    /**
     * Maps room criterion id to the offer key chosen for that room; every per-room lookup goes
     * through it.
     */
    @JvmField
    var offerKeys: SparseArray<String>? = null
    /**
     * One criterion per room offer, in the same order as hotelOffer.roomOfferDetails.
     */
    @JvmField
    var roomCriteria: MutableList<HRSHotelAvailRoomCriterion>? = null

    /**
     * Caches a single manager so that repeated requests for the same hotel and selection reuse the
     * already computed offer choice.
     */
    open class ManagerCache() {
        companion object {
            @JvmStatic
            fun sameRoomOffers(first: HRSHotelDetailAvailHotelOffer?, second: HRSHotelDetailAvailHotelOffer?): Boolean {
                // Both offers must be present, both must have non-null room lists, and both lists
                // must be non-empty and of equal length; otherwise the result is false.
                if (first != null && second != null) {
                    val firstRooms = first.roomOfferDetails
                    val secondRooms = second.roomOfferDetails
                    if (!(firstRooms!!.isEmpty()) && !(secondRooms!!.isEmpty()) && firstRooms.size == secondRooms.size) {
                        // Rooms are compared by position, so the same rooms in a different order
                        // count as different.
                        for (i in firstRooms.indices) {
                            val firstRoom = firstRooms[i]
                            val secondRoom = secondRooms[i]
                            // Each pair of rooms needs non-empty offer lists of equal size, and
                            // then offer keys are compared position by position; any mismatch ends
                            // with false.
                            if (!(secondRoom.offerDetails!!.isEmpty()) && !(firstRoom.offerDetails!!.isEmpty()) && secondRoom.offerDetails!!.size == firstRoom.offerDetails!!.size) {
                                for (j in firstRoom.offerDetails!!.indices) if (!CommonUtils.stringsEqualOrBothEmpty(
                                        firstRoom.offerDetails!![j].offerKey,
                                        secondRoom.offerDetails!![j].offerKey
                                    )
                                ) return false
                            } else return false
                        }
                        return true
                    }
                }
                return false
            }

            @JvmStatic
            fun sameOfferKeys(keys: SparseArray<String>?, selectedOffers: List<SelectedOffer>?): Boolean =
                nullSafeEquals(keys, selectedOffers) { keyArray, offers ->
                    if (keyArray.size() != offers.size) return@nullSafeEquals false
                    for (selected in offers) {
                        if (selected.offerKey != keyArray.get(selected.roomId)) return@nullSafeEquals false
                    }
                    true
                }

            @JvmStatic
            fun sameHotel(first: HRSHotelDetailAvailHotelOffer?, second: HRSHotelDetailAvailHotelOffer?): Boolean =
                    (first != null && second != null) && (CommonUtils.stringsEqualOrBothEmpty(first.hotelKey, second.hotelKey) && sameRoomOffers(first, second))
        }

        @JvmField
        var manager: HotelDetailRateManager? = null

        @Throws(InitializationException::class)
        fun getOrCreate(offer: HRSHotelDetailAvailHotelOffer?, selectedOffers: List<SelectedOffer>?): HotelDetailRateManager {
            // reuse the cached manager while hotel, room offers and selected offer keys are unchanged
            val reusable = manager != null && (sameHotel(manager!!.hotelOffer, offer) && sameOfferKeys(if (manager!!.hasOfferKeys) manager!!.offerKeys else null, selectedOffers))
            // A manager that is not reused replaces the cached one; a failing constructor leaves
            // the old cache in place and propagates InitializationException.
            return if (reusable) manager!! else HotelDetailRateManager(offer, selectedOffers).also { manager = it }
        }
    }

    /**
     * Wraps any failure raised while the constructor builds its state.
     */
    open class InitializationException(cause: Throwable) : Exception(cause) {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * The order matters: buildOfferKeys can call pickOfferDetail, which reads roomCriteria,
     * economyPreferred and hotelOffer, so all three are assigned before it runs.
     */
    init {
        try {
            // A null offer, and any null list or missing offer met by the non-null assertions
            // below, ends up wrapped in InitializationException.
            if (offer == null) throw NullPointerException("HotelOffer is not available")
            roomCriteria = criteriaFromOffer(offer)
            economyPreferred = AppPreferences.getInstance().hasCorporateId()
            hotelOffer = offer
            offerKeys = buildOfferKeys(roomCriteria, selectedOffers)
        } catch (e: Exception) {
            throw InitializationException(e)
        }
    }

    /**
     * Returns the chosen offer for each criterion with an id, in criteria order; it throws if a
     * stored key no longer resolves to an offer.
     */
    val offerDetails: ArrayList<HRSHotelOfferDetail>
        get() {
            val details = ArrayList<HRSHotelOfferDetail>()
            for (criterion in roomCriteria!!) {
                val id = criterion.id
                if (id != null) details.add(findOfferByKey(offerKeys!!.get(id))!!)
            }
            return details
        }

    /**
     * Every selection must match an offer key among its own room's offers. An empty list yields
     * true, and a roomId with no room offer counts as not found.
     */
    fun containsAllOffers(selectedOffers: List<SelectedOffer>): Boolean {
        var allFound = true
        for (selected in selectedOffers) {
            var found = false
            val details = offerDetailsFor(selected.roomId)
            if (details != null) for (detail in details) {
                if (CommonUtils.stringsEqualOrBothEmpty(detail.offerKey, selected.offerKey)) {
                    found = true
                    break
                }
            }
            allFound = allFound and found
        }
        return allFound
    }

    /**
     * A caller selection is copied as is, without checking that its keys exist. Without a
     * selection, each room gets pickOfferDetail's choice, and a room with no offer throws on the
     * assertion.
     */
    fun buildOfferKeys(criteria: MutableList<HRSHotelAvailRoomCriterion>?, selectedOffers: List<SelectedOffer>?): SparseArray<String> {
        val keys = SparseArray<String>()

        if (selectedOffers != null) {
            hasOfferKeys = true
            for (selected in selectedOffers) keys.put(selected.roomId, selected.offerKey)
        } else for (criterion in criteria!!) {
            val id = criterion.id
            if (id != null) {
                val detail = pickOfferDetail(id)
                keys.put(id, detail!!.offerKey)
            }
        }

        return keys
    }

    /**
     * The label path is taken when the breakfast type is not exclusive under conditions, or when
     * there are no rooms. Otherwise the per-room display amounts are averaged: two rooms at 10 and
     * 14 give 24 / 2 = 12, shown as "(+12)" with the currency of the last room's price.
     */
    fun buildBreakfastText(context: Context, preferHotelPrice: Boolean, omitLabel: Boolean, compactFormat: Boolean, bracketsOnly: Boolean,
                           calculator: PriceCalculator, priceMode: Boolean, conditions: BookingConditions, formatter: PriceFormatter, priceVariant: Boolean): String? {
        val breakfastType = commonBreakfastType()
        val criteria = getRoomCriteria()
        if (!conditions.isExclusive(breakfastType) || criteria.size < 1) return if (!omitLabel) HotelUtils.getBreakfastLabel(context, breakfastType) else null
        var amountSum = 0.0
        var price: Price? = null
        val iso3Country = hotelOffer?.hotelDetail?.iso3Country
        for (criterion in criteria) {
            val id = criterion.id
            if (id != null) {
                val detail = findOfferByKey(offerKeys!!.get(id))
                val breakfastPrice = conditions.selectBreakfastPrice(breakfastType, detail!!.averageBreakfastPriceCustomer, detail.averageBreakfastPriceHotel, preferHotelPrice)
                price = calculator.createPriceFull(detail.averageRoomPriceCustomer, breakfastPrice, iso3Country, priceMode, priceVariant)
                // If any room's price cannot be built, the plain label is returned instead of a
                // partial average.
                if (price == null) { return if (!omitLabel) HotelUtils.getBreakfastLabel(context, breakfastType) else null }
                amountSum += calculator.getDisplayAmount(price, iso3Country, priceMode, priceVariant)
            }
        }
        val formatted = formatter.formatWithCurrency(amountSum / criteria.size, price!!.currency, compactFormat)
        return if (bracketsOnly) "(+$formatted)" else "${context.getString(StringResources.Hotel_Detail_Offer_Breakfast_exclusive)}\n(+$formatted)"
    }

    /**
     * The currency comes from the first detail that has a hotel total; amounts from later details
     * are added regardless of their currency, and null amounts count as 0.
     */
    fun sumHotelPrices(details: ArrayList<HRSHotelOfferDetail>?): HRSPrice {
        val sum = HRSPrice()
        sum.netAmount = 0.0
        sum.grossAmount = 0.0
        for (detail in details!!) {
            val totalPriceHotel = detail.totalPriceHotel
            if (totalPriceHotel != null) {
                if (sum.isoCurrency == null) sum.isoCurrency = totalPriceHotel.isoCurrency
                sum.netAmount = CommonUtils.firstNonNull(sum.netAmount, 0.0) + CommonUtils.firstNonNull(totalPriceHotel.netAmount, 0.0)
                sum.grossAmount = CommonUtils.firstNonNull(sum.grossAmount, 0.0) + CommonUtils.firstNonNull(totalPriceHotel.grossAmount, 0.0)
            }
        }
        return sum
    }

    /**
     * Sums the customer gross of each tax or fee, treating null as 0. The running total is
     * converted to Int after each addition, so 10.6 and 5.6 give 10 and then 15.
     */
    fun sumTaxes(fees: HRSHotelTaxesAndFees?): Int {
        var total = 0
        if (fees != null) for (fee in fees.taxAndFeeDetails!!) {
            val amountTotalCustomer = fee.amountTotalCustomer
            if (amountTotalCustomer != null)
                total = (total + CommonUtils.firstNonNull(amountTotalCustomer.grossAmount, 0.0)).toInt()
        }
        return total
    }

    /**
     * Each room offer must carry a room, or the non-null assertion throws.
     */
    fun criteriaFromOffer(offer: HRSHotelDetailAvailHotelOffer): MutableList<HRSHotelAvailRoomCriterion> {
        val criteria: MutableList<HRSHotelAvailRoomCriterion> = ArrayList()
        for (roomOffer in offer.roomOfferDetails!!) criteria.add(roomOffer.room!!)
        return criteria
    }

    /**
     * Non-null after a successful constructor run.
     */
    fun getRoomCriteria(): MutableList<HRSHotelAvailRoomCriterion> {
        return roomCriteria!!
    }

    /**
     * Only offers whose restrictedRate, with null read as true, equals restricted are considered,
     * and the first of them starts as best. For example, with economyPreferred set and best an
     * economy room, a later non-economy candidate replaces it even when its customer gross is not
     * below its hotel gross.
     */
    fun findOfferDetail(roomId: Int, restricted: Boolean): HRSHotelOfferDetail? {
        val details = offerDetailsFor(roomId)
        if (details != null && details.isNotEmpty()) {
            var best: HRSHotelOfferDetail? = null
            for (candidate in details) if (CommonUtils.firstNonNull(candidate.restrictedRate, true) == restricted) {
                if (best != null) {
                    val customerGross = candidate.totalPriceCustomer?.grossAmount
                    val hotelGross = candidate.totalPriceHotel?.grossAmount
                    // keep the current offer unless the price check or the economy room preference favours the candidate
                    if (!(CommonUtils.firstNonNull(customerGross, 0.0) < CommonUtils.firstNonNull(hotelGross, 0.0)) &&
                        (!economyPreferred || isEconomyRoom(candidate) || !isEconomyRoom(best))) continue
                }
                best = candidate
            }
            // Side effect: the currency comparison of the finally chosen offer is stored in
            // currencyMismatch.
            if (best != null) {
                val totalPriceCustomer = best.totalPriceCustomer
                val totalPriceHotel = best.totalPriceHotel
                if (totalPriceCustomer != null && totalPriceHotel != null) currencyMismatch =
                    !CommonUtils.stringsEqualOrBothEmpty(totalPriceCustomer.isoCurrency, totalPriceHotel.isoCurrency)
            }
            return best
        } else return null
    }

    /**
     * Both searches run, so currencyMismatch ends up reflecting the open-rate search whenever that
     * search finds an offer with both totals. When both exist, the restricted offer wins if its
     * average customer gross is less than or equal to the open one's, e.g. 80 against 90.
     */
    fun pickOfferDetail(roomId: Int): HRSHotelOfferDetail? {
        val restrictedOffer = findOfferDetail(roomId, true)
        val openOffer = findOfferDetail(roomId, false)
        return when {
            restrictedOffer != null && openOffer != null -> {
                val restrictedPrice = restrictedOffer.averageRoomPriceCustomer
                val openPrice = openOffer.averageRoomPriceCustomer
                if (NullSafeDoubles.isLessOrEqual(restrictedPrice?.grossAmount, openPrice?.grossAmount)) restrictedOffer else openOffer
            }
            // If neither search finds an offer, this branch returns null.
            restrictedOffer == null -> openOffer
            else       -> restrictedOffer
        }
    }

    /**
     * Returns the offer list of the first room offer whose room id equals roomId, or null when
     * none does.
     */
    fun offerDetailsFor(roomId: Int): MutableList<HRSHotelOfferDetail>? {
        val roomOfferDetails = hotelOffer!!.roomOfferDetails
        for (roomOffer in roomOfferDetails!!) {
            val room = roomOffer.room
            if (room != null && CommonUtils.objectsEqual(room.id, roomId)) return roomOffer.offerDetails
        }
        return null
    }

    fun isEconomyRoom(detail: HRSHotelOfferDetail?): Boolean =
            detail != null && CommonUtils.firstNonNull(detail.economyRoom, false)

    /**
     * Linear search; returns the first criterion with this id, or null.
     */
    fun findCriterionById(roomId: Int): HRSHotelAvailRoomCriterion? {
        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null && id == roomId) return criterion
        }
        return null
    }

    /**
     * Returns false as soon as any chosen offer is marked guaranteedReservationOnly; keys that no
     * longer resolve are skipped.
     */
    fun hasNoGuaranteedOnlyOffer(): Boolean {
        val keys = offerKeys
        for (i in 0 until keys!!.size()) {
            val detail = findOfferByKey(keys.valueAt(i))
            if (detail != null && CommonUtils.firstNonNull(detail.guaranteedReservationOnly, false)) return false
        }
        return true
    }

    // "variant" marks rooms whose offers have different breakfast types
    fun commonBreakfastType(): String? {
        // Rooms whose offer has no breakfast type are skipped, and the result stays null when none
        // has one.
        var breakfastType: String? = null
        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null) {
                val detail = findOfferByKey(offerKeys!!.get(id))
                if (detail!!.breakfastType == null) continue
                if (breakfastType == null) breakfastType = detail.breakfastType else if (breakfastType != detail.breakfastType) return "variant"
            }
        }
        return breakfastType
    }

    /**
     * Searches the offers of every room in criteria order and returns the first offer whose key
     * matches, so keys are expected to be unique across rooms.
     */
    fun findOfferByKey(offerKey: String?): HRSHotelOfferDetail? {
        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null) {
                val details = offerDetailsFor(id)
                if (details != null && !details.isEmpty()) for (detail in details) if (CommonUtils.stringsEqualOrBothEmpty(detail.offerKey, offerKey)) return detail
            }
        }
        return null
    }

    /**
     * Still returns the keys when they came from a caller selection; check hasOfferKeys to tell
     * the two cases apart.
     */
    fun getOfferKeys(): SparseArray<String>? {
        return offerKeys
    }

    fun getOfferDetail(roomId: Int): HRSHotelOfferDetail? {
        return findOfferByKey(offerKeys!!.get(roomId))
    }

    fun getHotelOffer(): HRSHotelDetailAvailHotelOffer? {
        return hotelOffer
    }

    /**
     * Returns null for a null detail; otherwise passes the offer's booking flags and deadline to
     * conditions.
     */
    fun buildCancellationTexts(detail: HRSHotelOfferDetail?, context: Context, conditions: BookingConditions): List<CharSequence>? =
            if (detail === null) null else conditions.buildBookingConditions(detail.hotDeal, detail.prepayRate, detail.guaranteedReservationOnly,
                detail.cancelable, detail.cancellationDeadline, detail.creditCardSecurityCodeRequired, context)

    /**
     * Rooms without a stored key or with an unresolvable key add nothing; each room adds its
     * Int-truncated tax total from sumTaxes.
     */
    fun totalTaxes(): Double {
        var total = 0.0
        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null && offerKeys?.get(id) != null) {
                val detail = findOfferByKey(offerKeys!!.get(id))
                if (detail != null) total += sumTaxes(detail.taxesAndFees).toDouble()
            }
        }
        return total
    }

    /**
     * Returns the prepaid fraction of the hotel total. For example, rooms with hotel gross 100 and
     * 200, the first a prepay rate at 50%, give 50 / 300 ≈ 0.167. Any prepay rate with exactly 0%
     * ends the loop and returns -1.
     */
    fun prepaymentShare(details: ArrayList<HRSHotelOfferDetail>?): Double {
        var prepayment = 0.0
        for (detail in details!!) {
            val percent = detail.averagePrepaymentPercent
            when {
                percent != null && percent > 0.0 && CommonUtils.firstNonNull(detail.prepayRate, false) ->
                    if (detail.totalPriceHotel != null) prepayment += percent / 100.0 *
                        CommonUtils.firstNonNull(detail.totalPriceHotel!!.grossAmount, 0.0)
                percent != null && percent == 0.0 && CommonUtils.firstNonNull(detail.prepayRate, false) -> return -1.0
            }
        }
        // With nothing prepaid, or a zero or null total, the result is 0.
        if (prepayment > 0.0) {
            val grossAmount = sumHotelPrices(details).grossAmount
            if (grossAmount != null && grossAmount != 0.0) return prepayment / grossAmount
        }
        return 0.0
    }

    fun isCurrencyMismatch(): Boolean {
        return currencyMismatch
    }

    /**
     * A null detail returns 13 directly; otherwise the offer's flags and rebate are copied into
     * RateInfo and conditions.classifyRate decides the type.
     */
    fun computeRateType(detail: HRSHotelOfferDetail?, conditions: BookingConditions): Int {
        if (detail === null) return 13
        val info = BookingConditions.RateInfo()
        info.rebate = Rebate(detail.includedRebateType, detail.includedRebatePercent)
        info.breakfastOffer = detail.negotiatedRate
        info.specialOffer = detail.hotDeal
        info.corporateOffer = detail.exclusiveRate
        info.mobileOffer = detail.corporateClubRate
        info.prepaidRate = detail.hrsDeal
        info.standardRate = detail.customerContract
        info.defaultRate = BookingConditions.hasBusinessPackagePrime(detail.rates)
        return conditions.classifyRate(info)
    }

    /**
     * True as soon as any room's chosen offer has flexOffer true; an unresolvable key throws.
     */
    fun hasFlexOffer(): Boolean {
        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null) if (BooleanUtils.isTrue(findOfferByKey(offerKeys!!.get(id))!!.flexOffer)) return true
        }
        return false
    }

    /**
     * Uses the offerDetails getter, so it throws when a room's key cannot be resolved.
     */
    fun getTotalHotelPrice(): HRSPrice = sumHotelPrices(offerDetails)

    /**
     * Mirrors sumHotelPrices with customer totals: rooms whose key does not resolve are skipped,
     * the first currency seen is kept, and null amounts count as 0.
     */
    fun getTotalCustomerPrice(): HRSPrice {
        val sum = HRSPrice()
        sum.netAmount = 0.0
        sum.grossAmount = 0.0

        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null) {
                val detail = findOfferByKey(offerKeys!!.get(id))
                if (detail != null) {
                    val totalPriceCustomer = detail.totalPriceCustomer
                    if (totalPriceCustomer != null) {
                        if (sum.isoCurrency == null) sum.isoCurrency = totalPriceCustomer.isoCurrency
                        sum.netAmount = CommonUtils.firstNonNull(sum.netAmount, 0.0) + CommonUtils.firstNonNull(totalPriceCustomer.netAmount, 0.0)
                        sum.grossAmount = CommonUtils.firstNonNull(sum.grossAmount, 0.0) + CommonUtils.firstNonNull(totalPriceCustomer.grossAmount, 0.0)
                    }
                }
            }
        }
        return sum
    }

    companion object {
        @JvmStatic
        fun productForCriterion(detail: HRSHotelOfferDetail, criterion: HRSHotelAvailRoomCriterion): GTMProduct {
            // A null room type maps to "", "single" maps to "1" and any other value to "2".
            val roomTypeCode = when (criterion.roomType) {
                null -> ""
                "single" -> "1"
                else -> "2"
            }

            val descriptions = ArrayList<String>()
            for (description in detail.roomDescriptions!!) {
                val value = description.roomDescriptionType?.value
                if (value != null) descriptions.add(value)
            }

            val roomCode = HotelTrackingHelper.getRoomCode(descriptions)
            val rateType = HotelTrackingHelper.getRateType(CommonUtils.firstNonNull(detail.corporateClubRate, false),
                    detail.includedRebateType, CommonUtils.firstNonNull(detail.includedRebatePercent, 0.0),
                    CommonUtils.firstNonNull(detail.hotDeal, false),
                    CommonUtils.firstNonNull(detail.flexOffer, false))
            val averageRoomPriceCustomer = detail.averageRoomPriceCustomer
            // A missing average customer price or gross gives Price.ZERO; a missing breakfast
            // gross gives 0.0.
            val price = if (averageRoomPriceCustomer == null || averageRoomPriceCustomer.grossAmount == null) Price.ZERO else Price(
                averageRoomPriceCustomer
            )
            var breakfastPrice = 0.0
            val averageBreakfastPriceCustomer = detail.averageBreakfastPriceCustomer
            if (averageBreakfastPriceCustomer != null) breakfastPrice = CommonUtils.firstNonNull(
                averageBreakfastPriceCustomer.grossAmount,
                0.0
            )
            return GTMProduct(roomTypeCode, roomCode, rateType, price, 0.0, CommonUtils.firstNonNull(detail.cancelable, false),
                breakfastPrice, detail.breakfastType, criterion.foundImage, detail.crsType, detail.roomsLeft)
        }

        /**
         * Same mapping as productForCriterion, but price, breakfast and label come from a single
         * rate, and the quantity is set from the rate's dates.
         */
        @JvmStatic
        fun productWithRate(detail: HRSHotelOfferDetail, criterion: HRSHotelAvailRoomCriterion, rate: HRSHotelRate): GTMProduct {
            val roomTypeCode = when (criterion.roomType) {
                null -> ""
                "single" -> "1"
                else -> "2"
            }

            val descriptions = ArrayList<String>()
            for (description in detail.roomDescriptions!!) {
                val value = description.roomDescriptionType?.value
                if (value != null) descriptions.add(value)
            }

            val roomCode = HotelTrackingHelper.getRoomCode(descriptions)
            val rateLabel = rate.rateLabel
            val roomPriceCustomer = rate.roomPriceCustomer
            val price = if (roomPriceCustomer == null || roomPriceCustomer.grossAmount == null) Price.ZERO else Price(
                roomPriceCustomer
            )
            var breakfastPrice = 0.0
            val breakfastPriceCustomer = rate.breakfastPriceCustomer
            if (breakfastPriceCustomer != null) breakfastPrice = CommonUtils.firstNonNull(
                breakfastPriceCustomer.grossAmount,
                0.0
            )
            val product = GTMProduct(roomTypeCode, roomCode, rateLabel, price, 0.0, CommonUtils.firstNonNull(detail.cancelable, false),
                breakfastPrice, detail.breakfastType, criterion.foundImage, detail.crsType, detail.roomsLeft)
            val from = rate.from
            val to = rate.to
            if (from != null && to != null) product.quantity =
                    CommonUtils.daysBetween(HotelUtils.parseDateOrNull(from), HotelUtils.parseDateOrNull(to))
            return product
        }
    }

    /**
     * Rooms whose products are equal by GTMProduct equality are merged: the first occurrence stays
     * in the list and its quantity is incremented once per further equal room.
     */
    fun buildProductsByCriterion(): ArrayList<GTMProduct> {
        val products = ArrayList<GTMProduct>()
        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null) {
                val product = productForCriterion(getOfferDetail(id)!!, criterion)
                if (!products.contains(product)) products.add(product) else products[products.indexOf(product)].incrementQuantity()
            }
        }
        return products
    }

    /**
     * Produces one product per rate of each room's chosen offer; equal products are merged by
     * adding the new product's day count to the existing one's quantity.
     */
    fun buildRateProducts(): ArrayList<GTMProduct> {
        val products = ArrayList<GTMProduct>()
        for (criterion in roomCriteria!!) {
            val id = criterion.id
            if (id != null) {
                for (rate in getOfferDetail(id)!!.rates!!) {
                    val product = productWithRate(getOfferDetail(id)!!, criterion, rate)
                    if (!products.contains(product)) products.add(product) else {
                        products[products.indexOf(product)].addQuantity(product.quantity)
                    }
                }
            }
        }
        return products
    }
}
