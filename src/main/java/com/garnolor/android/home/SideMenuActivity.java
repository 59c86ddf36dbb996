/*
 * Home activity that shows one section fragment at a time in side_menu_content next to a
 * navigation drawer. Collaborators are injected before anything else. A first start sends the user
 * to onboarding and finishes this activity. NavigationDrawerPresentationModel holds the drawer
 * items and the selected index, and it calls back into the DrawerListener methods here to swap
 * fragments or start activities. Every model property change and every fragment swap resyncs the
 * list through updateDrawer. A fresh start shows the search mask, and a deep-link extra can then
 * switch to another section.
 */
package com.garnolor.android.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.loyaltyprogram.usecases.ClearLoyaltyProgramsUseCase;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.navigation.BasicActivityWithNavigation;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelistUseCase;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor.ExecutorBuilder;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.deeplink.DeepLink;
import com.garnolor.android.search.appwidget.AppWidgetShortcutUtils;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.china.ChinaHomeMenuProvider;
import com.garnolor.android.home.presentationmodel.NavigationBarTracker;
import com.garnolor.android.home.presentationmodel.NavigationDrawerPresentationModel;
import com.garnolor.android.home.usecase.CorporateStatusUseCase;
import com.garnolor.android.home.usecase.FeatureIntroductionUseCase;
import com.garnolor.android.home.usecase.MyHrsProfileCheckUseCase;
import com.garnolor.android.hrsdeals.DealsFragment;
import com.garnolor.android.hrsholidays.HRSHolidaysFragment;
import com.garnolor.android.hrsholidays.HolidaysVisibility;
import com.garnolor.android.map.HotelMapController;
import com.garnolor.android.myhrs.account.MyHRSAccountFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragment;
import com.garnolor.android.myhrs.favorites.nonloggedin.MyHrsFavoritesSideMenuHostFragment;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsAndFindBookingsFragment;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.search.SearchMaskFragment;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.enterprise.R;

/**
 * The home screen: a side menu of the app's sections next to the section shown, the search mask
 * first. Sends a first start to the onboarding instead.
 */
public class SideMenuActivity extends BasicActivityWithNavigation
        implements NavigationDrawerPresentationModel.DrawerListener {

    /**
     * Public fields filled by inject2, which onCreate runs before anything reads them.
     */
    public AppLocaleChangeObservable appLocaleChangeObservable;
    public AWSCognitoAfterLoginHelper cognitoLoginHelper;
    public CorporateStatusUseCase corporateStatusUseCase;
    public MyHrsProfileCheckUseCase myHrsProfileCheckUseCase;
    public ChinaHomeMenuProvider chinaHomeMenuProvider;
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;
    public CorporateManager corporateManager;
    public CustomWarningReporter customWarningReporter;
    public PartnerProvider partnerProvider;
    public ClearLoyaltyProgramsUseCase clearLoyaltyProgramsUseCase;
    public FeatureIntroductionUseCase featureIntroductionUseCase;
    public SmartHotelWhitelistUseCase smartHotelWhitelistUseCase;
    public HolidaysVisibility holidaysVisibility;
    public HotelMapController hotelMapController;
    public MyHrsAccountStore myHrsAccountStore;
    public LoginLogoutObservable loginLogoutObservable;
    public NavigationBarTracker navigationBarTracker;
    public NewRelicTracker newRelicTracker;
    public OnboardingStateManager onboardingStateManager;
    public OneTrustManager oneTrustManager;
    public PackageChecker packageChecker;
    public TrackingManager trackingManager;
    public TrackingPreferences trackingPreferences;
    public BannerStatusUseCase bannerStatusUseCase;
    public ExecutorBuilder executorBuilder;

    /**
     * Stays null when onCreate leaves early for onboarding; onResume and updateDrawer check for
     * this.
     */
    private NavigationDrawerPresentationModel drawerModel;
    private DrawerListAdapter drawerAdapter;
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    /**
     * Read and written only through the public accessors; this class never sets it itself.
     */
    private boolean deepLinkHandled;
    /**
     * True only between onResume and onPause, and only once the drawer model exists.
     */
    private boolean readyForDeepLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so that onboardingStateManager is set for the check below.
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);
        if (onboardingStateManager.shouldShowOnboarding(this, false)) {
            startActivity(new Intent(this, OnboardingActivity.class));
            // Returning here skips all drawer setup, which leaves drawerModel and drawerAdapter
            // null.
            finish();
            return;
        }
        setContentView(R.layout.side_menu_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        chinaHomeMenuProvider.attachActivity(this);

        drawerModel = new NavigationDrawerPresentationModel(myHrsAccountStore, chinaHomeMenuProvider, holidaysVisibility);
        drawerModel.setDrawerListener(this);
        drawerModel.setPresentationModel(navigationBarTracker);
        // Any property change on the model resyncs the list's items and its checked row.
        drawerModel.setPropertyChangeListener(property -> updateDrawer());

        drawerLayout = findViewById(R.id.side_menu_drawer_layout);
        drawerList = findViewById(R.id.side_menu_list);
        drawerAdapter = new DrawerListAdapter(this, drawerModel.getItems());
        drawerList.setAdapter(drawerAdapter);
        // The click position is used as the model's item index, so the list rows and the model
        // items must stay in the same order.
        drawerList.setOnItemClickListener((parent, view, position, id) -> {
            drawerModel.selectItem(position);
            drawerModel.unlockSelection();
            closeSideMenu();
        });
        updateDrawer();

        // Skipped on recreation, so a rotation neither resets the shown section nor replays the
        // deep link.
        if (savedInstanceState == null) {
            showFragment(SearchMaskFragment.newInstance());
            // The search mask is committed first. A deep link naming a section then replaces it,
            // and any other link leaves the mask shown.
            openDeepLinkSection(getIntent().getParcelableExtra("extra_deeplink"));
        }
    }

    /**
     * A deep link naming a section opens it; search links are left to the search mask. A widget
     * without configuration says so.
     */
    private void openDeepLinkSection(DeepLink deepLink) {
        // Checked before the appView test, so the configuration error shows even when the link
        // names no section.
        if (deepLink != null && deepLink.isWidgetConfigurationError()) {
            AppWidgetShortcutUtils.showConfigurationError(this);
        }
        if (deepLink == null || deepLink.getAppView() == null) {
            return;
        }
        // Deals and Holidays mark their drawer entry as selected before showing it. Login starts
        // an activity and leaves the section and the selection unchanged. Any other name does
        // nothing.
        switch (deepLink.getAppView()) {
            case "HRSDeals":
                drawerModel.selectDeals();
                onDealsSelected();
                break;
            case "HRSHolidays":
                drawerModel.selectHrsHolidays();
                onHrsHolidaysSelected();
                break;
            case "myHRSLogin":
                onLoginSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // drawerModel is null after the onboarding redirect, and readyForDeepLink then stays
        // false.
        if (drawerModel == null) {
            return;
        }
        readyForDeepLink = true;
        drawerModel.refreshIfChanged();
        drawerModel.refresh();
    }

    @Override
    public void onPause() {
        // Cleared on pause, so the flag holds only while the activity is resumed.
        readyForDeepLink = false;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: close an open drawer; let the section consume it; return
        // to the search mask from any other section; leave through super only from the search
        // mask.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeSideMenu();
            return;
        }
        final BaseSideMenuFragment current = currentFragment();
        if (current != null && current.onHandleBackPressed()) {
            return;
        }
        // A null current fragment, meaning none or one that is not a BaseSideMenuFragment, also
        // goes back to the search mask.
        if (!(current instanceof SearchMaskFragment)) {
            onSearchHotelSelected();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button, enabled in onCreate, opens the drawer instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            openSideMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean isDeepLinkHandled() {
        return deepLinkHandled;
    }

    public void setDeepLinkHandled(boolean deepLinkHandled) {
        this.deepLinkHandled = deepLinkHandled;
    }

    public boolean isReadyForDeepLink() {
        return readyForDeepLink;
    }

    public void openSideMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeSideMenu() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Drops the section shown (the account after a logout) and goes back to the search mask; the
     * drawer shows the login again.
     */
    public void hideCurrentFragment() {
        // Refreshing before the switch means the rebuilt items and index 0 are synced together by
        // showFragment's updateDrawer.
        drawerModel.refresh();
        onSearchHotelSelected();
    }

    @Override
    public void onSearchHotelSelected() {
        // Set before showFragment, so its updateDrawer checks row 0.
        drawerModel.setSelectedIndex(0);
        showFragment(SearchMaskFragment.newInstance());
    }

    @Override
    public void onDealsSelected() {
        showFragment(DealsFragment.newInstance());
    }

    @Override
    public void onHrsHolidaysSelected() {
        showFragment(new HRSHolidaysFragment());
    }

    @Override
    public void onBookingsSelected() {
        showFragment(MyHrsReservationsAndFindBookingsFragment.newShowMyBookingsInstance());
    }

    @Override
    public void onFavouritesSelected() {
        // A loaded profile shows the full favourites list; without one, the non-logged-in host
        // fragment is shown.
        if (myHrsAccountStore.getProfile() != null) {
            showFragment(MyHrsFavoritesFragment.newInstance());
        } else {
            showFragment(MyHrsFavoritesSideMenuHostFragment.newInstance());
        }
    }

    @Override
    public void onMyHrsAccountSelected() {
        showFragment(MyHRSAccountFragment.newInstance());
    }

    @Override
    public void onLoginSelected() {
        // Starts an activity and leaves the shown section and the drawer selection as they were.
        startActivity(new Intent(this, MyHrsLoginActivity.class));
    }

    @Override
    public void onChinaHomeSelected() {
    }

    @Override
    public void onSettingsSelected() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void onInformationSelected() {
        startActivity(new Intent(this, InformationActivity.class));
    }

    private void showFragment(Fragment fragment) {
        // commitNow applies the replacement synchronously, so currentFragment sees the new
        // fragment as soon as this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_content, fragment).commitNow();
        // A fragment that is not a BaseSideMenuFragment, or one that returns 0, keeps the previous
        // action bar title.
        final int title = fragment instanceof BaseSideMenuFragment ? ((BaseSideMenuFragment) fragment).getActionBarTitle() : 0;
        if (title != 0) {
            setActionBarTitle(title);
        }
        updateDrawer();
    }

    private BaseSideMenuFragment currentFragment() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.side_menu_content);
        return fragment instanceof BaseSideMenuFragment ? (BaseSideMenuFragment) fragment : null;
    }

    private void updateDrawer() {
        // Null until onCreate builds the adapter, and for good after the onboarding redirect.
        if (drawerAdapter == null) {
            return;
        }
        drawerAdapter.updateItems(drawerModel.getItems());
        // Checks the model's selected row; for example, row 0 after onSearchHotelSelected.
        drawerList.setItemChecked(drawerModel.getSelectedIndex(), true);
    }
}
