/*
 * Shows the description of a hotel deal inside the hotel detail screen, using the
 * HotelDetailBaseFragment hooks. The injected formatter is handed to a new
 * HotelDealDescriptionPresentationModel in initPresentationModel. populatePresentationModel then
 * copies the deal's name, stars, prices, texts, period, city, end time and type into that model.
 * When the details model has no deal, nothing is copied. While this view is being created, the
 * activity-wide booking button is hidden.
 */
package com.garnolor.android.hoteldetail.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

/**
 * Hotel Detail Fragment to show deal information.
 */
public class HotelDealDescriptionFragment extends HotelDetailBaseFragment<HotelDealDescriptionPresentationModel> {

    /**
     * Set through HotelDealDescriptionFragmentInjector. It has to be non-null by the time prices
     * are bound, because the presentation model's price getters call it.
     */
    public PriceFormatter priceFormattingHelper;

    /**
     * Constructor - Empty public constructor is mandatory for a Fragment.
     */
    public HotelDealDescriptionFragment() {
        // empty public constructor for fragment is mandatory.
    }

    /**
     * create the deal fragment.
     *
     * @param arguments the fragment arguments to be stored.
     * @return the fragment itself, including it's given arguments.
     */
    public static HotelDealDescriptionFragment newInstance(Bundle arguments) {
        HotelDealDescriptionFragment hotelDetailsFragment = new HotelDealDescriptionFragment();
        hotelDetailsFragment.setArguments(arguments);
        return hotelDetailsFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_deal_description_fragment;
    }

    @Override
    public HotelDealDescriptionPresentationModel createPresentationModel() {
        return new HotelDealDescriptionPresentationModel();
    }

    @Override
    public void initPresentationModel(Bundle arguments) {
        super.initPresentationModel(arguments);
        presentationModel.setPriceFormattingHelper(priceFormattingHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Searches the whole activity window rather than this fragment's view. The null check
        // covers layouts that have no booking button.
        View bookingButton = getActivity().getWindow().getDecorView().findViewById(R.id.hotel_details_booking_button);
        if (bookingButton != null) {
            bookingButton.setVisibility(View.GONE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     * Copies the deal data of the hotel into the presentation model.
     */
    @Override
    public void populatePresentationModel(HotelDetailsModel model) {
        Deal deal = model.getDeal();

        // Without a deal, the presentation model keeps whatever values it held before.
        if (deal != null) {
            presentationModel.setHotelName(deal.getHotelName());

            presentationModel.setHotelStars(deal.getStars());

            presentationModel.setPriceNormal(deal.getPriceNormal(), deal.getCurrency());
            presentationModel.setPriceDiscounted(deal.getPriceDeal(), deal.getCurrency());
            presentationModel.setDescriptionTitle(deal.getDescriptionHeadline());
            presentationModel.setDescriptionText(deal.getDescriptionText());

            // The begin and end dates become month names, for example "March - May", or just
            // "March" when both fall in March.
            presentationModel.updateDealInterval(deal.getPeriodBegin(), deal.getPeriodEnd());

            // location text
            presentationModel.setDealLocation(deal.getCity());

            // secret deal timer
            presentationModel.setDealTimerTargetCalendar(deal.getEnd());
            // The type is compared against two distinct constants, so at most one of the two flags
            // can be true.
            presentationModel.setSecretDeal(Deal.DealType.SECRET_DEAL == deal.getDealType());
            presentationModel.setSecretDealPrime(Deal.DealType.SECRET_DEAL_PRIME == deal.getDealType());
        }
    }
}
