package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationHistory;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelReservationHistoryResponse extends HRSResponse {
    private ArrayList<HRSMyHRSHotelReservationHistory> privateMyHRSHotelReservationHistory = new ArrayList<>();
    private ArrayList<HRSMyHRSHotelReservationHistory> companyMyHRSHotelReservationHistory = new ArrayList<>();

    public List<HRSMyHRSHotelReservationHistory> getPrivateMyHRSHotelReservationHistory() {
        return privateMyHRSHotelReservationHistory;
    }

    public List<HRSMyHRSHotelReservationHistory> getCompanyMyHRSHotelReservationHistory() {
        return companyMyHRSHotelReservationHistory;
    }
}
