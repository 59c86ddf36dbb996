/*
 * Side-menu host for bookings: it returns the reservations list fragment for the logged-in state
 * and the registration prompt fragment for the non-logged-in state.
 */
package com.garnolor.android.myhrs.myreservations.nonloggedin;

import androidx.fragment.app.Fragment;

import com.garnolor.android.home.nonloggedinstate.BasicNonLoggedInFragmentHostForSideMenuFragment;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsFragment;

public class MyHrsReservationsSideMenuHostFragment extends BasicNonLoggedInFragmentHostForSideMenuFragment {

    public static MyHrsReservationsSideMenuHostFragment newInstance() {
        return new MyHrsReservationsSideMenuHostFragment();
    }

    @Override
    public Fragment createLoggedInFragment() {
        // Each call builds a new fragment instance.
        return MyHrsReservationsFragment.newInstance();
    }

    @Override
    public Fragment createNonLoggedInFragment() {
        return MyHrsReservationNonLoggedInFragment.newInstance();
    }
}
