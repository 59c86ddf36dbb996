/*
 * Hosts the deal tab of the hotel detail screen and tracks views of it. onAttach injects the
 * dependencies before anything else runs. onCreate then builds the search parameter store from the
 * injected factory, using the deal-mode flag found in the arguments. On first creation,
 * onCreateView nests four child fragments (ratings, deal pictures, benefits and description), all
 * given this fragment's arguments. Each call to onSelected sends tracking built from the host
 * activity's details model and the stored search parameters.
 */
package com.garnolor.android.hoteldetail.deal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;
import com.garnolor.android.hoteldetail.SelectionListener;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationBenefitsFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragment;
import com.garnolor.enterprise.R;

/**
 * Fragment to show deal details. Tracks the page view when it gets selected.
 */
public class HotelDealFragment extends BaseDiFragment implements SelectionListener {

    /**
     * This key is written into the caller's bundle, which is also passed on to every child
     * fragment.
     */
    private static final String ARG_DEAL_MODE = "dealMode";

    /**
     * Makes the deal view event fire at most once per instance of this fragment.
     */
    private boolean didTrackDealDetails = false;

    private SearchParameterStore searchParameterPersister;

    public HotelDetailsTracker hotelDetailsTracking;
    public TrackingManager trackingManager;
    public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
    public TrackingPreferences trackingPreferences;

    /**
     * Constructor - Empty public constructor is mandatory for a Fragment.
     */
    public HotelDealFragment() {
        // public empty Fragment constructor.
    }

    /**
     * create the deal fragment.
     *
     * @param arguments the fragment arguments to be stored.
     * @return the fragment itself, including it's given arguments.
     */
    public static HotelDealFragment newInstance(Bundle arguments, boolean dealMode) {
        HotelDealFragment hotelDetailsFragment = new HotelDealFragment();
        // Writes into the caller's bundle rather than a copy, so the caller's bundle also gains
        // the flag.
        arguments.putBoolean(ARG_DEAL_MODE, dealMode);
        hotelDetailsFragment.setArguments(arguments);
        return hotelDetailsFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach ensures the factory field is set before onCreate uses
        // it.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        // Missing arguments or a missing key both mean deal mode is off.
        final boolean isDealMode = arguments != null && arguments.getBoolean(ARG_DEAL_MODE, false);
        searchParameterPersister = searchParameterPersisterFactory.create(isDealMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.hotel_details_deal_fragment,
                container,
                false);

        // After recreation, the fragment manager restores the child fragments, so they are only
        // added when there is no saved state.
        if (savedInstanceState == null) {
            final Bundle arguments = getArguments();
            createAndAddFragment(view, R.id.hotel_deal_review_fragment, HotelOfferRatingsFragment.newInstance(arguments));
            createAndAddFragment(view, R.id.hotel_deal_gallery_fragment, HotelDealPictureFragment.newInstance(arguments));
            createAndAddFragment(view, R.id.hotel_deal_benefits_fragment, HotelInformationBenefitsFragment.newInstance(arguments));
            createAndAddFragment(view, R.id.hotel_deal_description_fragment, HotelDealDescriptionFragment.newInstance(arguments));
        }

        return view;
    }

    /**
     * Puts the child fragment into the container with the given id, if the root view has such a container.
     */
    private void createAndAddFragment(View rootView, int viewId, HotelDetailBaseFragment fragment) {
        // A layout that lacks a container simply does not get that child.
        if (rootView.findViewById(viewId) != null) {
            getChildFragmentManager().beginTransaction().replace(viewId, fragment).commit();
        }
    }

    @Override
    public void onSelected(boolean isSelected) {
        final HotelDetailsActivity parentActivity = (HotelDetailsActivity) getActivity();

        // While detached, there is no activity, so nothing is tracked.
        if (parentActivity != null) {
            final HotelDetailsModel hotelDetailsData = parentActivity.getHotelDetailsData2();
            // Runs on both selection and deselection. isSelected is passed to the bundle builder,
            // and the page view and screen are tracked in either case.
            final Bundle bundle = hotelDetailsTracking.createTrackingBundleOrEmpty(
                    getContext(),
                    hotelDetailsData,
                    null,
                    null,
                    isSelected,
                    searchParameterPersister.loadFullSearchParameter());

            trackingManager.trackPageViewWithParams(TrackingConstants.PageViewEvent.HOTEL_DETAIL_OFFER, bundle);
            trackingManager.trackScreen("Hotel Detail Deals", getActivity());
            // The deal view event is sent only while the details model reports state 3, and only
            // on the first such selection.
            if (!didTrackDealDetails && hotelDetailsData.getState() == 3) {
                trackingManager.trackEventWithParams(TrackingConstants.Event.VIEW_ITEM_DEAL, bundle);
                didTrackDealDetails = true;
            }
        }
    }
}
