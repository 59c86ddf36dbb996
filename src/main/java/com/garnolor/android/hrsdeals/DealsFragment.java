/*
 * Shows a grid of deals, loads them in the background and reports list views and clicks to
 * tracking. The presentation model holds the list and visibility state and announces changes by
 * property name. onPropertyChanged maps each name onto a view, so views must exist first:
 * onCreateView finds them and onViewCreated builds the adapter and grid. onResume starts the
 * loader, and the loader's result goes back into the model. The tracking offsets and the
 * intent-forward flag survive recreation through the saved-state bundle.
 */
package com.garnolor.android.hrsdeals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.deals.DealsSource;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.ShareIntents;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.hoteldetail.HotelDetailConverter;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.settings.SettingsChangeObserver;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.criteo.CriteoMetaData;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.GTMListItemProduct;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.tracking.gtm.HotelListScreenOrigin;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.RemoteConfigHelper;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.AnimatingAdapterWrapper;
import com.garnolor.android.hoteldetail.HotelDetailsNavigator;
import com.garnolor.enterprise.R;
import com.jetradarmobile.snowfall.SnowfallView;

import de.mobilej.thinr.Thinr;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DealsFragment extends BaseSideMenuFragment implements
    PropertyListener, DealsPresentationModel.DealsNavigator,
    DealsPresentationModel.DealsStringProvider {
  /**
   * Bundle key for forwardIsHandled, written in onSaveInstanceState and read back in
   * onRestoreInstanceState.
   */
  private static final String FORWARD_HANDLED_SAVED_STATE = "forwardHandled";
  /**
   * The loader id given to restartLoader; reusing the id means each restart replaces the running
   * deals loader instead of adding another.
   */
  private static final int DEALS_LOADER_ID = 1;
  //Tracking constants
  private static final int TRACKING_HOTEL_COUNT = 10;

  /**
   * Bundle key that carries targetDealsLanguage from startDealsLoader to onCreateLoader.
   */
  private static final String LANGUAGE_BUNDLE_EXTRA = "targetLanguage";
  private static final String STRING_SPACE = " ";
  private static final String STRING_NEW_LINE = "\n";

  @Inject
  public DealsSource dealsManager;
  @Inject
  public MyHrsAccountStore myHrsAccountManager;
  @Inject
  public TrackingManager trackingManager;
  @Inject
  public TrackingPreferences trackingPreferences;
  private View errorView;
  private View progressView;
  private View emptyView;
  private RecyclerView dealsList;
  private DealsAdapter dealsAdapter;
  private DealsPresentationModel dealsModel;
  /**
   * Set only when the launching intent has a "deal_language" extra; otherwise null, and the loader
   * gets a null language.
   */
  private String targetDealsLanguage;
  /**
   * Guards trackThis so the first list view is tracked once per fragment instance; it is not
   * written to the saved-state bundle.
   */
  private boolean alreadyTracked;
  /**
   * Start index of the last batch of 20 items reported on scroll; it is saved and restored so
   * batches are not tracked again after recreation.
   */
  private int lastTrackedPosition;
  private Context appCtx;
  private boolean forwardIsHandled = false;
  private static final String TAG = DealsFragment.class.getSimpleName();
  private SnowfallView snowFallView;
  private static final String FRAGMENT_TAG_SECRET_DEAL = "secretDealDialog";
  /**
   * The locale-plus-currency key of the last load; null until the first onResume, so the first
   * resume always loads.
   */
  private String configUsedByLoader;

  public DealsFragment() {
  }

  public static DealsFragment newInstance() {
    return new DealsFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the injected fields are set before any base-class
    // setup that might use them.
    inject();
    super.onCreate(savedInstanceState);
    // The deals language comes from the host activity's intent, not from fragment arguments.
    if (getActivity().getIntent().hasExtra("deal_language")) {
      targetDealsLanguage = getActivity().getIntent().getStringExtra("deal_language");
    }
    // This fragment is both navigator and string provider for the model, and also listens for its
    // property changes.
    dealsModel = new DealsPresentationModel(this, this, myHrsAccountManager);
    dealsModel.setPropertyListener(this);
    appCtx = getActivity().getApplicationContext();
    trackingPreferences.getScreenOrigin().set(HotelListScreenOrigin.DEALS);
  }

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.deals, container, false);
    dealsList = view.findViewById(R.id.deals_list);
    progressView = view.findViewById(R.id.progress_wrapper);
    errorView = view.findViewById(R.id.error);
    emptyView = view.findViewById(android.R.id.empty);
    snowFallView = view.findViewById(R.id.snow_fall_view);

    final Button reloadButton = view.findViewById(R.id.reload);
    // The reload button only forwards to the model, which decides what to show and calls back
    // reloadDeals.
    reloadButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(buttonView -> {
      dealsModel.onReloadClicked();
    }));
    return view;
  }

  @Override
  public void onPause() {
    Thinr.onPause(TAG);
    super.onPause();
  }

  @Override
  public void onPropertyChanged(final String propertyName) {
    // Each property name the model reports maps to one view; unknown names are ignored.
    switch (propertyName) {
      // New data rebinds the adapter and then runs first-view tracking, which reads the deal count
      // from the model.
      case "data":
        dealsAdapter.setPresentationModel(dealsModel);
        trackThis();
        break;
      case "listVisible":
        if (dealsModel.isListVisible()) {
          dealsList.setVisibility(View.VISIBLE);
        } else {
          dealsList.setVisibility(View.GONE);
        }
        break;
      case "errorViewVisible":
        if (dealsModel.isErrorViewVisible()) {
          errorView.setVisibility(View.VISIBLE);
        } else {
          errorView.setVisibility(View.GONE);
        }
        break;
      case "progressViewVisible":
        if (dealsModel.isProgressViewVisible()) {
          progressView.setVisibility(View.VISIBLE);
        } else {
          progressView.setVisibility(View.GONE);
        }
        break;
      case "emptyViewVisible":
        if (dealsModel.isEmptyViewVisible()) {
          emptyView.setVisibility(View.VISIBLE);
        } else {
          emptyView.setVisibility(View.GONE);
        }
        break;
      // The target hotel key is read from the activity intent at the moment the model asks for it.
      case "handleOpenDetailOnResult":
        handleOpenDetailOnResult(getActivity().getIntent().getExtras());
        break;
      default:
        break;
    }
  }

  @Override
  public void onRestoreInstanceState(final Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Both values default when absent: false means a forward from the intent still counts as
    // unhandled, and 0 restarts batch tracking from the top.
    forwardIsHandled = savedInstanceState.getBoolean(FORWARD_HANDLED_SAVED_STATE, false);
    lastTrackedPosition =
        savedInstanceState.getInt("lastTrackedPosition", 0);
  }

  @Override
  public void onResume() {
    super.onResume();
    Thinr.onResume(TAG, this);

    // The key joins the default locale and the stored currency, so a change in either reloads the
    // list, e.g. "de_DE" plus "EUR" gives "de_DEEUR".
    final String currentConfig = Locale.getDefault().toString() +
        AppPreferences.initialize(getActivity()).getCurrency();
    // An unchanged key on later resumes keeps the list already shown; a new key hides the list,
    // shows progress and loads again.
    if (!currentConfig.equals(configUsedByLoader)) {
      dealsModel.setListVisible(false);
      dealsModel.setProgressViewVisible(true);
      configUsedByLoader = currentConfig;
      startDealsLoader();
    }
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(FORWARD_HANDLED_SAVED_STATE, forwardIsHandled);
    outState.putInt("lastTrackedPosition", lastTrackedPosition);
  }

  @Override
  public void onSettingsChanged(@Nullable SettingsChangeObserver settingsChangeObserver) {
    super.onSettingsChanged(settingsChangeObserver);
    // The adapter is redrawn in place after a settings change; no reload is started here.
    dealsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    dealsList.setHasFixedSize(true);
    // The column count comes from a resource, so it can differ by device configuration.
    int gridSpanCount = getActivity().getResources().getInteger(R.integer.deals_span_count);
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), gridSpanCount);
    // The lookup makes the first item span every column.
    SpanCountLookup lookup = new SpanCountLookup(gridSpanCount);
    layoutManager.setSpanSizeLookup(lookup);
    dealsList.setLayoutManager(layoutManager);
    dealsAdapter = new DealsAdapter();
    dealsList.setAdapter(new AnimatingAdapterWrapper<DealsAdapter>(dealsAdapter));
    // Batch tracking runs on each scroll callback and moves forward by at most one batch of 20 per
    // call.
    dealsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        final int lastVisibleItem = ((LinearLayoutManager) dealsList.getLayoutManager()).findLastVisibleItemPosition();
        // Example: with lastTrackedPosition 0, scrolling until item 21 is visible moves it to 20
        // and reports items 20 to 39. A fling to item 65 reaches 40 only on the next callback.
        if (lastVisibleItem > (lastTrackedPosition + 20)) {
          lastTrackedPosition += 20;
          trackNextBatchOfHotels(lastTrackedPosition);
        }
      }
    });
    // The seasonal flag is fetched each time the view is created, and only a true result changes
    // the UI.
    fetchChristmasConfig();
  }

  @Override
  public void openDealDetail(final Deal deal, final int position) {
    // A nonzero special breakfast price replaces the regular one. Example: regular 12.0 and
    // special 9.5 give 9.5, and the bundle then holds 19.0 as the doubled breakfast price.
    float priceBreakFast = deal.getBreakfastPrice();
    if (deal.getBreakfastPriceSpecial() != 0.0f) {
      priceBreakFast = deal.getBreakfastPriceSpecial();
    }
    // create gtm items for product and impressions
    GTMListItemProduct product =
        new GTMListItemProduct(deal.getHotelId(), deal.getHotelName(), deal.getRating(),
            deal.getPriceDeal(), deal.getPriceNormal(), deal.getCurrency(), deal.isBreakfast(),
            priceBreakFast, String.valueOf(deal.getStars()), "");
    Bundle productBundle = new Bundle();
    productBundle.putParcelable("extraHotel", product);
    productBundle.putDouble("extraHotelRoomPrice", product.getPrice());
    productBundle.putDouble("extraHotelBreakfastPrice", priceBreakFast * 2);
    productBundle.putInt("extraHotelListIndex", position);
    // Appending an empty string turns the location id into its string form.
    productBundle.putString("locationID", deal.getLocationId() + "");
    productBundle.putString("extraCity", deal.getCity());
    productBundle.putString("iso3Country", deal.getIso3country());
    productBundle.putString("hotelChain", deal.getHotelChain());
    productBundle.putString("hotelChainId", deal.getHotelChainKey());
    productBundle.putFloat("hotelLocationLatitude", deal.getLatitude());
    productBundle.putFloat("hotelLocationLongitude", deal.getLongitude());
    productBundle.putString("hotelLocationCountry", deal.getIso3country());
    productBundle.putString("iso3Country", deal.getIso3country());

    trackingPreferences.setHotelMainImageUrl(deal.getHeaderPictureUrl());
    trackingPreferences.setLastHotelIndex(position);
    trackingPreferences.setDealBreakfastPrice(priceBreakFast);
    trackingPreferences.setDealHasBreakfast(deal.isBreakfast());

    // The click event is sent before navigation, using the bundle built above.
    trackingManager.trackEventWithParams(TrackingConstants.Event.LIST_ITEM_CLICK, productBundle);

    showDetailActivity(deal, deal.getHotelId());
  }

  @Override
  public void openDealDetailFromIntent(final Deal deal, final String hotelId) {
    // Marking the forward as handled, and saving that flag, keeps a recreated fragment from
    // opening the same detail a second time.
    forwardIsHandled = true;
    showDetailActivity(deal, hotelId);
  }

  @Override
  public void reloadDeals() {
    startDealsLoader();
  }

  @Override
  public String getDealDiscountString(final int discountValue) {
    // The discount value fills the format argument of the localized string.
    return getResources().getString(R.string.Deal_Discount, discountValue);
  }

  @Override
  public String getHoursLeftString(final int hoursLeft) {
    // The count both picks the plural form and fills the text; for example 1 picks the singular
    // form and 3 picks the plural.
    return getResources()
        .getQuantityString(R.plurals.HRS_Deals_Hours_Left, hoursLeft, hoursLeft);
  }

  @Override
  public String getMinutesLeftString(final int minutesLeft) {
    return getResources().getQuantityString(R.plurals.HRS_Deals_Minutes_Left, minutesLeft,
        minutesLeft);
  }

  @Override
  public String getRoomTypeString(final boolean hasBreakfast) {
    if (hasBreakfast) {
      return getResources().getString(R.string.Deal_RoomType_WithBreakfast);
    }
    return getResources().getString(R.string.Hotel_Search_DoubleRoom);
  }

  @NonNull
  private static String getFirst10HotelIdsString(List<String> ids) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    if (!CommonUtils.isCollectionEmpty(ids)) {
      boolean first = true;
      for (String id : ids) {
        if (!first) {
          stringBuilder.append(",");
        } else {
          first = false;
        }
        stringBuilder.append("\"");
        stringBuilder.append(id);
        stringBuilder.append("\"");
      }
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean isReadyForHeaderImage() {
    // True on tablets or on screens of at least extra-high density.
    return HotelUtils.isTablet(getActivity()) || HotelUtils
        .isDensityAtLeast(getActivity(), DisplayMetrics.DENSITY_XHIGH);
  }

  /**
   * The deal may be null when opening from an intent; then only the hotel id drives navigation,
   * and no price tracking is added.
   */
  private void showDetailActivity(final @Nullable Deal deal, final String hotelId) {
    // Sold-out deals open nothing, and the caller is not told.
    if (deal != null && deal.isSoldout()) {
      return;
    }
    if (deal != null) {
      addDealPriceInfoToTrackingContext(deal);
    }
    // Starts hotel details with request code 100, a detail model converted from the deal, and an
    // unspecified screen origin.
    HotelDetailsNavigator.startHotelDetails(getActivity(), 100, hotelId,
        HotelDetailConverter.fromDeal(deal), deal, false,
        HotelDetailsScreenOrigin.UNSPECIFIED);
  }

  @Override
  public int getActionBarLogo(@NonNull CorporateManager corporateManager) {
    return R.drawable.ic_hrs_deals_logo_white;
  }

  @Override
  public String getHeaderText() {
    final String rawString = getResources().getString(R.string.HRS_Deals_Header);
    // Phones in portrait keep the header's line breaks; tablets and landscape get them as spaces
    // so the header fits one line.
    return !HotelUtils.isNotPhone(getActivity()) && !HotelUtils.isLandscape(getActivity()) ? rawString
        : rawString.replace(STRING_NEW_LINE, STRING_SPACE);
  }

  @Override
  public void onClearAddedFragments() {
  }

  /**
   * Prices are formatted with Locale.US and two decimals, so 1234.5 becomes "1234.50" with a
   * period on any device locale. Only called after a null check on the deal.
   */
  private void addDealPriceInfoToTrackingContext(@Nullable final Deal deal) {
    TrackingParams.putParam("customerPrice",
            String.format(Locale.US, "%1.2f", deal.getPriceNormal()));
    TrackingParams.putParam("customerPriceDeal",
            String.format(Locale.US, "%1.2f", deal.getPriceDeal()));
    TrackingParams.putParam("userCurrency", deal.getCurrency());
  }

  /**
   * Fills a tracking bundle with up to 20 products starting at initialPosition, plus the total
   * result count. It also sets a shared top-ten id list that always comes from the start of the
   * list.
   */
  private void addDealsListConfigurationToTrackingContext(final Bundle searchTrackingBundle,
      final int initialPosition) {
    List<String> hotelIdsList = new ArrayList<>();
    // Stops at whichever comes first, ten items or the end of the list, whatever initialPosition
    // is.
    for (int i = 0; i < dealsModel.getDealCount() && i < TRACKING_HOTEL_COUNT; i++) {
      hotelIdsList.add(dealsModel.getDealNameAt(i));
    }
    ArrayList<GTMListItemProduct> allProducts = new ArrayList<>();
    // Example: initialPosition 20 with 35 deals adds items 20 to 34, 15 products; with 50 deals it
    // adds 20 to 39.
    for (int i = initialPosition;
        i < dealsModel.getDealCount() && i < initialPosition + 20;
        i++) {
      allProducts.add(
          new GTMListItemProduct(dealsModel.getDealNameAt(i), dealsModel.getDealStartTextAt(i),
              dealsModel.getDealRatingAt(i), dealsModel.getDealAmountAt(i),
              dealsModel.getDealRateAt(i), dealsModel.getDealDescriptionAt(i),
              dealsModel.isDealFlagged(i), dealsModel.getDealPriceAt(i),
              String.valueOf(dealsModel.getDealFlagAt(i)), ""));
    }
    // put products to bundle
    searchTrackingBundle.putParcelableArrayList("extraHotels", allProducts);
    // put other params to tracking preferences
    trackingPreferences.setSearchTerm("");
    trackingPreferences.setSortSource(1);
    // put params to bundle
    searchTrackingBundle.putInt("searchResultCount",
        dealsModel.getDealCount());
    // A shared tracking parameter, so each batch overwrites it with the same top-ten list.
    TrackingParams.putParam("hotelListTop10HotelIds"
        , getFirst10HotelIdsString(hotelIdsList));
  }

  private void handleOpenDetailOnResult(final Bundle extras) {
    // Does nothing without extras or without the hotel key; otherwise the model picks the matching
    // deal and may call back openDealDetailFromIntent.
    if (extras != null && extras.containsKey("deal_target_hotel_key")) {
      String deal_id = extras.getString("deal_target_hotel_key");
      dealsModel.onDealIdSelected(deal_id);
    }
  }

  /**
   * The language travels in the loader bundle, which is how onCreateLoader receives it.
   */
  private void startDealsLoader() {
    Bundle args = new Bundle();
    args.putString(LANGUAGE_BUNDLE_EXTRA, targetDealsLanguage);
    // restartLoader drops any loader with the same id and creates a new one; forceLoad starts
    // loading right away.
    getActivity().getSupportLoaderManager().restartLoader(DEALS_LOADER_ID, args, mLoaderCallback).forceLoad();
  }

  /**
   * Builds the loader from the bundle's language and hands the result to the model, which drives
   * the views through property changes.
   */
  private final LoaderManager.LoaderCallbacks<List<Deal>> mLoaderCallback =
      new LoaderManager.LoaderCallbacks<List<Deal>>() {

        @Override
        public Loader<List<Deal>> onCreateLoader(final int id,
                                                 final Bundle args) {
          // Without a bundle the loader gets a null language, the same as when the intent had no
          // "deal_language" extra.
          String targetLanguage = null;
          if (args != null) {
            targetLanguage = args.getString(LANGUAGE_BUNDLE_EXTRA);
          }
          return new DealsLoader(getActivity(), targetLanguage, dealsManager);
        }

        @Override
        public void onLoadFinished(final Loader<List<Deal>> loader,
                                   final List<Deal> data) {
          // A result that arrives after the fragment has left its activity is dropped, so the
          // model is not touched.
          if (getActivity() == null) {
            return;
          }
          dealsModel.setDeals(data);
          if (getActivity() != null) {
            getActivity().getSupportLoaderManager().destroyLoader(0);
          }
        }

        @Override
        public void onLoaderReset(final Loader<List<Deal>> loader) {
        }

      };

  /**
   * Sends the screen view, search-results event and page view once, all sharing one bundle that
   * holds Criteo data and the first batch of products.
   */
  private void trackThis() {
    if (!alreadyTracked) {
      alreadyTracked = true;
      final Bundle searchTrackingBundle = new Bundle();
      searchTrackingBundle.putParcelable("criteo", getCriteoData());
      // Global tracking parameters are loaded before the list configuration is added on top of
      // them.
      TrackingParams.addAllParams(appCtx);
      addDealsListConfigurationToTrackingContext(searchTrackingBundle, 0);
      trackingManager.trackScreen("Hotel List Deals", getActivity());
      trackingManager.trackEventWithParams(TrackingConstants.Event.VIEW_SEARCH_RESULTS,
          searchTrackingBundle);
      trackingManager.trackPageViewWithParams(
          TrackingConstants.PageViewEvent.DEALS, searchTrackingBundle);
    }
  }

  /**
   * Reports one further batch of 20 items as a search-results event and records where the batch
   * starts.
   */
  private void trackNextBatchOfHotels(final int initialPosition) {
    Bundle nextBatchTrackingBundle = new Bundle();
    nextBatchTrackingBundle
        .putInt("extraHotelInitialPositionForBatch",
            initialPosition);
    addDealsListConfigurationToTrackingContext(nextBatchTrackingBundle, initialPosition);
    trackingManager.trackEventWithParams(TrackingConstants.Event.VIEW_SEARCH_RESULTS,
        nextBatchTrackingBundle);
  }

  /**
   * Grid span rule: with 2 columns, item 0 fills a whole row and items 1 and 2 share the next row.
   */
  public static class SpanCountLookup extends GridLayoutManager.SpanSizeLookup {

    public final int spanCount;

    public SpanCountLookup(final int spanCount) {
      super();
      this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(final int position) {
      if ((position == 0)) {
        return spanCount;
      }
      return 1;
    }

  }

  @Override
  public void showSecretDealInfoDialog(final boolean p) {
    final SimpleDialogFragment dialogFragment = (SimpleDialogFragment) getChildFragmentManager()
        .findFragmentByTag(FRAGMENT_TAG_SECRET_DEAL);
    // A dialog already shown under the tag blocks a second one, e.g. on a quick double tap.
    if (dialogFragment == null) {
      final SimpleDialogFragment secretDealFragment = new SimpleDialogFragment.Builder()
          .setTitle(getString(p ? R.string.secret_deal_prime : R.string.secret_deal)).setMessage(getString(R.string.Secret_Deal_Info_Message))
          .setPositiveButton(getString(R.string.Dialog_okButton)).applyDefaults().build();
      secretDealFragment
          .show(getChildFragmentManager(), FRAGMENT_TAG_SECRET_DEAL);
    }
  }

  /**
   * Collects up to ten ids, e.g. 4 deals give 4 ids and 25 deals give 10.
   */
  private CriteoMetaData getCriteoData() {
    final int criteoHotelCount = Math.min(dealsModel.getDealCount(), TRACKING_HOTEL_COUNT);
    String[] hotelIds = new String[criteoHotelCount];
    for (int i = 0; i < criteoHotelCount; i++) {
      hotelIds[i] = dealsModel.getDealNameAt(i);
    }
    return new CriteoMetaData(getContext(), hotelIds, true);
  }

  @Override
  public void shareDeal(final Deal deal) {
    // The share chooser is built from the deal's city and hotel id only.
    final Intent shareIntent = ShareIntents.createDealShareChooser(getContext(), deal.getCity(), deal.getHotelId());
    ShareIntents.launch(getActivity(), shareIntent);
  }

  /**
   * Reads the remote boolean in the background and passes the result back on the main thread to
   * this fragment. The task runs under TAG, the same tag given to Thinr in onResume and onPause.
   */
  private void fetchChristmasConfig() {
    Thinr.task(getContext(), "checkChristmasConfig", DealsFragment.class, Boolean.class)
      .inBackground((context, task, input) -> RemoteConfigHelper.getBoolean("christmas"))
      .endsOnMain((target, result) -> target.onChristmasFetched(result))
      .execute(null, TAG);
  }

  /**
   * Only true shows the snowfall view; false leaves its layout visibility unchanged.
   */
  private void onChristmasFetched(final boolean deal) {
    if (deal) {
      snowFallView.setVisibility(View.VISIBLE);
    }
  }
}
