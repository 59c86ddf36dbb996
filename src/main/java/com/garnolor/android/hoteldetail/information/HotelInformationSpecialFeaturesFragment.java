/*
 * Shows the hotel's special description in the generic description card. The text from the details
 * model goes straight to the presentation model, null included, with no check in this fragment.
 */
package com.garnolor.android.hoteldetail.information;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

/**
 * Special features card of the information tab; hidden when the hotel has no special description.
 */
public class HotelInformationSpecialFeaturesFragment extends HotelDetailBaseFragment<HotelInformationDescriptionPresentationModel> {

    /**
     * The bundle is attached as is, with no keys added here.
     */
    public static HotelInformationSpecialFeaturesFragment newInstance(Bundle arguments) {
        HotelInformationSpecialFeaturesFragment fragment = new HotelInformationSpecialFeaturesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        presentationModel.setHotelInformationText(hotelDetails.getSpecialDescription());
    }

    @Override
    public HotelInformationDescriptionPresentationModel createPresentationModel() {
        return new HotelInformationDescriptionPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_description_fragment;
    }
}
