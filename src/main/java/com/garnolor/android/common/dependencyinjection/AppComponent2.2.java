package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.appinfo.InformationTextActivityInjector;
import com.garnolor.android.common.appinfo.InformationTextActivitySubcomponent;
import com.garnolor.android.common.cognito.CognitoSessionExpiredSubcomponent;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.RoomCardViewFieldInjector;
import com.garnolor.android.common.components.RoomCardViewInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivitySubcomponent;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineDialerFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineNumberResource;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.domainutil.hotline.TravelCareText;
import com.garnolor.android.common.myhrs.relogin.MyHrsReloginUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentInjector;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverInjector;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverSubcomponent;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.remoteaccess.SyncServiceMemberInjector;
import com.garnolor.android.common.dependencyinjection.SyncServiceSubcomponent;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollActivityInjector;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.usersurvey.PollFragmentInjector;
import com.garnolor.android.common.usersurvey.PollFragmentMembersInjector;
import com.garnolor.android.common.util.locale.CountryLocaleMatcher;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.JoloPriceViewInjector;
import com.garnolor.android.common.widget.JoloPriceViewSubcomponent;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PhoneNumberViewInjector;
import com.garnolor.android.common.widget.PhoneNumberViewSubcomponent;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.PriceLabelViewInjector;
import com.garnolor.android.common.widget.PriceLabelViewSubcomponent;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.SensitiveViewPagerInjector;
import com.garnolor.android.common.dependencyinjection.SensitiveViewPagerSubcomponent;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.common.widget.TotalPriceAndTaxesViewInjector;
import com.garnolor.android.common.dependencyinjection.TotalPriceAndTaxesViewSubcomponent;
import com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent;
import com.garnolor.android.home.banner.movement.MovementChecker;
import com.garnolor.android.home.banner.update.UpdateSelector;
import com.garnolor.android.hoteldetail.media.HotelMediaRemoteAccess;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.DealView2Injector;
import com.garnolor.android.hrsdeals.DealView2Subcomponent;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserMembersInjector;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.common.dependencyinjection.MyHrsTeaserViewSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.MarkerBottomDetailsViewInjector;
import com.garnolor.android.map.MarkerBottomDetailsViewSubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent;
import com.garnolor.android.myhrs.myreservations.ReservationItemBinder;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewMembersInjector;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewSubcomponent;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewInjector;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewSubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent;
import com.garnolor.android.searchresult.HotelSearchManager;
import com.garnolor.android.searchresult.HotelSearchRemoteAccess;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.searchresult.corporate.CorporateHotelSorter;
import com.garnolor.android.searchresult.util.SearchResultItemFactory;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root of the dependency graph. Every subcomponent and its builder below is an inner class, so
 * each one injects from the AppComponent2 instance that created it, through AppComponent2.this.
 */
public final class AppComponent2 implements RootComponent {
  public final Context context;

  /**
   * The provider fields are public, non-final and have no initializer. Each starts out null, and
   * any code holding the component can reassign it; reads after that see the new provider.
   */
  public Provider<LoginDetailsActivitySubcomponent.Builder> loginDetailsProvider;

  public Provider<AdvancedDealsOfferActivitySubcomponent.Builder> appInfoProvider;

  public Provider<AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetBuilder;

  public Provider<HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysProvider;

  public Provider<CognitoSessionExpiredSubcomponent.Builder> cognitoFactory;

  public Provider<UpdateSelector> bannerUpdateProvider2;

  public Provider<MovementChecker> bannerMovementProvider;

  public Provider<GroupTravelBottomSheetSubcomponent.Builder> groupTravelBProvider;

  public Provider<AppWidgetShortcutConfigurationDialogFragmentSubcomponent.Factory> appWidgetFactory;

  public Provider<CiDecisionDialogSubcomponent.Builder> corporateSetupProvider;

  public Provider<SearchResultActivitySubcomponent.Builder> searchResultProvider;

  public Provider<GdprDetailsActivitySubcomponent.Builder> gdprProvider;

  public Provider<DeepLinkSubcomponent.Builder> deepLinkBuilder2;

  public Provider<HotelSearchRemoteAccess> hotelSearchRemoteAccess;

  public Provider<TotalPriceAndTaxesViewSubcomponent.Builder> genericWidgetSubcomponentBuilderProvider;

  public Provider<CorporateHotelSorter> corporateSearchProvider;

  public Provider<HotelSearchManager> hotelSearchManagerProvider;

  public Provider<MediaGalleryComponent.Builder> mediaProvider;

  public Provider<PartnerInstallReceiverSubcomponent.Builder> partnerInstallReceiverProvider;

  public Provider<LastUsedFiltersManager> searchFilterProvider;

  public Provider<TransparentDialogActivitySubcomponent.Builder> confirmDialogFactory;

  public Provider<HotelMediaRemoteAccess> hotelMediaRemoteAccessProvider;

  public Provider<PollActivityInjector.Factory> pollProvider;

  public Provider<HotelReviewActivitySubcomponent.Builder> reviewsBuilder;

  public Provider<CountryList> domainUtilProvider3;

  /**
   * Nothing here checks for null. The null check on the context only happens when the component is
   * built through AppComponentBuilder.
   */
  public AppComponent2(Context context) {
    this.context = context;
    // The context field is stored before initialize and initialize2 run, so both passes, and
    // anything they call, can already read this.context. Both passes receive the same Context that
    // was stored here.
    initialize(context);
    initialize2(context);
  }

  /**
   * This is an inner, non-static class. It can only be created through an existing AppComponent2,
   * and whatever it builds resolves dependencies from that same instance.
   */
  public final class CompanyCodeActivitySubcomponentBuilder
      implements CompanyCodeActivitySubcomponent.Builder {
    public CompanyCodeActivitySubcomponentBuilder() {}

    @Override
    public CompanyCodeActivitySubcomponent create(CompanyCodeActivity activity) {
      // A null activity is rejected with NullPointerException here, so the error surfaces when the
      // subcomponent is created rather than later at inject.
      Preconditions.checkNotNull(activity);
      return new CompanyCodeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This builder is static, unlike the subcomponent builders, because it has to exist before any
   * AppComponent2 does. Each build call creates a new, independent component from the context held
   * at that moment.
   */
  public static final class AppComponentBuilder implements RootComponent.Builder {
    public Context context;

    public AppComponentBuilder() {}

    @Override
    public RootComponent build() {
      // build throws IllegalStateException if context(...) was never called. That makes a Context
      // mandatory for every component built this way.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new AppComponent2(context);
    }

    @Override
    public AppComponentBuilder context(Context context) {
      // A null Context is refused at once with NullPointerException rather than at build time. The
      // method returns the builder for chaining, and a second call replaces the earlier value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }

  public final class PollActivitySubcomponentImpl implements PollActivityInjector {
    /**
     * create checks the activity for null and then drops it. inject works on whatever instance it
     * is handed, not on the one given to create. The other subcomponents in this class follow the
     * same rule.
     */
    public PollActivitySubcomponentImpl(PollActivity activity) {}

    @Override
    public void inject(PollActivity activity) {
      injectPollActivity(activity);
    }

    public final PollActivity injectPollActivity(PollActivity instance) {
      // PollActivity, TransparentDialogActivity and InformationTextActivity all receive these same
      // two steps first. The tracker value is fetched with get() at each injection.
      ActivityInjectorSetter.setInjector(instance, dispatchingInjectorOf(AppComponent2.this));
      TrackingBinder.bindTracker(instance, trackingOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class PollActivitySubcomponentBuilder implements PollActivityInjector.Factory {
    public PollActivitySubcomponentBuilder() {}

    @Override
    public PollActivityInjector create(PollActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PollActivitySubcomponentImpl(activity);
    }
  }

  public final class TransparentDialogActivitySubcomponentImpl
      implements TransparentDialogActivitySubcomponent {
    public TransparentDialogActivitySubcomponentImpl(TransparentDialogActivity activity) {}

    @Override
    public void inject(TransparentDialogActivity activity) {
      injectTransparentDialogActivity(activity);
    }

    public final TransparentDialogActivity injectTransparentDialogActivity(
        TransparentDialogActivity instance) {
      ActivityInjectorSetter.setInjector(instance, dispatchingInjectorOf(AppComponent2.this));
      TrackingBinder.bindTracker(instance, trackingOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class TransparentDialogActivitySubcomponentBuilder
      implements TransparentDialogActivitySubcomponent.Builder {
    public TransparentDialogActivitySubcomponentBuilder() {}

    @Override
    public TransparentDialogActivitySubcomponent create(TransparentDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransparentDialogActivitySubcomponentImpl(activity);
    }
  }

  public final class PartnerInstallReceiverSubcomponentImpl
      implements PartnerInstallReceiverSubcomponent {
    public PartnerInstallReceiverSubcomponentImpl(PartnerInstallReceiver receiver) {}

    @Override
    public void inject(PartnerInstallReceiver receiver) {
      injectPartnerInstallReceiver(receiver);
    }

    public final PartnerInstallReceiver injectPartnerInstallReceiver(PartnerInstallReceiver instance) {
      PartnerInstallReceiverInjector.injectReceiverStore(instance, partnerReceiverOf(AppComponent2.this));
      // The receiver store is passed as returned, while the partner provider's value is fetched
      // with get() at the moment of injection.
      PartnerInstallReceiverInjector.injectPartnerProvider(instance, partnerProviderOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class PartnerInstallReceiverSubcomponentBuilder
      implements PartnerInstallReceiverSubcomponent.Builder {
    public PartnerInstallReceiverSubcomponentBuilder() {}

    @Override
    public PartnerInstallReceiverSubcomponent create(PartnerInstallReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new PartnerInstallReceiverSubcomponentImpl(receiver);
    }
  }

  public final class JoloPriceViewSubcomponentImpl implements JoloPriceViewSubcomponent {
    public JoloPriceViewSubcomponentImpl(JoloPriceView view) {}

    @Override
    public void inject(JoloPriceView view) {
      injectJoloPriceView(view);
    }

    public final JoloPriceView injectJoloPriceView(JoloPriceView instance) {
      // The locale util is set before the formatter. TotalPriceAndTaxesView receives the same
      // locale util but no formatter.
      JoloPriceViewInjector.injectUtil(instance, getLocaleUtil(AppComponent2.this));
      // A new PriceFormatter is created for every injected view, so no two views share a formatter
      // instance. RoomCardView and MarkerBottomDetailsView follow the same rule.
      JoloPriceViewInjector.injectDomainInfo(instance, new PriceFormatter());
      return instance;
    }
  }

  public final class JoloPriceViewSubcomponentBuilder
      implements JoloPriceViewSubcomponent.Builder {
    public JoloPriceViewSubcomponentBuilder() {}

    @Override
    public JoloPriceViewSubcomponent create(JoloPriceView view) {
      Preconditions.checkNotNull(view);
      return new JoloPriceViewSubcomponentImpl(view);
    }
  }

  public final class TotalPriceAndTaxesViewSubcomponentImpl
      implements TotalPriceAndTaxesViewSubcomponent {
    public TotalPriceAndTaxesViewSubcomponentImpl(TotalPriceAndTaxesView view) {}

    @Override
    public void inject(TotalPriceAndTaxesView view) {
      injectTotalPriceAndTaxesView(view);
    }

    public final TotalPriceAndTaxesView injectTotalPriceAndTaxesView(TotalPriceAndTaxesView instance) {
      TotalPriceAndTaxesViewInjector.injectUtil(instance, getLocaleUtil(AppComponent2.this));
      return instance;
    }
  }

  public final class TotalPriceAndTaxesViewSubcomponentBuilder
      implements TotalPriceAndTaxesViewSubcomponent.Builder {
    public TotalPriceAndTaxesViewSubcomponentBuilder() {}

    @Override
    public TotalPriceAndTaxesViewSubcomponent create(TotalPriceAndTaxesView view) {
      Preconditions.checkNotNull(view);
      return new TotalPriceAndTaxesViewSubcomponentImpl(view);
    }
  }

  public final class SensitiveViewPagerSubcomponentImpl implements SensitiveViewPagerSubcomponent {
    public SensitiveViewPagerSubcomponentImpl(SensitiveViewPager pager) {}

    @Override
    public void inject(SensitiveViewPager pager) {
      injectSensitiveViewPager(pager);
    }

    public final SensitiveViewPager injectSensitiveViewPager(SensitiveViewPager instance) {
      // createCustomWarningTracker on the outer component is called once per injected pager, so
      // each pager gets the result of its own call.
      SensitiveViewPagerInjector.injectWarningTracker(
          instance, AppComponent2.this.createCustomWarningTracker());
      return instance;
    }
  }

  public final class SensitiveViewPagerSubcomponentBuilder
      implements SensitiveViewPagerSubcomponent.Builder {
    public SensitiveViewPagerSubcomponentBuilder() {}

    @Override
    public SensitiveViewPagerSubcomponent create(SensitiveViewPager pager) {
      Preconditions.checkNotNull(pager);
      return new SensitiveViewPagerSubcomponentImpl(pager);
    }
  }

  public final class PhoneNumberViewSubcomponentImpl implements PhoneNumberViewSubcomponent {
    public PhoneNumberViewSubcomponentImpl(PhoneNumberView view) {}

    public final CountryLocaleMatcher newLocaleHelper() {
      // A new matcher is built for every injected PhoneNumberView. It is created before the phone
      // util is set.
      return new CountryLocaleMatcher(localeProviderOf(AppComponent2.this));
    }

    @Override
    public void inject(PhoneNumberView view) {
      injectPhoneNumberView(view);
    }

    public final PhoneNumberView injectPhoneNumberView(PhoneNumberView instance) {
      PhoneNumberViewInjector.injectLocale(instance, newLocaleHelper());
      PhoneNumberViewInjector.injectPhoneUtil(instance, phoneUtilOf(AppComponent2.this));
      return instance;
    }
  }

  public final class PhoneNumberViewSubcomponentBuilder
      implements PhoneNumberViewSubcomponent.Builder {
    public PhoneNumberViewSubcomponentBuilder() {}

    @Override
    public PhoneNumberViewSubcomponent create(PhoneNumberView view) {
      Preconditions.checkNotNull(view);
      return new PhoneNumberViewSubcomponentImpl(view);
    }
  }

  public final class PriceLabelViewSubcomponentImpl implements PriceLabelViewSubcomponent {
    public PriceLabelViewSubcomponentImpl(PriceLabelView view) {}

    @Override
    public void inject(PriceLabelView view) {
      injectPriceLabelView(view);
    }

    public final PriceLabelView injectPriceLabelView(PriceLabelView instance) {
      // Both values are taken from their providers when the view is injected, not when the
      // subcomponent is created. Whether repeated views share these objects depends on how the
      // providers are bound.
      PriceLabelViewInjector.injectPriceInfo(instance, businessTariffLabelProviderOf(AppComponent2.this).get());
      PriceLabelViewInjector.injectCorporate(instance, corporateManagerOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class PriceLabelViewSubcomponentBuilder
      implements PriceLabelViewSubcomponent.Builder {
    public PriceLabelViewSubcomponentBuilder() {}

    @Override
    public PriceLabelViewSubcomponent create(PriceLabelView view) {
      Preconditions.checkNotNull(view);
      return new PriceLabelViewSubcomponentImpl(view);
    }
  }

  public final class InformationTextActivitySubcomponentImpl
      implements InformationTextActivitySubcomponent {
    public InformationTextActivitySubcomponentImpl(InformationTextActivity activity) {}

    @Override
    public void inject(InformationTextActivity activity) {
      injectInformationTextActivity(activity);
    }

    public final InformationTextActivity injectInformationTextActivity(InformationTextActivity instance) {
      ActivityInjectorSetter.setInjector(instance, dispatchingInjectorOf(AppComponent2.this));
      TrackingBinder.bindTracker(instance, trackingOf(AppComponent2.this).get());
      // SyncService receives the same remote access value. createRemoteAccessHelper, however, is
      // called again for each injection, in both places.
      InformationTextActivityInjector.injectRemoteAccess(instance, remoteAccessOf(AppComponent2.this));
      InformationTextActivityInjector.injectRemoteAccessHelper(instance, AppComponent2.this.createRemoteAccessHelper());
      // The OneTrust manager is read from its provider on each injection, after remote access and
      // its helper have been set.
      InformationTextActivityInjector.injectOneTrustManager(instance, oneTrustManagerOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class InformationTextActivitySubcomponentBuilder
      implements InformationTextActivitySubcomponent.Builder {
    public InformationTextActivitySubcomponentBuilder() {}

    @Override
    public InformationTextActivitySubcomponent create(InformationTextActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InformationTextActivitySubcomponentImpl(activity);
    }
  }

  public final class ReloginDialogFragmentSubcomponentImpl
      implements ReloginDialogFragmentSubcomponent {
    public ReloginDialogFragmentSubcomponentImpl(ReloginDialogFragment fragment) {}

    /**
     * Returns a new use case on every call. Injection calls it once, so each fragment gets its own
     * use case.
     */
    public final MyHrsReloginUseCase createReloginUseCase() {
      return new MyHrsReloginUseCase(accountStoreOf(AppComponent2.this).get());
    }

    @Override
    public void inject(ReloginDialogFragment fragment) {
      injectReloginDialogFragment(fragment);
    }

    /**
     * accountStoreOf(...).get() is called here and again inside createReloginUseCase. The fragment
     * and its use case hold the same account store only if that provider returns the same instance
     * on every call.
     */
    public final ReloginDialogFragment injectReloginDialogFragment(ReloginDialogFragment instance) {
      ReloginDialogFragmentInjector.injectAccountManager(instance, accountStoreOf(AppComponent2.this).get());
      // The use case is built after the account manager is set, but it does not depend on that
      // assignment. It fetches its own account store from the provider.
      ReloginDialogFragmentInjector.injectReloginUseCase(instance, createReloginUseCase());
      // The executor builder is passed as returned and is not fetched through a Provider, unlike
      // the account store above.
      ReloginDialogFragmentInjector.injectUseCaseExecutorBuilder(instance, useCaseExecutorBuilderOf(AppComponent2.this));
      return instance;
    }
  }

  public final class ReloginDialogFragmentSubcomponentBuilder
      implements ReloginDialogFragmentSubcomponent.Builder {
    public ReloginDialogFragmentSubcomponentBuilder() {}

    @Override
    public ReloginDialogFragmentSubcomponent create(ReloginDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReloginDialogFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PollFragmentSubcomponentImpl implements PollFragmentInjector {
    public PollFragmentSubcomponentImpl(PollFragment fragment) {}

    @Override
    public void inject(PollFragment fragment) {
      injectPollFragment(fragment);
    }

    public final PollFragment injectPollFragment(PollFragment instance) {
      // The same localeHelperOf value also goes to TravelCareText in the hotline chain.
      PollFragmentMembersInjector.injectLanguageRecognizer(instance, localeHelperOf(AppComponent2.this));
      return instance;
    }
  }

  public final class PollFragmentSubcomponentBuilder implements PollFragmentInjector.Factory {
    public PollFragmentSubcomponentBuilder() {}

    @Override
    public PollFragmentInjector create(PollFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PollFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CallHotlineDialogFragmentSubcomponent
      implements CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent {
    public CallHotlineDialogFragmentSubcomponent(
        CallHotlineOnPositiveButtonClickDialogFragment fragment) {}

    /**
     * Needs both the telephony manager and the device locale. It is rebuilt each time
     * createHotlineFormatter runs, which is once per dialer.
     */
    public final TelephonyLocale createHotlineLookup() {
      return new TelephonyLocale(telephonyManagerOf(AppComponent2.this), deviceLocaleOf(AppComponent2.this));
    }

    public final CountryHotlineNumbers createHotlineFormatter() {
      return new CountryHotlineNumbers(createHotlineLookup());
    }

    public final HotlineNumberResource createHotlineLocator() {
      return new HotlineNumberResource(resourcesOf(AppComponent2.this));
    }

    /**
     * Every collaborator passed here is created for this HotlineText alone. No formatter, tracker
     * or locator object is shared with another dialog injection.
     */
    public final HotlineText createHotlineController() {
      return new HotlineText(
          createHotlineFormatter(),
          createHotlineTracker(),
          createHotlineLocator());
    }

    /**
     * Each call builds the whole hotline graph from scratch. TelephonyLocale feeds
     * CountryHotlineNumbers, which HotlineText combines with TravelCareText and
     * HotlineNumberResource. HotlineDialerFactory then pairs that with the package manager and the
     * resources. Nothing is cached, so two injections get two separate dialers and two separate
     * copies of every part below them.
     */
    public final HotlineDialer createHotlineDialogPresenter() {
      return HotlineDialerFactory.create(
          packageManagerOf(AppComponent2.this),
          createHotlineController(),
          resourcesOf(AppComponent2.this));
    }

    /**
     * The account store is taken with get() each time a dialer is built. Whether two dialers see
     * the same store object depends on how that provider is bound.
     */
    public final TravelCareText createHotlineTracker() {
      return new TravelCareText(
          accountStoreOf(AppComponent2.this).get(),
          resourcesOf(AppComponent2.this),
          localeHelperOf(AppComponent2.this));
    }

    @Override
    public void inject(CallHotlineOnPositiveButtonClickDialogFragment fragment) {
      injectCallHotlineOnPositiveButtonClickDialogFragment(fragment);
    }

    public final CallHotlineOnPositiveButtonClickDialogFragment injectCallHotlineOnPositiveButtonClickDialogFragment(CallHotlineOnPositiveButtonClickDialogFragment instance) {
      CallHotlineOnPositiveButtonClickDialogFragmentInjector.injectHotlineDialer(instance, createHotlineDialogPresenter());
      return instance;
    }
  }

  public final class CallHotlineDialogFragmentSubcomponentBuilder
      implements CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder {
    public CallHotlineDialogFragmentSubcomponentBuilder() {}

    @Override
    public CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent create(
        CallHotlineOnPositiveButtonClickDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The builder checks the fragment for null and then discards it. The hotline graph is not
      // built until inject is called.
      return new CallHotlineDialogFragmentSubcomponent(fragment);
    }
  }

  public final class SyncServiceSubcomponentImpl implements SyncServiceSubcomponent {
    public SyncServiceSubcomponentImpl(SyncService service) {}

    @Override
    public void inject(SyncService service) {
      injectSyncService(service);
    }

    public final SyncService injectSyncService(SyncService instance) {
      // The remote access value is passed as returned. The helper is created anew for each service
      // injection.
      SyncServiceMemberInjector.injectRemoteAccess(instance, remoteAccessOf(AppComponent2.this));
      SyncServiceMemberInjector.injectRemoteAccessHelper(instance, AppComponent2.this.createRemoteAccessHelper());
      return instance;
    }
  }

  public final class SyncServiceSubcomponentBuilder implements SyncServiceSubcomponent.Builder {
    public SyncServiceSubcomponentBuilder() {}

    @Override
    public SyncServiceSubcomponent create(SyncService service) {
      Preconditions.checkNotNull(service);
      return new SyncServiceSubcomponentImpl(service);
    }
  }

  public final class DealView2SubcomponentImpl implements DealView2Subcomponent {
    public DealView2SubcomponentImpl(DealView2 view) {}

    @Override
    public void inject(DealView2 view) {
      injectDealView2(view);
    }

    public final DealView2 injectDealView2(DealView2 instance) {
      // The account store is fetched at injection time. Every DealView2 gets whatever the provider
      // returns on that call.
      DealView2Injector.injectMyHrsAccountManager(instance, accountStoreOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class DealView2SubcomponentBuilder implements DealView2Subcomponent.Factory {
    public DealView2SubcomponentBuilder() {}

    @Override
    public DealView2Subcomponent create(DealView2 view) {
      Preconditions.checkNotNull(view);
      return new DealView2SubcomponentImpl(view);
    }
  }

  public final class MyHrsTeaserViewSubcomponentImpl implements MyHrsTeaserViewSubcomponent {
    public MyHrsTeaserViewSubcomponentImpl(MyHrsTeaserView view) {}

    public final ReservationItemBinder createMyReservationsUseCase() {
      // The binder is built from contextOf on the component rather than from the view being
      // injected. A new binder is created per injected view.
      return new ReservationItemBinder(contextOf(AppComponent2.this));
    }

    @Override
    public void inject(MyHrsTeaserView view) {
      injectMyHrsTeaserView(view);
    }

    public final MyHrsTeaserView injectMyHrsTeaserView(MyHrsTeaserView instance) {
      MyHrsTeaserMembersInjector.injectReservationsManager(instance, createMyReservationsUseCase());
      return instance;
    }
  }

  public final class MyHrsTeaserViewSubcomponentBuilder
      implements MyHrsTeaserViewSubcomponent.Builder {
    public MyHrsTeaserViewSubcomponentBuilder() {}

    @Override
    public MyHrsTeaserViewSubcomponent create(MyHrsTeaserView view) {
      Preconditions.checkNotNull(view);
      return new MyHrsTeaserViewSubcomponentImpl(view);
    }
  }

  public final class MarkerBottomDetailsViewSubcomponentImpl
      implements MarkerBottomDetailsViewSubcomponent {
    public MarkerBottomDetailsViewSubcomponentImpl(MarkerBottomDetailsView view) {}

    /**
     * Creates a new formatter on every call, so each injected marker view gets its own
     * DistanceFormatter.
     */
    public final DistanceFormatter createDistanceCalculator() {
      return new DistanceFormatter(AppComponent2.this.getPreferences());
    }

    public final SearchResultItemFactory createSearchUtil() {
      // The factory gets the component's context, not the context of the view being injected. It
      // receives prefsOf(...) directly and also, through createDistanceCalculator, the result of
      // getPreferences(). The argument order fixes which collaborator reads which source.
      return new SearchResultItemFactory(
          contextOf(AppComponent2.this),
          getLocaleUtil(AppComponent2.this),
          new PriceFormatter(),
          smartHotelWhitelistOf(AppComponent2.this).get(),
          prefsOf(AppComponent2.this),
          createDistanceCalculator());
    }

    @Override
    public void inject(MarkerBottomDetailsView view) {
      injectMarkerBottomDetailsView(view);
    }

    /**
     * The whole SearchResultItemFactory chain, including its formatters, is rebuilt once per
     * injected view.
     */
    public final MarkerBottomDetailsView injectMarkerBottomDetailsView(MarkerBottomDetailsView instance) {
      MarkerBottomDetailsViewInjector.setDetailsHelper(instance, createSearchUtil());
      return instance;
    }
  }

  public final class MarkerBottomDetailsViewSubcomponentBuilder
      implements MarkerBottomDetailsViewSubcomponent.Builder {
    public MarkerBottomDetailsViewSubcomponentBuilder() {}

    @Override
    public MarkerBottomDetailsViewSubcomponent create(MarkerBottomDetailsView view) {
      Preconditions.checkNotNull(view);
      return new MarkerBottomDetailsViewSubcomponentImpl(view);
    }
  }

  public final class BookingMaskRoomCardViewSubcomponentImpl
      implements BookingMaskRoomCardViewSubcomponent {
    public BookingMaskRoomCardViewSubcomponentImpl(BookingMaskRoomCardView view) {}

    @Override
    public void inject(BookingMaskRoomCardView view) {
      injectBookingMaskRoomCardView(view);
    }

    public final BookingMaskRoomCardView injectBookingMaskRoomCardView(BookingMaskRoomCardView instance) {
      BookingMaskRoomCardViewInjector.setPriceUtil(instance, priceUtilOf(AppComponent2.this));
      return instance;
    }
  }

  public final class BookingMaskRoomCardViewSubcomponentBuilder
      implements BookingMaskRoomCardViewSubcomponent.Builder {
    public BookingMaskRoomCardViewSubcomponentBuilder() {}

    /**
     * Like every builder here, this one only checks for null and wraps the view. Each call returns
     * a new subcomponent instance.
     */
    @Override
    public BookingMaskRoomCardViewSubcomponent create(BookingMaskRoomCardView view) {
      Preconditions.checkNotNull(view);
      return new BookingMaskRoomCardViewSubcomponentImpl(view);
    }
  }

  public final class RoomCardViewSubcomponent implements RoomCardViewInjector {
    public RoomCardViewSubcomponent(RoomCardView view) {}

    @Override
    public void inject(RoomCardView view) {
      injectRoomCardView(view);
    }

    public final RoomCardView injectRoomCardView(RoomCardView instance) {
      // The priceUtilOf value goes to the rate calculator member, and the locale util goes to the
      // price calculator. BookingMaskRoomCardView receives the same priceUtilOf value as its price
      // util.
      RoomCardViewFieldInjector.injectRateCalculator(instance, priceUtilOf(AppComponent2.this));
      RoomCardViewFieldInjector.injectPriceCalculator(instance, getLocaleUtil(AppComponent2.this));
      RoomCardViewFieldInjector.injectPriceFormatter(instance, new PriceFormatter());
      return instance;
    }
  }

  public final class RoomCardViewSubcomponentBuilder implements RoomCardViewInjector.Builder {
    public RoomCardViewSubcomponentBuilder() {}

    @Override
    public RoomCardViewInjector create(RoomCardView view) {
      Preconditions.checkNotNull(view);
      // The builder's return type is RoomCardViewInjector, so callers only see inject and not the
      // injection helper below it.
      return new RoomCardViewSubcomponent(view);
    }
  }

  public final class ReservationBillingAddressViewSubcomponentImpl
      implements ReservationBillingAddressViewSubcomponent {
    public ReservationBillingAddressViewSubcomponentImpl(ReservationBillingAddressView view) {}

    @Override
    public void inject(ReservationBillingAddressView view) {
      injectReservationBillingAddressView(view);
    }

    public final ReservationBillingAddressView injectReservationBillingAddressView(ReservationBillingAddressView instance) {
      // The country list is fetched from its provider each time a billing address view is
      // injected.
      ReservationBillingAddressViewMembersInjector.injectBillingAddress(instance, countryListOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class ReservationBillingAddressViewSubcomponentBuilder
      implements ReservationBillingAddressViewSubcomponent.Builder {
    public ReservationBillingAddressViewSubcomponentBuilder() {}

    @Override
    public ReservationBillingAddressViewSubcomponent create(ReservationBillingAddressView view) {
      Preconditions.checkNotNull(view);
      return new ReservationBillingAddressViewSubcomponentImpl(view);
    }
  }
}
