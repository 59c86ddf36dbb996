/*
 * ChinaAvailCallback that ignores every event and reports results as refreshable, so a subclass
 * can override only the hooks it needs.
 */
package com.garnolor.android.searchresult.china;

import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResponse;

public class DefaultChinaAvailCallback implements ChinaAvailCallback {

    @Override
    public void onModelReady(HotelAvailModel model) {
        // default: no-op
    }

    @Override
    public void onAvailabilityLoaded(HotelAvailModel availModel, HRSHotelAvailResponse response) {
        // default: no-op
    }

    @Override
    public void onFilterChanged(HotelAvailModel model, boolean hasActiveFilters) {
        // default: no-op
    }

    @Override
    public void onRequestBuilt(HRSHotelAvailRequest request) {
        // default: no-op
    }

    @Override
    public boolean isRefreshable() {
        // Refresh stays allowed by default; a subclass must override this to block refreshing.
        return true;
    }

}
