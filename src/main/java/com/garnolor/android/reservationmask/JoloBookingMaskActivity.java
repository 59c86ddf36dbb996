/*
 * Runs the booking form screen. It gets a hotel-detail availability response from the launching
 * intent or saved state, or it sends the carried availability request through a retained worker
 * fragment. It attaches the booking mask fragment once a rate manager can be built from that
 * response. While it waits, or after a failure, it hides the fragment container and shows an
 * in-place loader or error panel, with an optional retry button. Before the form appears it may
 * wait for a profile sync broadcast or a corporate profile update delivered to a cost-center
 * listener. Worker responses and errors are routed by type to the booking mask fragment or to the
 * in-place panel, and request tickets are kept across recreation.
 */
package com.garnolor.android.reservationmask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.DataChangeNotifier;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOptions;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelDetailRateManager.ManagerCache;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.SelectedOffer;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIPaymentOptionsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIPaymentOptionsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.ErrorMessages;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.util.DateFormatter;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.util.TransformationKt;
import com.garnolor.android.common.viewmodel.livedata.OneTimeEvent;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JoloBookingMaskActivity
    extends HrsBaseFragmentActivity
    implements WebserviceWorkerFragment.ResultCallback,
    SimpleDialogFragment.DialogButtonListener,
    BookingMaskToReservationInformationFragment.FragmentVisibilityListener,
    ReservationErrorCallback,
    RateManagerProvider {

  public static final String TAG = JoloBookingMaskActivity.class.getSimpleName();
  /**
   * Saved-state key for the availability request ticket; onSaveInstanceState writes it only when
   * the ticket is above zero.
   */
  private static final String STATE_LAST_AVAIL_REQUEST_TICKET = "stateLastAvailRequestTicket";
  /**
   * Saved-state key for the last failed ticket, also written only when it is above zero.
   */
  private static final String STATE_LAST_FAILED_REQUEST_TICKET = "stateLastFailedRequestTicket";
  /**
   * Dialog tag checked by both dialog button callbacks; only a dialog with this tag triggers the
   * retry or logout handling.
   */
  public static final String INSTANT_AVAIL_CORPORATE_ERROR_TAG = "fragment_tag_corporate_error";

  /**
   * Intent extra holding the selected room offers as JSON, read lazily by getSelectedRoomOffers.
   */
  public static final String EXTRA_SELECTED_ROOM_OFFERS = "EXTRA_SELECTED_ROOM_OFFERS";

  public MyHrsSettings rateManagerFactoryPrefs;
  @Nullable public CorporateManager corporatePaymentManager;
  public DiagnosticReport appCenterLogger;
  public SoapRequestManager controller;
  public ManagerCache rateManagerFactory;
  public FeatureFlagger connectivityChecker;

  /**
   * Booking type values passed to startBookingFlow; startBookingByType logs a warning for any
   * other value and does nothing else.
   */
  public static final int BOOKING_TYPE_HOTEL_DETAIL = 0;
  public static final int BOOKING_TYPE_BOOKING = 1;
  /**
   * True while the info fragment reports itself visible; it blocks both the back key and up
   * navigation.
   */
  public boolean backDisabled = false;
  public BookingMaskToReservationInformationFragment infoFragment;
  /**
   * Ticket of the availability request held by the worker fragment; 0 means none was sent, so
   * onStart checks for a value above zero before asking for its status.
   */
  public long lastAvailRequestTicket = 0;
  /**
   * Ticket of the most recent failed request, which the corporate error dialog's positive button
   * re-sends.
   */
  public long lastFailedRequestTicket = 0;
  /**
   * Shared response from which the rate manager, hotel detail and validity checks are all derived.
   */
  public HRSHotelDetailAvailResponse hotelDetailAvailResponse;
  public WebserviceWorkerFragment workerFragment;
  public HRSHotelDetailAvailRequest hotelDetailAvailRequest;

  public CostCenterSyncListener syncListener;
  /**
   * Created on the first logged-in call to startBookingFlow, then re-registered in onResume and
   * unregistered in onPause.
   */
  public BroadcastReceiver syncReceiver = null;

  /**
   * Set in onCreate when a request exists but no valid response; onStart then sends the request or
   * restores its state.
   */
  public boolean isDetailAvailFlow = false;

  /**
   * Cache filled from the intent on first access; it stays null when the extra is absent.
   */
  @Nullable public List<SelectedOffer> selectedRoomOffers;

  public View inplaceLoader;
  public View inplaceError;
  public View progressBar;

  public TextView message;
  public TextView errorMessage;

  public Button errorReportButton;

  /**
   * Set when the hotel detail flow cannot build a rate manager; it is saved and restored, and
   * onStart shows it before looking at any worker status.
   */
  public String inPlaceErrorMessage;

  /**
   * Receives corporate data callbacks after requestProfileUpdate. setBookingType must be called
   * before the update so that the flow resumes with the same booking type.
   */
  public class CostCenterSyncListener implements DataChangeNotifier.CorporateDataListener {
    public int bookingType;

    public void setBookingType(int bookingType) {
      this.bookingType = bookingType;
    }

    @Override
    public void onDataChanged(final int syncAction) {
      // Shows the container and then re-runs the checks; once cost centers and booking attributes
      // are both present, the flow reaches startBookingByType.
      onRetry();
      startBookingFlow(bookingType);
    }

    @Override
    public void onDataChangedFailed(final int syncAction, final int status) {
      // Status 300 is logged in CI, but we continue eShopping process
      if (status == 300) {
        Logger.logError(TAG,
            "[onDataChangedFailed] CI cost center sync failed, skip");
        onRetry();
        startBookingFlow(bookingType);
      } else {
        // Any other status stops the flow on an error panel with no retry button, because the
        // listener passed is null.
        showMessage(getResources().getString(R.string.Dialog_Error_UnknownError), false);
      }
    }
  }

  /**
   * Hides only the loader and shows the container; the null check covers calls made before
   * onCreate has looked up the views.
   */
  private void showFragmentWrapper() {
    if (inplaceLoader != null) {
      inplaceLoader.setVisibility(View.GONE);
    }
    findViewById(R.id.fragment_wrapper).setVisibility(View.VISIBLE);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // When backDisabled is true the expression short-circuits to false without calling the
    // superclass, so up navigation is ignored.
    return !backDisabled && super.onSupportNavigateUp();
  }

  @Override
  public void showMessage(String message, boolean showProgress) {
    showInPlaceMessageWithListener(message, showProgress, null);
  }

  @Override
  public void onRetry() {
    // Posted to the UI thread because it changes view visibility, which lets callbacks call it
    // from any thread.
    runOnUiThread(this::showFragmentWrapper);
  }

  private void handleRequestError(long requestTicket, HRSException exception) {
    handleReservationError(requestTicket, exception);
  }

  @Override
  public void finish() {
    super.finish();
    // The scale transition runs only when no info fragment is attached, for example when the
    // animations flag turned attachInfoFragment into a no-op.
    if (null == infoFragment) {
      HotelUtils.applyScaleTransition(this);
    }
  }

  /**
   * Returns null when there is no response or the response has no offer.
   */
  public HRSHotelDetail getHotelDetail2() {
    if (getDetailAvailHotelOffer() != null) {
      return getDetailAvailHotelOffer().getHotelDetail();
    } else {
      return null;
    }
  }

  public HRSHotelDetailAvailResponse getHotelDetailAvailResponse() {
    return hotelDetailAvailResponse;
  }

  @Nullable
  public final HRSHotelDetailAvailHotelOffer getDetailAvailHotelOffer() {
    if (hotelDetailAvailResponse != null) {
      return hotelDetailAvailResponse.getDetailAvailHotelOffer();
    }
    return null;
  }

  @Override
  public void onFragmentGone() {
    backDisabled = false;
  }

  @Override
  public void onFragmentVisible() {
    backDisabled = true;
  }

  /**
   * Deserializes the extra only once. The TypeToken keeps the generic list type, which a plain
   * class literal would lose to erasure.
   */
  @Nullable
  public final List<SelectedOffer> getSelectedRoomOffers() {
    if (selectedRoomOffers == null && getIntent() != null && getIntent().hasExtra(
        EXTRA_SELECTED_ROOM_OFFERS)) {
      Type selectedOffersListType =
          new com.google.gson.reflect.TypeToken<ArrayList<SelectedOffer>>() {
          }.getType();
      selectedRoomOffers = (List<SelectedOffer>) JsonBundleHelper.getObjectFromBundleByType(
          getIntent().getExtras(), selectedOffersListType, EXTRA_SELECTED_ROOM_OFFERS);
    }
    return selectedRoomOffers;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Request code 42 forwards a login completion to the booking mask fragment, 444 closes this
    // screen, and all other codes go to the superclass.
    switch (requestCode) {
      case 42:
        notifyLoginFinished();
        break;
      case 444:
        finish();
        break;
      default:
        super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  public void onBackPressed() {
    if (!backDisabled) {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setupComponent(((ModuleDependencyRoot.ComponentProvider) null).getComponent());
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    // Read before super.onCreate; together with the response checks below, this value decides
    // whether the screen is abandoned for the side menu.
    boolean freshLogin = controller.fresh;
    super.onCreate(savedInstanceState);
    syncListener = new CostCenterSyncListener();
    restoreIntentExtras();
    // Runs after restoreIntentExtras, so a response the worker still holds for the saved ticket
    // replaces the one from the intent.
    restoreState(savedInstanceState);
    // Worked cases: a request with no valid response starts the detail flow; a valid response with
    // no request starts the booking directly. If both a request and a valid response exist, only a
    // fresh login leaves; otherwise execution falls through with isDetailAvailFlow false and the
    // booking starts.
    if (hotelDetailAvailRequest != null && !isValidResponse(hotelDetailAvailResponse)) {
      // Ongoing request flow:
      // Show inplace loader immediately until request succeeds/finishes
      isDetailAvailFlow = true;
    } else if (hotelDetailAvailRequest == null && isValidResponse(hotelDetailAvailResponse)) {
      // Valid response without a request:
      // Skip the inplace loader and immediately attach fragment
      isDetailAvailFlow = false;
    } else if (freshLogin || (!isValidResponse(hotelDetailAvailResponse)
        && hotelDetailAvailRequest == null)) {
      // Fresh login, or neither a request nor a valid response
      goToSideMenu();
      // Returns before setContentView, so none of the view fields are assigned on this path.
      return;
    }
    setContentView(R.layout.base_activity);
    setSupportActionBar((Toolbar) findViewById(R.id.hrs_toolbar));
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    setTitle(R.string.Reservation_Mask_Title);

    inplaceLoader = findViewById(R.id.inplace_loader);
    // The loader stays visible from the start until showFragmentWrapper or showInPlaceState
    // replaces it.
    inplaceLoader.setVisibility(View.VISIBLE);
    progressBar = findViewById(R.id.progressbar);
    message = findViewById(R.id.message);
    errorMessage = findViewById(R.id.errorMessage);
    inplaceError = findViewById(R.id.inplace_error);
    errorReportButton = findViewById(R.id.errorReportButton);
    // This single button serves as the retry action on the error panel.
    errorReportButton.setText(R.string.Dialog_retryButton);

    // Restores the message saved by onSaveInstanceState; onStart shows it again only in the detail
    // flow.
    if (savedInstanceState != null && savedInstanceState.containsKey("stateInPlaceError")) {
      inPlaceErrorMessage = savedInstanceState.getString("stateInPlaceError");
    }

    // Attached before the booking fragment so that showBookingFragment can set it as the target.
    attachInfoFragment();
    if (!isDetailAvailFlow) {
      // In the detail flow the response is still missing; onStart sends or resumes the request,
      // and onResponse then starts the flow with the hotel detail type.
      startBookingFlow(BOOKING_TYPE_BOOKING);
    }
    // Runs last; restoreState may already have found the worker fragment, and this reuses it by
    // tag or creates one.
    ensureWorkerFragment();
  }

  public final void attachInfoFragment() {
    // When this flag is off, infoFragment stays null. As a result there is no target fragment,
    // back is never disabled by it, and finish applies the scale transition.
    if (!connectivityChecker.isMeaningfulAnimationsEnabled()) {
      return;
    }
    final Fragment infoFragment = getSupportFragmentManager().findFragmentByTag(
        "booking_mask_to_reservation_information_fragment_tag");
    // After recreation the existing fragment is reused, so a second one is never added under the
    // same tag.
    if (infoFragment instanceof BookingMaskToReservationInformationFragment) {
      this.infoFragment = (BookingMaskToReservationInformationFragment) infoFragment;
    } else {
      this.infoFragment = BookingMaskToReservationInformationFragment.newInstance();
      final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.fullscreen_overlay, this.infoFragment,
          "booking_mask_to_reservation_information_fragment_tag");
      ft.commit();
    }
    // Set on both branches, so visibility changes from either fragment toggle backDisabled.
    this.infoFragment.setVisibilityListener(this);
  }

  public final void startBookingFlow(int bookingType) {
    // There are three paths. A logged-in user waits for the sync broadcast; a logged-in corporate
    // user with a customer key first fetches missing cost centers and then missing booking
    // attributes; everyone else starts at once.
    if (rateManagerFactoryPrefs.isLoggedIn()) {
      if (syncReceiver == null) {
        // The receiver is built only once, so its captured bookingType is the one passed by the
        // call that created it.
        syncReceiver = new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            startBookingFlow(bookingType);
          }
        };
      }
      // Unregistering first keeps repeated calls from registering the same receiver twice.
      LocalBroadcastManager.getInstance(getApplicationContext())
          .unregisterReceiver(syncReceiver);
      LocalBroadcastManager.getInstance(getApplicationContext())
          .registerReceiver(syncReceiver,
              new IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED"));
      showMessage(getResources().getString(R.string.ModalActivityIndicator_Loading), true);
    } else if (corporatePaymentManager != null && !corporatePaymentManager.getAuthStore()
        .getCustomerKey().isEmpty() && corporatePaymentManager.isLoggedIn()) {
      if (corporatePaymentManager.getCostCenters() == null) {
        // Each profile update answers through syncListener, which re-enters this method, so
        // missing items are requested one at a time: cost centers first, then booking attributes.
        corporatePaymentManager.requestProfileUpdate(2);
        syncListener.setBookingType(bookingType);
        showMessage(getResources().getString(R.string.ModalActivityIndicator_Loading), true);
      } else if (corporatePaymentManager.getBookingAttributes() == null) {
        corporatePaymentManager.requestProfileUpdate(5);
        syncListener.setBookingType(bookingType);
        showMessage(getResources().getString(R.string.ModalActivityIndicator_Loading), true);
      } else {
        startBookingByType(bookingType);
      }
    } else {
      startBookingByType(bookingType);
    }
  }

  public final void startBookingByType(int bookingType) {
    if (bookingType == BOOKING_TYPE_HOTEL_DETAIL) {
      startHotelDetailFlow();
    } else if (bookingType == BOOKING_TYPE_BOOKING) {
      showBookingFragment();
    } else {
      Logger.logWarning(TAG, "booking type not identified " + bookingType);
    }
  }

  public final void startHotelDetailFlow() {
    // The manager is built from the current response and selected offers; it is null when
    // initialization fails.
    final HotelDetailRateManager rateManager = getRateManager();
    if (rateManager != null) {
      showBookingFragment();
      onRetry();
    } else {
      // Stored as well as shown so that it survives recreation and onStart can show it again.
      inPlaceErrorMessage = getString(R.string.Dialog_Error_Hotel_Detail);
      this.showMessage(getString(R.string.Dialog_Error_Hotel_Detail), false);
    }
  }

  public final void showBookingFragment() {
    // Reveals the container first so that the form is visible once it is committed.
    onRetry();
    FragmentManager fm = getSupportFragmentManager();
    final Fragment bookingFragment;
    // Adds the form only when none exists under its tag, so repeated calls and recreation keep one
    // instance.
    if (fm.findFragmentByTag(JoloBookingMaskFragment.TAG) == null) {
      bookingFragment = JoloBookingMaskFragment.newInstance();
      if (infoFragment != null) {
          // Links the form to the info fragment as its target, with request code 332, only when an
          // info fragment is attached.
          bookingFragment.setTargetFragment(infoFragment, 332);
      }
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.fragment_wrapper, bookingFragment, JoloBookingMaskFragment.TAG);
      ft.commit();
    }
  }

  /**
   * Always hides the container. Loading shows the loader with msg in message; otherwise the error
   * panel shows msg in errorMessage.
   */
  private void showInPlaceState(boolean showLoading, String msg,
      @Nullable View.OnClickListener onReTryListener) {
    findViewById(R.id.fragment_wrapper).setVisibility(View.GONE);
    if (showLoading) {
      inplaceError.setVisibility(View.GONE);
      inplaceLoader.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.VISIBLE);
      message.setText(msg);
    } else {
      inplaceLoader.setVisibility(View.GONE);
      inplaceError.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE, so the progress bar keeps its space in the layout.
      progressBar.setVisibility(View.INVISIBLE);
      errorMessage.setText(msg);
    }

    // The retry button is visible only when a listener is supplied.
    errorReportButton.setVisibility(onReTryListener != null ? View.VISIBLE : View.GONE);
    errorReportButton.setOnClickListener(
        SingleClickListenerKt.toSingleClickListener(onReTryListener));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Added here and removed in onPause, so corporate callbacks arrive only while the screen is in
    // the foreground.
    registerCostCenterListener();
    TrackingManager.getInstance().trackScreen("Booking Form", this);
    // When a receiver exists and the user is still logged in, it is registered again. Otherwise
    // onReceive is called directly with a null intent, which re-runs startBookingFlow for the
    // captured type, now on the corporate or direct path.
    if (null != syncReceiver) {
      if (rateManagerFactoryPrefs.isLoggedIn()) {
        LocalBroadcastManager.getInstance(getApplicationContext())
            .unregisterReceiver(syncReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext())
            .registerReceiver(syncReceiver,
                new IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED"));
      } else {
        syncReceiver.onReceive(getApplicationContext(), null);
      }
    }
  }

  public final void registerCostCenterListener() {
    if (corporatePaymentManager != null && syncListener != null) {
      corporatePaymentManager.addListener(syncListener);
    }
  }

  public final void unregisterCostCenterListener() {
    if (corporatePaymentManager != null && syncListener != null) {
      corporatePaymentManager.removeListener(syncListener);
    }
  }

  @Override
  public void onResponse(long ticket, HRSResponse response) {
    // Reservation and payment-option results are passed to this fragment along with the request or
    // model the worker stored under the same ticket.
    JoloBookingMaskFragment bookingMaskFragment = (JoloBookingMaskFragment) getSupportFragmentManager().findFragmentByTag(
        JoloBookingMaskFragment.TAG);
    if (response instanceof HRSHotelDetailAvailResponse) {
      this.hotelDetailAvailResponse = (HRSHotelDetailAvailResponse) response;
      // Replaces the shared response and restarts the flow with the hotel detail type, which
      // builds the rate manager and shows the form.
      startBookingFlow(BOOKING_TYPE_HOTEL_DETAIL);
    } else if (response instanceof HRSHotelReservationResponse) {
      HRSHotelReservationRequest hrsHotelReservationRequest = workerFragment.getRequest(ticket,
          HRSHotelReservationRequest.class);
      bookingMaskFragment.onReservationResponseReceived(hrsHotelReservationRequest,
          (HRSHotelReservationResponse) response);
    } else if (response instanceof HRSCIPaymentOptionsResponse) {
      CorporatePaymentOptions corpModel = workerFragment.getModel(ticket,
          CorporatePaymentOptions.class);
      bookingMaskFragment.onCorporatePaymentOptionsReceived(corpModel);
    } else {
      // Any other response type only reveals the container.
      onRetry();
    }
  }

  @Override
  public void onError(final long ticket, OneTimeEvent<HRSException> oneTimeEvent) {
    // handleOnce makes sure the same error event is handled a single time.
    oneTimeEvent.handleOnce(
        TransformationKt.asUnitFunction(exception -> handleRequestError(ticket, exception)));
  }

  /**
   * Looks the worker up by tag so that a retained instance is reused; a new one is added without a
   * view.
   */
  public final void ensureWorkerFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    workerFragment = (WebserviceWorkerFragment) fragmentManager.findFragmentByTag(
        "hotel_avail_worker_fragment");

    if (workerFragment == null) {
      workerFragment = new WebserviceWorkerFragment();
      fragmentManager.beginTransaction()
          .add(workerFragment, "hotel_avail_worker_fragment")
          .commit();
    }
  }

  /**
   * Both extras are JSON in the intent; restoreState may later replace the response.
   */
  public final void restoreIntentExtras() {
    if (getIntent() != null && getIntent().hasExtra("extra_hotelDetailAvailResponse")) {
      hotelDetailAvailResponse = JsonBundleHelper.getObjectFromBundle(getIntent().getExtras(),
          HRSHotelDetailAvailResponse.class, "extra_hotelDetailAvailResponse");
    }
    if (getIntent() != null && getIntent().hasExtra("detailAvailSearchRequest")) {
      hotelDetailAvailRequest = JsonBundleHelper.getObjectFromBundle(getIntent().getExtras(),
          HRSHotelDetailAvailRequest.class, "detailAvailSearchRequest");
    }
  }

  public final void restoreState(Bundle savedInstanceState) {
    if (null != savedInstanceState) {
      //Recover hotelAvailResponse if any
      if (savedInstanceState.containsKey(STATE_LAST_AVAIL_REQUEST_TICKET)) {
        lastAvailRequestTicket = savedInstanceState.getLong(STATE_LAST_AVAIL_REQUEST_TICKET, 0);
        workerFragment = (WebserviceWorkerFragment) getSupportFragmentManager().findFragmentByTag(
            "hotel_avail_worker_fragment");
        if (null != workerFragment) {
          hotelDetailAvailResponse =
              (HRSHotelDetailAvailResponse) workerFragment.getResponse(lastAvailRequestTicket);
        }
      }
      // Fallback JSON, which onSaveInstanceState writes only when the response did not come from
      // the intent.
      if (hotelDetailAvailResponse == null && savedInstanceState.containsKey(
          "extra_hotelDetailAvailResponse")) {
        hotelDetailAvailResponse = JsonBundleHelper.getObjectFromBundle(savedInstanceState,
            HRSHotelDetailAvailResponse.class, "extra_hotelDetailAvailResponse");
      }
      // getLong returns 0 when the key is absent, so a ticket that was not saved comes back as 0.
      lastFailedRequestTicket = savedInstanceState.getLong(STATE_LAST_FAILED_REQUEST_TICKET);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (null != outState) {
      // Zero tickets are not written, and restoreState then keeps 0 for them.
      if (lastAvailRequestTicket > 0) {
        outState.putLong(STATE_LAST_AVAIL_REQUEST_TICKET, lastAvailRequestTicket);
      }
      if (lastFailedRequestTicket > 0) {
        outState.putLong(STATE_LAST_FAILED_REQUEST_TICKET, lastFailedRequestTicket);
      }
      if (!TextUtils.isEmpty(inPlaceErrorMessage)) {
        outState.putString("stateInPlaceError", inPlaceErrorMessage);
      }
      // Skipped when the intent already carries the response, because restoreIntentExtras reloads
      // it from the intent on recreation.
      if (hotelDetailAvailResponse != null && !getIntent().hasExtra(
          "extra_hotelDetailAvailResponse")) {
        JsonBundleHelper.putObjectInBundle(outState, hotelDetailAvailResponse,
            "extra_hotelDetailAvailResponse");
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // A known ticket restores the UI from its status; otherwise the request is sent now. Example:
    // on first start the ticket is 0, so addRequest runs and the loader shows. After rotation with
    // ticket 7 still RUNNING, only the loader is shown and no second request is sent.
    if (isDetailAvailFlow) {
      if (lastAvailRequestTicket > 0
          && workerFragment.getStatus(lastAvailRequestTicket)
          != WebserviceWorkerFragment.RequestStatus.UNKNOWN) {
        WebserviceWorkerFragment.RequestStatus requestStatus = workerFragment.getStatus(
            lastAvailRequestTicket);
        // A stored in-place message wins over the worker status.
        if (!TextUtils.isEmpty(inPlaceErrorMessage)) {
          showMessage(inPlaceErrorMessage, false);
        } else if (WebserviceWorkerFragment.RequestStatus.EXCEPTION.equals(requestStatus)) {
          HRSException ex = workerFragment.getException(lastAvailRequestTicket);
          if (ex != null) {
            showRequestError(ex);
          }
        } else if (WebserviceWorkerFragment.RequestStatus.RUNNING.equals(requestStatus)) {
          showMessage(getString(R.string.ModalActivityIndicator_Loading), true);
        } else if (WebserviceWorkerFragment.RequestStatus.SUCCESSFUL.equals(requestStatus)) {
          this.hotelDetailAvailResponse =
              (HRSHotelDetailAvailResponse) workerFragment.getResponse(lastAvailRequestTicket);
          startBookingFlow(BOOKING_TYPE_HOTEL_DETAIL);
          onRetry();
        }
      } else {
        ensureWorkerFragment();
        // The ticket returned here is kept and saved, so later starts can ask the worker for this
        // request's status.
        lastAvailRequestTicket = workerFragment.addRequest(this.hotelDetailAvailRequest);
        showMessage(getString(R.string.ModalActivityIndicator_Loading), true);
      }
    }
    // Appends a timestamped start entry to the diagnostic report on every start.
    appCenterLogger.addAdditionalInfo(
        TAG + " onStart at " + DateFormatter.formatWithPattern(Calendar.getInstance(),
            "yyyy-MM-dd HH:mm:ss") + "\n");
  }

  @Override
  public void onPause() {
    super.onPause();
    // Counterpart of onResume; the receiver object is kept so onResume can register it again.
    unregisterCostCenterListener();
    if (null != syncReceiver) {
      LocalBroadcastManager.getInstance(getApplicationContext())
          .unregisterReceiver(syncReceiver);
    }
  }

  public final void showRequestError(HRSException ex) {
    showErrorDialog(ex, null);
  }

  @Override
  public void onPositiveButtonClick(SimpleDialogFragment fs) {
    if (INSTANT_AVAIL_CORPORATE_ERROR_TAG.equals(fs.getTag())) {
      // Looks up the request stored under the last failed ticket and re-sends it through the
      // worker; if the worker no longer has it, an unknown-error panel is shown instead.
      HRSRequest request = workerFragment.getRequest(lastFailedRequestTicket);
      if (request != null) {
        fs.dismiss();
        workerFragment.addRequest(request);
      } else {
        fs.dismiss();
        showMessage(getResources().getString(R.string.Dialog_Error_UnknownError), false);
      }
    }
  }

  @Override
  public void onNegativeButtonClick(SimpleDialogFragment fs) {
    if (INSTANT_AVAIL_CORPORATE_ERROR_TAG.equals(fs.getTag())) {
      // Log me out first
      corporatePaymentManager.logout();
      // Then close the dialog
      fs.dismiss();
      Intent intent = new Intent(JoloBookingMaskActivity.this, SideMenuActivity.class);
      // With CLEAR_TOP, if the side menu is already in the task, the activities above it,
      // including this one, are removed.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
  }

  /**
   * A valid response needs a non-null response, an offer, at least one room offer detail, a hotel
   * detail and a buildable rate manager. The last check reads the stored field, not the argument;
   * the callers shown pass that field.
   */
  public final boolean isValidResponse(HRSHotelDetailAvailResponse response) {
    if (response == null) {
      return false;
    }
    HRSHotelDetailAvailHotelOffer hotelOffer = response.getDetailAvailHotelOffer();
    if (hotelOffer == null) {
      return false;
    }
    if (hotelOffer.getRoomOfferDetails().isEmpty()) {
      return false;
    }
    if (hotelOffer.getHotelDetail() == null) {
      return false;
    }
    HotelDetailRateManager rateManager = getRateManager();
    if (rateManager == null) {
      return false;
    }
    return true;
  }

  public final void goToSideMenu() {
    startActivity(new Intent(this, SideMenuActivity.class));
    // Finishing keeps this screen off the back stack once the side menu is opened.
    finish();
  }

  public final void notifyLoginFinished() {
    final JoloBookingMaskFragment bookingMaskFragment1 = (JoloBookingMaskFragment) getSupportFragmentManager().findFragmentByTag(
        JoloBookingMaskFragment.TAG);
    // Does nothing when the form fragment has not been added yet.
    if (bookingMaskFragment1 != null) {
      bookingMaskFragment1.notifyThatLogInActivityHasFinished();
    }
  }

  /**
   * Passes the error of a failed request to the booking mask fragment, or shows it in place.
   *
   * @param exception The HRS Exception contains error information.
   */
  public void handleReservationError(long requestTag, HRSException exception) {
    // Stored so that the corporate error dialog's positive button can re-send this request.
    lastFailedRequestTicket = requestTag;
    JoloBookingMaskFragment bookingMaskFragment = (JoloBookingMaskFragment) getSupportFragmentManager().findFragmentByTag(
        JoloBookingMaskFragment.TAG);
    // The error is classified by the request type stored under the ticket. Reservation and
    // payment-option failures go to the form; any other failure, such as availability, becomes an
    // in-place error with no retry button.
    if (workerFragment.getRequest(requestTag, HRSHotelReservationRequest.class) != null) {
      bookingMaskFragment.onReservationErrorReceived(exception);
    } else if (workerFragment.getRequest(requestTag, HRSCIPaymentOptionsRequest.class) != null) {
      bookingMaskFragment.onCorporatePaymentOptionsErrorReceived();
    } else {
      showRequestError(exception);
    }
  }

  @Override
  public HotelDetailRateManager getRateManager() {
    try {
      // The factory returns a manager for the current offer and selected offers; an initialization
      // failure is logged and turned into null, which callers treat as an error or an invalid
      // response.
      return rateManagerFactory.getOrCreate(getDetailAvailHotelOffer(), getSelectedRoomOffers());
    } catch (HotelDetailRateManager.InitializationException e) {
      Logger.logErrorThrowable(JoloBookingMaskActivity.class.getSimpleName(),
          "Failed to get rate manager", e);
      return null;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Finishes on the home arrow, then still passes the item to the superclass, whose result
        // is returned.
        finish();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showErrorDialog(HRSException cause, View.OnClickListener onReTryListener) {
    String errorMessage = ErrorMessages.getErrorMessage(cause, this);
    // An empty mapped message falls back to the generic availability-failure text.
    if (TextUtils.isEmpty(errorMessage)) {
      showInPlaceMessageWithListener(
          getString(R.string.Dialog_Error_HotelAvailabilitySearch_Failed), false, onReTryListener);
    } else {
      showInPlaceMessageWithListener(errorMessage, false, onReTryListener);
    }
  }

  public final void showInPlaceMessageWithListener(
      String message, boolean showProgress, @Nullable final View.OnClickListener onReTryListener) {
    // Posted to the UI thread, so worker and sync callbacks can call it from any thread.
    runOnUiThread(() -> showInPlaceState(showProgress, message, onReTryListener));
  }
}
