/*
 * Shows a hotel deal as a calendar of nightly double-room prices, lets the user pick a stay and a
 * room count, and starts a booking from that choice. onCreate reads the deal and hotel model from
 * the arguments, restores any saved dates, deals, room count and receiver, and attaches this
 * fragment as the receiver's listener. onActivityCreated either enqueues a deals request or, when
 * deals were restored, builds the calendar at once; the deals response also leads to
 * initCalendarViewPicker. Date and room-count changes recompute the total through
 * calculateTotalPrice. Confirming tracks the choice, saves the search and enqueues an availability
 * request whose response opens the booking mask. The two nested adapters render day cells and
 * month titles for CalendarLayout.
 */
package com.garnolor.android.hoteldetail.deal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.remoteaccess.HRSResultReceiver;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDeal;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDealRoom;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDealsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDealsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.gtm.GTMProduct;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;
import com.garnolor.enterprise.R;
import com.bridetor.android.toolkit.widget.traveldatecalendar.gui.CalendarLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the listener of a single HRSResultReceiver, so results for both the deals request and
 * the availability request arrive in onReceiveResult and are told apart by response type.
 */
public class DealCalendarDialogFragment extends CustomDialogFragment implements HRSResultReceiver.ResultListener {

  private static final String ARG_KEY_DEAL = "deal";
  private static final String ARG_KEY_HOTEL_DETAILS_MODEL = "hotelDetailsModel";
  private static final String KEY_START = "start";
  private static final String KEY_END = "end";
  private static final String KEY_RESULT_RECEIVER = "resultReceiver";
  private static final String KEY_HOTEL_DEALS = "hotelDeals";
  private static final String KEY_ROOM_COUNT = "roomCount";
  /**
   * Used by monthsBetweenDates to turn a year difference into months.
   */
  private static final int MONTHS_PER_YEAR = 12;
  /**
   * Day-of-month value used to snap a date to the first day of its month.
   */
  private static final int PERIOD_START_DAY = 1;
  /**
   * Day cells whose price is below this value get a currency symbol after the price. Higher prices
   * show the number alone, which keeps wider values short.
   */
  private static final int PRICE_WITH_CURRENCY_LIMIT = 100;
  private static final float BEST_FONT_SIZE_FACTOR = 3.1f;
  /**
   * The weights below go into the "arg_weight" argument in newInstance. Large screens are checked
   * before tablets.
   */
  private static final float WEIGHT_10_INCH = 0.666F;
  private static final float WEIGHT_7_INCH = 0.75F;
  private static final String PROGRESS_DIALOG_FRAGMENT_TAG = "dlg_progress";
  private static final String TAG_ALERT_DIALOG = "dlg_common_alert";
  /**
   * Double-room availability type that marks a day as a deal, as tested by isDeal and getRateType.
   */
  private static final String AVAILABILITY_HRS_DEAL = "hrsDeal";
  /**
   * Month count shown by DealMonthTextAdapter when it has no deal.
   */
  private static final int MAX_MONTHS = 13;
  /**
   * Upper bound for roomCount. updateRoomCountView uses it to disable the add button, and the add
   * click handler checks it again.
   */
  private static final int MAX_ROOMS = 9;

  public static final String TAG = DealCalendarDialogFragment.class.getSimpleName();

  @Inject
  public HotelDetailBookingLauncher bookingMaskLauncher;
  @Inject
  public HotelDetailsTracker hotelDetailsTracking;

  @Inject
  public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
  @Inject
  public SyncDispatcher remoteRequestHandler;

  @Inject
  public HRSExceptionVisualizer exceptionVisualizer;
  @Inject
  public RequestEnricher webserviceRequestBuildHelper;
  @Inject
  public TrackingPreferences trackingPreferences;

  private View addButton;

  /**
   * Daily deal entries. It is null until the deals response arrives or onCreate restores it from
   * saved state. It feeds price totals, tracking products and the saved state.
   */
  private List<HRSHotelDeal> hotelDeals;
  private View subButton;
  /**
   * Number of double rooms, kept between 1 and MAX_ROOMS by the sub and add handlers. It
   * multiplies the total price and sets the count of room criteria in the availability request.
   */
  private int roomCount = 1;

  private CalendarLayout calendarLayout;
  private TextView roomCountText;

  private Deal mDeal;
  private Calendar mStartDate;
  private Calendar mEndDate;
  /**
   * Shared receiver for every request this dialog enqueues. It is parceled in onSaveInstanceState
   * so results can reach a recreated fragment.
   */
  private HRSResultReceiver mReceiver;
  /**
   * Currency code found in the deals, inserted into the total price text.
   */
  private String mDealsCurrency;
  private TextView mDealPrice;
  private HotelDetailsModel hotelDetailsModel;

  /**
   * A start and end restored from saved state. When set, they take precedence over the computed
   * default range in setupCalendar and initCalendarViewPicker.
   */
  private Calendar selectedStartDate;
  private Calendar selectedEndDate;

  private SearchParameterStore searchParameterPersister;

  private Button confirmationButton;
  /**
   * Set when no HRSResultReceiver could be restored. onResume then dismisses any progress dialog
   * left from before, because the fresh receiver is not tied to the earlier request.
   */
  private boolean shouldDismissLoadingIndicator;
  private ViewGroup rootView;

  /**
   * Writes the chosen stay into global tracking params. Stay length is daysBetween(start, end),
   * lead time is daysBetween(today, start). The single-room count is always "0" and the
   * double-room count is roomCount.
   */
  private static void addSearchConfigurationToTrackingContext(@NonNull Calendar start, @NonNull Calendar end,
                                                              int roomCount) {
    final Calendar currentDate = Calendar.getInstance();
    TrackingParams.putParam("searchFromDate", DateHelper.formatDate(start.getTime()));
    TrackingParams.putParam("searchToDate", DateHelper.formatDate(end.getTime()));
    TrackingParams.putParam("searchDurationOfStay", Integer.toString(DateHelper.daysBetween(start, end)));
    TrackingParams.putParam("searchDaysToArrival",
                            Integer.toString(DateHelper.daysBetween(currentDate, start)));
    TrackingParams.putParam("searchSingleRoomCount", "0");
    TrackingParams.putParam("searchDoubleRoomCount", Integer.toString(roomCount));
  }

  // Start at the deal's period begin unless the current start date is later
  private Calendar calculateStartDate() {
    // mStartDate must already be non-null, which setDefaultDates in onCreate ensures. The result
    // is either a new Calendar at the period begin or the mStartDate instance itself.
    Calendar periodBegin = Calendar.getInstance();
    periodBegin.setTime(mDeal.getPeriodBegin());
    return mStartDate.before(periodBegin) ? periodBegin : mStartDate;
  }

  /**
   * Sums the customer gross double-room price of each deal day from the start day up to but not
   * including the end day, then multiplies by roomCount. It returns -1 when either date is null or
   * any day in range is unavailable; hotelDeals must be non-null. Days with no entry add nothing.
   * Example: with start on the 3rd, end on the 5th, prices 80 and 90 on the 3rd and 4th, and 2
   * rooms, the result is (80 + 90) × 2 = 340.
   */
  public static double calculateTotalPrice(Calendar startDate, Calendar endDate, int roomCount,
                                           List<HRSHotelDeal> hotelDeals) {
    double sum = 0;
    boolean allAvailable = true;
    Calendar beginCopy = null;
    Calendar endCopy = null;
    if (startDate != null && endDate != null) {
      beginCopy = (Calendar) startDate.clone();
      endCopy = (Calendar) endDate.clone();
    } else {
      return -1;
    }

    // Both bounds are truncated to midnight on clones, so the caller's calendars stay unchanged
    // and the time of day picked in the calendar does not matter.
    beginCopy.set(Calendar.HOUR_OF_DAY, 0);
    beginCopy.set(Calendar.MINUTE, 0);
    beginCopy.set(Calendar.SECOND, 0);
    beginCopy.set(Calendar.MILLISECOND, 0);

    // Moving the lower bound 1 ms before midnight lets a deal dated exactly at the start day's
    // midnight pass the strict after() test. The upper bound stays at midnight, so the checkout
    // day fails before() and is excluded.
    beginCopy.add(Calendar.MILLISECOND, -1);

    endCopy.set(Calendar.HOUR_OF_DAY, 0);
    endCopy.set(Calendar.MINUTE, 0);
    endCopy.set(Calendar.SECOND, 0);
    endCopy.set(Calendar.MILLISECOND, 0);

    for (HRSHotelDeal hotelDeal : hotelDeals) {
      Calendar hotelDate = Calendar.getInstance();
      hotelDate.setTime(HotelUtils.parseIsoDateTime(hotelDeal.getHotelDealDate()));

      //Date check
      if (hotelDate.after(beginCopy) && hotelDate.before(endCopy)) {
        //get the hrsHotelDealRoom
        HRSHotelDealRoom room = hotelDeal.getDoubleRoomDeal();
        // One unavailable night voids the whole stay. The loop stops and -1 is returned even if
        // other nights have prices.
        if (!isRoomAvailable(hotelDeal)) {
          allAvailable = false;
          break;
        }
        if (room != null) {
          HRSPrice hrsPrice = room.getRoomPriceCustomer();
          if (hrsPrice != null) {
            // A missing gross amount counts as 0, so that night adds nothing to the sum.
            sum += CommonUtils.firstNonNull(hrsPrice.getGrossAmount(), 0.0);
          }
        }
      }
    }
    // -1 is the sentinel that refreshTotalDealPrice uses to disable the confirm button.
    return allAvailable ? sum * roomCount : -1;
  }

  @NonNull private HRSHotelDealsRequest createHotelDealsRequest(@NonNull Deal deal) {
    HRSHotelDealsRequest request = new HRSHotelDealsRequest();
    // Credentials are applied first, and the returned request object is the one that gets filled
    // and sent.
    request = webserviceRequestBuildHelper.applyCredentials(request, true);
    fillDealsRequestFromDeal(request, deal);
    return request;
  }

  /**
   * Builds the query window in whole months. It runs from the first day of the period-begin month,
   * but never earlier than today, to the last day of the period-end month. If the period already
   * ends on a month's last day, the window extends to the end of the following month. Example: a
   * period ending April 20 queries to April 30, while one ending April 30 queries to May 31. Only
   * double rooms are requested, with prices.
   */
  public static void fillDealsRequestFromDeal(@NonNull HRSHotelDealsRequest request, @NonNull Deal deal) {
    request.setHotelKey(deal.getHotelId());

    Calendar today = Calendar.getInstance();
    today.set(Calendar.HOUR_OF_DAY, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MILLISECOND, 0);

    Calendar from = Calendar.getInstance();
    from.setTime(deal.getPeriodBegin());
    from.set(Calendar.DAY_OF_MONTH, PERIOD_START_DAY);
    // Do not query deals before "today"
    if (from.before(today)) {
      // Use a copy to prevent modifiers
      from = (Calendar) today.clone();
    }
    request.setFrom(HotelUtils.formatIsoCalendarDate(from));

    Calendar to = Calendar.getInstance();
    to.setTime(deal.getPeriodEnd());
    // Add a month to the end date when it refers to the last day of the month
    if (to.get(Calendar.DAY_OF_MONTH) == to.getActualMaximum(Calendar.DAY_OF_MONTH)) {
      // Adding a month to a last day, such as April 30 giving May 30, can land short of the month
      // end, so the next line snaps to the actual last day.
      to.add(Calendar.MONTH, 1);
    }
    to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
    request.setTo(HotelUtils.formatIsoCalendarDate(to));

    request.setSingleRoom(false);
    request.setDoubleRoom(true);
    request.setReturnPrices(true);
  }

  /**
   * Returns the ISO currency of the first deal room that has one, or an empty string.
   */
  public static String findCurrencyOfDeals(List<HRSHotelDeal> hotelDeals) {
    if (hotelDeals == null) {
      return "";
    }
    for (HRSHotelDeal deal : hotelDeals) {
      // For each deal the single room is checked before the double room, and the first non-empty
      // currency in list order wins.
      HRSHotelDealRoom singleRoom = deal.getSingleRoomDeal();
      if (singleRoom != null) {
        HRSPrice price = singleRoom.getRoomPriceCustomer();
        if (price != null && !TextUtils.isEmpty(price.getIsoCurrency())) {
          return price.getIsoCurrency();
        }
      }

      HRSHotelDealRoom doubleRoom = deal.getDoubleRoomDeal();
      if (doubleRoom != null) {
        HRSPrice price = doubleRoom.getRoomPriceCustomer();
        if (price != null && !TextUtils.isEmpty(price.getIsoCurrency())) {
          return price.getIsoCurrency();
        }
      }
    }
    return "";
  }

  /**
   * Same test as isDeal. The "DEAL" or "BASIC" result becomes the brand of the tracking product
   * for that night.
   */
  private String getRateType(@NonNull HRSHotelDeal dealEntry) {
    String rateType;
    HRSHotelDealRoom doubleRoom = dealEntry.getDoubleRoomDeal();
    if (doubleRoom != null && AVAILABILITY_HRS_DEAL.equals(doubleRoom.getRoomAvailabilityType())) {
      rateType = "DEAL";
    } else {
      rateType = "BASIC";
    }
    return rateType;
  }

  /**
   * Runs through the single-click wrapper on the confirm button. It builds one tracking product
   * per selected night, merging equal ones, and enqueues the availability request on mReceiver. It
   * also saves the chosen search and fires the booking-progress event, then shows a tagged
   * progress dialog that onReceiveResult later dismisses.
   */
  private void handleConfirmationButtonClicked() {
    addSearchConfigurationToTrackingContext(calendarLayout.getStartDate(), calendarLayout.getEndDate(), roomCount);

    final Calendar leftLimit = Calendar.getInstance();
    final Calendar rightLimit = Calendar.getInstance();

    ArrayList<GTMProduct> dealProducts = new ArrayList<>();

    // The left limit is one day before the start at the same time of day. The strict
    // before()/after() tests below then include the start night and exclude the end date's
    // midnight entry.
    leftLimit.setTime(calendarLayout.getStartDate().getTime());
    leftLimit.add(Calendar.DATE, -1);
    rightLimit.setTime(calendarLayout.getEndDate().getTime());

    trackingPreferences.setDealNormalPrice(hotelDetailsModel.getDeal().getPriceNormal());

    // A failure while collecting products, such as a date that cannot be parsed, is only printed.
    // Collection stops there, but the availability request below is still sent.
    try {
      for (HRSHotelDeal hotelDeal : hotelDeals) {
        if (leftLimit.getTime().before(HotelUtils.parseIsoDateTime(hotelDeal.getHotelDealDate())) &&
            rightLimit.getTime().after(HotelUtils.parseIsoDateTime(hotelDeal.getHotelDealDate()))) {
          String rateType = getRateType(hotelDeal);
          GTMProduct product = hotelDetailsTracking.createDealGtmProduct(hotelDetailsModel.getDeal());
          product.setBrand(rateType);
          HRSHotelDealRoom doubleRoom = hotelDeal.getDoubleRoomDeal();
          if (doubleRoom != null) {
            product.setPrice(new Price(doubleRoom.getRoomPriceCustomer()));
          }
          // Depends on GTMProduct equality. A night whose product equals one already collected
          // raises that product's quantity instead of adding a duplicate.
          if (!dealProducts.contains(product)) {
            dealProducts.add(product);
          } else {
            dealProducts.get(dealProducts.indexOf(product)).incrementQuantity();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    final HRSHotelDetailAvailRequest rbReq = new HRSHotelDetailAvailRequest();

    HRSHotelAvailCriterion creditCriterion = new HRSHotelAvailCriterion();
    creditCriterion.setFrom(HotelUtils.formatIsoCalendarDate(calendarLayout.getStartDate()));
    creditCriterion.setTo(HotelUtils.formatIsoCalendarDate(calendarLayout.getEndDate()));
    List<HRSHotelAvailRoomCriterion> roomCriteria = new ArrayList<>();
    //add double rooms
    for (int i = 0; i < roomCount; i++) {
      HRSHotelAvailRoomCriterion roomCriterion = new HRSHotelAvailRoomCriterion();
      roomCriterion.setId(i);
      roomCriterion.setRoomType("double");
      roomCriteria.add(roomCriterion);
    }
    creditCriterion.setRoomCriteria(roomCriteria);

    rbReq.setAvailCriterion(creditCriterion);
    rbReq.setHotelKey(mDeal.getHotelId());

    // build and start request
    final HRSHotelDetailAvailRequest sendableRequest =
        webserviceRequestBuildHelper.applyCredentials(rbReq, true);

    // The response comes back through mReceiver into the HRSHotelDetailAvailResponse branch of
    // onReceiveResult.
    remoteRequestHandler.enqueue(sendableRequest, mReceiver);

    final SearchParameter persistedSearchParameter = new SearchParameter();
    persistedSearchParameter.setCheckInDate(calendarLayout.getStartDate());
    persistedSearchParameter.setCheckOutDate(calendarLayout.getEndDate());
    // The room count is stored as the adult count, and the room count field is set to 0.
    persistedSearchParameter.setAdultCount(roomCount);
    persistedSearchParameter.setRoomCount(0);
    // The deal calendar doesn't allow selecting children, so clear all
    persistedSearchParameter.setChildCriteria(new ArrayList<>());
    searchParameterPersister.saveSearchParameter(persistedSearchParameter);

    Bundle trackingBundle =
        hotelDetailsTracking.createTrackingBundle(getContext(), hotelDetailsModel, null, null, false,
                                                  persistedSearchParameter);
    trackingBundle.putParcelableArrayList("trackingGtmDealProducts", dealProducts);
    trackingBundle.putInt("searchDoubleRoomCount", roomCount);
    trackingBundle.putString("hotelChain", hotelDetailsModel.getHotelChain());
    trackingBundle.putString("hotelChainId", hotelDetailsModel.getHotelChainKey());

    TrackingManager.getInstance()
        .trackEventWithParams(TrackingConstants.Event.BOOKING_PROGRESS_DEAL, trackingBundle);

    // The tag lets onReceiveResult and onResume find and dismiss this dialog later.
    SimpleDialogFragment dialog = new SimpleProgressDialogFragment.Builder()
        .setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading)).applyProgressDefaults().build();
    dialog.show(getFragmentManager(), PROGRESS_DIALOG_FRAGMENT_TAG);
  }

  /**
   * Needs rootView to be inflated and mDeal to be set, and runs once deals exist, either from the
   * response or from saved state. It binds the calendar, price, confirm and room controls, sets
   * the initial range, then hides the progress view and shows the content.
   */
  private void initCalendarViewPicker(List<HRSHotelDeal> hotelDeals) {
    // Stored first because price totals, tracking and onSaveInstanceState all read this field.
    this.hotelDeals = hotelDeals;
    calendarLayout = rootView.findViewById(R.id.hrscalendar);
    setupCalendar(calendarLayout, mDeal, hotelDeals);
    mDealsCurrency = findCurrencyOfDeals(hotelDeals);
    calendarLayout.setOnDateChangedListener(onDateChangedListener);
    mDealPrice = rootView.findViewById(R.id.deal_total_price);
    confirmationButton = rootView.findViewById(R.id.deal_confirm_button);

    subButton = rootView.findViewById(R.id.dealSubButton);
    addButton = rootView.findViewById(R.id.dealAddButton);
    roomCountText = rootView.findViewById(R.id.dealValue);

    subButton.setOnClickListener((view) -> {
      // The count never drops below one room. The add handler below caps it at MAX_ROOMS.
      if (roomCount > 1) {
        roomCount--;
        updateRoomCountView();
      }
    });

    addButton.setOnClickListener((view) -> {
      if (roomCount < MAX_ROOMS) {
        roomCount++;
        updateRoomCountView();
      }
    });
    // Sets the initial text and button states. At this point the total is computed from whatever
    // dates calendarLayout holds before setDates below runs.
    updateRoomCountView();

    confirmationButton.setOnClickListener(
        SingleClickListenerKt.toSingleClickListener(view -> handleConfirmationButtonClicked()));
    // The default selection is one night from the later of the deal's period begin and the current
    // start date.
    mStartDate = calculateStartDate();
    mEndDate = (Calendar) mStartDate.clone();
    mEndDate.add(Calendar.DAY_OF_MONTH, 1);

    // Restored dates win over the default single-night range. setDates on the calendar triggers
    // the date listener, which updates the total.
    if (selectedStartDate == null && selectedEndDate == null) {
      calendarLayout.setDates(mStartDate, mEndDate);
    } else {
      calendarLayout.setDates(selectedStartDate, selectedEndDate);
    }
    rootView.findViewById(R.id.progress).setVisibility(View.GONE);
    rootView.findViewById(R.id.content).setVisibility(View.VISIBLE);
  }

  /**
   * True only when the double room exists and its availability type is the deal marker. dealEntry
   * itself must be non-null.
   */
  public static boolean isDeal(HRSHotelDeal dealEntry) {
    HRSHotelDealRoom doubleRoom = dealEntry.getDoubleRoomDeal();
    return doubleRoom != null && AVAILABILITY_HRS_DEAL.equals(doubleRoom.getRoomAvailabilityType());
  }

  /**
   * A null entry, a missing double room, or a null or "notAvailable" availability type all count
   * as unavailable. Any other type counts as bookable.
   */
  public static boolean isRoomAvailable(HRSHotelDeal hrsHotelDeal) {
    if (hrsHotelDeal == null) {
      return false;
    }
    HRSHotelDealRoom room = hrsHotelDeal.getDoubleRoomDeal();
    if (room == null) {
      return false;
    }
    String availabilityType = room.getRoomAvailabilityType();
    return availabilityType != null && !"notAvailable".equals(availabilityType);
  }

  /**
   * Maps an ISO currency code to its symbol, or to an empty string if unknown.
   */
  public static String mapCurrency(String currency) {
    // Only GBP and EUR have symbols here. Every other code, and null, yields an empty string, so
    // the price appears without a symbol.
    if (currency == null) {
      return "";
    }

    switch (currency) {
      case "GBP":
        return "£";

      case "EUR":
        return "€";

      default:
        return "";
    }
  }

  /**
   * Counts calendar months from the start month to the end month, including both. One more is
   * added when the end falls on the last day of its month, which matches the extended query window
   * in fillDealsRequestFromDeal. Example: from January 15 to March 10 of the same year gives 0 ×
   * 12 + (2 − 0 + 1) = 3, and ending March 31 gives 4. Days within the start month are ignored.
   */
  public static int monthsBetweenDates(Date start, Date end) {
    Calendar calendarA = Calendar.getInstance(), calendarB = Calendar.getInstance();
    calendarA.setTime(start);
    calendarB.setTime(end);
    int months = (calendarB.get(Calendar.YEAR) - calendarA.get(Calendar.YEAR)) * MONTHS_PER_YEAR;
    months += calendarB.get(Calendar.MONTH) - calendarA.get(Calendar.MONTH) + 1;
    if (calendarB.get(Calendar.DAY_OF_MONTH) == calendarB.getActualMaximum(Calendar.DAY_OF_MONTH)) {
      months++;
    }
    return months;
  }

  /**
   * Puts the deal and the whole model into the arguments for onCreate. On phones it requests full
   * screen. Large screens and tablets instead get a width weight, and large screens are tested
   * first.
   */
  public static DealCalendarDialogFragment newInstance(Context context, HotelDetailsModel hotelDetailsModel) {
    final DealCalendarDialogFragment dealCalendarDialogFragment = new DealCalendarDialogFragment();

    Bundle arguments = new Bundle();
    arguments.putSerializable(ARG_KEY_DEAL, hotelDetailsModel.getDeal());
    arguments.putSerializable(ARG_KEY_HOTEL_DETAILS_MODEL, hotelDetailsModel);

    if (HotelUtils.isLargeScreen(context)) {
      arguments.putFloat("arg_weight", WEIGHT_10_INCH);
    } else if (HotelUtils.isTablet(context)) {
      arguments.putFloat("arg_weight", WEIGHT_7_INCH);
    } else if (!HotelUtils.isNotPhone(context)) {
      arguments.putBoolean("arg_is_full_screen", true);
    }

    dealCalendarDialogFragment.setArguments(arguments);

    return dealCalendarDialogFragment;
  }

  @SuppressLint("StringFormatInvalid")
  private void refreshTotalDealPrice(Calendar start, Calendar end) {
    final double totalPrice = calculateTotalPrice(start, end, roomCount, hotelDeals);
    if (getDialog() != null && mDealPrice != null) {
      if (totalPrice < 0) {
        confirmationButton.setEnabled(false);
        mDealPrice.setText(getString(R.string.price_text_pattern, 0.0, mDealsCurrency));
      } else {
        confirmationButton.setEnabled(true);
        mDealPrice.setText(getString(R.string.price_text_pattern, totalPrice, mDealsCurrency));
      }
    }
  }

  /**
   * Every selection change in the calendar recomputes the displayed total.
   */
  private final CalendarLayout.DateChangedListener onDateChangedListener =
      (start, end) -> refreshTotalDealPrice(start, end);

  /**
   * Stores the range and pushes it to the calendar only once the calendar has been bound.
   */
  private void setDates(Calendar start, Calendar end) {
    mStartDate = start;
    mEndDate = end;
    if (calendarLayout != null) {
      calendarLayout.setDates(mStartDate, mEndDate);
    }
  }

  /**
   * Called at the start of onCreate so mStartDate and mEndDate are non-null before
   * calculateStartDate compares against them.
   */
  private void setDefaultDates() {
    Calendar checkIn = Calendar.getInstance();
    checkIn.add(Calendar.DATE, 1);
    Calendar checkOut = Calendar.getInstance();
    setDates(checkOut, checkIn);
  }

  /**
   * Configures calendar control.
   *
   * @param picker currently used calendar
   * @param deal current calendar deal.
   * @param hotelDeals deals within the current calendar.
   */
  private void setupCalendar(CalendarLayout picker, Deal deal, List<HRSHotelDeal> hotelDeals) {
    // Keys are truncated to midnight so a calendar cell date can find its deal with a plain
    // HashMap lookup. Calendar equality compares the exact instant and settings, so a lookup date
    // with another time misses. When two entries share a day, the later one in the list wins.
    final HashMap<Calendar, HRSHotelDeal> dealsByDate = new HashMap<>();
    for (HRSHotelDeal hotelDeal : hotelDeals) {
      Calendar date = Calendar.getInstance();
      date.setTime(HotelUtils.parseIsoDateTime(hotelDeal.getHotelDealDate()));
      date.set(Calendar.HOUR_OF_DAY, 0);
      date.set(Calendar.MINUTE, 0);
      date.set(Calendar.SECOND, 0);
      date.set(Calendar.MILLISECOND, 0);
      dealsByDate.put(date, hotelDeal);
    }
    picker.setDayTextAdapter(new DealDayTextAdapter(dealsByDate, getContext()));
    // Show the calendar starting at deal's begin or at least at the current month
    Calendar calendarStart = Calendar.getInstance();
    calendarStart.setTime(deal.getPeriodBegin());
    calendarStart.set(Calendar.DAY_OF_MONTH, PERIOD_START_DAY);
    calendarStart.set(Calendar.HOUR_OF_DAY, 0);
    calendarStart.set(Calendar.MINUTE, 0);
    calendarStart.set(Calendar.SECOND, 0);
    calendarStart.set(Calendar.MILLISECOND, 0);
    Calendar firstOfThisMonth = Calendar.getInstance();
    firstOfThisMonth.set(Calendar.DAY_OF_MONTH, PERIOD_START_DAY);
    firstOfThisMonth.set(Calendar.HOUR_OF_DAY, 0);
    firstOfThisMonth.set(Calendar.MINUTE, 0);
    firstOfThisMonth.set(Calendar.SECOND, 0);
    firstOfThisMonth.set(Calendar.MILLISECOND, 0);
    // The calendar never opens on a month before the current one, even when the deal period began
    // earlier.
    if (calendarStart.before(firstOfThisMonth)) {
      calendarStart = firstOfThisMonth;
    }
    // The month adapter counts months from the clamped start date, so its month count and the
    // calendar's first month stay aligned.
    picker.setMonthTextAdapter(new DealMonthTextAdapter(calendarStart, this.mDeal, getContext(), getResources()));
    picker.setCalendarStartDate(calendarStart);

    // Restores a saved selection onto the calendar as soon as it is configured.
    if (selectedStartDate != null || selectedEndDate != null) {
      picker.setDates(selectedStartDate, selectedEndDate);
    }
  }

  /**
   * Updates the room count text as well as the enabling and disabling of sub and add button.
   */
  @SuppressLint("StringFormatInvalid")
  private void updateRoomCountView() {
    // The total is refreshed as well, because roomCount multiplies the price.
    roomCountText.setText(getString(R.string.simple_int_pattern, roomCount));

    if (roomCount > 1) {
      subButton.setEnabled(true);
    } else {
      subButton.setEnabled(false);
    }

    if (roomCount < MAX_ROOMS) {
      addButton.setEnabled(true);
    } else {
      addButton.setEnabled(false);
    }

    if (calendarLayout != null) {
      refreshTotalDealPrice(calendarLayout.getStartDate(), calendarLayout.getEndDate());
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Without deals, because this is a first start or the restored list was empty, they are
    // fetched and the calendar is built when the response arrives. Restored deals render
    // immediately.
    if (CommonUtils.isCollectionEmpty(hotelDeals)) {
      HRSHotelDealsRequest request = createHotelDealsRequest(mDeal);
      remoteRequestHandler.enqueue(request, mReceiver);
    } else {
      initCalendarViewPicker(hotelDeals);

    }
  }

  @Override public void onAttach(Context context) {
    ModuleDependencyRoot.ModuleDependencyRootProvider provider = null;
    // Injection runs before super.onAttach, so the injected fields are set before onCreate uses
    // searchParameterPersisterFactory.
    FragmentInjection.injectDialogFragment(this, provider.getInstance());
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the arguments are read, so the default dates exist whether or not state is
    // restored.
    setDefaultDates();

    mDeal = (Deal) getArguments().getSerializable(ARG_KEY_DEAL);
    hotelDetailsModel = (HotelDetailsModel) getArguments().getSerializable(ARG_KEY_HOTEL_DETAILS_MODEL);
    searchParameterPersister = searchParameterPersisterFactory.create(true);

    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(KEY_START)) {
        selectedStartDate = Calendar.getInstance();
        selectedStartDate.setTimeInMillis((savedInstanceState).getLong(KEY_START));
      }
      if (savedInstanceState.containsKey(KEY_END)) {
        selectedEndDate = Calendar.getInstance();
        selectedEndDate.setTimeInMillis(savedInstanceState.getLong(KEY_END));
      }
      // Missing keys leave these as null or the default count of 1. Null deals make
      // onActivityCreated fetch them again.
      hotelDeals = savedInstanceState.getParcelableArrayList(KEY_HOTEL_DEALS);
      roomCount = savedInstanceState.getInt(KEY_ROOM_COUNT, 1); //1 is the default value
      final ResultReceiver receiver = savedInstanceState.getParcelable(KEY_RESULT_RECEIVER);
      // A restored HRSResultReceiver keeps receiving the result of a request started before
      // recreation. Otherwise a fresh receiver is made, and the progress dialog is marked for
      // dismissal.
      if (receiver instanceof HRSResultReceiver) {
        mReceiver = (HRSResultReceiver) receiver;
      } else {
        shouldDismissLoadingIndicator = true;
        mReceiver = new HRSResultReceiver(new Handler());
      }
    }
    // Covers a first start, where no saved state exists.
    if (mReceiver == null) {
      mReceiver = new HRSResultReceiver(new Handler());
    }
    mReceiver.setListener(this);
  }

  @Override public int getLayout() {
    return R.layout.dialog_custom_fill_height;
  }

  @Nullable @Override
  public View onCreateCustomView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    rootView = (ViewGroup) inflater.inflate(R.layout.deals_calendar, container, false);
    return rootView;
  }

  @Override
  public void onPostCreateCustomView(View view) {
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mReceiver != null) {
      // Detaching the listener while paused keeps results from reaching a paused fragment.
      // onResume attaches it again.
      mReceiver.setListener(null);
    }
  }

  @Override
  public void onReceiveResult(int resultCode, Bundle resultData) {
    // Results that arrive after the fragment is detached are dropped, because the handlers below
    // need the fragment manager and the activity.
    if (!isAdded()) {
      return;
    }
    switch (resultCode) {
      case 1:
        // The bundle carries only a ticket. The actual response or exception is fetched from the
        // dispatcher's ticket state.
        long ticket = resultData.getLong("com.garnolor.REQUEST_TICKET");
        HRSResponse rsp = remoteRequestHandler.getTicketState(ticket).getResponse();
        if (rsp instanceof HRSHotelDealsResponse) {
          HRSHotelDealsResponse hotelDealsResponse = (HRSHotelDealsResponse) rsp;
          final List<HRSHotelDeal> receivedDeals = hotelDealsResponse.getHotelDeals();
          initCalendarViewPicker(receivedDeals);
        } else if (rsp instanceof HRSHotelDetailAvailResponse) {
          // dismiss the progress dialog, which was showing up when the users hit "confirm" button
          SimpleDialogFragment progressdialog = (SimpleProgressDialogFragment) getFragmentManager()
              .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);
          if (progressdialog != null) {
            progressdialog.dismiss();
          }
          boolean securedDeal = false;
          boolean secondLoginDeal = false;
          if (mDeal != null) {
            // These flags tell the booking mask whether the deal is a secret deal or a prime
            // secret deal. Without a deal, both stay false.
            securedDeal = mDeal.getDealType() == Deal.DealType.SECRET_DEAL;
            secondLoginDeal = mDeal.getDealType() == Deal.DealType.SECRET_DEAL_PRIME;
          }
          if (bookingMaskLauncher
              .openBookingMaskDefault(getActivity(), true, securedDeal, secondLoginDeal)) {
            // The calendar closes only when the booking mask opens. Otherwise it stays open behind
            // the error dialog.
            dismiss();
          } else { // The booking mask could not be opened, so show an error dialog
            SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Dialog_Error_Title_Sorry))
                .setMessage(getString(R.string.Dialog_Error_Hotel_Detail))
                .setPositiveButtonText(getActivity().getString(R.string.Dialog_okButton))
                .applyDefaults();
            builder.build().show(getActivity().getSupportFragmentManager(), TAG_ALERT_DIALOG);
          }
        }
        break;
      case 2:
        long ticketError = resultData.getLong("com.garnolor.REQUEST_TICKET");
        // Any failure, whether it comes from the deals request or the availability request, is
        // shown in the deal area of the exception visualizer.
        HRSException hrsError = remoteRequestHandler.getTicketState(ticketError).getException();
        exceptionVisualizer.showError(getActivity(), HRSExceptionVisualizer.RequestArea.HRS_DEAL, hrsError);
        String errorMessage = resultData.getString("com.garnolor.ERROR_MESSAGE");
        Logger.logVerbose(TAG, "onReceive error : " + errorMessage);
        SimpleDialogFragment progressDialog = (SimpleProgressDialogFragment) getFragmentManager()
            .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);
        // If a confirm was in progress, only its progress dialog closes and the calendar stays
        // usable. With no progress dialog the failed request was the deals load, so the whole
        // dialog is dismissed.
        if (progressDialog != null) {
          progressDialog.dismiss();
        } else {
          dismiss();
        }
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    TrackingManager.getInstance().trackScreen("Calendar", getActivity());
    // Re-attaches the listener that onPause removed, creating a receiver only if none exists.
    if (mReceiver == null) {
      mReceiver = new HRSResultReceiver(new Handler());
    }
    mReceiver.setListener(this);
    // The flag is never cleared, so a progress dialog with this tag is dismissed on every resume
    // after such a restore.
    if (shouldDismissLoadingIndicator) {
      SimpleDialogFragment dialog =
          (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);
      if (dialog != null) {
        dialog.dismiss();
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The chosen dates are saved as epoch milliseconds, and onCreate reads them back into
    // selectedStartDate and selectedEndDate.
    if (calendarLayout != null) {
      if (calendarLayout.getStartDate() != null) {
        outState.putLong(KEY_START, calendarLayout.getStartDate().getTimeInMillis());
      }
      if (calendarLayout.getEndDate() != null) {
        outState.putLong(KEY_END, calendarLayout.getEndDate().getTimeInMillis());
      }
    }
    outState.putParcelable(KEY_RESULT_RECEIVER, mReceiver);
    // The cast requires hotelDeals to be an ArrayList of Parcelable entries, or null.
    outState.putParcelableArrayList(KEY_HOTEL_DEALS, (ArrayList<? extends Parcelable>) hotelDeals);
    outState.putInt(KEY_ROOM_COUNT, roomCount);
    super.onSaveInstanceState(outState);
  }

  /**
   * Renders each day cell from a map of deal entries keyed by midnight dates. It returns a scale
   * factor for the cell text size.
   */
  public static class DealDayTextAdapter implements CalendarLayout.DayTextAdapter {

    public final HashMap<Calendar, HRSHotelDeal> dealsByDate;
    public final DecimalFormat dateFormat;
    public final Context context;

    public DealDayTextAdapter(HashMap<Calendar, HRSHotelDeal> dealsByDate, Context context) {
      this.dealsByDate = dealsByDate;
      // The "#" pattern prints prices without decimals, using DecimalFormat's default rounding, so
      // 85.4 becomes "85".
      dateFormat = new DecimalFormat("#");
      this.context = context;
    }

    /**
     * Builds the text of a day cell: the day of month, followed by the deal price when one is known.
     */
    @Override
    public CharSequence getDayText(Calendar date, boolean disabled) {
      // The lookup uses the date exactly as the calendar passes it. The midnight copy below is
      // used only for the day number.
      HRSHotelDeal dealEntry = dealsByDate.get(date);
      Calendar sheetDate = (Calendar) date.clone();
      sheetDate.set(Calendar.HOUR_OF_DAY, 0);
      sheetDate.set(Calendar.MINUTE, 0);
      sheetDate.set(Calendar.SECOND, 0);
      sheetDate.set(Calendar.MILLISECOND, 0);
      int sheetDayOfMonth = sheetDate.get(Calendar.DAY_OF_MONTH);
      StringBuilder dayOfMonthText = new StringBuilder();
      dayOfMonthText.append(sheetDayOfMonth);
      Spannable out;

      if (dealEntry != null) {
        return buildDayText(dealEntry, disabled, dayOfMonthText, sheetDayOfMonth);
      } else {
        // deal price not available on that day, so all dates are grey dates
        out = new SpannableString(dayOfMonthText);
        out.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), 0, out.length(), 0);
      }
      return out;
    }

    @NonNull
    public final CharSequence buildDayText(HRSHotelDeal dealEntry, boolean disabled, StringBuilder dayOfMonthText,
                                           int sheetDayOfMonth) {
      HRSPrice roomPrice;
      boolean available = false;
      boolean isDeal = false;
      final HRSHotelDealRoom doubleRoom = dealEntry.getDoubleRoomDeal();
      if (doubleRoom != null && (roomPrice = doubleRoom.getRoomPriceCustomer()) != null
          && roomPrice.getGrossAmount() != null) {
        Double price = roomPrice.getGrossAmount();
        available = true;
        dayOfMonthText.append("\n");
        dayOfMonthText.append(dateFormat.format(price));
        if (price < PRICE_WITH_CURRENCY_LIMIT) {
          dayOfMonthText.append(mapCurrency(roomPrice.getIsoCurrency()));
        }
        final boolean deal = isDeal(dealEntry);
        isDeal = deal;
        // A day can have a price and still be unavailable. It is then struck through like a
        // disabled day.
        if (!isRoomAvailable(dealEntry)) {
          disabled = true;
        }
      }
      Spannable out;
      if (isDeal) {
        out = new SpannableString(dayOfMonthText);
        out.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.signal_green)), 0,
                    out.length(), 0);
        out.setSpan(new StyleSpan(Typeface.NORMAL), 0, out.length(), 0);
      } else {
        out = new SpannableString(dayOfMonthText);
        out.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), 0,
                    out.length(), 0);
      }
      // If not room is available, strike dates AND make price disappear
      if (disabled || !available) {
        dayOfMonthText.delete(0, dayOfMonthText.length());
        dayOfMonthText.append(sheetDayOfMonth);
        out = new SpannableString(dayOfMonthText);
        out.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), 0,
                    out.length(), 0);
        out.setSpan(new StrikethroughSpan(), 0, out.length(), 0);
      }
      return out;
    }

    @Override
    public float getBestFitTextSizeFactor() {
      return BEST_FONT_SIZE_FACTOR;
    }
  }

  /**
   * Builds month titles for the calendar. It also reports how many months to show, counted from
   * the start date to the deal's period end.
   */
  public static class DealMonthTextAdapter implements CalendarLayout.MonthTextAdapter {

    public final Calendar startDate;
    public final Context context;
    public final Deal deal;
    public final Resources resources;

    public DealMonthTextAdapter(Calendar drupDate, Deal deal, Context context, Resources resources) {
      this.startDate = drupDate;
      this.context = context;
      this.deal = deal;
      this.resources = resources;
    }

    /**
     * Returns the month title prefixed with the highlighted deal title.
     */
    @Override
    public CharSequence getMonthText(int year, CharSequence suggestedText) {
      // The year argument is ignored. Only the localized deal title is green and bold, and the
      // upper-cased month text after it keeps the default style.
      String deals = resources.getString(R.string.Deal_Title);
      String title = deals + " " + suggestedText.toString().toUpperCase(Locale.getDefault());
      final Spannable out = new SpannableString(title);
      out.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.signal_green)), 0, deals.length(), 0);
      out.setSpan(new StyleSpan(Typeface.BOLD), 0, deals.length(), 0);
      return out;
    }

    /**
     * Number of months displayed in the calendarview.
     */
    @Override
    public int getMonthTextSize() {
      // without a deal, show the maximum number of months
      return (deal == null) ? MAX_MONTHS :
          monthsBetweenDates(startDate.getTime(), deal.getPeriodEnd());
    }

    @Override
    public boolean isEnabled() {
      return false;
    }
  }

}
