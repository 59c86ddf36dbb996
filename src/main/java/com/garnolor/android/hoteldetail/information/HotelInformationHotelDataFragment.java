/*
 * Lists a hotel's "hotel_data" amenities by name and can open the complete list.
 * initPresentationModel makes this fragment the model's ShowAllListener and reads the show-all
 * mode from the arguments. populatePresentationModel collects the names, and the model shortens
 * the list unless show-all mode is on. showAll starts AllInformationActivity with the persistent
 * arguments.
 */
package com.garnolor.android.hoteldetail.information;

import android.content.Intent;
import android.os.Bundle;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class HotelInformationHotelDataFragment extends HotelDetailBaseFragment<HotelInformationHotelDataPresentationModel>
        implements HotelInformationHotelDataPresentationModel.ShowAllListener {

    public static HotelInformationHotelDataFragment newInstance(Bundle arguments) {
        HotelInformationHotelDataFragment fragment = new HotelInformationHotelDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initPresentationModel(Bundle savedInstanceState) {
        super.initPresentationModel(savedInstanceState);
        presentationModel.setModel(this);
        // The flag defaults to false, which gives the short list with the show-all link visible.
        presentationModel.setShowAllMode(getArguments().getBoolean("arg.show_all.mode", false));
    }

    @Override
    public HotelInformationHotelDataPresentationModel createPresentationModel() {
        return new HotelInformationHotelDataPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_hotel_data_fragment;
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        List<String> topHotelDataItems = new ArrayList<>();

        // Only the names are kept, in the order getAmenities returns them.
        for (HotelAmenity data : hotelDetails.getAmenities("hotel_data")) {
            topHotelDataItems.add(data.getName());
        }
        presentationModel.setHotelDataItems(topHotelDataItems);
    }

    @Override
    public void showAll() {
        // Passes true and persistentArguments to AllInformationActivity.createIntent, then
        // launches the intent through HotelUtils.startIntent.
        Intent intent = AllInformationActivity.createIntent(getContext(), true, persistentArguments);
        HotelUtils.startIntent(getActivity(), intent);
    }

}
