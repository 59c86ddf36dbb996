/*
 * Declares the hooks a China availability search calls when its model is ready, when results load,
 * when filters change and when a request is built, plus a flag saying whether results may be
 * refreshed.
 */
package com.garnolor.android.searchresult.china;

import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResponse;

public interface ChinaAvailCallback {

    void onModelReady(HotelAvailModel model);

    void onAvailabilityLoaded(HotelAvailModel availModel, HRSHotelAvailResponse response);

    void onFilterChanged(HotelAvailModel model, boolean hasActiveFilters);

    void onRequestBuilt(HRSHotelAvailRequest request);

    boolean isRefreshable();

}
