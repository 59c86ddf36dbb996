/*
 * Identifies a reservation profile to delete by type, name and profile object, through plain
 * getters and setters with no checks. It extends HRSCIRequest instead of HRSRequest directly, and
 * its fields match HRSMyHRSHotelReservationProfileSaveRequest one for one; only its class, and so
 * the element name myHRSHotelReservationProfileDeleteRequest chosen in HRSRequestData, marks the
 * call as a delete.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationProfile;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationProfileType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelReservationProfileDeleteRequest extends HRSCIRequest {
    private HRSMyHRSHotelReservationProfileType myHRSHotelReservationProfileType;
    private String profileName;
    /**
     * Any of the three fields may stay null; a null field is left out of the XML, since none is
     * required.
     */
    private HRSMyHRSHotelReservationProfile myHRSHotelReservationProfile;

    public HRSMyHRSHotelReservationProfileType getMyHRSHotelReservationProfileType() {
        return myHRSHotelReservationProfileType;
    }

    public void setMyHRSHotelReservationProfileType(HRSMyHRSHotelReservationProfileType myHRSHotelReservationProfileType) {
        this.myHRSHotelReservationProfileType = myHRSHotelReservationProfileType;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public HRSMyHRSHotelReservationProfile getMyHRSHotelReservationProfile() {
        return myHRSHotelReservationProfile;
    }

    public void setMyHRSHotelReservationProfile(HRSMyHRSHotelReservationProfile myHRSHotelReservationProfile) {
        this.myHRSHotelReservationProfile = myHRSHotelReservationProfile;
    }
}
