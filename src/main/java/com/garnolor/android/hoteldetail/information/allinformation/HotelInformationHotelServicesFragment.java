/*
 * Fragment for the hotel services card. newInstance attaches the given arguments,
 * createPresentationModel supplies a HotelInformationHotelServicesPresentationModel, and each
 * HotelDetailsModel passed to populatePresentationModel hands its hotel services to that model,
 * which then controls the card's text and visibility.
 */
package com.garnolor.android.hoteldetail.information.allinformation;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationHotelServicesFragment extends HotelDetailBaseFragment<HotelInformationHotelServicesPresentationModel> {

    public static HotelInformationHotelServicesFragment newInstance(final Bundle arguments) {
        final HotelInformationHotelServicesFragment fragment = new HotelInformationHotelServicesFragment();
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
        // A null or empty services list leaves the card hidden; see updateServices.
        presentationModel.updateServices(hotelDetailsModel.getHotelServices());
    }

    @Override
    public HotelInformationHotelServicesPresentationModel createPresentationModel() {
        return new HotelInformationHotelServicesPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_hotel_services_fragment;
    }
}
