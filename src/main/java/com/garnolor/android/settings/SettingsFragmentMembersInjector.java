/*
 * Static setters that fill SettingsFragment's dependency fields, one method for each field. Each
 * method writes its argument straight into the package-visible field, with no check, so a second
 * call replaces the earlier value. The methods do not depend on each other and can run in any
 * order. Several field names differ from the types they hold, so go by the parameter type when
 * wiring them.
 */
package com.garnolor.android.settings;

import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.myhrs.MyHrsAccountManager;
import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.searchresult.HotelSearchManager;

public final class SettingsFragmentMembersInjector {

  /**
   * Passing null simply stores null in the field.
   */
  public static void injectDefaultPreferencesHelper(SettingsFragment instance,
      PreferencesHelper defaultPreferencesHelper) {
    instance.defaultPreferencesHelper = defaultPreferencesHelper;
  }

  public static void injectTrackingPreferences(SettingsFragment instance,
      TrackingPreferences trackingPreferences) {
    instance.trackingPreferences = trackingPreferences;
  }

  public static void injectFeatureFlagger(SettingsFragment instance, FeatureFlagger featureFlagger) {
    instance.featureFlagger = featureFlagger;
  }

  public static void injectHotelSearchManager(SettingsFragment instance,
      HotelSearchManager hotelSearchManager) {
    instance.hotelSearchManager = hotelSearchManager;
  }

  /**
   * The field named hotelDetailsManager holds a HotelDetailsRepository.
   */
  public static void injectHotelDetailsManager(SettingsFragment instance,
      HotelDetailsRepository hotelDetailsManager) {
    instance.hotelDetailsManager = hotelDetailsManager;
  }

  /**
   * corporateDataProvider receives the CorporateManager instance.
   */
  public static void injectCorporateDataProvider(SettingsFragment instance,
      CorporateManager corporateDataProvider) {
    instance.corporateDataProvider = corporateDataProvider;
  }

  public static void injectOneTrustManager(SettingsFragment instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectAwsCognitoHelper(SettingsFragment instance,
      AWSCognitoHelper awsCognitoHelper) {
    instance.awsCognitoHelper = awsCognitoHelper;
  }

  /**
   * soapRetrofitService is typed as the concrete DefaultSoapRetrofitClient class.
   */
  public static void injectSoapRetrofitService(SettingsFragment instance,
      DefaultSoapRetrofitClient soapRetrofitService) {
    instance.soapRetrofitService = soapRetrofitService;
  }

  /**
   * The field onboardingHelper holds an OnboardingStateManager.
   */
  public static void injectOnboardingHelper(SettingsFragment instance,
      OnboardingStateManager onboardingHelper) {
    instance.onboardingHelper = onboardingHelper;
  }

  public static void injectMyHRSAccountManager(SettingsFragment instance,
      MyHrsAccountManager myHRSAccountManager) {
    instance.myHRSAccountManager = myHRSAccountManager;
  }

  /**
   * Stores the ExecutorBuilder itself, not a built UseCaseExecutor.
   */
  public static void injectUseCaseExecutorBuilder(SettingsFragment instance,
      UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
    instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
  }

  /**
   * The field smartPayVersion holds the SettingsPresenter instance.
   */
  public static void injectSmartPayVersion(SettingsFragment instance,
      SettingsPresenter smartPayVersion) {
    instance.smartPayVersion = smartPayVersion;
  }
}
