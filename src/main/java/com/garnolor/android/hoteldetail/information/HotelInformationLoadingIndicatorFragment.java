/*
 * Shows a loading indicator until the hotel details leave state 1. populatePresentationModel marks
 * the model loaded for any other state, and the model then hides the indicator.
 */
package com.garnolor.android.hoteldetail.information;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationLoadingIndicatorFragment extends HotelDetailBaseFragment<HotelInformationLoadingIndicatorPresentationModel> {

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        // Example: state 1 gives setLoaded(false) and the indicator stays visible, while state 3
        // gives setLoaded(true) and hides it.
        presentationModel.setLoaded(hotelDetails.getState() != 1);
    }

    public static HotelInformationLoadingIndicatorFragment newInstance(Bundle arguments) {
        HotelInformationLoadingIndicatorFragment fragment = new HotelInformationLoadingIndicatorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public HotelInformationLoadingIndicatorPresentationModel createPresentationModel() {
        return new HotelInformationLoadingIndicatorPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_loading_indicator_fragment;
    }
}
