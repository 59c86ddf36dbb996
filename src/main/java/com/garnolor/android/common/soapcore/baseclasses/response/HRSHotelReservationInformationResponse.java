package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationInformationRoomDetail;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelReservationInformationResponse extends HRSResponse {
    private List<HRSHotelReservationInformationRoomDetail> reservationInformationRoomDetails = new ArrayList<>();

    public List<HRSHotelReservationInformationRoomDetail> getReservationInformationRoomDetails() {
        return reservationInformationRoomDetails;
    }

    public void setReservationInformationRoomDetails(List<HRSHotelReservationInformationRoomDetail> reservationInformationRoomDetails) {
        this.reservationInformationRoomDetails = reservationInformationRoomDetails;
    }
}
