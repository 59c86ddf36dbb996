/*
 * Maps a detail search response to a HotelDetailsModel. It picks the search hotel out of the
 * response, runs the inherited applyHotelDetails on its detail, then stores the hotel key.
 */
package com.garnolor.android.common.hoteldetail.remote;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailSearchHotel;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailSearchResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

public class HotelDetailSearchMapper extends HotelDetailMapper {
  @Override
  public Object mapResponse(HRSResponse hrsResponse) {
    HotelDetailsModel model = new HotelDetailsModel();
    // For any other response type, or when the hotel is missing, an empty model is returned
    // instead of null.
    if (hrsResponse instanceof HRSHotelDetailSearchResponse) {
      HRSHotelDetailSearchResponse hrsHotelDetailSearchResponse = (HRSHotelDetailSearchResponse) hrsResponse;
      HRSHotelDetailSearchHotel hotel = hrsHotelDetailSearchResponse.getDetailSearchHotel();
      if (hotel != null) {
        model = applyHotelDetails(model, hotel.getHotelDetail());
        model.setHotelKey(hotel.getHotelKey());
      }
    }
    return model;
  }
}
