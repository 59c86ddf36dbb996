/*
 * Holds the fixed filter keys of the search result screen, grouped by category, and turns a key
 * into its category title or display label through Android string resources. The key lists drive
 * the grouping: getTitleForKey checks them in a set order, filterKeysByCategory picks one list by
 * a numeric category code and keeps only the selected keys in that list's order, and allFilterKeys
 * joins five of them. Keys are either numeric strings or descriptive names, and getLabelForKey has
 * to name each one explicitly.
 */
package com.garnolor.android.searchresult.util

import android.content.Context
import com.garnolor.enterprise.R

object SearchFilterUtils {

    @JvmField
    val configurationAmenityKeys = arrayListOf(
            "1129", "amenity_flex_offers_only", "5490", "5215",
            "5445", "amenity_top_quality", "amenity_no_credit_card", "5425", "3310", "5430", "5600", "5610", "3198",
            "5520", "5665", "3245", "5225", "5270"
    )

    @JvmField
    val roomAmenityKeys = arrayListOf(
            "7205", "6235", "6030",
            "6170", "6135", "6290",
            "6130", "5615", "6040"
    )

    @JvmField
    val hotelTypeKeys = arrayListOf(
            "hotel_type_design", "hotel_type_business", "hotel_type_family",
            "hotel_type_holiday", "hotel_type_country", "hotel_type_sport",
            "hotel_type_city", "hotel_type_congress", "hotel_type_welness"
    )

    @JvmField
    val safetyAndSustainabilityKeys = arrayListOf(
            "amenity_self_inspected", "amenity_expert_inspected", "amenity_green_stay"
    )

    @JvmField
    val upgradePackageKeys = arrayListOf("amenity_my_upgrade_package")

    /**
     * All three keys also appear in configurationAmenityKeys, and this list is not part of
     * allFilterKeys, so getTitleForKey reports them under the configuration title.
     */
    @JvmField
    val popularFilterKeys = arrayListOf("amenity_top_quality", "amenity_flex_offers_only", "amenity_no_credit_card")

    /**
     * Built anew by list concatenation on every read, in this order: configuration, upgrade
     * package, safety and sustainability, room amenities, hotel types.
     */
    @JvmStatic
    val allFilterKeys : List<String>
        get() = configurationAmenityKeys + upgradePackageKeys + safetyAndSustainabilityKeys + roomAmenityKeys + hotelTypeKeys

    /**
     * The first list that contains the key decides the title, checked in the order written; a key
     * found in none of the lists yields an empty string.
     */
    @JvmStatic
    fun getTitleForKey(context: Context, key: String) =
            when (key) {
                in configurationAmenityKeys -> context.getString(R.string.Hotel_Detail_Information_Configuration_Title)
                in safetyAndSustainabilityKeys -> context.getString(R.string.Filter_Safety_And_Sustainability)
                in upgradePackageKeys -> context.getString(R.string.Filter_MyUpgradePackage)
                in roomAmenityKeys -> context.getString(R.string.Hotel_Detail_Information_Room_Amenity_Title)
                in hotelTypeKeys -> context.getString(R.string.Filter_Categories)
                else -> ""
            }

    // filter takes the corresponding list of keys and filters them with the given keys
    @JvmStatic
    fun filterKeysByCategory(category: Int, keys: Set<String>) =
            when (category) {
                // Category codes: 0 configuration, 1 room amenities, 2 hotel types, 3 all keys, 4
                // safety and sustainability, 5 upgrade package; any other code returns an empty
                // list. Results follow the list's order, not the set's: keys {"5600", "1129"}
                // under category 0 give ["1129", "5600"], and selected keys that are missing from
                // the list are dropped.
                0 -> configurationAmenityKeys.filter { it -> keys.contains(it) }
                1 -> roomAmenityKeys.filter { it -> keys.contains(it) }
                2 -> hotelTypeKeys.filter { it -> keys.contains(it) }
                // Category 3 covers every key of categories 0, 1, 2, 4 and 5, ordered as in
                // allFilterKeys.
                3 -> allFilterKeys.filter { it -> keys.contains(it) }
                4 -> safetyAndSustainabilityKeys.filter { it -> keys.contains(it) }
                5 -> upgradePackageKeys.filter { it -> keys.contains(it) }
                else -> arrayListOf<String>()
            }

    /**
     * Maps each known key to its localized label. getText keeps any styling in the flex offers
     * string, while the other keys come back as plain strings. Unknown keys return an empty
     * string, so a key added to one of the lists also needs a branch here.
     */
    @JvmStatic
    fun getLabelForKey(context: Context, key: String): CharSequence =
            when (key) {
                "amenity_green_stay" -> context.getString(R.string.Filter_Green_Stay)
                "hotel_type_design" -> context.getString(R.string.Filter_Categories_Design)
                "hotel_type_family" -> context.getString(R.string.Filter_Categories_Family)
                "amenity_self_inspected" -> context.getString(R.string.Filter_Clean_And_Safe_Self_Inspected)
                "1129" -> context.getString(R.string.Filter_Hotel_Amenity_Open24Hours)
                "3198" -> context.getString(R.string.Filter_Hotel_Amenity_Wellness)
                "3245" -> context.getString(R.string.Filter_Hotel_Amenity_Pets)
                "3310" -> context.getString(R.string.Filter_Hotel_Amenity_NonSmokingRoom)
                "5215" -> context.getString(R.string.Filter_Hotel_Amenity_Elevator)
                "5225" -> context.getString(R.string.Filter_Hotel_Amenity_Parking)
                "5270" -> context.getString(R.string.Filter_Hotel_Amenity_ParkingWithCharging)
                "5425" -> context.getString(R.string.Filter_Hotel_Amenity_AirConditioning)
                "5430" -> context.getString(R.string.Filter_Hotel_Amenity_Restaurant)
                "5445" -> context.getString(R.string.Filter_Hotel_Amenity_Hotel_Bar)
                "5490" -> context.getString(R.string.Filter_Hotel_Amenity_SwimmingPool)
                "5520" -> context.getString(R.string.Filter_Hotel_Amenity_Sauna)
                "5600" -> context.getString(R.string.Filter_Hotel_Amenity_Wifi)
                "5610" -> context.getString(R.string.Filter_Hotel_Amenity_Wheelchair_Hotel)
                "5615" -> context.getString(R.string.Filter_Room_Amenity_WheelChair)
                "5665" -> context.getString(R.string.Filter_Hotel_Amenity_Fitnessstudio)
                "6030" -> context.getString(R.string.Filter_Room_Amenity_CableTV)
                "6040" -> context.getString(R.string.Filter_Room_Amenity_Pay_TV)
                "6130" -> context.getString(R.string.Filter_Room_Amenity_Safe)
                "6135" -> context.getString(R.string.Filter_Room_Amenity_Mini_Bar)
                "6170" -> context.getString(R.string.Filter_Room_Amenity_AirConditioning)
                "6235" -> context.getString(R.string.Filter_Room_Amenity_BathRoom)
                "6290" -> context.getString(R.string.Filter_Room_Amenity_BroadbandLan)
                "7205" -> context.getString(R.string.Filter_Room_Amenity_Wifi)
                "hotel_type_business" -> context.getString(R.string.Filter_Categories_Business)
                "amenity_top_quality" -> context.getString(R.string.Filter_FilterTopQualityHotels)
                "hotel_type_city" -> context.getString(R.string.Filter_Categories_City)
                "amenity_expert_inspected" -> context.getString(R.string.Filter_Clean_And_Safe_Expert_Inspected)
                "hotel_type_congress" -> context.getString(R.string.Filter_Categories_Congress)
                "hotel_type_sport" -> context.getString(R.string.Filter_Categories_Sport)
                "hotel_type_country" -> context.getString(R.string.Filter_Categories_Country)
                "hotel_type_holiday" -> context.getString(R.string.Filter_Categories_Holiday)
                "hotel_type_welness" -> context.getString(R.string.Filter_Categories_Wellness)
                "amenity_flex_offers_only" -> context.getText(R.string.Filter_Offer_Flex)
                "amenity_my_upgrade_package" -> context.getString(R.string.Filter_MyUpgradePackage)
                "amenity_no_credit_card" -> context.getString(R.string.Filter_Hotel_Amenity_Credit_Card)
                else -> ""
            }
}
