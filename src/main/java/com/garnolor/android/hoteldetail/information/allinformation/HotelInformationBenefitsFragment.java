/*
 * Fragment for the benefits card. newInstance attaches the given arguments,
 * createPresentationModel supplies a HotelInformationBenefitsPresentationModel, and each
 * HotelDetailsModel it receives passes its free services and deal on to that model.
 */
package com.garnolor.android.hoteldetail.information.allinformation;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationBenefitsFragment extends HotelDetailBaseFragment<HotelInformationBenefitsPresentationModel> {

    public static HotelInformationBenefitsFragment newInstance(final Bundle arguments) {
        final HotelInformationBenefitsFragment fragment = new HotelInformationBenefitsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Adds nothing to the base class's setup; the override only delegates.
     */
    @Override
    public void initPresentationModel(final Bundle savedInstanceState) {
        super.initPresentationModel(savedInstanceState);
    }

    @Override
    public void populatePresentationModel(final HotelDetailsModel hotelDetailsModel) {
        // Both values are passed on; when the deal is non-null, the presentation model shows the
        // deal's extra items in place of these free services.
        presentationModel.updateBenefits(hotelDetailsModel.getFreeServices(), hotelDetailsModel.getDeal());
    }

    @Override
    public HotelInformationBenefitsPresentationModel createPresentationModel() {
        return new HotelInformationBenefitsPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_benefits_fragment;
    }
}
