/*
 * Fragment for the offer details screen that links its arguments to a
 * HotelOfferOfferDetailsPresentationModel. newInstance stores the offer id and deal flag;
 * createPresentationModel passes the deal flag and the injected price helpers to the model;
 * populatePresentationModel then gives the model this fragment as its close listener, refreshes
 * the price helpers and picks the room rate matching the offer id. closeDialog finishes the host
 * activity.
 */
package com.garnolor.android.hoteldetail.offer.offerdetails;

import android.os.Bundle;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;
import com.newrelic.agent.android.tracing.Trace;

public class HotelOfferOfferDetailsFragment extends HotelDetailBaseFragment<HotelOfferOfferDetailsPresentationModel> implements HotelOfferOfferDetailsPresentationModel.CloseDialogListener {

    /**
     * Public so HotelOfferOfferDetailsFragmentMembersInjector can assign it; it must be set before
     * the presentation model is created or populated.
     */
    public PriceCalculator priceDisplay;

    public PriceFormatter priceFormattingHelper;

    private static final String ARG_OFFER_ID = "arg.offerId";
    private static final String ARG_IS_DEAL = "arg_is_deal";

    /**
     * Copies args, so the caller's bundle is not changed by the offer id and deal flag added here.
     */
    public static HotelOfferOfferDetailsFragment newInstance(Bundle args, String offerId, boolean isDeal) {
        HotelOfferOfferDetailsFragment fragment = new HotelOfferOfferDetailsFragment();
        args = new Bundle(args);
        args.putString(ARG_OFFER_ID, offerId);
        args.putBoolean(ARG_IS_DEAL, isDeal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_offer_offer_details_fragment;
    }

    @Override
    public void closeDialog() {
        // Called by the presentation model's OK button; it closes the whole activity, not just
        // this fragment.
        getActivity().finish();
    }

    @Override
    public HotelOfferOfferDetailsPresentationModel createPresentationModel() {
        return new HotelOfferOfferDetailsPresentationModel(priceDisplay, priceFormattingHelper, getArguments().getBoolean(ARG_IS_DEAL, false));
    }

    @Override
    public void populatePresentationModel(final HotelDetailsModel hotelDetailsModel) {
        // The helpers are set again because the model keeps them in transient fields, which are
        // empty after the model is serialized and restored, and getPrice uses them without a null
        // check.
        presentationModel.setModel(this);
        presentationModel.setPriceDependencies(priceDisplay, priceFormattingHelper);
        presentationModel.selectRoomRate(getArguments().getString(ARG_OFFER_ID), hotelDetailsModel.getRoomsRatesModel());
        presentationModel.setDestinationCountry(hotelDetailsModel.getIso3CountryCode());
    }

    @Override
    public void _nr_setTrace(Trace nrTrace) {
    }
}
