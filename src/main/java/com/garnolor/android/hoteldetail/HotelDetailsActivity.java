/*
 * Shows a hotel's details screen that hosts one HotelDetailsFragment and hands a result back to
 * the screen that opened it. The two static factories pack intent extras, and onCreate reads them
 * through readIntentExtras and then buildLoaderArguments before passing the loader arguments to
 * the fragment. That fragment is looked up by the tag "hotel.detail.fragment.tag" whenever the
 * activity needs its travel-data, favorite or loaded-data state. When the fragment reports the
 * loaded hotel, the activity sets the title and date subtitle and starts the postponed enter
 * transition. On exit, finish and finishAfterTransition both return "extraDontGoToMap" and the
 * favorite status.
 */
package com.garnolor.android.hoteldetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.hoteldetail.information.HotelInformationFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationTitleFragment;
import com.garnolor.android.hoteldetail.location.HotelLocationFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragment;
import com.garnolor.enterprise.R;

import java.util.Calendar;
import java.util.List;

/**
 * Receives pager-ready and hotel-loaded callbacks from the fragment, and listens to the pager
 * itself so it can reset tab icons while scrolling.
 */
public class HotelDetailsActivity extends HrsBaseFragmentActivity implements HotelDetailsFragment.HotelPagerListener, HotelDetailsFragment.HotelInformationListener, ViewPager.OnPageChangeListener {
    public CorporateManager corporateHelper;
    public boolean currentLocationMode;
    /**
     * Defaults to "0" when the extra is absent, and is forwarded into the loader arguments.
     */
    public String distanceToTarget;
    public boolean directSearch;
    /**
     * When set, the toolbar home button records a back click and finishes with the shared
     * transition instead of running onBackPressed.
     */
    public boolean exitOnBack;
    public HotelDetailsTracker legacyHelper;
    public FeatureFlagger sessionConfig;
    public IntroductionPresenter featureIntroduction;
    public HotelDetailsRepository hotelDetailsPresenter;
    public boolean hrsDealMode;
    /**
     * Left at 0 unless the intent contains the POI key; see readIntentExtras.
     */
    public int targetLocationPoi;
    public ActionBar actionBar;
    /**
     * Assigned only inside buildLoaderArguments, so it stays false until that runs, and
     * addDetailsFragment depends on it.
     */
    public boolean withAvailabilitiesMode;
    public TabLayout tabLayout;

    /**
     * Builds the intent for the availability flow, so withAvailabilitiesMode is always true here.
     * Dates are stored as epoch milliseconds and the children criteria as JSON. str is kept as the
     * raw location input, while str2 becomes the hotel key.
     */
    public static Intent createAvailabilityIntent(Context context, SearchParameterLocation searchParameterLocation, String str, String str2, HotelDetailsModel hotelDetailsModel, Calendar calendar, Calendar calendar2, int i, int i2, List<HRSHotelChildAccommodationCriterion> list, boolean z, Integer num, String str3, boolean z2, boolean z3) {
        Intent intent = new Intent(context, HotelDetailsActivity.class);
        // A location input starting with '#' carries the hotel key itself
        if (str != null && str.startsWith("#")) {
            // For example, "#ABC" yields the key "ABC" and replaces whatever str2 was passed.
            str2 = str.substring(1);
        }
        intent.putExtra("extra_with_availabilities_mode_key", true);
        intent.putExtra("extra_hotel_key", str2);
        intent.putExtra("extra_hotel_details_model_preliminary", hotelDetailsModel);
        intent.putExtra("extra_from_timestamp", calendar.getTimeInMillis());
        intent.putExtra("extra_to_timestamp", calendar2.getTimeInMillis());
        intent.putExtra("extra_single_rooms", i);
        intent.putExtra("extra_double_rooms", i2);
        intent.putExtra("extra_is_current_location_key", z);
        intent.putExtra("extraChildrenJson", ChildAccommodationUtil.serializeCriteriaJson(list));
        intent.putExtra("extra_target_location_poi_key", num);
        intent.putExtra("extra_distance_to_target_string_key", str3);
        intent.putExtra("extra_search_parameter_location", searchParameterLocation);
        intent.putExtra("extra_location_input_text", str);
        intent.putExtra("extra_exit_on_back", z2);
        intent.putExtra("extra_direct_search", z3);
        return intent;
    }

    /**
     * Deal variant: availabilities mode is off and direct search is always on. No dates, rooms or
     * location extras are set, so buildLoaderArguments falls back to its defaults (timestamps 0,
     * room counts -1, children "").
     */
    public static Intent createDealIntent(Context context, String str, HotelDetailsModel hotelDetailsModel, boolean z, boolean z2) {
        Intent intent = new Intent(context, HotelDetailsActivity.class);
        intent.putExtra("extra_with_availabilities_mode_key", false);
        intent.putExtra("extra_hotel_key", str);
        intent.putExtra("extra_hotel_details_model_preliminary", hotelDetailsModel);
        intent.putExtra("extra_hrs_deal_mode", z);
        intent.putExtra("extra_exit_on_back", z2);
        intent.putExtra("extra_direct_search", true);
        return intent;
    }

    private void startPostponedTransition() {
        ActivityCompat.startPostponedEnterTransition(this);
    }

    private void showFeatureIntroduction(Toolbar toolbar) {
        View findOverflowView = findOverflowView(toolbar);
        if (findOverflowView != null) {
            this.featureIntroduction.showShortcutIntroduction(this, findOverflowView);
        }
    }

    /**
     * Scans the toolbar's children for the first ActionMenuView and returns its last child, which
     * is the view the introduction is anchored to. Returns null when there is no such view; an
     * empty menu view gives getChildAt(-1), which ViewGroup answers with null.
     */
    public final View findOverflowView(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof ActionMenuView) {
                ViewGroup actionMenuView = (ActionMenuView) childAt;
                return actionMenuView.getChildAt(actionMenuView.getChildCount() - 1);
            }
        }
        return null;
    }

    /**
     * Returns null until the fragment has been added under its tag.
     */
    public HotelDetailsModel getHotelDetailsData2() {
        HotelDetailsFragment hotelDetailsFragment = (HotelDetailsFragment) getSupportFragmentManager().findFragmentByTag("hotel.detail.fragment.tag");
        if (hotelDetailsFragment != null) {
            return hotelDetailsFragment.getHotelDetailsData();
        }
        return null;
    }

    /**
     * Must run before buildLoaderArguments, which reads the currentLocationMode, targetLocationPoi
     * and distanceToTarget values set here. The preliminary model from the caller goes to the
     * repository cache, and it is null when the extra is absent.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        this.currentLocationMode = extras.getBoolean("extra_is_current_location_key", false);
        this.distanceToTarget = extras.getString("extra_distance_to_target_string_key", "0");
        // Checked separately so targetLocationPoi keeps its current value when the key is missing.
        // The -1 default applies only when the key exists but holds no usable int.
        if (extras.containsKey("extra_target_location_poi_key")) {
            this.targetLocationPoi = extras.getInt("extra_target_location_poi_key", -1);
        }
        this.exitOnBack = extras.getBoolean("extra_exit_on_back", false);
        this.directSearch = extras.getBoolean("extra_direct_search", false);
        this.hrsDealMode = extras.getBoolean("extra_hrs_deal_mode", false);
        HotelDetailsModel hotelDetailsModel = (HotelDetailsModel) extras.getSerializable("extra_hotel_details_model_preliminary");
        this.hotelDetailsPresenter.cacheHotelDetails(hotelDetailsModel);
    }

    /**
     * Asks the title fragment nested inside fragment, looked up by the container id i, to refresh
     * its transition names. Returns false when that child is absent.
     */
    public final boolean refreshTitleTransitionNames(Fragment fragment, int i, boolean z) {
        HotelInformationTitleFragment hotelInformationTitleFragment = (HotelInformationTitleFragment) fragment.getChildFragmentManager().findFragmentById(i);
        return hotelInformationTitleFragment != null && hotelInformationTitleFragment.refreshTransitionNames(z);
    }

    public final boolean hasSharedElementTransition() {
        return getIntent().getBooleanExtra("extra_has_shared_element_transition", false);
    }

    /**
     * Returns false when the fragment is missing, so the result then reports no travel-data
     * change.
     */
    public final boolean isTravelDataChanged() {
        HotelDetailsFragment hotelDetailsFragment = (HotelDetailsFragment) getSupportFragmentManager().findFragmentByTag("hotel.detail.fragment.tag");
        return hotelDetailsFragment != null && hotelDetailsFragment.isChangedTravelData();
    }

    /**
     * Reads the loading inputs from the extras and, as a side effect, sets withAvailabilitiesMode
     * before addDetailsFragment uses it. Missing extras fall back to hotel key "-1", timestamps 0,
     * room counts -1 and an empty children JSON. The login-required flag comes from the corporate
     * manager at call time.
     */
    public final HotelDetailsLoader.LoaderArgumentsModel buildLoaderArguments() {
        Bundle extras = getIntent().getExtras();
        this.withAvailabilitiesMode = extras.getBoolean("extra_with_availabilities_mode_key", false);
        String string = extras.getString("extra_hotel_key", "-1");
        long j = extras.getLong("extra_from_timestamp", 0L);
        long j2 = extras.getLong("extra_to_timestamp", 0L);
        int i = extras.getInt("extra_single_rooms", -1);
        int i2 = extras.getInt("extra_double_rooms", -1);
        String string2 = extras.getString("extraChildrenJson", "");
        boolean z = extras.getBoolean("extra_hrs_deal_mode", false);
        boolean z2 = this.withAvailabilitiesMode;
        return new HotelDetailsLoader.LoaderArgumentsModel(z2, string, j, j2, i, i2, this.currentLocationMode, this.targetLocationPoi, this.distanceToTarget, z2, string2, this.corporateHelper.isLoginRequired(), z);
    }

    /**
     * Returns true if at least one fragment refreshed its shared-element names; the flag is OR-ed,
     * so every fragment is still visited. Location fragments refresh directly, offer and
     * information fragments delegate to their nested title fragment, and any other fragment
     * contributes false.
     */
    public final boolean refreshTransitionNames2(boolean z) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean z2 = false;
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                z2 |= fragment instanceof HotelLocationFragment ? ((HotelLocationFragment) fragment).refreshTransitionNames(z) : fragment instanceof HotelOfferFragment ? refreshTitleTransitionNames(fragment, R.id.hotel_offer_title_fragment, z) : fragment instanceof HotelInformationFragment ? refreshTitleTransitionNames(fragment, R.id.hotel_information_title_fragment, z) : false;
            }
        }
        return z2;
    }

    /**
     * Leaves "favoriteStatus" out of the result entirely when the fragment is missing.
     */
    public final void putFavoriteStatus(Intent intent) {
        HotelDetailsFragment hotelDetailsFragment = (HotelDetailsFragment) getSupportFragmentManager().findFragmentByTag("hotel.detail.fragment.tag");
        if (hotelDetailsFragment != null) {
            intent.putExtra("favoriteStatus", hotelDetailsFragment.isFavoriteHotel());
        }
    }

    public final void setupToolbar3() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        this.actionBar = supportActionBar;
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            this.actionBar.setTitle(R.string.Hotel_Detail_Title);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.hotel_details_tab_layout);
    }

    /**
     * Creates the fragment only when none is registered under the tag, so after recreation the
     * restored fragment and its state are kept instead of being replaced.
     */
    public final void addDetailsFragment(HotelDetailsLoader.LoaderArgumentsModel loaderArgumentsModel) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        HotelDetailsFragment hotelDetailsFragment = (HotelDetailsFragment) supportFragmentManager.findFragmentByTag("hotel.detail.fragment.tag");
        if (hotelDetailsFragment == null) {
            HotelDetailsFragment newInstance = HotelDetailsFragment.newInstance(this.withAvailabilitiesMode, this.hrsDealMode, this.directSearch, loaderArgumentsModel);
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.fragment_container, newInstance, "hotel.detail.fragment.tag");
            beginTransaction.commit();
        }
    }

    /**
     * Posted to the toolbar's message queue so the overflow lookup runs after the current menu
     * creation pass has finished.
     */
    public final void postFeatureIntroduction() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
        toolbar.post(() -> showFeatureIntroduction(toolbar));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Set to true when the fragment reports changed travel data.
        intent.putExtra("extraDontGoToMap", isTravelDataChanged());
        putFavoriteStatus(intent);
        setResult(RESULT_OK, intent);
        super.finish();
        // Applied after super.finish so that it governs the exit animation.
        HotelUtils.applyFadeTransition(this, this.sessionConfig);
    }

    @Override
    public void finishAfterTransition() {
        boolean isTravelDataChanged = isTravelDataChanged();
        // The shared-element return runs only when the intent asked for one and some fragment
        // refreshed its names. Otherwise it falls back to finish, which sets the same result
        // without "sharedtransitionEnabled" and fades out.
        if (hasSharedElementTransition() ? refreshTransitionNames2(isTravelDataChanged) : false) {
            Intent intent = new Intent();
            intent.putExtra("extraDontGoToMap", isTravelDataChanged);
            putFavoriteStatus(intent);
            intent.putExtra("sharedtransitionEnabled", true);
            setResult(RESULT_OK, intent);
            super.finishAfterTransition();
            return;
        }
        finish();
    }

    @Override
    public void onViewPagerReady(ViewPager viewPager) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tabAt2 = this.tabLayout.getTabAt(i);
                if (tabAt2 != null) {
                    tabAt2.setCustomView(R.layout.view_tab_title_layout);
                }
            }
        }
        // Removing first keeps the activity registered only once if the pager is reported ready
        // more than once.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Forwards every result to each attached fragment and skips null entries in the list.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(i, i2, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bundle withClickInfo = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 1, "Back");
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, withClickInfo);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject2(((ModuleDependencyRoot.Instance) null).getComponent());
        super.onCreate(bundle);
        HotelUtils.applyFadeTransition(this, this.sessionConfig);
        // Postponed only on first creation; on recreation the window shows immediately.
        if (bundle == null) {
            ActivityCompat.postponeEnterTransition(this);
        }
        setContentView(R.layout.new_hotel_details_activity);
        setupToolbar3();
        readIntentExtras();
        // Order matters here: readIntentExtras fills the fields buildLoaderArguments reads, and
        // buildLoaderArguments sets withAvailabilitiesMode, which addDetailsFragment uses.
        addDetailsFragment(buildLoaderArguments());
        if (bundle == null && hasSharedElementTransition()) {
            // Fallback that starts the postponed transition after 1000 ms, in case
            // onHotelInformationLoaded has not already started it.
            new Handler().postDelayed(() -> startPostponedTransition(), 1000L);
        }
        if (hasSharedElementTransition()) {
            getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(R.transition.shared_hotel_detail_transition));
            setEnterSharedElementCallback(new HotelDetailsSharedElementCallback(getIntent()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        postFeatureIntroduction();
        return onCreateOptionsMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Both branches record one back-click event, either directly here or inside onBackPressed.
        if (menuItem.getItemId() == android.R.id.home) {
            if (this.exitOnBack) {
                Bundle withClickInfo = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 1, "Back");
                TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, withClickInfo);
                finishAfterTransition();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Clears the icon of every tab on each scroll callback.
        for (int i3 = 0; i3 < this.tabLayout.getTabCount(); i3++) {
            TabLayout.Tab tabAt = this.tabLayout.getTabAt(i3);
            if (tabAt != null) {
                tabAt.setIcon((android.graphics.drawable.Drawable) null);
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onHotelInformationLoaded(String str, Calendar calendar, Calendar calendar2) {
        // Starts the postponed enter transition as soon as the data arrives, ahead of the 1000 ms
        // fallback from onCreate.
        ActivityCompat.startPostponedEnterTransition(this);
        androidx.appcompat.app.ActionBar actionBar = this.actionBar;
        if (actionBar != null) {
            actionBar.setTitle(str);
            // The title is set even without dates. The subtitle is set only when both dates exist,
            // with each formatted as a weekday string inside the offer-period text.
            if (calendar == null || calendar2 == null) {
                return;
            }
            String formatCalendarWeekday = HotelUtils.formatCalendarWeekday(this, calendar);
            String formatCalendarWeekday2 = HotelUtils.formatCalendarWeekday(this, calendar2);
            this.actionBar.setSubtitle(getString(R.string.hotel_offer_period, formatCalendarWeekday, formatCalendarWeekday2));
        }
    }
}
