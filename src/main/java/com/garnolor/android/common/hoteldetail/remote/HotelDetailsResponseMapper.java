/*
 * Maps a hotel-detail availability response onto a new HotelDetailsModel, using the base class's
 * applyHotelDetails for the hotel detail. It adds the hotel key, the stay dates parsed from the
 * response's from and to strings, and the night count between them. Any other input returns a
 * model with none of these set, never null.
 */
package com.garnolor.android.common.hoteldetail.remote;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.Calendar;
import java.util.Date;

public class HotelDetailsResponseMapper extends HotelDetailMapper {

    @Override
    public Object mapResponse(HRSResponse response) {
        HotelDetailsModel resultH = new HotelDetailsModel();
        // instanceof is false for null or other response types, so those inputs, and a reply with
        // no offer, return the blank model created above.
        if (response instanceof HRSHotelDetailAvailResponse) {
            final HRSHotelDetailAvailResponse detailResponse = (HRSHotelDetailAvailResponse)
                    response;
            final HRSHotelDetailAvailHotelOffer detailAvailHotelOffer = detailResponse
                    .getDetailAvailHotelOffer();
            if (detailAvailHotelOffer != null) {
                // Keeps whatever model applyHotelDetails returns, so the key and dates below are
                // set on that model.
                resultH = applyHotelDetails(resultH, detailAvailHotelOffer.getHotelDetail());
                resultH.setHotelKey(detailAvailHotelOffer.getHotelKey());
                final Date startDate = HotelUtils.parseIsoDateTime(detailResponse.getFrom());
                final Date endDate = HotelUtils.parseIsoDateTime(detailResponse.getTo());
                // Each parsed Date is wrapped in a Calendar in the device's default time zone.
                // Both the model's dates and the night count come from these Calendars.
                final Calendar calStartDate = Calendar.getInstance();
                calStartDate.setTime(startDate);
                final Calendar calEndDate = Calendar.getInstance();
                calEndDate.setTime(endDate);
                resultH.setStartDate(calStartDate);
                resultH.setEndDate(calEndDate);
                resultH.setNights(HotelUtils.daysBetween(calStartDate, calEndDate));
            }
        }

        return resultH;
    }
}
