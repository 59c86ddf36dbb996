/*
 * ChinaSearchListener that drops every search result, for places where a listener is required but
 * nothing should happen.
 */
package com.garnolor.android.searchresult.china;

import android.os.Bundle;

import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.searchresult.HotelSearchFragment;

public class EmptyChinaSearchListener implements ChinaSearchListener {

    @Override
    public void onSearchResult(HotelSearchFragment source, HotelAvailModel model, Bundle localData) {
    }

}
