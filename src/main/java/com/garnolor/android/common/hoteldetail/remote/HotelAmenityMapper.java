/*
 * Turns the equipment groups already on a HotelDetailsModel into amenity entries on that same
 * model. addAmenitiesFromEquipment walks the model's current equipments and picks an amenity
 * category for four known group categories. It then calls addAmenities, which adds one
 * HotelAmenity per equipment key. amenityCodeToId gives each amenity a numeric id, or -1 for a key
 * it does not list. The class has no fields, so the shared INSTANCE carries no state between
 * calls.
 */
package com.garnolor.android.common.hoteldetail.remote;

import com.garnolor.android.common.model.hoteldetail.Equipment;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelEquipmentModel;
import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;
import com.garnolor.android.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HotelAmenityMapper {

    /**
     * Shared instance used by HotelDetailsRemoteAccess. Since the class holds no state, all
     * callers can use it at once without setup.
     */
    public static final HotelAmenityMapper INSTANCE = new HotelAmenityMapper();

    public static HotelAmenityMapper getInstance() {
        return INSTANCE;
    }

    /**
     * Adds one amenity to model under category for each map entry, in HashMap iteration order,
     * which is unspecified. A null map returns without touching model, and an empty map adds
     * nothing. A non-empty map needs a non-null model and non-null entry values, or the calls
     * below throw NullPointerException.
     */
    public final void addAmenities(final String category, final HashMap<String, Equipment> equipments,
            final HotelDetailsModel model) {
        if (equipments == null) {
            return;
        }

        for (final Map.Entry<String, Equipment> equipment : equipments.entrySet()) {
            // The key is kept twice: as the numeric id from amenityCodeToId and as the original
            // string. The equipment's name becomes the amenity's text.
            model.addAmenity(category,
                    new HotelAmenity(amenityCodeToId(equipment.getKey()), equipment.getKey(),
                            equipment.getValue().getName()));
        }
    }

    /**
     * Returns the key's integer value only for the exact strings listed, and -1 for anything else.
     * For example, "5605" returns 5605, "9999" returns -1, and "05605" also returns -1, because
     * matching is exact string equality, not numeric parsing. A null key makes the String switch
     * throw NullPointerException.
     */
    public final int amenityCodeToId(final String eqipmentKey) {
        // -1 is the result for any key not listed below, since the default branch leaves it
        // unchanged.
        int id = -1;
        switch (eqipmentKey) {
            case "1100":
                id = 1100;
                break;
            case "1129":
                id = 1129;
                break;
            case "1555":
                id = 1555;
                break;
            case "3198":
                id = 3198;
                break;
            case "3245":
                id = 3245;
                break;
            case "3310":
                id = 3310;
                break;
            case "5215":
                id = 5215;
                break;
            case "5220":
                id = 5220;
                break;
            case "5225":
                id = 5225;
                break;
            case "5235":
                id = 5235;
                break;
            case "5260":
                id = 5260;
                break;
            case "5265":
                id = 5265;
                break;
            case "5270":
                id = 5270;
                break;
            case "5345":
                id = 5345;
                break;
            case "5425":
                id = 5425;
                break;
            case "5430":
                id = 5430;
                break;
            case "5445":
                id = 5445;
                break;
            case "5490":
                id = 5490;
                break;
            case "5515":
                id = 5515;
                break;
            case "5520":
                id = 5520;
                break;
            case "5540":
                id = 5540;
                break;
            case "5550":
                id = 5550;
                break;
            case "5600":
                id = 5600;
                break;
            case "5605":
                id = 5605;
                break;
            case "5610":
                id = 5610;
                break;
            case "5615":
                id = 5615;
                break;
            case "5660":
                id = 5660;
                break;
            case "5665":
                id = 5665;
                break;
            case "5675":
                id = 5675;
                break;
            case "6030":
                id = 6030;
                break;
            case "6040":
                id = 6040;
                break;
            case "6070":
                id = 6070;
                break;
            case "6130":
                id = 6130;
                break;
            case "6135":
                id = 6135;
                break;
            case "6170":
                id = 6170;
                break;
            case "6175":
                id = 6175;
                break;
            case "6230":
                id = 6230;
                break;
            case "6235":
                id = 6235;
                break;
            case "6240":
                id = 6240;
                break;
            case "6290":
                id = 6290;
                break;
            case "7035":
                id = 7035;
                break;
            case "7075":
                id = 7075;
                break;
            case "7090":
                id = 7090;
                break;
            case "7095":
                id = 7095;
                break;
            case "7100":
                id = 7100;
                break;
            case "7103":
                id = 7103;
                break;
            case "7125":
                id = 7125;
                break;
            case "7135":
                id = 7135;
                break;
            case "7145":
                id = 7145;
                break;
            case "7150":
                id = 7150;
                break;
            case "7155":
                id = 7155;
                break;
            case "7165":
                id = 7165;
                break;
            case "7166":
                id = 7166;
                break;
            case "7175":
                id = 7175;
                break;
            case "7180":
                id = 7180;
                break;
            case "7185":
                id = 7185;
                break;
            case "7190":
                id = 7190;
                break;
            case "7195":
                id = 7195;
                break;
            case "7200":
                id = 7200;
                break;
            case "7201":
                id = 7201;
                break;
            case "7205":
                id = 7205;
                break;
            case "7210":
                id = 7210;
                break;
            case "7315":
                id = 7315;
                break;
            case "7320":
                id = 7320;
                break;
            case "7890":
                id = 7890;
                break;
            case "8010":
                id = 8010;
                break;
            case "8015":
                id = 8015;
                break;
            case "8020":
                id = 8020;
                break;
            case "8025":
                id = 8025;
                break;
            case "8030":
                id = 8030;
                break;
            case "8035":
                id = 8035;
                break;
            case "8070":
                id = 8070;
                break;

            // Unlisted codes keep the -1 set above, so a new code gets a real id only once a case
            // is added here.
            default:
                break;
        }

        return id;
    }

    /**
     * Fills amenity categories from the model's equipment groups. A null model, or an equipment
     * list that CollectionUtils reports as empty, returns without change.
     */
    public void addAmenitiesFromEquipment(final HotelDetailsModel hotelModel) {

        if (hotelModel == null) {
            return;
        }

        final List<HotelEquipmentModel> currentEquipments = hotelModel.getCurrentEquipments();
        if (CollectionUtils.isEmpty(currentEquipments)) {
            return;
        }
        for (final HotelEquipmentModel equipment : currentEquipments) {
            // Only these four group categories produce amenities; any other category, including
            // "payment", is skipped here. Payment groups are read separately by
            // HotelDetailsRemoteAccess.addPaymentMethods. Calling equals on the literal means a
            // null category matches none of the branches instead of throwing.
            if ("hotelInformation".equals(equipment.getCategory())) {
                addAmenities("hotel_data", equipment.getEquipments(), hotelModel);
            } else if ("hotelConfiguration".equals(equipment.getCategory())) {
                addAmenities("hotel_facilities", equipment.getEquipments(), hotelModel);
            } else if ("roomConfiguration".equals(equipment.getCategory())) {
                addAmenities("hotel_room_facilities", equipment.getEquipments(), hotelModel);
            } else if ("service".equals(equipment.getCategory())) {
                addAmenities("hotel_services", equipment.getEquipments(), hotelModel);
            }
        }
    }
}
