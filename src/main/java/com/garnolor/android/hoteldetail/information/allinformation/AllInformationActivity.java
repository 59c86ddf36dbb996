/*
 * Shows every hotel information section on one screen. On first creation it puts the benefits,
 * hotel data, hotel services, room amenities and hotel amenities fragments into their layout
 * slots, each given the launch extras with show-all mode switched on. createIntent builds the
 * launch intent, including a flag that makes the scroll view open at the hotel data section. Every
 * resume reports the screen to TrackingManager.
 */
package com.garnolor.android.hoteldetail.information.allinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.hoteldetail.information.HotelInformationHotelDataFragment;
import com.garnolor.android.hoteldetail.information.InitialChildShowingScrollView;
import com.garnolor.enterprise.R;

public class AllInformationActivity extends HrsBaseFragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        inject2(((ModuleDependencyRoot.ModuleDependencyRootProvider) null).getInstance());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_hotel_details_all_information_activity);
        setupToolbar();
        setActionBarTitle(R.string.Information_Title);

        // With saved state the method returns here, so the fragments and the initial scroll target
        // are set up only on the first creation.
        if (savedInstanceState != null) {
            return;
        }

        final View rootView = findViewById(android.R.id.content);
        // Copying into a new Bundle keeps the added show-all flag out of the intent's own extras;
        // all five fragments share this one copy.
        final Bundle extras = new Bundle(getIntent().getExtras());
        extras.putBoolean("arg.show_all.mode", true);
        /*benefits*/
        replaceFragmentIfPresent(
                rootView,
                R.id.hotel_information_benefits_fragment,
                HotelInformationBenefitsFragment.newInstance(extras));
        /*hotel data*/
        replaceFragmentIfPresent(
                rootView,
                R.id.hotel_information_hotel_data_fragment,
                HotelInformationHotelDataFragment.newInstance(extras));
        /*amenities*/
        replaceFragmentIfPresent(
                rootView,
                R.id.hotel_information_hotel_services_fragment,
                HotelInformationHotelServicesFragment.newInstance(extras));
        replaceFragmentIfPresent(
                rootView,
                R.id.hotel_information_room_amenities_fragment,
                HotelInformationRoomAmenitiesFragment.newInstance(extras));
        replaceFragmentIfPresent(
                rootView,
                R.id.hotel_information_hotel_amenities_fragment,
                HotelInformationHotelAmenitiesFragment.newInstance(extras));

        // When the extra is true, the scroll view is told to start with the hotel data fragment's
        // container in view; a missing extra counts as false.
        if (getIntent().getBooleanExtra("extra_scroll_to_hotel_amenities", false)) {
            final InitialChildShowingScrollView scrollView = (InitialChildShowingScrollView) findViewById(R.id.scroll_view);
            scrollView.setInitialShowingChild(findViewById(R.id.hotel_information_hotel_data_fragment));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingManager.getInstance().trackScreen("Hotel Detail Additional Information", this);
    }

    /**
     * The scroll flag is written after the caller's extras, so it replaces any value those extras
     * held under the same key.
     */
    public static Intent createIntent(final Context context, final boolean scrollToHotelAmenities, final Bundle extras) {
        final Intent intent = new Intent(context, AllInformationActivity.class);
        intent.putExtras(extras);
        intent.putExtra("extra_scroll_to_hotel_amenities", scrollToHotelAmenities);
        return intent;
    }
}
