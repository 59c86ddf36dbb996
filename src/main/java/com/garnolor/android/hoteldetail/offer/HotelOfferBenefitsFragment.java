/*
 * Hosts the benefits card: it feeds the hotel's free services and a preliminary flag into its
 * presentation model and, when that model reports a click, opens the all-information screen with
 * this fragment's persistent arguments.
 */
package com.garnolor.android.hoteldetail.offer;

import android.content.Intent;
import android.os.Bundle;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.enterprise.R;

public class HotelOfferBenefitsFragment extends HotelDetailBaseFragment<HotelOfferBenefitsPresentationModel>
        implements HotelOfferBenefitsPresentationModel.ShowAllInfoListener {

    @Override
    public HotelOfferBenefitsPresentationModel createPresentationModel() {
        return new HotelOfferBenefitsPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_offer_benefits_fragment;
    }

    @Override
    public void populatePresentationModel(final HotelDetailsModel model) {
        presentationModel.setFreeServices(model.getFreeServices());
        // A hotel state of 1 becomes the preliminary flag, which keeps the card visible even
        // without services.
        presentationModel.setPreliminary(model.getState() == 1);
    }

    public static HotelOfferBenefitsFragment newInstance(final Bundle args) {
        HotelOfferBenefitsFragment fragment = new HotelOfferBenefitsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresentationModel(final Bundle savedInstanceState) {
        super.initPresentationModel(savedInstanceState);
        // Registers this fragment as the model's listener, so the show-all click reaches
        // showAllInfo below.
        presentationModel.setModel(this);
    }

    @Override
    public void showAllInfo() {
        final Intent intent = AllInformationActivity.createIntent(getContext(), false, persistentArguments);
        HotelUtils.startIntent(getActivity(), intent);
    }

}
