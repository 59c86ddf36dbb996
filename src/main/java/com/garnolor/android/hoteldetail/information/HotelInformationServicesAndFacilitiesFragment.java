/*
 * Fills the amenities card with one list: all hotel services first, then all amenities. Either
 * source list may be null and is then skipped, so a hotel with neither gets an empty list rather
 * than an error. The card uses the amenities presentation model and layout, so services render
 * exactly as amenities do.
 */
package com.garnolor.android.hoteldetail.information;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationHotelAmenitiesPresentationModel;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Services and facilities card of the information tab: the hotel's services followed by its amenities.
 */
public class HotelInformationServicesAndFacilitiesFragment extends HotelDetailBaseFragment<HotelInformationHotelAmenitiesPresentationModel> {

    /**
     * The bundle is attached as is, with no keys added here.
     */
    public static HotelInformationServicesAndFacilitiesFragment newInstance(Bundle arguments) {
        HotelInformationServicesAndFacilitiesFragment fragment = new HotelInformationServicesAndFacilitiesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        // A fresh list is built on each call, so the source lists taken from the details model are
        // never changed.
        List<HotelAmenity> items = new ArrayList<>();
        if (hotelDetails.getHotelServices() != null) {
            items.addAll(hotelDetails.getHotelServices());
        }
        if (hotelDetails.getHotelAmenities() != null) {
            items.addAll(hotelDetails.getHotelAmenities());
        }
        presentationModel.updateAmenities(items);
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
