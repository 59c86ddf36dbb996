/*
 * Callback receiving a hotel search fragment's result model together with a Bundle of local data.
 */
package com.garnolor.android.searchresult.china;

import android.os.Bundle;

import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.searchresult.HotelSearchFragment;

public interface ChinaSearchListener {

    void onSearchResult(HotelSearchFragment source, HotelAvailModel model, Bundle localData);

}
