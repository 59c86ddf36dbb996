/*
 * Builds the hotel information screen as a stack of child fragments, one per section, each created
 * from this fragment's own arguments. onCreateView inflates the container layout, adds the
 * children only on a fresh creation and gives the animation containers an appearing animation.
 * Each time the screen is selected, a screen view is reported to TrackingManager.
 */
package com.garnolor.android.hoteldetail.information;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.hoteldetail.BottomUpFadeAnimation;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.SelectionListener;
import com.garnolor.enterprise.R;

public class HotelInformationFragment extends BaseDiFragment implements SelectionListener {

    public static HotelInformationFragment newInstance(Bundle arguments) {
        HotelInformationFragment fragment = new HotelInformationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, the same order the section fragments use.
        inject();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.hotel_details_information_fragment, container, false);

        // After a restore, the child fragment manager brings back the earlier children itself.
        // Adding new ones here would replace the restored instances, so it is done only when
        // savedInstanceState is null.
        if (savedInstanceState == null) {
            // Only the title section takes an extra argument, false. Every other section receives
            // just the arguments Bundle.
            createAndAddFragment(fragmentView, R.id.hotel_information_title_fragment, HotelInformationTitleFragment.newInstance(getArguments(), false));
            createAndAddFragment(fragmentView, R.id.hotel_information_loading_indicator_fragment, HotelInformationLoadingIndicatorFragment.newInstance(getArguments()));
            createAndAddFragment(fragmentView, R.id.hotel_information_description_fragment, HotelInformationDescriptionFragment.newInstance(getArguments()));
            createAndAddFragment(fragmentView, R.id.hotel_information_service_times_fragment, HotelInformationServiceTimesFragment.newInstance(getArguments()));
            createAndAddFragment(fragmentView, R.id.hotel_information_accepted_payment_instruments_fragment, HotelInformationAcceptedPaymentInstrumentsFragment.newInstance(getArguments()));
            createAndAddFragment(fragmentView, R.id.hotel_information_services_and_facilities_fragment, HotelInformationServicesAndFacilitiesFragment.newInstance(getArguments()));
            createAndAddFragment(fragmentView, R.id.hotel_information_hotel_data_fragment, HotelInformationHotelDataFragment.newInstance(getArguments()));
            createAndAddFragment(fragmentView, R.id.hotel_information_special_features_fragment, HotelInformationSpecialFeaturesFragment.newInstance(getArguments()));
        }

        // The cast requires the inflated layout's root to be a ViewGroup.
        configureLayoutTransitions((ViewGroup) fragmentView);

        return fragmentView;
    }

    /**
     * Each container gets its own LayoutTransition. Appearing children run BottomUpFadeAnimation,
     * and setAnimateParentHierarchy(false) stops the parent views from animating with them.
     */
    private void configureLayoutTransitions(ViewGroup container) {
        // animation_container is used without a null check, unlike the second container below.
        ViewGroup transitionsContainer = (ViewGroup) container.findViewById(R.id.animation_container);
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimateParentHierarchy(false);
        transition.setAnimator(LayoutTransition.APPEARING, new BottomUpFadeAnimation());

        transitionsContainer.setLayoutTransition(transition);

        // optional second container, only present in some layouts
        transitionsContainer = (ViewGroup) container.findViewById(R.id.animation_container_2);
        if (transitionsContainer != null) {
            transition = new LayoutTransition();
            transition.setAnimateParentHierarchy(false);
            transition.setAnimator(LayoutTransition.APPEARING, new BottomUpFadeAnimation());

            transitionsContainer.setLayoutTransition(transition);
        }
    }

    /**
     * A section whose container id is absent from the current layout is skipped. commit schedules
     * the transaction instead of running it immediately.
     */
    private void createAndAddFragment(View fragmentView, int resId, HotelDetailBaseFragment fragment) {
        View containerView = fragmentView.findViewById(resId);
        if (containerView != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(resId, fragment)
                    .commit();
        }
    }

    @Override
    public void onSelected(boolean firstSelection) {
        // firstSelection is ignored, so every selection reports a screen view, not only the first.
        TrackingManager.getInstance().trackScreen("Hotel Detail Information", getActivity());
    }
}
