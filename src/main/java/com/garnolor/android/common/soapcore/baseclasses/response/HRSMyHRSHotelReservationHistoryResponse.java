/*
 * Holds the myHRSHotelReservationHistoryResponse reply: two separate lists of
 * HRSMyHRSHotelReservationHistory entries, each read from its own element name.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import java.util.ArrayList;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationHistory;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelReservationHistoryResponse extends HRSResponse {

    /**
     * Both lists start empty, so a reply carrying only one of them leaves the other empty rather
     * than null. Nothing here merges or compares the two.
     */
    private ArrayList<HRSMyHRSHotelReservationHistory> privateMyHRSHotelReservationHistory = new ArrayList<>();
    private ArrayList<HRSMyHRSHotelReservationHistory> companyMyHRSHotelReservationHistory = new ArrayList<>();

    public ArrayList<HRSMyHRSHotelReservationHistory> getPrivateMyHRSHotelReservationHistory() {
        return privateMyHRSHotelReservationHistory;
    }

    /**
     * Both setters store the argument itself, with no copy and null allowed, so the caller's later
     * changes show in this response.
     */
    public void setPrivateMyHRSHotelReservationHistory(ArrayList<HRSMyHRSHotelReservationHistory> privateMyHRSHotelReservationHistory) {
        this.privateMyHRSHotelReservationHistory = privateMyHRSHotelReservationHistory;
    }

    public ArrayList<HRSMyHRSHotelReservationHistory> getCompanyMyHRSHotelReservationHistory() {
        return companyMyHRSHotelReservationHistory;
    }

    public void setCompanyMyHRSHotelReservationHistory(ArrayList<HRSMyHRSHotelReservationHistory> companyMyHRSHotelReservationHistory) {
        this.companyMyHRSHotelReservationHistory = companyMyHRSHotelReservationHistory;
    }
}
