/*
 * Hosts two tabs, the user's bookings and a find-booking form, in a ViewPager whose tab strip is
 * built by a TabLayout. onCreateView inflates the layout and wires the adapter, the tabs and this
 * fragment as page listener. onViewCreated then sets the action bar elevation to zero and switches
 * to the find-booking tab when the arguments ask for it, and onDestroyView restores the elevation.
 * Page changes send a screen-tracking event named after the tab and, for bookings, after the
 * auto-login state of the injected account store. The host's arguments bundle is also passed on as
 * the find-booking fragment's arguments.
 */
package com.garnolor.android.myhrs.myreservations;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.ViewUtil;
import com.garnolor.android.myhrs.myreservations.nonloggedin.MyHrsReservationsSideMenuHostFragment;
import com.garnolor.android.reservationinfo.findbooking.FindBookingFragment;
import com.garnolor.enterprise.R;
import com.newrelic.agent.android.tracing.Trace;

public class MyHrsReservationsAndFindBookingsFragment extends BaseSideMenuFragment implements ViewPager.OnPageChangeListener {
    /**
     * When true in the arguments, onViewCreated opens page 1, the find-booking form; it is read
     * with a default of false.
     */
    public static final String ARG_SHOW_FIND_BOOKING = "showFindBooking";
    private static final int BOOKING_PAGE_INDEX = 0;
    private static final int FIND_BOOKING_INDEX = 1;
    private static final String KEY_FIRST_VISIT = "KEY_FIRST_VISIT";
    private float elevation;
    /**
     * Saved and restored under KEY_FIRST_VISIT; once the tab bar reveal in onViewCreated has run,
     * the flag stays false.
     */
    private boolean isFirstVisit = true;
    private TabLayout tabLayout;
    private View tabLayoutContainer;
    private ViewPager viewPager;
    /**
     * Set by inject() in onAttach and read when the bookings page is selected, to pick the
     * tracking screen name.
     */
    public MyHrsAccountStore myHrsAccountManager;

    /**
     * Page order follows the declaration order of Page: position 0 is MY_BOOKINGS and position 1
     * is FIND_BOOKINGS, so getCount returns 2.
     */
    public static class ReservationsPagerAdapter extends FragmentStatePagerAdapter {
        public final Bundle arguments;
        public final Resources resources;

        public enum Page {
            MY_BOOKINGS,
            FIND_BOOKINGS
        }

        public ReservationsPagerAdapter(FragmentManager fragmentManager, Resources resources2, Bundle bundle) {
            super(fragmentManager);
            this.resources = resources2;
            this.arguments = bundle;
        }

        /**
         * Maps a position to its enum constant; a position outside 0..1 throws
         * ArrayIndexOutOfBoundsException.
         */
        public final Page getPage(int i) {
            return Page.values()[i];
        }

        @Override
        public int getCount() {
            return Page.values().length;
        }

        /**
         * Every page except the first gets the find-booking fragment with the host's arguments, so
         * the key and password from newFindBookingInstance reach it; the bookings page gets no
         * arguments.
         */
        @Override
        public Fragment getItem(int i) {
            int ordinal = getPage(i).ordinal();
            if (ordinal != 0) {
                Fragment newInstance = FindBookingFragment.newInstance();
                newInstance.setArguments(this.arguments);
                return newInstance;
            }
            return MyHrsReservationsSideMenuHostFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            int ordinal = getPage(i).ordinal();
            return ordinal != 0 ? this.resources.getString(R.string.Menu_Search_Booking) : this.resources.getString(R.string.Menu_MyBookings);
        }
    }

    /**
     * The arguments carry the show flag plus the process key and password, and the pager adapter
     * hands this same bundle to FindBookingFragment.
     */
    public static MyHrsReservationsAndFindBookingsFragment newFindBookingInstance(String str, String str2) {
        MyHrsReservationsAndFindBookingsFragment myHrsReservationsAndFindBookingsFragment = new MyHrsReservationsAndFindBookingsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOW_FIND_BOOKING, true);
        bundle.putString("ARG_PROCESS_KEY", str);
        bundle.putString("ARG_PROCESS_PASSWORD", str2);
        myHrsReservationsAndFindBookingsFragment.setArguments(bundle);
        return myHrsReservationsAndFindBookingsFragment;
    }

    /**
     * It sets no arguments, so getArguments() is null: onViewCreated stays on page 0 and the
     * find-booking fragment receives null arguments.
     */
    public static MyHrsReservationsAndFindBookingsFragment newShowMyBookingsInstance() {
        return new MyHrsReservationsAndFindBookingsFragment();
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPager.setAdapter(new ReservationsPagerAdapter(getChildFragmentManager(), getResources(), getArguments()));
        viewPager.addOnPageChangeListener(this);
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            // Gives every tab the shared title layout right after setupWithViewPager has created
            // one tab per adapter page.
            for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = this.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(R.layout.view_tab_title_layout);
                }
            }
        }
        // Removing and then re-adding leaves this fragment registered once, although it was
        // already added above, because each remove call drops a single occurrence.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    private void trackBookingsFragmentSelected() {
        // When the user is not auto-logged-in, the screen name gets a ":Login" suffix.
        if (!this.myHrsAccountManager.isAutoLogin()) {
            TrackingManager.getInstance().trackScreen("MyTrips Booking History:Login", getActivity());
        } else {
            TrackingManager.getInstance().trackScreen("MyTrips Booking History", getActivity());
        }
    }

    private void trackFindBookingsFragmentSelected() {
        TrackingManager.getInstance().trackScreen("Find Booking Form", getActivity());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public int getActionBarTitle() {
        return R.string.Menu_MyBookings;
    }

    @Override
    public void onClearAddedFragments() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so myHrsAccountManager is set before any later
        // lifecycle callback reads it.
        inject();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.my_reservations_and_find_bookings_fragment, viewGroup, false);
        this.tabLayoutContainer = inflate.findViewById(R.id.appbar);
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.reservations_tab_layout);
        this.viewPager = (ViewPager) inflate.findViewById(R.id.reservations_viewpager);
        setupViewPager(this.viewPager);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the elevation saved in onViewCreated; the host must be an AppCompatActivity or
        // the cast throws.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(this.elevation);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f2, int i2) {
        // On each scroll callback, any tab still lacking the custom title view gets it, and tabs
        // that already have one are left alone.
        for (int i3 = 0; i3 < this.tabLayout.getTabCount(); i3++) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(i3);
            if (tab != null && tab.getCustomView() == null) {
                tab.setCustomView(R.layout.view_tab_title_layout);
            }
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        // Position 0 tracks the bookings screen and 1 the find-booking form; any other position
        // sends nothing.
        if (i == 0) {
            trackBookingsFragmentSelected();
        } else if (i == 1) {
            trackFindBookingsFragmentSelected();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // A missing key defaults to true, which lets the tab bar reveal in onViewCreated run
        // again.
        this.isFirstVisit = bundle.getBoolean(KEY_FIRST_VISIT, true);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(KEY_FIRST_VISIT, this.isFirstVisit);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.isFirstVisit) {
            // Posting defers showing the appbar container until after the current layout pass; the
            // flag is cleared at once, so later view creations skip this step.
            this.tabLayoutContainer.post(() -> ViewUtil.setVisible(this.tabLayoutContainer, true));
            this.isFirstVisit = false;
        }
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // The current elevation is remembered before being set to 0, so that onDestroyView can
            // put it back.
            this.elevation = actionBar.getElevation();
            actionBar.setElevation(0.0f);
        }
        // Because the listener was registered in setupViewPager, switching to page 1 here also
        // fires onPageSelected(1), which tracks the find-booking screen.
        if (this.viewPager != null && getArguments() != null && getArguments().getBoolean(ARG_SHOW_FIND_BOOKING, false)) {
            this.viewPager.setCurrentItem(1);
        }
    }
}
