package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.auditstatus.service.AuditStatusHelper;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.media.HotelMediaManager;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root object graph behind RootComponent. The public Provider fields hold builders, factories and
 * shared services that the subcomponent classes below draw from. Every nested class is an inner
 * (non-static) class, so it can only be created through an instance of this component and reads
 * its bindings through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements RootComponent {
  public Provider<com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent.Builder> loginDetailsBuilderProvider;

  public Provider<com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent.Builder> advancedInformationBuilderProvider;

  public Provider<com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetBuilderProvider;

  public Provider<com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysBuilderProvider;

  public Provider<com.garnolor.android.common.cognito.CognitoSessionExpiredSubcomponent.Builder> cognitoFactoryProvider;

  public Provider<com.garnolor.android.myhrs.MyHrsSsoWebSubcomponent.Builder> myHrsSsoWebBuilderProvider;

  public Provider<com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent.Builder> ciDecisionBuilderProvider;

  public Provider<com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent.Builder> offerDetailsBuilderProvider;

  public Provider<com.garnolor.android.hrsdeals.teaser.MyHrsTeaserSubcomponent.Builder> myHrsTeaserBuilderProvider;

  public Provider<com.garnolor.android.common.search.request.SearchRequestBuilder> searchRequestBuilderProvider;

  public Provider<com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent.Builder> gdprBuilderProvider;

  public Provider<com.garnolor.android.deeplink.DeepLinkSubcomponentBuilder.Factory> deepLinkBuilderProvider;

  public Provider<com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder> dialogsFactoryProvider;

  public Provider<HotelDetailsRemoteAccess> hotelDetailsRemoteAccessProvider;

  public Provider<com.garnolor.android.myhrs.account.login.LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;

  public Provider<com.garnolor.android.common.myhrs.favorites.FavoritesManager> favoritesManagerProvider;

  public Provider<com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent.Builder> reloginFactoryProvider;

  public Provider<com.garnolor.android.searchresult.SearchResultManager> searchResultManagerProvider;

  public Provider<com.garnolor.android.common.domainutil.hotline.HotlineRegionLocalizer> hotlineRegionLocalizerProvider;

  public Provider<com.garnolor.android.common.auditstatus.service.AuditStatusManager> auditStatusManagerProvider;

  public Provider<com.garnolor.android.hoteldetail.HotelDetailActivitySubcomponent.Builder> hotelDetailBuilderProvider;

  public Provider<AuditStatusHelper> auditStatusHelperProvider;

  public Provider<com.garnolor.android.hoteldetail.offer.offerdetails.OfferDetailsFragmentSubcomponent.Builder> offerDetailsFragmentBuilderProvider;

  public Provider<com.garnolor.android.common.widget.GenericWidgetSubcomponent.Builder> genericWidgetSubcomponentBuilderProvider;

  public Provider<com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent.Builder> hotelMediaBuilderProvider;

  public Provider<com.garnolor.android.common.components.dialogs.PlayServicesDialogFragmentSubcomponent.Builder> playServicesDialogBuilderProvider;

  public Provider<com.garnolor.android.common.domainutil.ResourceProvider> resourceProvider;

  public Provider<com.garnolor.android.hoteldetail.manager.HotelDetailDataManager> hotelDetailDataManagerProvider;

  public Provider<com.garnolor.android.common.util.FeatureFlagger> featureFlaggerProvider;

  public Provider<HotelMediaManager> hotelMediaManagerProvider;

  public Provider<com.garnolor.android.hoteldetail.manager.HotelDetailOfferManager> hotelDetailOfferManagerProvider;

  /**
   * Factory for the app-widget activity subgraph. It holds no state, so one instance can serve any
   * number of create calls.
   */
  public final class AppWidgetShortcutConfigurationActivitySubcomponentFactory
      implements com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent.Factory {
    public AppWidgetShortcutConfigurationActivitySubcomponentFactory() {}

    @Override
    public com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent create(
        AppWidgetShortcutConfigurationActivity activity) {
      // This rejects a null activity with a NullPointerException before any subgraph exists. Keep
      // it ahead of the constructor call, because nothing later checks the argument again.
      Preconditions.checkNotNull(activity);
      return new AppWidgetShortcutConfigurationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subgraph that fills the fields of one OfferDetailsDialog. It keeps no reference to the dialog,
   * so the same object could inject another dialog of that type.
   */
  public final class OfferDetailsSubcomponentImpl
      implements com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent {
    @Override
    public void inject(OfferDetailsDialog dialog) {
      injectOfferDetailsDialog(dialog);
    }

    /**
     * Each call supplies a new OfferTextFormatter. The price formatter and offer details helper
     * come from the outer component, so whether those two are shared depends on how it produces
     * them.
     */
    public final OfferDetailsDialog injectOfferDetailsDialog(OfferDetailsDialog dialog) {
      com.garnolor.android.common.offerdetails.OfferDetailsDialog_MembersInjector.injectPriceFormatter(dialog,
          DaggerAppComponent.getPriceFormatter(DaggerAppComponent.this));
      com.garnolor.android.common.offerdetails.OfferDetailsDialog_MembersInjector.injectOfferDetailsHelper(dialog,
          DaggerAppComponent.getOfferDetailsHelper(DaggerAppComponent.this));
      com.garnolor.android.common.offerdetails.OfferDetailsDialog_MembersInjector.injectOfferTextFormatter(dialog,
          new com.garnolor.android.common.domainutil.OfferTextFormatter());
      return dialog;
    }

    /**
     * The dialog argument is accepted but not stored. It only exists so that the builder's create
     * signature can be satisfied.
     */
    public OfferDetailsSubcomponentImpl(OfferDetailsDialog dialog) {}
  }

  public final class OfferDetailsSubcomponentBuilder
      implements com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent.Builder {
    public OfferDetailsSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent create(OfferDetailsDialog dialog) {
      // A null dialog fails here with a NullPointerException instead of later inside inject.
      Preconditions.checkNotNull(dialog);
      return new OfferDetailsSubcomponentImpl(dialog);
    }
  }

  /**
   * Subgraph for one DetailedUserRatingFragment. Like the other Impl classes, it does not keep the
   * instance it was built for.
   */
  public final class DetailedUserRatingFragmentSubcomponentImpl
      implements com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent {
    @Override
    public void inject(DetailedUserRatingFragment fragment) {
      injectDetailedUserRatingFragment(fragment);
    }

    public final DetailedUserRatingFragment injectDetailedUserRatingFragment(DetailedUserRatingFragment fragment) {
      // The outer accessor returns the Provider without a usable type, so get() is cast here. If
      // the binding behind it ever produces a different type, this fails with ClassCastException
      // at injection time, not at build time.
      com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment_MembersInjector.injectControllingsHelper(fragment,
          (com.garnolor.android.common.soapcore.controllings.ControllingsHelper)
              DaggerAppComponent.getControllingsHelperProvider(DaggerAppComponent.this).get());
      com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment_MembersInjector.injectTrackingHelper(fragment,
          DaggerAppComponent.getTrackingHelper(DaggerAppComponent.this));
      return fragment;
    }

    public DetailedUserRatingFragmentSubcomponentImpl(DetailedUserRatingFragment fragment) {}
  }

  public final class DetailedUserRatingFragmentSubcomponentFactory
      implements com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent.Factory {
    public DetailedUserRatingFragmentSubcomponentFactory() {}

    @Override
    public com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent create(
        DetailedUserRatingFragment fragment) {
      // Null fragments are refused up front, so inject never runs on a subgraph that has no
      // target.
      Preconditions.checkNotNull(fragment);
      return new DetailedUserRatingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for HotelShortcutDialogFragment. Its tracker wiring matches
   * CreateShortcutDialogFragmentSubcomponentImpl line for line, so a change to the tracker's
   * constructor has to be made in both places.
   */
  public final class HotelShortcutDialogFragmentComponentImpl
      implements com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent {
    /**
     * This builds a new HotelShortcutTracker on every call. The rate manager factory and smart
     * hotel manager are read from the outer providers each time, in the argument order the
     * constructor declares.
     */
    public final com.garnolor.android.common.tracking.HotelShortcutTracker hotelShortcutTracker() {
      return new com.garnolor.android.common.tracking.HotelShortcutTracker(
          (HotelDetailRateManager.Factory) DaggerAppComponent.getRateManagerFactoryProvider(DaggerAppComponent.this).get(),
          (com.garnolor.android.common.smarthotel.SmartHotelManager)
              DaggerAppComponent.getSmartHotelManagerProvider(DaggerAppComponent.this).get());
    }

    @Override
    public void inject(HotelShortcutDialogFragment fragment) {
      injectHotelShortcutDialogFragment(fragment);
    }

    /**
     * There is only one member to set. The tracker is not cached on this subgraph, so injecting
     * twice gives the fragment two different trackers.
     */
    public final HotelShortcutDialogFragment injectHotelShortcutDialogFragment(HotelShortcutDialogFragment fragment) {
      com.garnolor.android.shortcut.HotelShortcutDialogFragment_MembersInjector.injectShortcutTracker(fragment,
          hotelShortcutTracker());
      return fragment;
    }

    public HotelShortcutDialogFragmentComponentImpl(HotelShortcutDialogFragment fragment) {}
  }

  public final class HotelShortcutDialogFragmentComponentBuilder
      implements com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent.Builder {
    public HotelShortcutDialogFragmentComponentBuilder() {}

    @Override
    public com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent create(HotelShortcutDialogFragment fragment) {
      // This refuses a null fragment with a NullPointerException before the Impl is built.
      Preconditions.checkNotNull(fragment);
      return new HotelShortcutDialogFragmentComponentImpl(fragment);
    }
  }

  /**
   * Subgraph for CreateShortcutDialogFragment, wired the same way as the hotel shortcut dialog.
   */
  public final class CreateShortcutDialogFragmentSubcomponentImpl
      implements com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent {
    /**
     * This must produce the same tracker shape as
     * HotelShortcutDialogFragmentComponentImpl.hotelShortcutTracker. Each call creates a fresh
     * instance.
     */
    public final com.garnolor.android.common.tracking.HotelShortcutTracker hotelShortcutTracker() {
      return new com.garnolor.android.common.tracking.HotelShortcutTracker(
          (HotelDetailRateManager.Factory) DaggerAppComponent.getRateManagerFactoryProvider(DaggerAppComponent.this).get(),
          (com.garnolor.android.common.smarthotel.SmartHotelManager)
              DaggerAppComponent.getSmartHotelManagerProvider(DaggerAppComponent.this).get());
    }

    @Override
    public void inject(CreateShortcutDialogFragment fragment) {
      injectCreateShortcutDialogFragment(fragment);
    }

    public final CreateShortcutDialogFragment injectCreateShortcutDialogFragment(CreateShortcutDialogFragment fragment) {
      com.garnolor.android.searchresult.CreateShortcutDialogFragment_MembersInjector.injectShortcutTracker(fragment,
          hotelShortcutTracker());
      return fragment;
    }

    public CreateShortcutDialogFragmentSubcomponentImpl(CreateShortcutDialogFragment fragment) {}
  }

  public final class CreateShortcutDialogFragmentSubcomponentFactory
      implements com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent.Factory {
    public CreateShortcutDialogFragmentSubcomponentFactory() {}

    @Override
    public com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent create(
        CreateShortcutDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateShortcutDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for the CI decision dialog. Both of its dependencies come from the outer component,
   * and it creates nothing new of its own.
   */
  public final class CiDecisionDialogSubcomponentImpl
      implements com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent {
    @Override
    public void inject(CiDecisionDialogFragment fragment) {
      injectCiDecisionDialogFragment(fragment);
    }

    public final CiDecisionDialogFragment injectCiDecisionDialogFragment(CiDecisionDialogFragment fragment) {
      // The process manager comes from a Provider lookup with a cast. A binding type change shows
      // up here as a ClassCastException.
      com.garnolor.android.corporatesetup.CiDecisionDialogFragment_MembersInjector.injectCorporateConfigurationProcessManager(
          fragment,
          (CorporateConfigurationProcessManager)
              DaggerAppComponent.getCorporateConfigurationProcessManagerProvider(DaggerAppComponent.this).get());
      com.garnolor.android.corporatesetup.CiDecisionDialogFragment_MembersInjector.injectTrackingHelper(fragment,
          DaggerAppComponent.getTrackingHelper(DaggerAppComponent.this));
      return fragment;
    }

    public CiDecisionDialogSubcomponentImpl(CiDecisionDialogFragment fragment) {}
  }

  public final class CiDecisionDialogSubcomponentBuilder
      implements com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent.Builder {
    public CiDecisionDialogSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent create(CiDecisionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CiDecisionDialogSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for AvailabilityDialogFragment. It builds its own date formatting chain from the
   * application context.
   */
  public final class AvailabilityDialogFragmentSubcomponentImpl
      implements com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent {
    /**
     * This creates a new DateFormatter from the outer context on every call. Nothing is cached, so
     * the formatter follows whatever the factory yields at injection time.
     */
    public final com.garnolor.android.common.util.DateFormatters.DateFormatter dateFormatter() {
      return com.garnolor.android.common.util.DateFormatterFactory.create(DaggerAppComponent.getContext(DaggerAppComponent.this));
    }

    /**
     * Each call also builds a new DateFormatter, so every DateRangeFormatter owns a separate one.
     */
    public final com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter dateRangeFormatter() {
      return new com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter(
          DaggerAppComponent.getContext(DaggerAppComponent.this), dateFormatter());
    }

    @Override
    public void inject(AvailabilityDialogFragment fragment) {
      injectAvailabilityDialogFragment(fragment);
    }

    /**
     * The AvailabilityFormatter is constructed inline with no arguments. The fragment therefore
     * always receives a new instance, never one shared with other screens.
     */
    public final AvailabilityDialogFragment injectAvailabilityDialogFragment(AvailabilityDialogFragment fragment) {
      com.garnolor.android.hoteldetail.AvailabilityDialogFragment_MembersInjector.injectAvailabilityFormatter(fragment,
          new com.garnolor.android.common.domainutil.AvailabilityFormatter());
      com.garnolor.android.hoteldetail.AvailabilityDialogFragment_MembersInjector.injectDateRangeFormatter(fragment,
          dateRangeFormatter());
      return fragment;
    }

    public AvailabilityDialogFragmentSubcomponentImpl(AvailabilityDialogFragment fragment) {}
  }

  public final class AvailabilityDialogFragmentSubcomponentBuilder
      implements com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent.Builder {
    public AvailabilityDialogFragmentSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent create(AvailabilityDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailabilityDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for the BookingAttrConfigDialog nested in DevOptionsCorporateFragment. It injects
   * CorporateSettings only.
   */
  public final class BookingAttrConfigDialogSubcomponentImpl
      implements com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent {
    @Override
    public void inject(DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {
      injectBookingAttrConfigDialog(dialog);
    }

    public final DevOptionsCorporateFragment.BookingAttrConfigDialog injectBookingAttrConfigDialog(
        DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {
      // CorporateSettings comes from the outer provider. Whether other dialogs see the same
      // settings object depends on that provider's scope, not on this class.
      com.garnolor.android.settings.corporate.BookingAttrConfigDialog_MembersInjector.injectCorporateSettings(dialog,
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
      return dialog;
    }

    public BookingAttrConfigDialogSubcomponentImpl(DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {}
  }

  public final class BookingAttrConfigDialogSubcomponentBuilder
      implements com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent.Builder {
    public BookingAttrConfigDialogSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent create(
        DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new BookingAttrConfigDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subgraph for FilterDialog, which has the most dependencies here. Some of them are built per
   * injection, and the rest are looked up from the outer component.
   */
  public final class FilterDialogComponentImpl implements com.garnolor.android.searchresult.FilterDialogComponent {
    /**
     * Builds a new CorporateFilterHelper from the outer preferences manager and CorporateSettings.
     * The FilterDialog later receives the same CorporateSettings binding again directly.
     */
    public final com.garnolor.android.common.corporate.CorporateFilterHelper corporateFilterHelper() {
      return new com.garnolor.android.common.corporate.CorporateFilterHelper(DaggerAppComponent.this.preferencesManager(),
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
    }

    /**
     * A new PriceDisplayHelper is created for every call.
     * AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl has an identical copy of this
     * method.
     */
    public final com.garnolor.android.common.domainutil.PriceDisplayHelper priceDisplayHelper() {
      return new com.garnolor.android.common.domainutil.PriceDisplayHelper(DaggerAppComponent.this.preferencesManager());
    }

    public final com.garnolor.android.common.util.DateFormatters.DateFormatter dateFormatter() {
      return com.garnolor.android.common.util.DateFormatterFactory.create(DaggerAppComponent.getContext(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter dateRangeFormatter() {
      return new com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter(
          DaggerAppComponent.getContext(DaggerAppComponent.this), dateFormatter());
    }

    @Override
    public void inject(FilterDialog dialog) {
      injectFilterDialog(dialog);
    }

    /**
     * Each member setter runs once, in the order shown. preferencesManager() is called three times
     * during one injection (helper, price helper, direct field), and whether those calls yield one
     * object depends on the outer component.
     */
    public final FilterDialog injectFilterDialog(FilterDialog dialog) {
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectCorporateSettings(dialog,
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectDateRangeFormatter(dialog, dateRangeFormatter());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectCorporateFilterHelper(dialog, corporateFilterHelper());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectPreferencesManager(dialog,
          DaggerAppComponent.this.preferencesManager());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectPriceDisplayHelper(dialog, priceDisplayHelper());
      // FilterManager, FeatureFlagger and MyHrsAccountManager are all cast from Provider.get().
      // Each one throws ClassCastException if its binding type changes.
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectFilterManager(dialog,
          (com.garnolor.android.common.search.filter.FilterManager)
              DaggerAppComponent.getFilterManagerProvider(DaggerAppComponent.this).get());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectFeatureFlagger(dialog,
          (com.garnolor.android.common.util.FeatureFlagger)
              DaggerAppComponent.getFeatureFlaggerProvider(DaggerAppComponent.this).get());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectMyHrsAccountManager(dialog,
          (com.garnolor.android.common.myhrs.MyHrsAccountManager)
              DaggerAppComponent.getMyHrsAccountManagerProvider(DaggerAppComponent.this).get());
      return dialog;
    }

    public FilterDialogComponentImpl(FilterDialog dialog) {}
  }

  public final class FilterDialogComponentBuilder implements com.garnolor.android.searchresult.FilterDialogComponent.Builder {
    public FilterDialogComponentBuilder() {}

    @Override
    public com.garnolor.android.searchresult.FilterDialogComponent create(FilterDialog dialog) {
      // This refuses a null dialog before any helper is built.
      Preconditions.checkNotNull(dialog);
      return new FilterDialogComponentImpl(dialog);
    }
  }

  /**
   * Subgraph for the app-widget shortcut configuration dialog. It builds location search,
   * autocompletion and price helpers fresh for each injection.
   */
  public final class AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl
      implements com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent {
    public final com.garnolor.android.search.location.LocationSearchHelper locationSearchHelper() {
      return new com.garnolor.android.search.location.LocationSearchHelper(
          (com.garnolor.android.common.domainutil.GeoLocationManager)
              DaggerAppComponent.getGeoLocationManagerProvider(DaggerAppComponent.this).get());
    }

    public final com.garnolor.android.common.domainutil.PriceDisplayHelper priceDisplayHelper() {
      return new com.garnolor.android.common.domainutil.PriceDisplayHelper(DaggerAppComponent.this.preferencesManager());
    }

    /**
     * The presenter is given a new AutoCompletionResultMapper each time. Its other arguments are
     * the autocompletion service, CorporateSettings and the history from the outer component,
     * passed in the constructor's declared order.
     */
    public final com.garnolor.android.search.autocompletion.AutoCompletionPresenter autoCompletionPresenter() {
      return new com.garnolor.android.search.autocompletion.AutoCompletionPresenter(
          (com.garnolor.android.common.autocompletion.service.AutoCompletionService)
              DaggerAppComponent.getAutoCompletionServiceProvider(DaggerAppComponent.this).get(),
          new com.garnolor.android.search.autocompletion.AutoCompletionResultMapper(),
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getAutoCompletionHistory(DaggerAppComponent.this));
    }

    @Override
    public void inject(AppWidgetShortcutConfigurationDialogFragment fragment) {
      injectAppWidgetShortcutConfigurationDialogFragment(fragment);
    }

    /**
     * Three helpers are built and set, one call each. None is kept on the subgraph, so a second
     * injection creates all of them again.
     */
    public final AppWidgetShortcutConfigurationDialogFragment injectAppWidgetShortcutConfigurationDialogFragment(
        AppWidgetShortcutConfigurationDialogFragment fragment) {
      com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment_MembersInjector
          .injectLocationSearchHelper(fragment, locationSearchHelper());
      com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment_MembersInjector
          .injectAutoCompletionPresenter(fragment, autoCompletionPresenter());
      com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment_MembersInjector
          .injectPriceDisplayHelper(fragment, priceDisplayHelper());
      return fragment;
    }

    public AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl(
        AppWidgetShortcutConfigurationDialogFragment fragment) {}
  }

  public final class AppWidgetShortcutConfigurationDialogFragmentSubcomponentFactory
      implements com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent.Factory {
    public AppWidgetShortcutConfigurationDialogFragmentSubcomponentFactory() {}

    @Override
    public com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent create(
        AppWidgetShortcutConfigurationDialogFragment fragment) {
      // This refuses a null fragment with a NullPointerException before the subgraph is
      // constructed.
      Preconditions.checkNotNull(fragment);
      return new AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for the CI cost center selection dialog. Like
   * BookingAttrConfigDialogSubcomponentImpl, it injects only CorporateSettings.
   */
  public final class CiCostCenterSelectionDialogSubcomponentImpl
      implements com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent {
    @Override
    public void inject(CiCostCenterSelectionDialog dialog) {
      injectCiCostCenterSelectionDialog(dialog);
    }

    public final CiCostCenterSelectionDialog injectCiCostCenterSelectionDialog(CiCostCenterSelectionDialog dialog) {
      com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog_MembersInjector.injectCorporateSettings(dialog,
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
      return dialog;
    }

    public CiCostCenterSelectionDialogSubcomponentImpl(CiCostCenterSelectionDialog dialog) {}
  }

  public final class CiCostCenterSelectionDialogSubcomponentBuilder
      implements com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent.Builder {
    public CiCostCenterSelectionDialogSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent create(
        CiCostCenterSelectionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new CiCostCenterSelectionDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subgraph for DealCalendarDialogFragment. It builds a deal offer loader and date formatting per
   * injection, and takes the remaining dependencies from the outer component.
   */
  public final class DealCalendarDialogFragmentSubcomponentImpl
      implements com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent {
    /**
     * Each call creates a new DealOfferLoader. Its five constructor arguments must stay in the
     * declared order, with the rate manager factory and controllings helper cast from Provider
     * lookups.
     */
    public final com.garnolor.android.hoteldetail.DealOfferLoader dealOfferLoader() {
      return new com.garnolor.android.hoteldetail.DealOfferLoader(
          (HotelDetailRateManager.Factory) DaggerAppComponent.getRateManagerFactoryProvider(DaggerAppComponent.this).get(),
          (com.garnolor.android.common.soapcore.controllings.ControllingsHelper)
              DaggerAppComponent.getControllingsHelperProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getOfferRequestFactory(DaggerAppComponent.this), DaggerAppComponent.this.preferencesManager(),
          DaggerAppComponent.getHotelDetailTracker(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.util.DateFormatters.DateFormatter dateFormatter() {
      return com.garnolor.android.common.util.DateFormatterFactory.create(DaggerAppComponent.getContext(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter dateRangeFormatter() {
      return new com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter(
          DaggerAppComponent.getContext(DaggerAppComponent.this), dateFormatter());
    }

    @Override
    public void inject(DealCalendarDialogFragment fragment) {
      injectDealCalendarDialogFragment(fragment);
    }

    /**
     * Seven members are set in sequence. The tracker, price helper and deal calendar settings are
     * requested from the outer component, and the loader and date range formatter are created
     * here.
     */
    public final DealCalendarDialogFragment injectDealCalendarDialogFragment(DealCalendarDialogFragment fragment) {
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectRemoteAccessManager(fragment,
          DaggerAppComponent.getRemoteAccessManager(DaggerAppComponent.this));
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectHotelDetailRepository(fragment,
          (com.garnolor.android.hoteldetail.HotelDetailRepository)
              DaggerAppComponent.getHotelDetailRepositoryProvider(DaggerAppComponent.this).get());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDealCalendarTracker(fragment,
          DaggerAppComponent.this.dealCalendarTracker());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDealOfferLoader(fragment,
          dealOfferLoader());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectPriceHelper(fragment,
          DaggerAppComponent.this.hotelDetailPriceHelper());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDateRangeFormatter(fragment,
          dateRangeFormatter());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDealCalendarSettings(fragment,
          DaggerAppComponent.getDealCalendarSettings(DaggerAppComponent.this));
      return fragment;
    }

    public DealCalendarDialogFragmentSubcomponentImpl(DealCalendarDialogFragment fragment) {}
  }

  public final class DealCalendarDialogFragmentSubcomponentBuilder
      implements com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent.Builder {
    public DealCalendarDialogFragmentSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent create(
        DealCalendarDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DealCalendarDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for GroupTravelBottomSheet. It rebuilds the whole hotline chain (resource, country
   * numbers, text, locale resolver, number resolver, dialer), and
   * ReservationCancelDialogSubcomponentImpl repeats that chain exactly.
   */
  public final class GroupTravelBottomSheetSubcomponentImpl
      implements com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent {
    /**
     * This returns a new HotlineNumberResource each call. Within one injection it is built twice,
     * once for SupportContactHelper and once under the dialer's CountryHotlineNumbers, so the two
     * never share an instance.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResource hotlineNumberResource() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResource(
          DaggerAppComponent.getHotlineSettings(DaggerAppComponent.this),
          DaggerAppComponent.getHotlineConfiguration(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers countryHotlineNumbers() {
      return new com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers(hotlineNumberResource());
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineText hotlineText() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineText(
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.support.SupportContactHelper supportContactHelper() {
      return new com.garnolor.android.common.domainutil.support.SupportContactHelper(hotlineNumberResource());
    }

    /**
     * hotlineLocaleResolver is declared further down, which Java allows. The resolver receives
     * country numbers, locale resolver and text in that constructor order.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver hotlineNumberResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver(countryHotlineNumbers(),
          hotlineLocaleResolver(), hotlineText());
    }

    /**
     * The dialer is created through its static factory method instead of a constructor. Each call
     * also builds a new resolver chain underneath it.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineDialer hotlineDialer() {
      return com.garnolor.android.common.domainutil.hotline.HotlineDialer_Factory.newInstance(
          DaggerAppComponent.getPhoneCallHandler(DaggerAppComponent.this), hotlineNumberResolver(),
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver hotlineLocaleResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver(
          (com.garnolor.android.common.myhrs.MyHrsAccountManager)
              DaggerAppComponent.getMyHrsAccountManagerProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getResources(DaggerAppComponent.this),
          DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
    }

    @Override
    public void inject(GroupTravelBottomSheet sheet) {
      injectGroupTravelBottomSheet(sheet);
    }

    /**
     * SupportContactHelper is set before the dialer. Both setters only store values, and each one
     * triggers its own construction of the hotline objects it needs.
     */
    public final GroupTravelBottomSheet injectGroupTravelBottomSheet(GroupTravelBottomSheet sheet) {
      com.garnolor.android.grouptravel.GroupTravelBottomSheet_MembersInjector.injectSupportContactHelper(sheet,
          supportContactHelper());
      com.garnolor.android.grouptravel.GroupTravelBottomSheet_MembersInjector.injectHotlineDialer(sheet, hotlineDialer());
      return sheet;
    }

    public GroupTravelBottomSheetSubcomponentImpl(GroupTravelBottomSheet sheet) {}
  }

  public final class GroupTravelBottomSheetSubcomponentBuilder
      implements com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent.Builder {
    public GroupTravelBottomSheetSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent create(GroupTravelBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new GroupTravelBottomSheetSubcomponentImpl(sheet);
    }
  }

  /**
   * Subgraph for ReservationCancelDialogFragment. Its hotline methods must stay identical to the
   * group travel ones; here only the dialer is injected.
   */
  public final class ReservationCancelDialogSubcomponentImpl
      implements com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent {
    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResource hotlineNumberResource() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResource(
          DaggerAppComponent.getHotlineSettings(DaggerAppComponent.this),
          DaggerAppComponent.getHotlineConfiguration(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers countryHotlineNumbers() {
      return new com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers(hotlineNumberResource());
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineText hotlineText() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineText(
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver hotlineNumberResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver(countryHotlineNumbers(),
          hotlineLocaleResolver(), hotlineText());
    }

    /**
     * Every call rebuilds the resolver, locale resolver, text and number resource, so nothing is
     * shared with another dialer instance.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineDialer hotlineDialer() {
      return com.garnolor.android.common.domainutil.hotline.HotlineDialer_Factory.newInstance(
          DaggerAppComponent.getPhoneCallHandler(DaggerAppComponent.this), hotlineNumberResolver(),
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver hotlineLocaleResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver(
          (com.garnolor.android.common.myhrs.MyHrsAccountManager)
              DaggerAppComponent.getMyHrsAccountManagerProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getResources(DaggerAppComponent.this),
          DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
    }

    @Override
    public void inject(ReservationCancelDialogFragment fragment) {
      injectReservationCancelDialogFragment(fragment);
    }

    public final ReservationCancelDialogFragment injectReservationCancelDialogFragment(
        ReservationCancelDialogFragment fragment) {
      com.garnolor.android.reservationinfo.ReservationCancelDialogFragment_MembersInjector.injectHotlineDialer(fragment,
          hotlineDialer());
      return fragment;
    }

    public ReservationCancelDialogSubcomponentImpl(ReservationCancelDialogFragment fragment) {}
  }

  public final class ReservationCancelDialogSubcomponentFactory
      implements com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent.Factory {
    public ReservationCancelDialogSubcomponentFactory() {}

    @Override
    public com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent create(
        ReservationCancelDialogFragment fragment) {
      // A null fragment is stopped here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ReservationCancelDialogSubcomponentImpl(fragment);
    }
  }
}
