/*
 * Holds the myHRSHotelReservationProfilesResponse reply: two separate lists of
 * HRSMyHRSHotelReservationProfile entries, each read from its own element name.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import java.util.ArrayList;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationProfile;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelReservationProfilesResponse extends HRSResponse {

    /**
     * Both start empty, so a reply that sends only one of the two lists leaves the other empty,
     * not null. Nothing here merges them or removes entries that appear in both.
     */
    private ArrayList<HRSMyHRSHotelReservationProfile> privateMyHRSHotelReservationProfiles = new ArrayList<>();
    private ArrayList<HRSMyHRSHotelReservationProfile> companyMyHRSHotelReservationProfiles = new ArrayList<>();

    public ArrayList<HRSMyHRSHotelReservationProfile> getPrivateMyHRSHotelReservationProfiles() {
        return privateMyHRSHotelReservationProfiles;
    }

    /**
     * Both setters keep the passed list itself, null included, so caller and response share it
     * afterwards.
     */
    public void setPrivateMyHRSHotelReservationProfiles(ArrayList<HRSMyHRSHotelReservationProfile> privateMyHRSHotelReservationProfiles) {
        this.privateMyHRSHotelReservationProfiles = privateMyHRSHotelReservationProfiles;
    }

    public ArrayList<HRSMyHRSHotelReservationProfile> getCompanyMyHRSHotelReservationProfiles() {
        return companyMyHRSHotelReservationProfiles;
    }

    public void setCompanyMyHRSHotelReservationProfiles(ArrayList<HRSMyHRSHotelReservationProfile> companyMyHRSHotelReservationProfiles) {
        this.companyMyHRSHotelReservationProfiles = companyMyHRSHotelReservationProfiles;
    }
}
