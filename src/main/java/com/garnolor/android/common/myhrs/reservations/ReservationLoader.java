/*
 * Rebuilds one stored reservation from the content provider. loadInBackground finds the
 * reservation row by process key and password and builds the model and hotel from it; unless the
 * row is flagged basic-only, information() adds the full details. Those details come from child
 * tables joined by foreign key: rooms by the reservation's _id, then guests, descriptions and
 * rates by each room's _id, then optional rebates by each rate's _id. Each of these queries goes
 * through children(), and try-with-resources closes each cursor before its level returns. The
 * string, integer and amount helpers look up columns by name, so a missing column throws instead
 * of reading a wrong index.
 */
package com.garnolor.android.common.myhrs.reservations;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.model.myhrs.DetailModel;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.Rebate;
import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.ReservationModel;
import com.garnolor.android.common.model.myhrs.RoomDetailModel;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.soapcore.baseclasses.HRSBillingAddress;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOptionalRebate;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPackage;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescription;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescriptionType;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.baseclasses.HRSServiceInformation;
import com.garnolor.android.common.util.ContentQueryHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the stored reservation with the given process key and password, or null when none is
 * stored, read back as MyHrsReservationsManagerImpl.saveReservation writes it (rooms with their
 * guests, descriptions and rates, notifications, hotel details, orderer, billing address, cards).
 * A row kept with only its basic information gives an item without reservation details.
 */
public class ReservationLoader extends AsyncTaskLoader<ReservationItem> {

    /**
     * Together with processPassword, this is the lookup key of the reservation row; it is also
     * passed in two argument positions of ReservationModel.
     */
    public final String processKey;
    public final String processPassword;

    public ReservationLoader(Context context, String processKey, String processPassword) {
        super(context);
        this.processKey = processKey;
        this.processPassword = processPassword;
    }

    /**
     * forceLoad runs on every start, so the loader reads the provider again each time it starts
     * instead of handing back an earlier result.
     */
    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public ReservationItem loadInBackground() {
        // The query keeps only rows whose process_key and process_password both match. If the
        // provider returns a null cursor, try-with-resources skips closing it and the null check
        // below ends the load.
        try (Cursor cursor = ContentQueryHelper.newBuilder()
                .appendRaw("process_key").equalTo(processKey)
                .and().appendRaw("process_password").equalTo(processPassword)
                .build().query(getContext().getContentResolver(), MyHrsContentProvider.RESERVATIONS_URI)) {
            // Without a matching row the loader's result is null; if several rows match, only the
            // first is used.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // The last ReservationModel argument is always null here; only the status and the two
            // dates come from the row.
            ReservationModel model = new ReservationModel(processKey, processPassword, processKey,
                    string(cursor, "reservation_status"), string(cursor, "arrival_date"), string(cursor, "departure_date"), null);
            HotelModel hotel = new HotelModel();
            hotel.setHotelKey(string(cursor, "hotel_key"));
            hotel.setHotelName(string(cursor, "hotel_name"));
            hotel.setStreet(string(cursor, "street"));
            hotel.setPostalCode(string(cursor, "postalcode"));
            hotel.setCity(string(cursor, "city"));
            hotel.setConichiVenueId(string(cursor, "conichi_hotel"));
            ReservationInformation information = null;
            // Only a flag of exactly 0 loads the details; any other value leaves information null,
            // so the item carries only the model and the hotel.
            if (cursor.getInt(cursor.getColumnIndexOrThrow("only_basic_information")) == 0) {
                information = information(cursor);
            }
            return new ReservationItem(model, information, hotel);
        }
    }

    private ReservationInformation information(Cursor cursor) {
        // The reservation's _id is read as a string because children() passes it as a selection
        // argument; the same id is used for rooms and for notifications.
        String id = string(cursor, "_id");
        ReservationInformation information = new ReservationInformation();
        information.setReservationKey(string(cursor, "reservation_key"));
        information.setDates(new ReservationInformation.Dates(string(cursor, "booking_date")));
        information.setRooms(rooms(id));
        List<ReservationInformation.CustomerNotification> notifications = new ArrayList<>();
        try (Cursor rows = children(MyHrsContentProvider.RESERVATION_CUSTOMER_NOTIFICATIONS_URI, "fk_reservation_id", id)) {
            while (rows.moveToNext()) {
                notifications.add(new ReservationInformation.CustomerNotification(string(rows, "type"), string(rows, "address")));
            }
        }
        information.setCustomerNotifications(notifications);
        // The card is built only when a number is stored, and its type, first name and last name
        // are read only in that case.
        if (string(cursor, "bonus_card_number") != null) {
            BonusCard card = new BonusCard(string(cursor, "bonus_card_type"));
            card.setNumber(string(cursor, "bonus_card_number"));
            card.setFirstName(string(cursor, "bonus_card_first_name"));
            card.setLastName(string(cursor, "bonus_card_last_name"));
            information.setBonusCard(card);
        }
        // Stored flags count as true only when they equal 1; 0, 2 or any other value gives false.
        information.setBonusCardFeatureEnabled(integer(cursor, "bonus_card_feature_enabled") == 1);
        information.setGuaranteedReservationOnly(integer(cursor, "guaranteed_reservation_only") == 1);
        // A card is built when either the holder or the organisation type is present. The second
        // constructor argument is always null, because no column is read for it.
        if (string(cursor, "credit_card_holder") != null || string(cursor, "credit_card_organisation_type") != null) {
            information.setCreditCard(new ReservationInformation.CreditCard(string(cursor, "credit_card_holder"), null,
                    string(cursor, "credit_card_organisation_type"), string(cursor, "credit_card_valid")));
        }
        HRSGeoPosition position = null;
        // Both coordinates must be non-null; if only one is stored, position stays null rather
        // than holding half a location.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("hotel_latitude")) && !cursor.isNull(cursor.getColumnIndexOrThrow("hotel_longitude"))) {
            position = new HRSGeoPosition();
            position.setLatitude(amount(cursor, "hotel_latitude"));
            position.setLongitude(amount(cursor, "hotel_longitude"));
        }
        information.setDetails(new DetailModel(string(cursor, "check_in_earliest_time"), string(cursor, "check_out_latest_time"),
                string(cursor, "reception1from"), string(cursor, "reception1to"), string(cursor, "reception2from"), string(cursor, "reception2to"),
                string(cursor, "receptionweekend1from"), string(cursor, "receptionweekend1to"), string(cursor, "receptionweekend2from"),
                string(cursor, "receptionweekend2to"), string(cursor, "hotel_phone"), string(cursor, "hotel_email"), position));
        information.setWishes(string(cursor, "WISHES"));
        // The billing address and the orderer are always set, even when all their columns are
        // NULL, so callers get objects with null fields rather than null objects.
        HRSBillingAddress address = new HRSBillingAddress();
        address.setFirstName(string(cursor, "billing_address_first_name"));
        address.setLastName(string(cursor, "billing_address_last_name"));
        address.setCompany(string(cursor, "billing_address_company"));
        address.setStreet(string(cursor, "billing_address_street"));
        address.setPostalCode(string(cursor, "billing_address_postal_code"));
        address.setCity(string(cursor, "billing_address_city"));
        address.setIso3Country(string(cursor, "billing_address_iso3_country"));
        information.setBillingAddress(address);
        HRSHotelPerson orderer = new HRSHotelPerson();
        orderer.setFirstName(string(cursor, "orderer_first_name"));
        orderer.setLastName(string(cursor, "orderer_last_name"));
        orderer.setEmail(string(cursor, "orderer_email"));
        orderer.setPhone(string(cursor, "orderer_phone"));
        information.setOrderer(orderer);
        information.setCustomerKey(string(cursor, "customer_key"));
        information.setPaymentMode(string(cursor, "payment_mode"));
        information.setReservationMode(string(cursor, "reservation_mode"));
        return information;
    }

    /**
     * Every room row leads to three more queries (guests, descriptions, rates), and every rate row
     * leads to one more (rebates). The work therefore grows with the number of rooms and rates.
     */
    private List<RoomDetailModel> rooms(String reservationId) {
        List<RoomDetailModel> rooms = new ArrayList<>();
        try (Cursor row = children(MyHrsContentProvider.ROOM_DETAIL_MODELS_URI, "fk_reservation_id", reservationId)) {
            while (row.moveToNext()) {
                String id = string(row, "_id");
                HRSServiceInformation services = null;
                // The extra services are stored as one comma-separated string; when the column is
                // NULL, the room gets null services instead of an empty list.
                if (string(row, "bpp_extra_service") != null) {
                    services = new HRSServiceInformation(BPPServiceInformationList.Companion.parseCommaSeparatedServices(string(row, "bpp_extra_service")));
                }
                // The two total prices are always HRSPrice objects, even with every field null.
                // The three average prices go through present() and may be null. For example, if
                // the avg_breakfast_price_hotel columns are all NULL, that argument is null; if
                // only the currency holds EUR, it is a price with null amounts.
                rooms.add(new RoomDetailModel(string(row, "type"), string(row, "different_type"),
                        new Rebate(string(row, "rebate_type"), amount(row, "rebate_percent")), string(row, "breakfast_type"),
                        string(row, "offerkey"), integer(row, "cancellable") == 1, string(row, "cancellation_deadline"),
                        amount(row, "avg_prepayment_percent"), integer(row, "corporate_club_rate") == 1, integer(row, "exclusive_rate") == 1,
                        integer(row, "hot_deal") == 1, integer(row, "flexible") == 1, string(row, "crs_type"),
                        integer(row, "negotiated_rate") == 1, integer(row, "customer_contract") == 1, integer(row, "prepay_rate") == 1,
                        integer(row, "hrs_deal") == 1,
                        price(row, "total_price_customer", "total_price_inclusive_customer", "total_price_customer_currency"),
                        price(row, "total_price_hotel", "total_price_inclusive_hotel", "total_price_hotel_currency"),
                        present(price(row, "avg_room_price_customer_net", "avg_room_price_customer", "avg_room_price_customer_currency")),
                        present(price(row, "avg_breakfast_price_customer_net", "avg_breakfast_price_customer", "avg_breakfast_price_customer_currency")),
                        present(price(row, "avg_breakfast_price_hotel_net", "avg_breakfast_price_hotel", "avg_breakfast_price_hotel_currency")),
                        services, guests(id), descriptions(id), rates(id)));
            }
        }
        return rooms;
    }

    private List<HRSHotelReservationPerson> guests(String roomId) {
        List<HRSHotelReservationPerson> guests = new ArrayList<>();
        // Guests, descriptions and rates all hang off the room's _id through the same foreign-key
        // column, and come back in _id order.
        try (Cursor row = children(MyHrsContentProvider.ROOM_DETAIL_MODEL_PERSONS_URI, "fk_reservationroomdetailmodel_id", roomId)) {
            while (row.moveToNext()) {
                HRSHotelReservationPerson guest = new HRSHotelReservationPerson();
                guest.setFirstName(string(row, "firstname"));
                guest.setLastName(string(row, "lastname"));
                guest.setEmail(string(row, "email"));
                guest.setTitle(string(row, "title"));
                guest.setDateOfBirth(string(row, "date_of_birth"));
                guest.setBedType(string(row, "bed_type"));
                guest.setSalutationType(string(row, "salutation_type"));
                guests.add(guest);
            }
        }
        return guests;
    }

    private List<HRSHotelRoomDescription> descriptions(String roomId) {
        List<HRSHotelRoomDescription> descriptions = new ArrayList<>();
        try (Cursor row = children(MyHrsContentProvider.ROOM_DETAIL_MODEL_DESCRIPTIONS_URI, "fk_reservationroomdetailmodel_id", roomId)) {
            while (row.moveToNext()) {
                HRSHotelRoomDescription description = new HRSHotelRoomDescription();
                // The description type object is created only for a non-null type, so a row
                // without a type leaves it unset.
                if (string(row, "type") != null) {
                    description.setRoomDescriptionType(new HRSHotelRoomDescriptionType());
                    description.getRoomDescriptionType().setValue(string(row, "type"));
                }
                description.setRoomDescription(string(row, "room_description"));
                description.setRoomDescriptionDetailsLong(string(row, "room_description_details_long"));
                description.setRoomDescriptionDetailsShort(string(row, "room_description_details_short"));
                descriptions.add(description);
            }
        }
        return descriptions;
    }

    private List<HRSHotelRate> rates(String roomId) {
        List<HRSHotelRate> rates = new ArrayList<>();
        try (Cursor row = children(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATES_URI, "fk_reservationroomdetailmodel_id", roomId)) {
            while (row.moveToNext()) {
                HRSHotelRate rate = new HRSHotelRate();
                rate.setRateKey(string(row, "rate_key"));
                rate.setRateLabel(string(row, "rate_label"));
                // Like the other flags, the business package flag counts as true only when the
                // column equals 1.
                rate.setBusinessPackagePrime(integer(row, "rate_bpp") == 1);
                // The package is attached only when it has a name; a stored description with no
                // name is dropped.
                if (string(row, "hotel_package_name") != null) {
                    HRSHotelPackage hotelPackage = new HRSHotelPackage();
                    hotelPackage.setName(string(row, "hotel_package_name"));
                    hotelPackage.setDescription(string(row, "hotel_package_description"));
                    rate.setHotelpackage(hotelPackage);
                }
                rate.setFrom(string(row, "rate_from"));
                rate.setTo(string(row, "rate_to"));
                rate.setRoomPriceType(string(row, "room_price_type"));
                // Each of the four price pairs below becomes null when its net, gross and currency
                // columns are all NULL.
                rate.setRoomPriceHotel(present(price(row, "room_price_hotel_net", "room_price_hotel", "room_price_hotel_currency")));
                rate.setRoomPriceCustomer(present(price(row, "room_price_customer_net", "room_price_customer", "room_price_customer_currency")));
                rate.setPriceComment(string(row, "price_comment"));
                rate.setBreakfastType(string(row, "breakfast_type"));
                rate.setBreakfastPriceHotel(present(price(row, "breakfast_price_hotel_net", "breakfast_price_hotel", "breakfast_price_hotel_currency")));
                rate.setBreakfastPriceCustomer(present(price(row, "breakfast_price_customer_net", "breakfast_price_customer", "breakfast_price_customer_currency")));
                rate.setCalculativeBreakfastPriceHotel(present(price(row, "calculative_breakfast_price_hotel_net",
                        "calculative_breakfast_price_hotel", "calculative_breakfast_price_hotel_currency")));
                rate.setCalculativeBreakfastPriceCustomer(present(price(row, "calculative_breakfast_price_customer_net",
                        "calculative_breakfast_price_customer", "calculative_breakfast_price_customer_currency")));
                rate.setPrepaymentPercent(amount(row, "prepayment_percent"));
                rate.setCancellationFeePercent(amount(row, "cancellation_fee_percent"));
                // Rebates are matched on the rate row's own _id. They are added into the list the
                // rate already returns, so that list must exist and accept additions.
                try (Cursor rebates = children(MyHrsContentProvider.ROOM_DETAIL_MODEL_RATE_REBATES_URI,
                        "fk_reservationroomdetailmodel_rate_id", string(row, "_id"))) {
                    while (rebates.moveToNext()) {
                        HRSHotelOptionalRebate rebate = new HRSHotelOptionalRebate();
                        rebate.setOptionalRebateType(string(rebates, "rebate_type"));
                        // The isNull check keeps a NULL minimum age as null, because integer()
                        // returns a primitive int and cannot give null.
                        rebate.setMinimumAge(rebates.isNull(rebates.getColumnIndexOrThrow("minimum_age")) ? null : integer(rebates, "minimum_age"));
                        rebate.setRebatePercent(amount(rebates, "rebate_percent"));
                        rebate.setDescription(string(rebates, "description"));
                        rate.getOptionalRebates().add(rebate);
                    }
                }
                rates.add(rate);
            }
        }
        return rates;
    }

    private Cursor children(android.net.Uri uri, String parentColumn, String parentId) {
        // The selection uses a ? placeholder bound to parentId, the null projection returns all
        // columns, and "_id" sorts rows by ascending id.
        return getContext().getContentResolver().query(uri, null, parentColumn + "=?", new String[] {parentId}, "_id");
    }

    /** A price as the sync stores it in its net, gross and currency columns. */
    private static HRSPrice price(Cursor cursor, String net, String gross, String currency) {
        // Amounts go through amount(), so a NULL column stays null rather than turning into 0.0.
        HRSPrice price = new HRSPrice();
        price.setNetAmount(amount(cursor, net));
        price.setGrossAmount(amount(cursor, gross));
        price.setIsoCurrency(string(cursor, currency));
        return price;
    }

    /** Null for a price the sync left out (no amount, no currency). */
    private static HRSPrice present(HRSPrice price) {
        // A price is dropped only when all three fields are null; a single amount or a currency on
        // its own keeps it.
        return price.getNetAmount() == null && price.getGrossAmount() == null && price.getIsoCurrency() == null ? null : price;
    }

    private static Double amount(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing from
        // the cursor.
        int index = cursor.getColumnIndexOrThrow(column);
        // A NULL column gives null, so callers can tell a missing amount from 0.0.
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    private static int integer(Cursor cursor, String column) {
        // Returns a primitive, so callers compare it with 1 for flags and check isNull themselves
        // where NULL matters.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    private static String string(Cursor cursor, String column) {
        // Returns null for a NULL column, which is what the null checks on optional fields above
        // test for.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
