/*
 * Fragment for the hotel amenities card. newInstance attaches the given arguments,
 * createPresentationModel supplies a HotelInformationHotelAmenitiesPresentationModel, and each
 * HotelDetailsModel passed to populatePresentationModel hands its hotel amenities to that model,
 * which decides the card's visibility and text.
 */
package com.garnolor.android.hoteldetail.information.allinformation;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationHotelAmenitiesFragment extends HotelDetailBaseFragment<HotelInformationHotelAmenitiesPresentationModel> {

    public static HotelInformationHotelAmenitiesFragment newInstance(final Bundle arguments) {
        final HotelInformationHotelAmenitiesFragment fragment = new HotelInformationHotelAmenitiesFragment();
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
        // A null or empty amenity list leaves the card hidden; see updateAmenities.
        presentationModel.updateAmenities(hotelDetailsModel.getHotelAmenities());
    }

    @Override
    public HotelInformationHotelAmenitiesPresentationModel createPresentationModel() {
        return new HotelInformationHotelAmenitiesPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_hotel_amenities_fragment;
    }
}
