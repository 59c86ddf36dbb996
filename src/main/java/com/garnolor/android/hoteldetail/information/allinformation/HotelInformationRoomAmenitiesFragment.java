/*
 * Fragment for the room amenities card. newInstance attaches the given arguments,
 * createPresentationModel supplies a HotelInformationRoomAmenitiesPresentationModel, and each
 * HotelDetailsModel passed to populatePresentationModel hands its room amenities to that model,
 * which decides the card's visibility and text.
 */
package com.garnolor.android.hoteldetail.information.allinformation;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationRoomAmenitiesFragment extends HotelDetailBaseFragment<HotelInformationRoomAmenitiesPresentationModel> {

    public static HotelInformationRoomAmenitiesFragment newInstance(final Bundle arguments) {
        final HotelInformationRoomAmenitiesFragment fragment = new HotelInformationRoomAmenitiesFragment();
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
        // A null or empty room-amenity list leaves the card hidden; see updateRoomAmenities.
        presentationModel.updateRoomAmenities(hotelDetailsModel.getRoomAmenities());
    }

    @Override
    public HotelInformationRoomAmenitiesPresentationModel createPresentationModel() {
        return new HotelInformationRoomAmenitiesPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_room_amenities_fragment;
    }
}
