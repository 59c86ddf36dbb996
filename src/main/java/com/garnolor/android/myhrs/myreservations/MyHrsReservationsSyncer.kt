/*
 * Mirrors a user's booking history from the SOAP web service into the local content provider
 * tables. getMyHrsReservations fetches company and private histories and looks up hotel data for
 * their first hotel keys. For each history it builds a reservation insert or update, optionally
 * preceded by detail operations from addReservationOperations, whose add* and put* helpers fill
 * child rows and ContentValues. Child rows are linked to their parents by back references into one
 * batch list, so the order in which operations are appended decides every foreign key. Everything
 * is applied in a single applyBatch call, while clearReservationTables and migrateReservations
 * work on the same tables and stored entries outside that flow.
 */
package com.garnolor.android.myhrs.myreservations

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.os.RemoteException

import com.garnolor.android.common.domainutil.HotelMediaSelector
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.location.geofencing.ReservationStore
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList
import com.garnolor.android.common.myhrs.MyHrsContentProvider
import com.garnolor.android.common.myhrs.reservations.ReservationListener
import com.garnolor.android.common.reservations.ReservationRepository
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCard
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRating
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationInformationRoomDetail
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationRoomOfferDetail
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchHotel
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationHistory
import com.garnolor.android.common.soapcore.baseclasses.HRSServiceInformation
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationInformationRequest
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationHistoryRequest
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationInformationResponse
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelSearchResponse
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationHistoryResponse
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.ContentQueryHelper
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.encryption.EncryptionManager

import java.util.Calendar

/**
 * Holds no mutable state besides its constructor collaborators. clearReservationTables and
 * getMyHrsReservations are synchronized on the instance, so a clear cannot run while a sync on the
 * same instance is building or applying its batch.
 */
class MyHrsReservationsSyncer(
    private val context: Context,
    private val smarthotelWhitelistManager: SmartHotelWhitelist,
    private val reservationPreferencesHelper: ReservationStore,
    private val reservationsManager: ReservationListener,
    private val myHrsReservationsRemoteAccess: ReservationRepository,
    private val webserviceOperationLandscape: SoapRequestManager,
    private val encryptionServices: EncryptionManager
) {

    /**
     * Copies one room's offer detail into the ContentValues of a room detail row, and writes
     * nothing when offerDetail is null. Values passed through toInt are stored as integers. Each
     * price group is written only when present, so a missing group leaves its columns out of the
     * row rather than setting them to zero.
     */
    fun putOfferDetailValues(
        model: HRSHotelReservationRoomOfferDetail,
        contentValues: ContentValues
    ) {
        val offerDetail = model.offerDetail
        if (offerDetail != null) {
            contentValues.put("different_type", offerDetail.differentRoomType)
            contentValues.put("rebate_type", offerDetail.includedRebateType)
            contentValues.put("rebate_percent", offerDetail.includedRebatePercent)
            contentValues.put("breakfast_type", offerDetail.breakfastType)
            contentValues.put("offerkey", offerDetail.offerKey)
            contentValues.put("cancellable", offerDetail.cancelable)
            contentValues.put("cancellation_deadline", offerDetail.cancellationDeadline)
            contentValues.put("avg_prepayment_percent", offerDetail.averagePrepaymentPercent)
            contentValues.put("corporate_club_rate", offerDetail.corporateClubRate.toInt())
            contentValues.put("exclusive_rate", offerDetail.exclusiveRate.toInt())
            contentValues.put("hot_deal", offerDetail.hotDeal.toInt())
            contentValues.put("flexible", offerDetail.flexOffer.toInt())
            contentValues.put("crs_type", offerDetail.crsType)
            contentValues.put("negotiated_rate", offerDetail.negotiatedRate.toInt())
            contentValues.put("customer_contract", offerDetail.customerContract.toInt())
            contentValues.put("prepay_rate", offerDetail.prepayRate.toInt())
            contentValues.put("hrs_deal", offerDetail.hrsDeal.toInt())
            // For the totals, the net amount goes into the plain column and the gross amount into
            // the inclusive column. The average price groups below do it the other way round, with
            // net in the _net column and gross in the plain one.
            val totalPriceCustomer = offerDetail.totalPriceCustomer
            if (totalPriceCustomer != null) {
                contentValues.put("total_price_customer", totalPriceCustomer.netAmount)
                contentValues.put("total_price_inclusive_customer", totalPriceCustomer.grossAmount)
                contentValues.put("total_price_customer_currency", totalPriceCustomer.isoCurrency)
            }
            val totalPriceHotel = offerDetail.totalPriceHotel
            if (totalPriceHotel != null) {
                contentValues.put("total_price_hotel", totalPriceHotel.netAmount)
                contentValues.put("total_price_inclusive_hotel", totalPriceHotel.grossAmount)
                contentValues.put("total_price_hotel_currency", totalPriceHotel.isoCurrency)
            }
            val averageRoomPriceCustomer = offerDetail.averageRoomPriceCustomer
            if (averageRoomPriceCustomer != null) {
                contentValues.put("avg_room_price_customer_net", averageRoomPriceCustomer.netAmount)
                contentValues.put("avg_room_price_customer", averageRoomPriceCustomer.grossAmount)
                contentValues.put("avg_room_price_customer_currency", averageRoomPriceCustomer.isoCurrency)
            }
            val averageBreakfastPriceCustomer = offerDetail.averageBreakfastPriceCustomer
            if (averageBreakfastPriceCustomer != null) {
                contentValues.put("avg_breakfast_price_customer_net", averageBreakfastPriceCustomer.netAmount)
                contentValues.put("avg_breakfast_price_customer", averageBreakfastPriceCustomer.grossAmount)
                contentValues.put("avg_breakfast_price_customer_currency", averageBreakfastPriceCustomer.isoCurrency)
            }
            val averageBreakfastPriceHotel = offerDetail.averageBreakfastPriceHotel
            if (averageBreakfastPriceHotel != null) {
                contentValues.put("avg_breakfast_price_hotel_net", averageBreakfastPriceHotel.netAmount)
                contentValues.put("avg_breakfast_price_hotel", averageBreakfastPriceHotel.grossAmount)
                contentValues.put("avg_breakfast_price_hotel_currency", averageBreakfastPriceHotel.isoCurrency)
            }
            // Extra services are stored with the room detail row, not with the reservation row.
            putServiceInformationValues(contentValues, offerDetail.serviceInformation)
        }

    }

    /**
     * Writes the three rating columns only when a rating is given. Callers pass the first rating
     * of a hotel, so an empty ratings list leaves these columns unset.
     */
    fun putRatingValues(rating: HRSHotelRating?, contentValues: ContentValues) {
        if (rating != null) {
            contentValues.put("average_rating", rating.averageRating)
            contentValues.put("rating_count", rating.ratingCount)
            contentValues.put("recommendation_rate", rating.recommendationRatePercent)
        }
    }

    /**
     * Sums the prices of all rooms into reservation-level totals, keeping gross and net apart for
     * customer and hotel. Rooms without an offer container, an offer detail or a price contribute
     * 0. Example: two rooms with customer gross 100.0 and 80.0 and net 84.0 and 67.2 give
     * total_price_customer 180.0 and total_price_customer_net 151.2. An empty list writes four
     * zeros and no currency columns.
     */
    fun putTotalPriceValues(
        contentValues: ContentValues,
        informationRoomDetails: List<HRSHotelReservationInformationRoomDetail>
    ) {
        var totalRoomPriceCustomer = 0.0
        var totalRoomPriceHotel = 0.0
        var totalRoomPriceCustomerNet = 0.0
        var totalRoomPriceHotelNet = 0.0
        for (informationRoomDetail in informationRoomDetails) {
            val roomDetail = informationRoomDetail.reservationRoomOfferDetail
            if (roomDetail != null) {
                val offerDetail = roomDetail.offerDetail
                if (offerDetail != null) {
                    totalRoomPriceCustomer += offerDetail.totalPriceCustomer?.grossAmount
                        ?: 0.0
                    totalRoomPriceCustomerNet += offerDetail.totalPriceCustomer?.netAmount
                        ?: 0.0
                    totalRoomPriceHotel += offerDetail.totalPriceHotel?.grossAmount
                        ?: 0.0
                    totalRoomPriceHotelNet += offerDetail.totalPriceHotel?.netAmount
                        ?: 0.0
                }
            }
        }
        // Amounts are added as plain numbers without any conversion, and only the first room's
        // currencies are stored.
        val firstDetail = informationRoomDetails.firstOrNull()
        if (firstDetail != null) {
            val roomDetail = firstDetail.reservationRoomOfferDetail
            if (roomDetail != null) {
                val offerDetail = roomDetail.offerDetail
                if (offerDetail != null) {
                    contentValues.put(
                        "total_price_customer_currency",
                        offerDetail.totalPriceCustomer?.isoCurrency
                    )
                    contentValues.put(
                        "total_price_hotel_currency",
                        offerDetail.totalPriceHotel?.isoCurrency
                    )
                }
            }
        }
        contentValues.put("total_price_customer", totalRoomPriceCustomer)
        contentValues.put("total_price_hotel", totalRoomPriceHotel)
        contentValues.put("total_price_customer_net", totalRoomPriceCustomerNet)
        contentValues.put("total_price_hotel_net", totalRoomPriceHotelNet)
    }

    /**
     * Called by putOfferDetailValues. Joins the further services into one comma-separated value
     * with the BPPServiceInformationList helper, and leaves the column absent when
     * serviceInformation is null.
     */
    fun putServiceInformationValues(
        contentValues: ContentValues,
        serviceInformation: HRSServiceInformation?
    ) {
        if (serviceInformation != null) {
            contentValues.put(
                "bpp_extra_service",
                BPPServiceInformationList.createCommaSeparatedListFromServices(serviceInformation.furtherServicesList)
            )
        }
    }

    /**
     * Empties the reservation tables through the content resolver, removing all rows because no
     * selection is given. Runs under the instance lock it shares with getMyHrsReservations.
     */
    @Synchronized
    fun clearReservationTables() {
        val resolver = context.contentResolver
        resolver.delete(MyHrsContentProvider.RESERVATIONS_URI, null, null)
        resolver.delete(MyHrsContentProvider.RESERVATION_FREE_SERVICES_URI, null, null)
        resolver.delete(MyHrsContentProvider.RESERVATION_CUSTOMER_NOTIFICATIONS_URI, null, null)
        resolver.delete(MyHrsContentProvider.ROOM_DETAIL_MODEL_DESCRIPTIONS_URI, null, null)
        resolver.delete(MyHrsContentProvider.ROOM_DETAIL_MODELS_URI, null, null)
        resolver.delete(MyHrsContentProvider.ROOM_DETAIL_MODEL_DESCRIPTIONS_URI, null, null)
        resolver.delete(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATES_URI, null, null)
        resolver.delete(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATE_REBATES_URI, null, null)
        resolver.delete(MyHrsContentProvider.ROOM_DETAIL_MODEL_PERSONS_URI, null, null)
    }

    /**
     * Fetches full information for one reservation by its process key and password. It turns that
     * information into child operations plus extra columns on contentValues, while the caller
     * builds the reservation row itself. Each child operation refers to the reservation insert by
     * its index, which is reservationOperations.size at call time, because the caller appends that
     * insert next and the whole operations list after it. Nothing is added when the response is
     * null or of another type.
     */
    fun addReservationOperations(
        reservationOperations: ArrayList<ContentProviderOperation>,
        operations: ArrayList<ContentProviderOperation>, history: HRSMyHRSHotelReservationHistory,
        contentValues: ContentValues
    ) {
        val request =
            HRSHotelReservationInformationRequest()
        request.reservationProcessKey =
            history.reservationProcessKey
        request.reservationProcessPassword =
            history.reservationProcessPassword
        val response = webserviceOperationLandscape.send(request) as? HRSHotelReservationInformationResponse
        if (response != null) {
            // Back references point at the reservation row, which is added right after these operations
            operations.add(
                ContentProviderOperation.newDelete(
                    MyHrsContentProvider.ROOM_DETAIL_MODELS_URI
                ).withSelection("fk_reservation_id=?", arrayOfNulls(1))
                    .withSelectionBackReference(0, reservationOperations.size).build()
            )
            // One room detail insert per room follows. The room delete above fills its selection
            // argument from the result of the reservation insert at index
            // reservationOperations.size, which is the id of the row inserted in this same batch.
            for (informationRoomDetail in response.reservationInformationRoomDetails) {
                val roomDetailContentValues = ContentValues()
                // A room without an offer detail throws IllegalStateException. This is not an
                // HRSException, so it leaves getMyHrsReservations before any batch is applied.
                val roomDetailAsStoredInDatabase =
                    informationRoomDetail.reservationRoomOfferDetail
                    ?: throw IllegalStateException("Reservation Room Offer Detail is null")
                val room = roomDetailAsStoredInDatabase.room
                roomDetailContentValues.put("type", room?.roomType)
                putOfferDetailValues(
                    roomDetailAsStoredInDatabase,
                    roomDetailContentValues
                )
                // fk_reservation_id is filled in at apply time from the id produced by the
                // reservation insert.
                operations.add(
                    ContentProviderOperation.newInsert(
                        MyHrsContentProvider.ROOM_DETAIL_MODELS_URI
                    ).withValues(roomDetailContentValues).withValueBackReference(
                        "fk_reservation_id", reservationOperations.size
                    ).build()
                )
                // Final batch index of the room insert just added. The reservation insert sits at
                // R = reservationOperations.size and operations follow it. With R = 5 and
                // operations holding the room delete and this insert, the index is 5 + 2 = 7:
                // reservation insert at 5, room delete at 6, room insert at 7. It is computed
                // before the person, description and rate operations are added, so it keeps
                // pointing at the room insert.
                val roomDetailNumberInSubOperationList =
                    reservationOperations.size + operations.size
                this.addReservationPersonOperations(
                    roomDetailNumberInSubOperationList,
                    informationRoomDetail, operations
                )
                this.addRoomDescriptionOperations(
                    operations, informationRoomDetail,
                    roomDetailNumberInSubOperationList
                )
                this.addRateOperations(
                    reservationOperations, operations,
                    informationRoomDetail, roomDetailNumberInSubOperationList
                )
            }
            // Reservation-wide data comes from the first room only. An empty room list adds no
            // notification or free service operations and leaves these columns unset.
            val firstRoomDetail = response.reservationInformationRoomDetails.firstOrNull()
            if (firstRoomDetail != null) {
                this.addCustomerNotificationOperations(
                    reservationOperations,
                    operations,
                    firstRoomDetail
                )
                val offerDetail = firstRoomDetail.reservationRoomOfferDetail
                if (offerDetail != null) {
                    contentValues.put("reservation_key", offerDetail.reservationKey)
                }
                contentValues.put("booking_date", firstRoomDetail.reservation)
                // The card number is stored encrypted, as done in putCreditCardValues.
                putCreditCardValues(contentValues, firstRoomDetail.creditCard)
                contentValues.put("customer_key", firstRoomDetail.customerKey)
                val paymentMode = firstRoomDetail.paymentMode
                if (paymentMode != null) {
                    contentValues.put("payment_mode", paymentMode.value)
                }
                contentValues.put("reservation_mode", firstRoomDetail.reservationMode)
                // Free service operations are added only when the first room carries hotel
                // details.
                val hotelDetail = firstRoomDetail.hotelDetail
                if (hotelDetail != null) {
                    this.addHotelFreeServiceOperations(
                        reservationOperations,
                        operations, hotelDetail
                    )
                    contentValues.put(
                        "check_in_earliest_time",
                        hotelDetail.checkInEarliest
                    )
                    contentValues.put("check_out_latest_time", hotelDetail.checkOutLatest)
                    contentValues.put("reception1from", hotelDetail.reception1From)
                    contentValues.put("reception1to", hotelDetail.reception1To)
                    contentValues.put("reception2from", hotelDetail.reception2From)
                    contentValues.put("reception2to", hotelDetail.reception2To)
                    contentValues.put(
                        "receptionweekend1from",
                        hotelDetail.receptionWeekend1From
                    )
                    contentValues.put("receptionweekend1to", hotelDetail.receptionWeekend1To)
                    contentValues.put(
                        "receptionweekend2from",
                        hotelDetail.receptionWeekend2From
                    )
                    contentValues.put("receptionweekend2to", hotelDetail.receptionWeekend2To)
                    contentValues.put("hotel_phone", hotelDetail.phone)
                    contentValues.put("hotel_email", hotelDetail.email)
                    // Only the first rating of the hotel is stored.
                    putRatingValues(hotelDetail.ratings.firstOrNull(), contentValues)
                    // A missing geo position is stored as 0f for both coordinates.
                    val latitude = hotelDetail.geoPosition?.latitude?.toFloat() ?: 0f
                    val longitude = hotelDetail.geoPosition?.longitude?.toFloat() ?: 0f
                    contentValues.put("hotel_longitude", longitude)
                    contentValues.put("hotel_latitude", latitude)
                }
                // Reservation-level copies of the first room's breakfast type, cancellation
                // deadline, cancellable flag and guarantee flag, written only when its offer
                // detail exists.
                val reservationOfferDetail = firstRoomDetail.reservationRoomOfferDetail
                if (reservationOfferDetail != null) {
                    val roomOfferDetail = reservationOfferDetail.offerDetail
                    if (roomOfferDetail != null) {
                        contentValues.put(
                            "breakfast_type",
                            roomOfferDetail.breakfastType
                        )
                        contentValues.put(
                            "cancelation_deadline",
                            roomOfferDetail.cancellationDeadline
                        )
                        contentValues.put("cancellable", roomOfferDetail.cancelable.toInt())
                        contentValues.put(
                            "guaranteed_reservation_only",
                            roomOfferDetail.guaranteedReservationOnly.toInt()
                        )
                    }
                }
                contentValues.put("WISHES", firstRoomDetail.reservationWish)
                // Billing address columns stay unset when the first room has no billing address.
                val billingAddress = firstRoomDetail.billingAddress
                if (billingAddress != null) {
                    contentValues.put(
                        "billing_address_first_name",
                        billingAddress.firstName
                    )
                    contentValues.put(
                        "billing_address_last_name",
                        billingAddress.lastName
                    )
                    contentValues.put(
                        "billing_address_company",
                        billingAddress.company
                    )
                    contentValues.put("billing_address_street", billingAddress.street)
                    contentValues.put(
                        "billing_address_postal_code",
                        billingAddress.postalCode
                    )
                    contentValues.put("billing_address_city", billingAddress.city)
                    contentValues.put(
                        "billing_address_iso3_country",
                        billingAddress.iso3Country
                    )
                }
            }
            // The orderer is also read from the first room only, and its columns stay unset when
            // it is null.
            val informationRoomDetail =
                response.reservationInformationRoomDetails.firstOrNull()
            if (informationRoomDetail != null) {
                val orderer = informationRoomDetail.orderer
                if (orderer != null) {
                    contentValues.put("orderer_first_name", orderer.firstName)
                    contentValues.put("orderer_last_name", orderer.lastName)
                    contentValues.put("orderer_email", orderer.email)
                    contentValues.put("orderer_phone", orderer.phone)
                }
            }
            // Adds the summed prices of all rooms to the reservation row after all other
            // reservation columns.
            this.putTotalPriceValues(
                contentValues,
                response.reservationInformationRoomDetails
            )
        }
    }

    /**
     * Replaces the notification rows of the reservation. A delete gets its selection argument from
     * the id of the reservation insert at index reservationOperations.size, followed by one insert
     * per notification linked to the same id. The caller must invoke this before the reservation
     * insert is appended, because the index is read from the current list size.
     */
    fun addCustomerNotificationOperations(
        reservationOperations: ArrayList<ContentProviderOperation>,
        operations: ArrayList<ContentProviderOperation>,
        roomDetail: HRSHotelReservationInformationRoomDetail
    ) {
        operations.add(
            ContentProviderOperation.newDelete(
                MyHrsContentProvider.RESERVATION_CUSTOMER_NOTIFICATIONS_URI
            ).withSelection("fk_reservation_id=?", arrayOfNulls(1)).withSelectionBackReference(
                0, reservationOperations.size
            ).build()
        )
        for (notification in roomDetail.customerNotifications) {
            val values = ContentValues()
            values.put("type", notification.type)
            values.put("address", notification.address)
            operations.add(
                ContentProviderOperation.newInsert(
                    MyHrsContentProvider.RESERVATION_CUSTOMER_NOTIFICATIONS_URI
                ).withValues(values).withValueBackReference(
                    "fk_reservation_id", reservationOperations.size
                ).build()
            )
        }
    }

    /**
     * Follows the same pattern as addCustomerNotificationOperations, but for the hotel's free
     * services. Each row stores the amenity key and description and is linked to the reservation
     * insert at index reservationOperations.size.
     */
    fun addHotelFreeServiceOperations(
        reservationOperations: ArrayList<ContentProviderOperation>,
        operations: ArrayList<ContentProviderOperation>,
        hotelDetail: HRSHotelDetail
    ) {
        operations.add(
            ContentProviderOperation.newDelete(
                MyHrsContentProvider.RESERVATION_FREE_SERVICES_URI
            ).withSelection("fk_reservation_id=?", arrayOfNulls(1)).withSelectionBackReference(
                0, reservationOperations.size
            ).build()
        )
        for (service in hotelDetail.freeServices) {
            val values = ContentValues()
            values.put("amenity_key", service.amenityKey)
            values.put("description", service.description)
            operations.add(
                ContentProviderOperation.newInsert(
                    MyHrsContentProvider.RESERVATION_FREE_SERVICES_URI
                ).withValues(values).withValueBackReference(
                    "fk_reservation_id", reservationOperations.size
                ).build()
            )
        }

    }

    /**
     * Adds the description rows of one room, linked to the room insert at batch index
     * roomDetailNumberInSubOperationList. The delete is added even when the room has no
     * descriptions, so every room contributes at least this operation.
     */
    fun addRoomDescriptionOperations(
        operations: ArrayList<ContentProviderOperation>,
        roomDetail: HRSHotelReservationInformationRoomDetail,
        roomDetailNumberInSubOperationList: Int
    ) {
        operations.add(
            ContentProviderOperation.newDelete(
                MyHrsContentProvider.ROOM_DETAIL_MODEL_DESCRIPTIONS_URI
            ).withSelection(
                "fk_reservationroomdetailmodel_id=?", arrayOfNulls(1)
            ).withSelectionBackReference(
                0, roomDetailNumberInSubOperationList
            ).build()
        )
        val roomDetailForDescriptions = roomDetail.reservationRoomOfferDetail
        if (roomDetailForDescriptions != null) {
            val roomOfferDetail = roomDetailForDescriptions.offerDetail
            if (roomOfferDetail != null) {
                val roomDescriptions = roomOfferDetail.roomDescriptions
                if (roomDescriptions != null) {
                    for (roomDescription in roomDescriptions) {
                        val descriptionValues = ContentValues()
                        val roomDescriptionType = roomDescription.roomDescriptionType
                        // A missing description type is stored as null.
                        descriptionValues.put("type", roomDescriptionType?.value)
                        descriptionValues.put("room_description", roomDescription.roomDescription)
                        descriptionValues.put(
                            "room_description_details_long",
                            roomDescription.roomDescriptionDetailsLong
                        )
                        descriptionValues.put(
                            "room_description_details_short",
                            roomDescription.roomDescriptionDetailsShort
                        )
                        operations.add(
                            ContentProviderOperation.newInsert(
                                MyHrsContentProvider.ROOM_DETAIL_MODEL_DESCRIPTIONS_URI
                            ).withValues(descriptionValues).withValueBackReference(
                                "fk_reservationroomdetailmodel_id", roomDetailNumberInSubOperationList
                            ).build()
                        )
                    }
                }
            }
        }

    }

    /**
     * Adds a delete and one insert per reservation person for one room, each linked by back
     * reference to the room insert. Persons are read from the room offer container itself, not
     * from its offerDetail, and the delete is added even when there are none.
     */
    fun addReservationPersonOperations(
        roomDetailNumberInSubOperationList: Int,
        roomDetail: HRSHotelReservationInformationRoomDetail,
        operations: ArrayList<ContentProviderOperation>
    ) {
        operations.add(
            ContentProviderOperation.newDelete(
                MyHrsContentProvider.ROOM_DETAIL_MODEL_PERSONS_URI
            ).withSelection(
                "fk_reservationroomdetailmodel_id=?", arrayOfNulls(1)
            ).withSelectionBackReference(
                0, roomDetailNumberInSubOperationList
            ).build()
        )
        val roomDetailForPersons =
            roomDetail.reservationRoomOfferDetail
        if (roomDetailForPersons != null) {
            val reservationPersons =
                roomDetailForPersons.reservationPersons
            if (reservationPersons != null) {
                for (reservationPerson in reservationPersons) {
                    val personValues = ContentValues()
                    personValues.put("firstname", reservationPerson.firstName)
                    personValues.put("lastname", reservationPerson.lastName)
                    personValues.put("email", reservationPerson.email)
                    personValues.put("title", reservationPerson.title)
                    personValues.put("date_of_birth", reservationPerson.dateOfBirth)
                    personValues.put("bed_type", reservationPerson.bedType)
                    personValues.put("salutation_type", reservationPerson.salutationType)
                    operations.add(
                        ContentProviderOperation.newInsert(
                            MyHrsContentProvider.ROOM_DETAIL_MODEL_PERSONS_URI
                        ).withValues(personValues).withValueBackReference(
                            "fk_reservationroomdetailmodel_id", roomDetailNumberInSubOperationList
                        ).build()
                    )
                }
            }
        }

    }

    /**
     * Adds the rate rows of one room and, for each rate, its optional rebate rows. Rates link to
     * the room insert at roomDetailNumberInSubOperationList. Rebates link to their own rate
     * insert, so in the batch each rate appears as a rate insert, a rebate delete, then that
     * rate's rebate inserts.
     */
    fun addRateOperations(
        reservationOperations: ArrayList<ContentProviderOperation>,
        operations: ArrayList<ContentProviderOperation>,
        roomDetail: HRSHotelReservationInformationRoomDetail,
        roomDetailNumberInSubOperationList: Int
    ) {
        operations.add(
            ContentProviderOperation.newDelete(
                MyHrsContentProvider.ROOM_DETAIL_MODEL_RATES_URI
            ).withSelection("fk_reservationroomdetailmodel_id=?", arrayOfNulls(1))
                .withSelectionBackReference(0, roomDetailNumberInSubOperationList).build()
        )
        val roomDetailForRates = roomDetail.reservationRoomOfferDetail
        if (roomDetailForRates != null) {
            val roomOfferDetail = roomDetailForRates.offerDetail
            if (roomOfferDetail != null) {
                val rates = roomOfferDetail.rates
                if (rates != null) {
                    for (rate in rates) {
                        val rateValues = ContentValues()
                        rateValues.put("rate_key", rate.rateKey)
                        rateValues.put("rate_label", rate.rateLabel)
                        // A null and a false businessPackagePrime both give 0.
                        rateValues.put(
                            "rate_bpp",
                            if (rate.businessPackagePrime == true) 1 else 0
                        )
                        // Package columns stay unset when the rate has no hotel package.
                        val hotelPackage = rate.hotelpackage
                        if (hotelPackage != null) {
                            val rateType = hotelPackage.packageType
                            rateValues.put("hotel_package_type", rateType?.value)
                            rateValues.put("hotel_package_name", hotelPackage.name)
                            rateValues.put(
                                "hotel_package_description",
                                hotelPackage.description
                            )
                        }
                        rateValues.put("rate_from", rate.from)
                        rateValues.put("rate_to", rate.to)
                        rateValues.put("room_price_type", rate.roomPriceType)
                        val roomPriceHotel = rate.roomPriceHotel
                        if (roomPriceHotel != null) {
                            rateValues.put("room_price_hotel_net", roomPriceHotel.netAmount)
                            rateValues.put("room_price_hotel", roomPriceHotel.grossAmount)
                            rateValues.put("room_price_hotel_currency", roomPriceHotel.isoCurrency)
                        }
                        val roomPriceCustomer = rate.roomPriceCustomer
                        if (roomPriceCustomer != null) {
                            rateValues.put(
                                "room_price_customer_net",
                                roomPriceCustomer.netAmount
                            )
                            rateValues.put("room_price_customer", roomPriceCustomer.grossAmount)
                            rateValues.put(
                                "room_price_customer_currency",
                                roomPriceCustomer.isoCurrency
                            )
                        }
                        rateValues.put("price_comment", rate.priceComment)
                        rateValues.put("breakfast_type", rate.breakfastType)
                        val breakfastPriceHotel = rate.breakfastPriceHotel
                        if (breakfastPriceHotel != null) {
                            rateValues.put(
                                "breakfast_price_hotel_net",
                                breakfastPriceHotel.netAmount
                            )
                            rateValues.put(
                                "breakfast_price_hotel",
                                breakfastPriceHotel.grossAmount
                            )
                            rateValues.put(
                                "breakfast_price_hotel_currency",
                                breakfastPriceHotel.isoCurrency
                            )
                        }
                        val breakfastPriceCustomer = rate.breakfastPriceCustomer
                        if (breakfastPriceCustomer != null) {
                            rateValues.put(
                                "breakfast_price_customer_net",
                                breakfastPriceCustomer.netAmount
                            )
                            rateValues.put(
                                "breakfast_price_customer",
                                breakfastPriceCustomer.grossAmount
                            )
                            rateValues.put(
                                "breakfast_price_customer_currency",
                                breakfastPriceCustomer.isoCurrency
                            )
                        }
                        val calculativeBreakfastPriceHotel = rate.calculativeBreakfastPriceHotel
                        if (calculativeBreakfastPriceHotel != null) {
                            rateValues.put(
                                "calculative_breakfast_price_hotel_net",
                                calculativeBreakfastPriceHotel.netAmount
                            )
                            rateValues.put(
                                "calculative_breakfast_price_hotel",
                                calculativeBreakfastPriceHotel.grossAmount
                            )
                            rateValues.put(
                                "calculative_breakfast_price_hotel_currency",
                                calculativeBreakfastPriceHotel.isoCurrency
                            )
                        }
                        val calculativeBreakfastPriceCustomer = rate.calculativeBreakfastPriceCustomer
                        if (calculativeBreakfastPriceCustomer != null) {
                            rateValues.put(
                                "calculative_breakfast_price_customer_net",
                                calculativeBreakfastPriceCustomer.netAmount
                            )
                            rateValues.put(
                                "calculative_breakfast_price_customer",
                                calculativeBreakfastPriceCustomer.grossAmount
                            )
                            rateValues.put(
                                "calculative_breakfast_price_customer_currency",
                                calculativeBreakfastPriceCustomer.isoCurrency
                            )
                        }
                        rateValues.put("prepayment_percent", rate.prepaymentPercent)
                        rateValues.put("cancellation_fee_percent", rate.cancellationFeePercent)
                        operations.add(
                            ContentProviderOperation.newInsert(
                                MyHrsContentProvider.ROOM_DETAIL_MODEL_RATES_URI
                            ).withValues(rateValues).withValueBackReference(
                                "fk_reservationroomdetailmodel_id", roomDetailNumberInSubOperationList
                            ).build()
                        )
                        // Final batch index of the rate insert just added, computed like the room
                        // index in addReservationOperations. Example: with R = 5 and operations
                        // holding 9 entries after this insert, the index is 5 + 9 = 14.
                        val rateNumberInSubOperationList =
                            reservationOperations.size + operations.size
                        operations.add(
                            ContentProviderOperation.newDelete(
                                MyHrsContentProvider.ROOM_DETAIL_MODEL_RATE_REBATES_URI
                            ).withSelection("fk_reservationroomdetailmodel_rate_id=?", arrayOfNulls(1))
                                .withSelectionBackReference(0, rateNumberInSubOperationList).build()
                        )
                        // A rebate delete is added for every rate, even when optionalRebates is
                        // empty.
                        for (rebate in rate.optionalRebates) {
                            val rebateValues = ContentValues()
                            rebateValues.put("rebate_type", rebate.optionalRebateType)
                            rebateValues.put("minimum_age", rebate.minimumAge)
                            rebateValues.put("rebate_percent", rebate.rebatePercent)
                            rebateValues.put("description", rebate.description)
                            operations.add(
                                ContentProviderOperation.newInsert(
                                    MyHrsContentProvider.ROOM_DETAIL_MODEL_RATE_REBATES_URI
                                ).withValues(rebateValues).withValueBackReference(
                                    "fk_reservationroomdetailmodel_rate_id", rateNumberInSubOperationList
                                ).build()
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Moves locally stored reservation entries into the database through reservationsManager. Each
     * entry is fetched again by process key and password. It is removed from the store once the
     * call returns, even if the response is null, and kept when an HRSException is thrown, so a
     * later call retries it. Other exceptions are not caught and leave the method before save
     * runs.
     */
    fun migrateReservations() {
        val reservations = reservationPreferencesHelper.reservations
        // The loop iterates this copy, so removing entries from the store inside it does not
        // disturb the iteration.
        val copiedReservations = HashSet(reservations)
        for (reservation in copiedReservations) {
            try {
                val response =
                    myHrsReservationsRemoteAccess.getReservationInformation(
                        reservation.reservationProcessKey,
                        reservation.reservationProcessPassword
                    )
                if (response != null) {
                    reservationsManager.onReservationChanged(response, true)
                }
                reservationPreferencesHelper.remove(reservation)
            } catch (e: HRSException) {
                Logger.logErrorThrowable(
                    "ReservationSync",
                    "Problem migrating reservation item " + reservation.reservationProcessKey, e
                )
            }

        }
        // save runs whenever there was at least one entry, even if every fetch failed and nothing
        // was removed.
        if (copiedReservations.isNotEmpty()) {
            reservationPreferencesHelper.save()
        }
    }

    /**
     * Stores the holder, organisation, validity and the number passed through
     * encryptionServices.encrypt. Nothing is written for a null card, and a null organisation
     * gives a null column value.
     */
    fun putCreditCardValues(
        contentValues: ContentValues,
        creditCard: HRSCreditCard?
    ) {
        if (creditCard != null) {
            contentValues.put("credit_card_holder", creditCard.cardHolder)
            contentValues.put("credit_card_number", encryptionServices.encrypt(creditCard.number))
            val organisation = creditCard.organisation
            contentValues.put("credit_card_organisation_type", organisation?.value)
            contentValues.put("credit_card_valid", creditCard.valid)
        }

    }

    /**
     * Writes the hotel columns of a reservation row from a search result, and writes nothing when
     * the item has no hotel. When the hotel has no conichi venue id, the id looked up by hotel key
     * is written back into the hotel object before it is stored, so the search result itself
     * changes.
     */
    fun putHotelValues(contentValues: ContentValues, hotelItem: HRSHotelSearchHotel) {
        val hotel = hotelItem.hotel
        if (hotel != null) {
            contentValues.put("hotel_name", hotel.hotelName)
            if (CommonUtils.isEmptyText(hotel.conichiVenueId)) {
                hotel.conichiVenueId =
                    smarthotelWhitelistManager.lookupConichiVenueId(hotelItem.hotelKey)
            }
            contentValues.put("conichi_hotel", hotel.conichiVenueId)
            contentValues.put("district", hotel.district)
            contentValues.put("city", hotel.city)
            contentValues.put("hotel_region", hotel.region)
            contentValues.put("postalcode", hotel.postalCode)
            contentValues.put("street", hotel.street)
            contentValues.put("country", hotel.iso3Country)
            contentValues.put("locationId", hotel.locationId)
            contentValues.put("category", hotel.category)
            contentValues.put("utc_offset", hotel.utcOffsetMinutes)
            // main_media_url stays unset when HotelMediaSelector finds no main media.
            val mainMedia = HotelMediaSelector.findMainMedia(hotel)
            if (mainMedia != null) {
                contentValues.put("main_media_url", mainMedia.mediaURL)
            }
        }

    }

    /**
     * Fetches the booking history, stores or refreshes each reservation, and returns the combined
     * history list with company entries first, then private ones. The list is returned even when
     * the hotel search yields nothing, in which case no database operations are applied. Failures
     * from applyBatch are rethrown as HRSException with code -99999; HRSException from the web
     * service calls propagates as declared.
     */
    @Synchronized
    @Throws(HRSException::class)
    fun getMyHrsReservations(): List<HRSMyHRSHotelReservationHistory> {
        val contentResolver = context.contentResolver
        val request = HRSMyHRSHotelReservationHistoryRequest()
        val myHrsReservationResponse = webserviceOperationLandscape.send(
            request
        ) as? HRSMyHRSHotelReservationHistoryResponse
        var myHrsReservationHistories =
            ArrayList<HRSMyHRSHotelReservationHistory>()
        // A null or differently typed response leaves the list empty. The method then returns an
        // empty list and touches no tables.
        if (myHrsReservationResponse != null) {
            val companyReservations =
                myHrsReservationResponse.companyMyHRSHotelReservationHistory
            if (companyReservations != null) {
                myHrsReservationHistories.addAll(companyReservations)
            }
        }
        if (myHrsReservationResponse != null) {
            val privateReservations =
                myHrsReservationResponse.privateMyHRSHotelReservationHistory
            if (privateReservations != null) {
                myHrsReservationHistories.addAll(privateReservations)
            }
        }
        // Only the first hotel key of each history is used. The set removes duplicates so each
        // hotel is searched once, and histories without a key are skipped both here and in the
        // loop below.
        val hotelKeys = HashSet<String>()
        for (history in myHrsReservationHistories) {
            val hotelKey = history.hotelKeys.firstOrNull() ?: continue
            hotelKeys.add(hotelKey)
        }
        if (hotelKeys.isNotEmpty()) {
            val criterion = HRSHotelSearchCriterion(hotelKeys = ArrayList(hotelKeys))
            val searchResponse: HRSHotelSearchResponse? =
                webserviceOperationLandscape.searchHotels(-1L, criterion, null)
            // Search results keyed by hotel key, used for the lookup per history below.
            val searchHotelMap = HashMap<String?, HRSHotelSearchHotel>()
            if (searchResponse != null) {
                val searchHotels = searchResponse.searchHotels
                if (searchHotels != null) {
                    for (hotelItem in searchHotels) {
                        searchHotelMap[hotelItem.hotelKey] = hotelItem
                    }
                }
            }
            // Database work runs only when the search returned at least one hotel.
            if (searchResponse?.searchHotels?.isNotEmpty() == true) {
                // reservationOperations becomes the final batch. operations collects the child
                // operations of one history and is appended right after that history's reservation
                // insert or update.
                val reservationOperations = ArrayList<ContentProviderOperation>()
                val operations = ArrayList<ContentProviderOperation>()
                // Counts cancelled or past reservations whose details have been loaded, across all
                // histories in list order.
                var unimportantReservationCounter = 0
                for (history in myHrsReservationHistories) {
                    // Cleared for each history so the child operations of the previous reservation
                    // are not appended again. When no details are fetched it stays empty.
                    operations.clear()
                    val hotelKey = history.hotelKeys.firstOrNull() ?: continue
                    val queryHelper = ContentQueryHelper.newBuilder()
                    // Looks up the stored row for this process key, reading only its
                    // only_basic_information column.
                    val cursor: Cursor? = queryHelper.columns(
                        "only_basic_information"
                    ).appendRaw(
                        "process_key"
                    ).equalTo(
                        history.reservationProcessKey
                    ).build().query(
                        contentResolver,
                        MyHrsContentProvider.RESERVATIONS_URI
                    )
                    var reservationExisted = false
                    // True when the stored row already holds the full reservation details
                    var reservationContainsBasicParameterOnly = false
                    // A row counts as existing only if the cursor has a first row; a null cursor
                    // counts as no row. use closes the cursor either way.
                    cursor?.use { reservationValues ->
                        if (reservationValues.moveToFirst()) {
                            reservationContainsBasicParameterOnly =
                                reservationValues.getInt(reservationValues.getColumnIndexOrThrow("only_basic_information")) != 1
                            reservationExisted = true
                        }
                    }
                    val hotelItem = searchHotelMap[hotelKey]
                    // Histories whose hotel is missing from the search result get no operations at
                    // all, and any existing row for them stays untouched.
                    if (hotelItem?.hotel != null) {
                        val values = ContentValues()
                        values.put("is_non_myhrs", 0)
                        values.put("process_key", history.reservationProcessKey)
                        values.put("process_password", history.reservationProcessPassword)
                        values.put("reservation_status", history.reservationStatus)
                        // Dates are stored both as the ISO string and as epoch milliseconds parsed
                        // by HotelUtils.
                        values.put("arrival_date", history.from)
                        values.put(
                            "arrival_date_in_millis",
                            HotelUtils.parseIsoDateTime(history.from).time
                        )
                        values.put("departure_date", history.to)
                        values.put(
                            "departure_date_in_millis",
                            HotelUtils.parseIsoDateTime(history.to).time
                        )
                        values.put("hotel_key", hotelItem.hotelKey)
                        putHotelValues(values, hotelItem)
                        // Stores 1 only when the history is in the company list of the response. A
                        // null list also gives 0 through toInt.
                        values.put("is_company_reservation", myHrsReservationResponse?.companyMyHRSHotelReservationHistory?.contains(history).toInt())
                        // Truncated to today's midnight, while departureDate below is moved to the
                        // last millisecond of its day. A reservation counts as past when today's
                        // midnight is not before that instant. A departure on the current day
                        // still counts as current, and a departure yesterday counts as past.
                        val now = Calendar.getInstance()
                        now[Calendar.HOUR_OF_DAY] = 0
                        now[Calendar.MINUTE] = 0
                        now[Calendar.SECOND] = 0
                        now[Calendar.MILLISECOND] = 0
                        val departureDate = Calendar.getInstance()
                        departureDate.timeInMillis =
                            HotelUtils.parseIsoDateTime(history.to).time
                        departureDate[Calendar.HOUR_OF_DAY] =
                            departureDate.getActualMaximum(Calendar.HOUR_OF_DAY)
                        departureDate[Calendar.MINUTE] =
                            departureDate.getActualMaximum(Calendar.MINUTE)
                        departureDate[Calendar.SECOND] =
                            departureDate.getActualMaximum(Calendar.SECOND)
                        departureDate[Calendar.MILLISECOND] =
                            departureDate.getActualMaximum(Calendar.MILLISECOND)
                        var getBasicReservationDetails: Boolean
                        // Cancelled or past reservations: only the first three get their details loaded
                        if ("canceled" == history.reservationStatus || !now.before(
                                departureDate
                            )
                        ) {
                            if (unimportantReservationCounter >= 3) {
                                getBasicReservationDetails = false
                            } else {
                                unimportantReservationCounter++
                                getBasicReservationDetails = true
                            }
                        } else {
                            getBasicReservationDetails = true
                        }
                        // Marks the row as basic only when no details are fetched now and the
                        // stored row does not already hold full details. If details are fetched,
                        // the value is 0. If they are not fetched and the stored row is full, the
                        // value is 0 and the update keeps that row full. If they are not fetched
                        // and there is no row or only a basic row, the value is 1.
                        values.put(
                            "only_basic_information",
                            (!getBasicReservationDetails && !reservationContainsBasicParameterOnly).toInt()
                        )
                        // When details are loaded, an existing row is deleted and inserted anew
                        // rather than updated. The delete is added first so that the size read by
                        // addReservationOperations already counts it. That call must run before
                        // the insert below is built, since it adds columns to values and treats
                        // reservationOperations.size as the index of that insert.
                        if (getBasicReservationDetails) {
                            if (reservationExisted) {
                                reservationOperations.add(
                                    ContentProviderOperation.newDelete(
                                        MyHrsContentProvider.RESERVATIONS_URI
                                    ).withSelection(
                                        "process_key=?", arrayOf(history.reservationProcessKey)
                                    ).build()
                                )
                            }
                            this.addReservationOperations(
                                reservationOperations,
                                operations, history, values
                            )
                        }

                        // New rows and detail refreshes are inserted. Existing rows without a
                        // detail refresh are updated in place by process key and keep their child
                        // rows.
                        if (!reservationExisted || getBasicReservationDetails) {
                            reservationOperations.add(
                                ContentProviderOperation.newInsert(
                                    MyHrsContentProvider.RESERVATIONS_URI
                                ).withValues(values).build()
                            )
                        } else {
                            reservationOperations.add(
                                ContentProviderOperation.newUpdate(
                                    MyHrsContentProvider.RESERVATIONS_URI
                                ).withSelection(
                                    "process_key=?", arrayOf(history.reservationProcessKey)
                                ).withValues(values).build()
                            )
                        }
                        // Child operations go right after the reservation insert whose index they
                        // reference.
                        reservationOperations.addAll(operations)
                    }
                }
                try {
                    // All operations for all histories go to the provider under this authority in
                    // one applyBatch call.
                    contentResolver.applyBatch("com.garnolor.enterprise.myhrs", reservationOperations)
                } catch (e: RemoteException) {
                    throw HRSException(-99999, e.message, e)
                } catch (e: OperationApplicationException) {
                    throw HRSException(-99999, e.message, e)
                }
            }
        }
        return myHrsReservationHistories
    }

    companion object {
        /**
         * Maps true to 1 and both false and null to 0. As an extension in the companion, it is
         * used unqualified throughout the class for integer columns.
         */
        fun Boolean?.toInt() = if (this == true) 1 else 0
    }
}
