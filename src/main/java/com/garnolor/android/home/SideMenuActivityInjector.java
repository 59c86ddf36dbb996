/*
 * Static setters that put each of SideMenuActivity's injected dependencies into its field, one
 * method per field. All 25 methods write distinct fields, so the order of calls does not matter,
 * and nothing is checked for null. Several method names describe an older role than the type they
 * take, so trace a dependency by its parameter type and target field, not by the method name.
 */
package com.garnolor.android.home;

import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.loyaltyprogram.usecases.ClearLoyaltyProgramsUseCase;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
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
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.china.ChinaHomeMenuProvider;
import com.garnolor.android.home.presentationmodel.NavigationBarTracker;
import com.garnolor.android.home.usecase.CorporateStatusUseCase;
import com.garnolor.android.home.usecase.FeatureIntroductionUseCase;
import com.garnolor.android.home.usecase.MyHrsProfileCheckUseCase;
import com.garnolor.android.hrsholidays.HolidaysVisibility;
import com.garnolor.android.map.HotelMapController;

public final class SideMenuActivityInjector {

    public static void injectAppLocaleChangeObservable(SideMenuActivity target, AppLocaleChangeObservable observer) {
        target.appLocaleChangeObservable = observer;
    }

    public static void injectCognitoLoginHelper(SideMenuActivity target, AWSCognitoAfterLoginHelper cognitoLoginHelper) {
        target.cognitoLoginHelper = cognitoLoginHelper;
    }

    /**
     * Despite the "side menu data" name, this supplies the corporate status use case.
     */
    public static void injectSideMenuDataUseCase(SideMenuActivity target, CorporateStatusUseCase useCase) {
        target.corporateStatusUseCase = useCase;
    }

    /**
     * Despite the "side menu action" name, this supplies the profile check use case.
     */
    public static void injectSideMenuActionUseCase(SideMenuActivity target, MyHrsProfileCheckUseCase useCase) {
        target.myHrsProfileCheckUseCase = useCase;
    }

    /**
     * Named as a helper, but takes the China home menu provider.
     */
    public static void injectChinaSideMenuHelper(SideMenuActivity target, ChinaHomeMenuProvider chinaSideMenuHelper) {
        target.chinaHomeMenuProvider = chinaSideMenuHelper;

    }

    /**
     * Unlike most setters here, the method name and the target field agree.
     */
    public static void injectCorporateConfigurationProcessManager(SideMenuActivity target, CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        target.corporateConfigurationProcessManager = corporateConfigurationProcessManager;

    }

    /**
     * The "helper" name maps to the CorporateManager field.
     */
    public static void injectCorporateHelper(SideMenuActivity target, CorporateManager corporateHelper) {
        target.corporateManager = corporateHelper;
    }

    /**
     * Supplies the reporter used for custom warnings.
     */
    public static void injectCustomWarningHelper(SideMenuActivity target, CustomWarningReporter customWarningHelper) {
        target.customWarningReporter = customWarningHelper;
    }

    /**
     * Maps the partner "helper" name to the PartnerProvider field.
     */
    public static void injectPartnerHelper(SideMenuActivity target, PartnerProvider partnerHelper) {
        target.partnerProvider = partnerHelper;
    }

    /**
     * Takes the use case that clears loyalty programs, not a general loyalty one.
     */
    public static void injectLoyaltyUseCase(SideMenuActivity target, ClearLoyaltyProgramsUseCase loyaltyUseCase) {
        target.clearLoyaltyProgramsUseCase = loyaltyUseCase;
    }

    /**
     * The "navigation" name here maps to the feature introduction use case.
     */
    public static void injectNavigationUseCase(SideMenuActivity target, FeatureIntroductionUseCase navigationUseCase) {
        target.featureIntroductionUseCase = navigationUseCase;
    }

    /**
     * Supplies the smart hotel whitelist use case.
     */
    public static void injectSmartHotelHelper(SideMenuActivity target, SmartHotelWhitelistUseCase smartHotelWhitelistUseCase) {
        target.smartHotelWhitelistUseCase = smartHotelWhitelistUseCase;
    }

    /**
     * Supplies the holidays visibility dependency.
     */
    public static void injectHolidaysHelper(SideMenuActivity target, HolidaysVisibility holidaysHelper) {
        target.holidaysVisibility = holidaysHelper;
    }

    /**
     * Supplies the hotel map controller.
     */
    public static void injectMapHelper(SideMenuActivity target, HotelMapController mapHelper) {
        target.hotelMapController = mapHelper;
    }

    /**
     * Supplies the account store behind the "helper" name.
     */
    public static void injectMyHrsHelper(SideMenuActivity target, MyHrsAccountStore myHrsHelper) {
        target.myHrsAccountStore = myHrsHelper;
    }

    /**
     * The "session" name maps to the login/logout observable.
     */
    public static void injectMyHrsSession(SideMenuActivity target, LoginLogoutObservable myHrsSession) {
        target.loginLogoutObservable = myHrsSession;
    }

    /**
     * The "presentation model" name maps to the navigation bar tracker.
     */
    public static void injectSideMenuPresentationModel(SideMenuActivity target, NavigationBarTracker sideMenuPresentationModel) {
        target.navigationBarTracker = sideMenuPresentationModel;
    }

    /**
     * Supplies the tracker behind the "helper" name.
     */
    public static void injectNewRelicHelper(SideMenuActivity target, NewRelicTracker newRelicHelper) {
        target.newRelicTracker = newRelicHelper;
    }

    /**
     * Supplies the onboarding state manager.
     */
    public static void injectOnboardingHelper(SideMenuActivity target, OnboardingStateManager onboardingHelper) {
        target.onboardingStateManager = onboardingHelper;
    }

    public static void injectOneTrustManager(SideMenuActivity target, OneTrustManager oneTrustManager) {
        target.oneTrustManager = oneTrustManager;
    }

    /**
     * Supplies the installed-package checker.
     */
    public static void injectPackageChecker(SideMenuActivity target, PackageChecker packageChecker) {
        target.packageChecker = packageChecker;
    }

    /**
     * The "tracking helper" name maps to the TrackingManager field.
     */
    public static void injectTrackingHelper(SideMenuActivity target, TrackingManager trackingHelper) {
        target.trackingManager = trackingHelper;
    }

    /**
     * The "prefs" name maps to tracking preferences only.
     */
    public static void injectPrefsHelper(SideMenuActivity target, TrackingPreferences prefsHelper) {
        target.trackingPreferences = prefsHelper;
    }

    /**
     * Supplies the banner status use case.
     */
    public static void injectBannerStatusUseCase(SideMenuActivity target, BannerStatusUseCase bannerStatusUseCase) {
        target.bannerStatusUseCase = bannerStatusUseCase;
    }

    /**
     * Despite the "executor" name, this takes the executor builder, not a built executor.
     */
    public static void injectUseCaseExecutor(SideMenuActivity target, ExecutorBuilder executorBuilder) {
        target.executorBuilder = executorBuilder;
    }
}
