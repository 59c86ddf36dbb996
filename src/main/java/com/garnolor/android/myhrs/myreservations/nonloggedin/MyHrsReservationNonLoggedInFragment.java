/*
 * Bookings screen for the non-logged-in state: newInstance packs the bookings icon, title,
 * description and registration-button text into the arguments that the base non-logged-in fragment
 * reads. The fragment supplies fragment_non_logged_in_state as its layout, creates a plain
 * presentation model and, after the base initialisation, registers itself as that model's model.
 * It reports its page view and a tracking origin.
 */
package com.garnolor.android.myhrs.myreservations.nonloggedin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.home.nonloggedinstate.BasicNonLoggedInFragment;
import com.garnolor.android.home.nonloggedinstate.BasicNonLoggedInFragmentPresentationModel;
import com.garnolor.android.home.nonloggedinstate.NonLoggedInActions;
import com.garnolor.android.home.nonloggedinstate.TrackableFragment;
import com.garnolor.enterprise.R;

public class MyHrsReservationNonLoggedInFragment extends BasicNonLoggedInFragment<BasicNonLoggedInFragmentPresentationModel<NonLoggedInActions>> implements TrackableFragment {

    /**
     * Arguments go through setArguments rather than constructor parameters so they survive Android
     * recreating the fragment with its no-argument constructor.
     */
    public static MyHrsReservationNonLoggedInFragment newInstance() {
        final Bundle args = BasicNonLoggedInFragment.createArgs(
            R.drawable.ic_bookings,
            R.string.non_logged_in_state_title_bookings,
            R.string.non_logged_in_state_description_bookings,
            R.string.non_logged_in_state_registration_button_bookings);

        final MyHrsReservationNonLoggedInFragment fragment = new MyHrsReservationNonLoggedInFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initPresentationModel(@Nullable final Bundle savedInstanceState) {
        // The base initialisation runs first so that presentationModel is in place before setModel
        // is called on it.
        super.initPresentationModel(savedInstanceState);
        presentationModel.setModel(this);
    }

    @Override
    public void trackPageView() {
        TrackingManager.getInstance().trackScreen("MyHRS Booking History:Login", getActivity());
    }

    @NonNull
    @Override
    public BasicNonLoggedInFragmentPresentationModel<NonLoggedInActions> createPresentationModel() {
        return new BasicNonLoggedInFragmentPresentationModel<>();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_non_logged_in_state;
    }

    @NonNull
    @Override
    public String getTrackingOrigin() {
        return "originBookingHistory";
    }
}
