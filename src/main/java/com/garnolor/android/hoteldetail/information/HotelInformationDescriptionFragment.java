/*
 * Shows a hotel's atmosphere description as its information text. The fragment supplies the layout
 * and a new presentation model, and populatePresentationModel copies getAtmosphereDescription into
 * that model.
 */
package com.garnolor.android.hoteldetail.information;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationDescriptionFragment extends HotelDetailBaseFragment<HotelInformationDescriptionPresentationModel> {

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        // A null or empty description makes the model's isVisible return false.
        presentationModel.setHotelInformationText(hotelDetails.getAtmosphereDescription());
    }

    public static HotelInformationDescriptionFragment newInstance(Bundle arguments) {
        HotelInformationDescriptionFragment fragment = new HotelInformationDescriptionFragment();
        fragment.setArguments(arguments);
        return fragment;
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
