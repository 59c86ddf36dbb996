/*
 * Saves reservations received through the ReservationListener callbacks into the MyHrs content
 * provider, as one batch that is applied all at once. saveReservation flattens reservation, hotel,
 * billing, payment and price data into a single reservation row. It also queues child operations
 * for rooms, guests, room descriptions, rates, rebates, customer notifications and free services.
 * Operations go into two lists: dbOperations holds the optional delete of the old row and, last,
 * the reservation insert, while dbChildOperations holds every child step. The two lists are joined
 * so children can back-reference row ids that earlier operations in the same batch produce, which
 * makes the index arithmetic depend on the order in which saveReservation calls the helpers.
 */
package com.garnolor.android.common.myhrs.reservations

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.os.RemoteException
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList
import com.garnolor.android.common.model.hoteldetail.FreeService
import com.garnolor.android.common.model.myhrs.HotelModel
import com.garnolor.android.common.model.myhrs.ReservationInformation
import com.garnolor.android.common.model.myhrs.ReservationItem
import com.garnolor.android.common.model.myhrs.RoomDetailModel
import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.myhrs.MyHrsContentProvider
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate
import com.garnolor.android.common.soapcore.baseclasses.HRSServiceInformation
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.ContentQueryHelper
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.encryption.EncryptionManager

/**
 * Listener implementation that turns reservation callbacks into content provider writes; the
 * constructor arguments are kept as public fields so Java callers can read them directly.
 */
class MyHrsReservationsManagerImpl(
        ctx: Context,
        smarthotelWhitelistManager: SmartHotelWhitelist,
        encryptionServices: EncryptionManager) : ReservationListener {

    /**
     * Used for its ContentResolver in onReservationChanged and onReservationAction;
     * saveReservation takes its own Context argument instead.
     */
    @JvmField
    val context: Context = ctx

    /**
     * Consulted only when a hotel arrives without a conichi id, to fill it from the hotel key.
     */
    @JvmField
    val smarthotelWhitelistManager: SmartHotelWhitelist = smarthotelWhitelistManager

    /**
     * Encrypts the credit card number before it is written to the reservation row.
     */
    @JvmField
    val encryptionServices: EncryptionManager = encryptionServices

    /**
     * Always stores the reservation as a non-company reservation. Any HRSException from the batch
     * is logged and swallowed, so the caller is never told that the save failed.
     */
    override fun onReservationChanged(reservation: ReservationItem, isNonMyHrs: Boolean) {
        try {
            saveReservation(context, reservation, false, isNonMyHrs)
        } catch (e: HRSException) {
            Logger.logErrorThrowable(TAG, "Unable to insert new reservation", e)
        }
    }

    /**
     * Changes only the status column of rows whose process_key equals reservationKey; if no row
     * matches, nothing changes, and the returned row count is not used.
     */
    override fun onReservationAction(reservationKey: String, status: String) {
        val values = ContentValues()
        values.put("reservation_status", status)

        context.contentResolver.update(
                MyHrsContentProvider.RESERVATIONS_URI,
                values,
                "process_key=?",
                arrayOf(reservationKey))
    }

    /**
     * Copies hotel identity, address, category, UTC offset and main image URL into the reservation
     * row values.
     */
    fun putHotelValues(values: ContentValues, hotel: HotelModel) {
        values.put("hotel_key", hotel.hotelKey)
        values.put("hotel_name", hotel.hotelName)
        values.put("hotel_chain", hotel.hotelChain)
        values.put("hotel_chain_key", hotel.hotelChainKey)

        // A null or blank conichi id is replaced by the whitelist lookup, and the result is
        // written back onto the HotelModel itself, so the caller's object is changed as a side
        // effect.
        if (hotel.conichiHotelId.isNullOrBlank()) {
            hotel.conichiHotelId = smarthotelWhitelistManager.lookupConichiVenueId(hotel.hotelKey)
        }
        values.put("conichi_hotel", hotel.conichiHotelId)


        values.put("district", hotel.district)
        values.put("city", hotel.city)
        values.put("hotel_region", hotel.region)
        values.put("postalcode", hotel.postalCode)
        values.put("street", hotel.street)
        values.put("country", hotel.country)
        values.put("locationId", hotel.locationId)
        values.put("category", hotel.category)

        values.put("utc_offset", hotel.utcOffset)
        // Stores the URL of the first media entry flagged as main, or null when there is none.
        values.put("main_media_url", getMainMediaUrl(hotel.mediaList))
    }

    /**
     * Child steps go into dbChildOperations, while dbOperations.size is read only to find the
     * reservation insert, which is appended to dbOperations after every child has been queued;
     * that size is the insert's final batch index.
     */
    fun insertCustomerNotifications(dbOperations: ArrayList<ContentProviderOperation>, dbChildOperations: ArrayList<ContentProviderOperation>, customerNotifications: List<ReservationInformation.CustomerNotification>?) {
        // With a null list neither the delete nor any insert is queued; an empty list still queues
        // the delete.
        if (customerNotifications == null) return
        // The single selection argument is filled with the id produced by the operation at
        // dbOperations.size, so the delete targets notifications keyed to the freshly inserted
        // reservation id.
        dbChildOperations.add(ContentProviderOperation.
                newDelete(MyHrsContentProvider.RESERVATION_CUSTOMER_NOTIFICATIONS_URI).
                withSelection("fk_reservation_id=?", arrayOf(null)).
                withSelectionBackReference(0, dbOperations.size).
                build())

        for (notification in customerNotifications) {
            val values = ContentValues()
            values.put("type", notification.type)
            values.put("address", notification.address)
            // Each notification row gets fk_reservation_id from the reservation insert's result
            // through a value back-reference.
            dbChildOperations.add(ContentProviderOperation.
                    newInsert(MyHrsContentProvider.RESERVATION_CUSTOMER_NOTIFICATIONS_URI).
                    withValues(values).
                    withValueBackReference("fk_reservation_id", dbOperations.size).
                    build())
        }
    }

    /**
     * No delete is queued here because saveReservation queues the free-services delete itself
     * before calling this; a null list simply adds no rows.
     */
    fun insertFreeServices(dbOperations: ArrayList<ContentProviderOperation>, dbChildOperations: ArrayList<ContentProviderOperation>, freeServices: List<FreeService>?) {
        if (freeServices == null) return
        for (freeService in freeServices) {
            val values = ContentValues()
            values.put("amenity_key", freeService.amenityKey)
            values.put("description", freeService.description)
            dbChildOperations.add(ContentProviderOperation.
                    newInsert(MyHrsContentProvider.RESERVATION_FREE_SERVICES_URI).
                    withValues(values).
                    withValueBackReference("fk_reservation_id", dbOperations.size).
                    build())
        }
    }

    /**
     * Despite the parameter name, the list passed in is the child list, and rateRefIndex is the
     * final batch index of the rate insert computed by insertRates.
     */
    fun insertRebates(dbOperations: ArrayList<ContentProviderOperation>, rate: HRSHotelRate, rateRefIndex: Int) {
        // Deletes rebates already pointing at the new rate id, then adds one insert per optional
        // rebate, each linked to that rate through its back-reference.
        dbOperations.add(ContentProviderOperation.
                newDelete(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATE_REBATES_URI).
                withSelection("fk_reservationroomdetailmodel_rate_id=?", arrayOf(null)).
                withSelectionBackReference(0, rateRefIndex).
                build())


        for (rebate in rate.optionalRebates) {
            val values = ContentValues()
            values.put("rebate_type", rebate.optionalRebateType)
            values.put("minimum_age", rebate.minimumAge)
            values.put("rebate_percent", rebate.rebatePercent)
            values.put("description", rebate.description)
            dbOperations.add(ContentProviderOperation.
                    newInsert(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATE_REBATES_URI).
                    withValues(values).
                    withValueBackReference("fk_reservationroomdetailmodel_rate_id", rateRefIndex).
                    build())
        }
    }

    /**
     * roomRefIndex is the batch index of the room insert; the delete is queued even when the room
     * has no descriptions.
     */
    fun insertRoomDescriptions(dbOperations: ArrayList<ContentProviderOperation>, room: RoomDetailModel, roomRefIndex: Int) {
        dbOperations.add(ContentProviderOperation.
                newDelete(MyHrsContentProvider.ROOM_DETAIL_MODEL_DESCRIPTIONS_URI).
                withSelection("fk_reservationroomdetailmodel_id=?", arrayOf(null)).
                withSelectionBackReference(0, roomRefIndex).
                build())

        // Returning here still leaves the delete in place, so a room without descriptions ends up
        // with none stored under its new id.
        if (room.roomDescriptions == null) return
        for (roomDescription in room.roomDescriptions) {
            val values = ContentValues()
            // A null description type is stored as null instead of failing.
            values.put("type", roomDescription.roomDescriptionType?.value)
            values.put("room_description", roomDescription.roomDescription)
            values.put("room_description_details_long", roomDescription.roomDescriptionDetailsLong)
            values.put("room_description_details_short", roomDescription.roomDescriptionDetailsShort)

            dbOperations.add(ContentProviderOperation.
                    newInsert(MyHrsContentProvider.ROOM_DETAIL_MODEL_DESCRIPTIONS_URI).
                    withValues(values).
                    withValueBackReference("fk_reservationroomdetailmodel_id", roomRefIndex).
                    build())
        }
    }

    /**
     * Queues the room row insert into dbChildOperations and then its guests, descriptions and
     * rates, all back-referencing the new room id.
     */
    fun insertRoomDetail(dbOperations: ArrayList<ContentProviderOperation>, dbChildOperations: ArrayList<ContentProviderOperation>, room: RoomDetailModel) {
        val values = ContentValues()
        values.put("type", room.type)
        values.put("different_type", room.differentType)
        values.put("rebate_type", room.rebate.type)
        values.put("rebate_percent", room.rebate.percentage)
        values.put("breakfast_type", room.breakfastType)
        values.put("offerkey", room.offerKey)
        // Booleans are stored as 1 or 0 integers throughout this row.
        values.put("cancellable", if (room.cancellable) 1 else 0)
        values.put("cancellation_deadline", room.cancellationDeadline)
        values.put("avg_prepayment_percent", room.avgPrepaymentPercent)
        values.put("corporate_club_rate", if (room.corporateClubRate) 1 else 0)
        values.put("exclusive_rate", if (room.exclusiveRate) 1 else 0)
        values.put("hot_deal", if (room.hotDeal) 1 else 0)
        values.put("flexible", if (room.isFlexible) 1 else 0)
        values.put("crs_type", room.crsType)
        values.put("negotiated_rate", if (room.negociatedRate) 1 else 0)
        values.put("customer_contract", if (room.customerContract) 1 else 0)
        values.put("prepay_rate", if (room.prepayRate) 1 else 0)
        values.put("hrs_deal", if (room.hrsDeal) 1 else 0)

        // Each price block is written only when the price object exists; otherwise its three
        // columns are left out of the insert entirely. Here the room's total_price_customer holds
        // the net amount.
        val totalPriceCustomer = room.totalPriceCustomer
        if (totalPriceCustomer != null) {
            values.put("total_price_customer", totalPriceCustomer.netAmount)
            values.put("total_price_inclusive_customer", totalPriceCustomer.grossAmount)
            values.put("total_price_customer_currency", totalPriceCustomer.isoCurrency)
        }

        val totalPriceHotel = room.totalPriceHotel
        if (totalPriceHotel != null) {
            values.put("total_price_hotel", totalPriceHotel.netAmount)
            values.put("total_price_inclusive_hotel", totalPriceHotel.grossAmount)
            values.put("total_price_hotel_currency", totalPriceHotel.isoCurrency)
        }

        val avgRoomPriceCustomer = room.avgRoomPriceCustomer
        if (avgRoomPriceCustomer != null) {
            values.put("avg_room_price_customer_net", avgRoomPriceCustomer.netAmount)
            values.put("avg_room_price_customer", avgRoomPriceCustomer.grossAmount)
            values.put("avg_room_price_customer_currency", avgRoomPriceCustomer.isoCurrency)
        }

        val avgBreakfastPriceCustomer = room.avgBreakfastPriceCustomer
        if (avgBreakfastPriceCustomer != null) {
            values.put("avg_breakfast_price_customer_net", avgBreakfastPriceCustomer.netAmount)
            values.put("avg_breakfast_price_customer", avgBreakfastPriceCustomer.grossAmount)
            values.put("avg_breakfast_price_customer_currency", avgBreakfastPriceCustomer.isoCurrency)
        }

        val avgBreakfastPriceHotel = room.avgBreakfastPriceHotel
        if (avgBreakfastPriceHotel != null) {
            values.put("avg_breakfast_price_hotel_net", avgBreakfastPriceHotel.netAmount)
            values.put("avg_breakfast_price_hotel", avgBreakfastPriceHotel.grossAmount)
            values.put("avg_breakfast_price_hotel_currency", avgBreakfastPriceHotel.isoCurrency)
        }

        // Adds the bpp_extra_service column only when further service information is present.
        putBppExtraService(values, room.furtherServiceInformation)

        dbChildOperations.add(ContentProviderOperation.
                newInsert(MyHrsContentProvider.ROOM_DETAIL_MODELS_URI).
                withValues(values).
                withValueBackReference("fk_reservation_id", dbOperations.size).
                build())
        // The room insert's final index is dbOperations.size plus one for the reservation insert
        // that will be appended, plus the room insert's own position, dbChildOperations.size minus
        // one. For a new reservation, the children so far are the rooms delete at 0 and the room
        // insert at 1, so 0 + 2 = 2 matches the batch [reservation insert, rooms delete, room
        // insert].
        val roomRefIndex = dbOperations.size + dbChildOperations.size
        // Guests and descriptions need only the room index; rates also need both lists, because
        // each rate computes its own index the same way.
        insertGuests(dbChildOperations, room, roomRefIndex)
        insertRoomDescriptions(dbChildOperations, room, roomRefIndex)
        insertRates(dbOperations, dbChildOperations, room, roomRefIndex)
    }

    /**
     * The list passed in is the child list; room.guests is iterated without a null check, so it
     * must not be null.
     */
    fun insertGuests(dbOperations: ArrayList<ContentProviderOperation>, room: RoomDetailModel, roomRefIndex: Int) {
        dbOperations.add(ContentProviderOperation.
                newDelete(MyHrsContentProvider.ROOM_DETAIL_MODEL_PERSONS_URI).
                withSelection("fk_reservationroomdetailmodel_id=?", arrayOf(null)).
                withSelectionBackReference(0, roomRefIndex).
                build())

        for (guest in room.guests) {
            val values = ContentValues()
            values.put("firstname", guest.firstName)
            values.put("lastname", guest.lastName)
            values.put("email", guest.email)
            values.put("title", guest.title)
            values.put("date_of_birth", guest.dateOfBirth)
            values.put("bed_type", guest.bedType)
            values.put("salutation_type", guest.salutationType)
            dbOperations.add(ContentProviderOperation.
                    newInsert(MyHrsContentProvider.ROOM_DETAIL_MODEL_PERSONS_URI).
                    withValues(values).
                    withValueBackReference("fk_reservationroomdetailmodel_id", roomRefIndex).
                    build())
        }
    }

    fun insertRates(dbOperations: ArrayList<ContentProviderOperation>, dbChildOperations: ArrayList<ContentProviderOperation>, room: RoomDetailModel, roomRefIndex: Int) {
        dbChildOperations.add(ContentProviderOperation.
                newDelete(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATES_URI).
                withSelection("fk_reservationroomdetailmodel_id=?", arrayOf(null)).
                withSelectionBackReference(0, roomRefIndex).
                build())
        if (room.rates == null) return

        for (rate in room.rates) {
            val values = ContentValues()
            values.put("rate_key", rate.rateKey)
            values.put("rate_label", rate.rateLabel)
            // A null businessPackagePrime is stored as 0.
            values.put("rate_bpp", if (rate.businessPackagePrime == true) 1 else 0)
            // Package columns are written only when the rate has a hotel package; its type may
            // still be null.
            rate.hotelpackage?.let {
                values.put("hotel_package_type", it.packageType?.value)
                values.put("hotel_package_name", it.name)
                values.put("hotel_package_description", it.description)
            }
            values.put("rate_from", rate.from)
            values.put("rate_to", rate.to)
            values.put("room_price_type", rate.roomPriceType)
            // For a missing price object the safe calls put an explicit null into each of its
            // three columns.
            values.put("room_price_hotel_net", rate.roomPriceHotel?.netAmount)
            values.put("room_price_hotel", rate.roomPriceHotel?.grossAmount)
            values.put("room_price_hotel_currency", rate.roomPriceHotel?.isoCurrency)
            values.put("room_price_customer_net", rate.roomPriceCustomer?.netAmount)
            values.put("room_price_customer", rate.roomPriceCustomer?.grossAmount)
            values.put("room_price_customer_currency", rate.roomPriceCustomer?.isoCurrency)
            values.put("price_comment", rate.priceComment)
            values.put("breakfast_type", rate.breakfastType)
            values.put("breakfast_price_hotel_net", rate.breakfastPriceHotel?.netAmount)
            values.put("breakfast_price_hotel", rate.breakfastPriceHotel?.grossAmount)
            values.put("breakfast_price_hotel_currency", rate.breakfastPriceHotel?.isoCurrency)
            values.put("breakfast_price_customer_net", rate.breakfastPriceCustomer?.netAmount)
            values.put("breakfast_price_customer", rate.breakfastPriceCustomer?.grossAmount)
            values.put("breakfast_price_customer_currency", rate.breakfastPriceCustomer?.isoCurrency)
            values.put("calculative_breakfast_price_hotel_net", rate.calculativeBreakfastPriceHotel?.netAmount)
            values.put("calculative_breakfast_price_hotel", rate.calculativeBreakfastPriceHotel?.grossAmount)
            values.put("calculative_breakfast_price_hotel_currency", rate.calculativeBreakfastPriceHotel?.isoCurrency)
            values.put("calculative_breakfast_price_customer_net", rate.calculativeBreakfastPriceCustomer?.netAmount)
            values.put("calculative_breakfast_price_customer", rate.calculativeBreakfastPriceCustomer?.grossAmount)
            values.put("calculative_breakfast_price_customer_currency", rate.calculativeBreakfastPriceCustomer?.isoCurrency)
            values.put("prepayment_percent", rate.prepaymentPercent)
            values.put("cancellation_fee_percent", rate.cancellationFeePercent)
            dbChildOperations.add(ContentProviderOperation.
                    newInsert(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATES_URI).
                    withValues(values).
                    withValueBackReference("fk_reservationroomdetailmodel_id", roomRefIndex).
                    build())
            // Same index formula as roomRefIndex: if the rate insert sits at child position 4 with
            // one pending reservation delete, dbOperations.size 1 plus dbChildOperations.size 5
            // gives 6, which is 1 + 1 + 4.
            val rateRefIndex = dbOperations.size + dbChildOperations.size
            insertRebates(dbChildOperations, rate, rateRefIndex)
        }
    }

    /**
     * When serviceInfo is null the column is not put at all, rather than being set to null.
     */
    fun putBppExtraService(values: ContentValues, serviceInfo: HRSServiceInformation?) {
        if (serviceInfo != null) {
            values.put("bpp_extra_service", BPPServiceInformationList.createCommaSeparatedListFromServices(serviceInfo.furtherServicesList))
        }
    }

    /**
     * Returns the URL of the first entry whose isMain is true; a null list or no main entry gives
     * null.
     */
    fun getMainMediaUrl(mediaList: ArrayList<HotelModel.MediaModel>?): String? {
        mediaList ?: return null
        mediaList.firstOrNull { it.isMain == true } ?: return null
        return mediaList.firstOrNull { it.isMain == true }?.url
    }

    @Throws(HRSException::class)
    fun saveReservation(context: Context, reservation: ReservationItem, isCompanyReservation: Boolean, isNonMyHrs: Boolean) {
        val reservationModel = reservation.reservationModel ?: return
        val contentResolver = context.contentResolver

        val dbOperations = ArrayList<ContentProviderOperation>()
        val dbChildOperations = ArrayList<ContentProviderOperation>()

        val uri = MyHrsContentProvider.RESERVATIONS_URI
        // Counts existing reservation rows with the same process key, to decide whether the old
        // row must be deleted first.
        val generator = ContentQueryHelper.newBuilder().columns("COUNT(*)").appendRaw("process_key").equalTo(reservationModel.processKey).build()
        val cursorExist = generator.query(contentResolver, uri)

        var resultCursor = false

        // The cursor is closed by use; a null cursor or an empty result leaves resultCursor false,
        // so no delete is queued.
        cursorExist?.use {
            resultCursor = it.moveToFirst() && it.getInt(0) > 0
        }

        val values = ContentValues()

        values.put("process_key", reservationModel.processKey)
        values.put("reservation_key", reservation.reservationInformation?.reservationKey)
        values.put("process_password", reservationModel.processPassword)
        values.put("reservation_status", reservationModel.reservationStatus)
        values.put("is_non_myhrs", if (isNonMyHrs) 1 else 0)
        values.put("arrival_date", reservationModel.arrivalDate)
        // Epoch milliseconds parsed from the ISO date are stored next to the raw string.
        values.put("arrival_date_in_millis", HotelUtils.parseIsoDateTime(reservationModel.arrivalDate).time)
        values.put("departure_date", reservationModel.departureDate)
        values.put("departure_date_in_millis", HotelUtils.parseIsoDateTime(reservationModel.departureDate).time)
        reservation.hotelModel?.let {
            putHotelValues(values, it)
        }
        values.put("is_company_reservation", if (isCompanyReservation) 1 else 0)
        // Marks the row as holding full details.
        values.put("only_basic_information", 0)
        // The old row's delete must stay at index 0, ahead of the insert, so a re-saved
        // reservation is replaced rather than duplicated; when present it moves the reservation
        // insert to index 1.
        if (resultCursor) {
            dbOperations.add(ContentProviderOperation.newDelete(uri).withSelection("process_key=?", arrayOf(reservation.reservationModel?.processKey)).build())
        }
        // Its back-reference is dbOperations.size, which at this point equals the index the
        // reservation insert will get, because nothing else is added to dbOperations before it.
        dbChildOperations.add(ContentProviderOperation.
                newDelete(MyHrsContentProvider.ROOM_DETAIL_MODELS_URI).
                withSelection("fk_reservation_id=?", arrayOf(null)).
                withSelectionBackReference(0, dbOperations.size).
                build())
        reservation.reservationInformation?.rooms?.forEach {
            insertRoomDetail(dbOperations, dbChildOperations, it)
        }
        // Reservation-level totals are summed over all rooms and overwrite nothing in the room
        // rows.
        putTotalPrices(reservation.reservationInformation?.rooms, values)
        insertCustomerNotifications(dbOperations, dbChildOperations, reservation.reservationInformation?.customerNotifications)

        reservation.reservationInformation?.apply {
            bonusCard?.apply {
                values.put("bonus_card_first_name", firstName)
                values.put("bonus_card_last_name", lastName)
                values.put("bonus_card_number", number)
                values.put("bonus_card_type", programType)
            }
        }
        // A missing reservationInformation or a null flag is stored as 0.
        values.put("bonus_card_feature_enabled", if (reservation.reservationInformation?.bonusCardFeatureEnabled == true) 1 else 0)
        values.put("booking_date", reservation.reservationInformation?.dates?.bookingDate)

        reservation.reservationInformation?.apply {
            creditCard?.apply {
                values.put("credit_card_holder", holder)
                values.put("credit_card_number", encryptionServices.encrypt(number)) // encrypted
                values.put("credit_card_organisation_type", organisationType)
                values.put("credit_card_valid", valid)
            }
        }

        // This delete is queued even when the hotel has no free services list.
        dbChildOperations.add(ContentProviderOperation.
                newDelete(MyHrsContentProvider.RESERVATION_FREE_SERVICES_URI).
                withSelection("fk_reservation_id=?", arrayOf(null)).
                withSelectionBackReference(0, dbOperations.size).
                build())

        insertFreeServices(dbOperations, dbChildOperations, reservation.hotelModel?.freeServices)

        reservation.reservationInformation?.details?.let {
            values.put("check_in_earliest_time", it.checkInEarliestTime)
            values.put("check_out_latest_time", it.checkOutLatestTime)
            values.put("reception1from", it.reception1From)
            values.put("reception1to", it.reception1To)
            values.put("reception2from", it.reception2From)
            values.put("reception2to", it.reception2To)
            values.put("receptionweekend1from", it.receptionWeekend1From)
            values.put("receptionweekend1to", it.receptionWeekend1To)
            values.put("receptionweekend2from", it.receptionWeekend2From)
            values.put("receptionweekend2to", it.receptionWeekend2To)
            values.put("hotel_phone", it.phone)
            values.put("hotel_email", it.email)

            it.position?.let {
                // Coordinates are narrowed to Float before storing, so some precision is lost.
                values.put("hotel_longitude", it.longitude.toFloat())
                values.put("hotel_latitude", it.latitude.toFloat())
            }
        }

        // Only the first review entry supplies the rating columns.
        reservation.hotelModel?.reviews?.firstOrNull()?.let {
            values.put("average_rating", it.averageRating)
            values.put("rating_count", it.ratingCount)
            values.put("recommendation_rate", it.recommendationLikelihood)
        }

        // The first room's breakfast and cancellation data stand for the whole reservation, and
        // guaranteed_reservation_only is written only when at least one room exists.
        reservation.reservationInformation?.rooms?.firstOrNull()?.let {
            values.put("breakfast_type", it.breakfastType)
            values.put("cancellable", if (it.cancellable) 1 else 0)
            values.put("cancelation_deadline", it.cancellationDeadline)
            values.put("guaranteed_reservation_only", if (reservation.reservationInformation?.guaranteedReservationOnly == true) 1 else 0)
        }

        values.put("WISHES", reservation.reservationInformation?.wishes)

        reservation.reservationInformation?.billingAddress?.let {
            values.put("billing_address_first_name", it.firstName)
            values.put("billing_address_last_name", it.lastName)
            values.put("billing_address_company", it.company)
            values.put("billing_address_street", it.street)
            values.put("billing_address_postal_code", it.postalCode)
            values.put("billing_address_city", it.city)
            values.put("billing_address_iso3_country", it.iso3Country)
        }

        reservation.reservationInformation?.orderer?.let {
            values.put("orderer_first_name", it.firstName)
            values.put("orderer_last_name", it.lastName)
            values.put("orderer_email", it.email)
            values.put("orderer_phone", it.phone)
        }

        values.put("customer_key", reservation.reservationInformation?.customerKey)
        values.put("payment_mode", reservation.reservationInformation?.paymentMode)
        values.put("reservation_mode", reservation.reservationInformation?.reservationMode)

        // The reservation insert must be the last entry of dbOperations and the child list must
        // follow it; every back-reference index computed above assumes exactly this layout.
        dbOperations.add(ContentProviderOperation.newInsert(uri).withValues(values).build())
        dbOperations.addAll(dbChildOperations)

        try {
            // If any single operation fails, the provider reports it as
            // OperationApplicationException; both failure types are rethrown as HRSException with
            // code -99999 and the original cause kept.
            contentResolver.applyBatch(ModuleHelpers.AUTHORITY, dbOperations)
        } catch (e: RemoteException) {
            throw HRSException(-99999, e.message, e)
        } catch (e: OperationApplicationException) {
            throw HRSException(-99999, e.message, e)
        }
    }

    /**
     * Sums the gross and net totals of every room, using nullSafe with a 0.0 default for missing
     * prices. For rooms with customer gross 100.0 and 80.0, total_price_customer becomes 180.0. At
     * this level total_price_customer holds the gross sum, while room rows store net in the same
     * column name. A null or empty list writes four zeros.
     */
    fun putTotalPrices(roomDetailModels: List<RoomDetailModel>?, values: ContentValues) {

        var totalPriceCustomerGross = 0.0
        var totalPriceHotelGross = 0.0
        var totalPriceCustomerNet = 0.0
        var totalPriceHotelNet = 0.0

        roomDetailModels?.forEach {
            totalPriceCustomerGross += CommonUtils.nullSafe(it.totalPriceCustomer?.grossAmount, 0.0)
            totalPriceHotelGross += CommonUtils.nullSafe(it.totalPriceHotel?.grossAmount, 0.0)
            totalPriceCustomerNet += CommonUtils.nullSafe(it.totalPriceCustomer?.netAmount, 0.0)
            totalPriceHotelNet += CommonUtils.nullSafe(it.totalPriceHotel?.netAmount, 0.0)
        }

        values.run {
            put("total_price_customer", totalPriceCustomerGross)
            put("total_price_hotel", totalPriceHotelGross)
            put("total_price_customer_net", totalPriceCustomerNet)
            put("total_price_hotel_net", totalPriceHotelNet)

            // The currencies come from the first room only; if that room lacks a price object, its
            // currency column is not written even when later rooms have one.
            roomDetailModels?.firstOrNull()?.run {
                totalPriceCustomer?.apply { put("total_price_customer_currency", isoCurrency) }
                totalPriceHotel?.apply { put("total_price_hotel_currency", isoCurrency) }
            }
        }
    }

    companion object {
        private const val TAG = "MyHrsReservationsManagerImpl"
    }
}
