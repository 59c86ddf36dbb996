/*
 * Groups equipment code strings into named arrays and turns them into an ordered list of
 * FreeServiceEntry objects. Each entry pairs one array with a string-resource label id. Some
 * arrays hold several codes, so one listed service can stand for more than one code. Two arrays
 * get the label id -1 instead of a resource. Several of these codes, such as "5605" and "1555",
 * are also keys that HotelAmenityMapper.amenityCodeToId maps to numeric ids.
 */
package com.garnolor.android.common.hoteldetail.information;

import com.garnolor.android.common.StringResources;

import java.util.ArrayList;

public final class FreeServiceCodes {
    /**
     * Two codes share one entry here, so both keys fall under the single wifi label that
     * buildFreeServices attaches.
     */
    public static final String[] wifiInRoomCodes = new String[] {
            "5605", "7205" };

    public static final String[] parkingCodes = new String[] {
            "5235", "7125" };

    public static final String[] garageCodes = new String[] {
            "5265" };

    public static final String[] roomUpgradeCodes = new String[] {
            "7100" };

    public static final String[] saunaCodes = new String[] {
            "7175" };

    public static final String[] lateCheckoutCodes = new String[] {
            "7190" };

    public static final String[] airportShuttleFromCodes = new String[] {
            "7165" };

    public static final String[] airportShuttleToCodes = new String[] {
            "7166" };

    public static final String[] centralStationFromCodes = new String[] {
            "7200" };

    public static final String[] centralStationToCodes = new String[] {
            "7201" };

    public static final String[] newspaperCodes = new String[] {
            "7035" };

    public static final String[] payTvCodes = new String[] {
            "6040", "7210" };

    public static final String[] minibarRefillCodes = new String[] {
            "7195" };

    /**
     * Named only by its code, and buildFreeServices pairs it with label id -1, so no string
     * resource is attached.
     */
    public static final String[] serviceCodes7103 = new String[] {
            "7103" };

    public static final String[] sodaWaterCodes = new String[] {
            "7095" };

    public static final String[] welcomeDrinkCodes = new String[] {
            "7150" };

    public static final String[] fruitPlateCodes = new String[] {
            "7090" };

    /**
     * The largest group, with three codes under the one internet-terminal label.
     */
    public static final String[] internetTerminalCodes = new String[] {
            "5600", "5220", "7155" };

    /**
     * Like serviceCodes7103, this array is paired with label id -1 in buildFreeServices.
     */
    public static final String[] serviceCodes7145 = new String[] {
            "7145" };

    public static final String[] tennisTrainingCodes = new String[] {
            "7185" };

    public static final String[] greenfeeCodes = new String[] {
            "7180" };

    public static final String[] beachLoungerCodes = new String[] {
            "5550" };

    /**
     * "1555" breaks the 7xxx pattern of most codes here, but it is still a case that
     * HotelAmenityMapper.amenityCodeToId recognises.
     */
    public static final String[] bikeRentCodes = new String[] {
            "7135", "1555" };

    /**
     * Builds a new list on every call with 23 entries, in the order of the add calls below. 21
     * entries carry a StringResources label and two carry -1. The entries hold references to the
     * static arrays themselves, not copies, so every list built here shares the same arrays.
     */
    public static ArrayList<FreeServiceEntry> buildFreeServices() {
        final ArrayList<FreeServiceEntry> result = new ArrayList<>();

        result.add(new FreeServiceEntry(wifiInRoomCodes,
                StringResources.Hotel_Detail_Free_Services_Wifi_In_Room));
        result.add(new FreeServiceEntry(parkingCodes,
                StringResources.Hotel_Detail_Free_Services_Parking_Directly_Hotel));
        result.add(new FreeServiceEntry(garageCodes,
                StringResources.Hotel_Detail_Free_Services_Garage_Hotel));
        result.add(new FreeServiceEntry(roomUpgradeCodes,
                StringResources.Hotel_Detail_Free_Services_Room_Upgrade));
        result.add(new FreeServiceEntry(saunaCodes,
                StringResources.Hotel_Detail_Free_Services_Sauna));
        result.add(new FreeServiceEntry(lateCheckoutCodes,
                StringResources.Hotel_Detail_Free_Services_Late_Checkout));
        result.add(new FreeServiceEntry(airportShuttleFromCodes,
                StringResources.Hotel_Detail_Free_Services_Pers_Shuttle_From_Airport));
        result.add(new FreeServiceEntry(airportShuttleToCodes,
                StringResources.Hotel_Detail_Free_Services_Pers_Shuttle_To_Airport));
        result.add(new FreeServiceEntry(centralStationFromCodes,
                StringResources.Hotel_Detail_Free_Services_Pers_Shuttle_From_Central_Station));
        result.add(new FreeServiceEntry(centralStationToCodes,
                StringResources.Hotel_Detail_Free_Services_Pers_Shuttle_To_Central_Station));
        result.add(new FreeServiceEntry(newspaperCodes,
                StringResources.Hotel_Detail_Free_Services_Newspaper));
        result.add(new FreeServiceEntry(payTvCodes,
                StringResources.Hotel_Detail_Free_Services_Pay_TV));
        result.add(new FreeServiceEntry(minibarRefillCodes,
                StringResources.Hotel_Detail_Free_Services_Minibar_Refill));
        // Label id -1 marks an entry without a string resource. Anything reading getLabelId on
        // this list receives -1 here rather than a resource id.
        result.add(new FreeServiceEntry(serviceCodes7103, -1));
        result.add(new FreeServiceEntry(sodaWaterCodes,
                StringResources.Hotel_Detail_Free_Services_Soda_Water));
        result.add(new FreeServiceEntry(welcomeDrinkCodes,
                StringResources.Hotel_Detail_Free_Services_Welcome_Drink));
        result.add(new FreeServiceEntry(fruitPlateCodes,
                StringResources.Hotel_Detail_Free_Services_Fruit_Plate));
        result.add(new FreeServiceEntry(internetTerminalCodes,
                StringResources.Hotel_Detail_Free_Services_Internet_Terminal));
        // Second entry with label id -1; every other entry has a StringResources label.
        result.add(new FreeServiceEntry(serviceCodes7145, -1));
        result.add(new FreeServiceEntry(tennisTrainingCodes,
                StringResources.Hotel_Detail_Free_Services_Tennis_Training));
        result.add(new FreeServiceEntry(greenfeeCodes,
                StringResources.Hotel_Detail_Free_Services_Greenfee));
        result.add(new FreeServiceEntry(beachLoungerCodes,
                StringResources.Hotel_Detail_Free_Services_Beach_Lounger));
        result.add(new FreeServiceEntry(bikeRentCodes,
                StringResources.Hotel_Detail_Free_Services_Bike_Rent));
        // The caller owns the returned list. Later calls build a separate list, so changing this
        // one does not affect them.
        return result;
    }
}
