/*
 * Fills the title card from the hotel details. On request, it gives the card's star and name views
 * transition names built from the hotel key in its arguments, so they can pair with views of the
 * same names on another screen. Creation copies the caller's arguments and adds the offer-mode
 * flag.
 */
package com.garnolor.android.hoteldetail.information;

import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

/**
 * Title card (hotel name and stars) of the information and offer tabs; its views carry the shared
 * element transition names.
 */
public class HotelInformationTitleFragment extends HotelDetailBaseFragment<HotelInformationTitlePresentationModel> {

    private static final String ARG_OFFER_MODE = "arg.title.offer_mode";

    public static HotelInformationTitleFragment newInstance(Bundle arguments, boolean offerMode) {
        HotelInformationTitleFragment fragment = new HotelInformationTitleFragment();
        // Works on a copy, so putting the flag never changes the caller's bundle; null arguments
        // give a bundle that holds only the flag.
        Bundle args = arguments != null ? new Bundle(arguments) : new Bundle();
        args.putBoolean(ARG_OFFER_MODE, offerMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        presentationModel.setHotel(hotelDetails.getHotelName(), hotelDetails.getHotelStars());
    }

    public boolean refreshTransitionNames(boolean skipAnimation) {
        if (getArguments() == null) {
            return false;
        }
        // Without a "hotel_key" entry the key is null and is formatted into both names as such.
        String hotelKey = getArguments().getString("hotel_key");
        boolean updated = ViewUtils2.setTransitionNameIfVisible(getView(), R.id.info_summary_hotel_stars, getString(R.string.transition_name_hotel_stars, hotelKey), !skipAnimation);
        // The non-short-circuit |= makes sure both views get their names; the result is true when
        // either call returns true and false when neither does.
        updated |= ViewUtils2.setTransitionNameIfVisible(getView(), R.id.hotel_name_text, getString(R.string.transition_name_hotel_name, hotelKey), !skipAnimation);
        return updated;
    }

    @Override
    public HotelInformationTitlePresentationModel createPresentationModel() {
        return new HotelInformationTitlePresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_title_fragment;
    }
}
