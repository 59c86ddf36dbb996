/*
 * Shows one hotel reservation and the actions on it: cancelling, adding it to the account's
 * bookings, marking the hotel as a favourite, sharing, mailing or calling the service team, and
 * extra services such as calendar, contact, map and route. newInstance stores the reservation as
 * JSON together with the view mode and flags. onAttach injects collaborators and binds each use
 * case to its result handler, onCreate restores the reservation and starts the favourites loader,
 * and onViewCreated builds the view controllers and pushes the reservation into them through
 * updateViewControllers. User actions run as use cases or as a web-service request whose result
 * returns in onReceiveResult, and dialogs are told apart by fragment tags in the button callbacks.
 * The reservation, the favourite state and several UI flags are shared across these paths and
 * saved in onSaveInstanceState; the host activity must implement ReservationCancellationListener.
 */
package com.garnolor.android.reservationinfo;

import static com.garnolor.android.common.util.ExecutionLimiterKt.runOnceBoolean;
import static com.garnolor.android.common.util.SingleClickListenerKt.toSingleClickListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.garnolor.android.appinfo.HRSPriceGuaranteeDialog;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.FeedbackEmailBuilder;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.ShareIntents;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.model.GeoPosition;
import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.model.legacy.DefaultHotel;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.model.myhrs.DetailModel;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.RoomDetailModel;
import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.myhrs.reservations.ReservationListener;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.offerdetails.OfferDetailsListener;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.remoteaccess.HRSResultReceiver;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.reservations.reservationinfo.AddBookingToMyHrs;
import com.garnolor.android.common.reservations.reservationinfo.BookingNotInMyHrsChecker;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelCustomerNotification;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationCancellationStatus;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationConfirmationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationCancellationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.gtm.GTMProduct;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.userfeedback.UserFeedbackFragment;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.util.BulletText;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ContentQueryHelper;
import com.garnolor.android.common.util.EventIntents;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.MapHelper;
import com.garnolor.android.common.util.Optional;
import com.garnolor.android.common.util.locale.LocaleHelper;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.widget.EmailConfirmationView;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewContainer;
import com.garnolor.android.reservationinfo.widget.ReservationCreditCardViewContainer;
import com.garnolor.android.reservationinfo.widget.ReservationHrsServiceTeamView;
import com.garnolor.android.reservationinfo.widget.ReservationHrsServiceTeamViewContainer;
import com.garnolor.android.reservationinfo.widget.ReservationStatusView;
import com.garnolor.android.reservationinfo.widget.UserSurveyView;
import com.garnolor.android.searchresult.HotelTrackingBundles;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import com.garnolor.enterprise.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements four callback interfaces so that dispatcher results, the favourites cursor loader,
 * simple-dialog buttons and relogin broadcasts all come back to this instance, which holds the
 * reservation they act on.
 */
public class JoloReservationInformationFragment extends BaseDiFragment implements HRSResultReceiver.ResultListener, LoaderManager.LoaderCallbacks<Cursor>, SimpleDialogFragment.DialogButtonListener, ReloginListener {

    private static final String TAG = JoloReservationInformationFragment.class.getSimpleName();

    /**
     * Saved-state key for the reservation as a JSON string. onCreate reads it after the arguments,
     * and a parseable value replaces the argument copy.
     */
    private static final String RESERVATION_ITEM_SAVED_INSTANCE = "reservation.item.saved.instance.key";
    /**
     * Argument key under which newInstance stores the reservation through JsonBundleHelper;
     * onCreate reads it back with the same helper and key.
     */
    private static final String RESERVATION_ITEM_ARG = "reservation.item.arg.key";
    private static final String ARG_VIEW_MODE = "arg_view_mode";
    private static final String ARG_MEANINGFUL_TRANSITION_ENABLED = "arg_meaningful_transition_enabled";
    private static final String ARG_HRS_DEAL = "arg_hrs_deal";
    private static final String ARG_CONCUR_BOOKING = "arg_concur_booking";
    private static final String KEY_MEANINGFUL_TRANSITION_COMPLETED = "key_meaningful_transition_completed";
    private static final String KEY_IS_EMAIL_POPUP_MENU_SHOWN = "emailPopupMenuShown";
    private static final String KEY_HIDE_ADD_BOOKING_TO_RESERVATION = "hideAddBookingToReservation";

    /**
     * Request codes for the login screen and the not-logged-in favourites screen. onActivityResult
     * treats both the same way and reloads the extra services when either returns RESULT_OK.
     */
    private static final int MY_HRS_LOGIN_REQUEST_CODE = 100;

    private static final int ADD_TO_FAVORITES_REQUEST_CODE = 101;

    /**
     * Target-fragment request codes attached to the simple dialogs; the button callbacks
     * themselves tell the dialogs apart by the tags below, not by these codes.
     */
    private static final int REQUEST_CODE_CANCELLATION_DIALOG = 122;
    private static final int REQUEST_CODE_CANCELLATION_SUCCESS_DIALOG = 123;
    private static final int REQUEST_CODE_CALL_NOT_SUPPORTED_DIALOG = 124;

    /**
     * Fragment-manager tags. The button callbacks switch on the first three; the progress and
     * extra-services tags are used to find an existing instance, so none is shown twice and each
     * can be dismissed later.
     */
    private static final String TAG_CANCELLATION_CONFIRMATION_DIALOG = "cancellationConfirmationDialog";
    private static final String TAG_CANCELLATION_SUCCESS_DIALOG = "cancellationSuccessDialog";
    private static final String TAG_CALL_NOT_SUPPORTED_DIALOG = "callNotSupportedDialog";
    private static final String TAG_CANCEL_BOOKING_PROGRESS_DIALOG = "cancelBookingProgressDialog";
    private static final String TAG_ADD_TO_MY_BOOKINGS_PROGRESS_DIALOG = "addToMyBookingsProgressDialog";
    private static final String TAG_EXTRA_SERVICES_DIALOG = "extraServicesDialog";

    /**
     * The only loader this fragment creates; it checks the favourites content provider for the
     * current hotel key.
     */
    private static final int LOADER_ID_IS_FAVORITE = 1;
    private static final String LOADER_ARG_HOTEL_KEY = "loaderArg_hotelKey";

    /**
     * Action tags handed to the relogin dialog when a favourite change needs a new login;
     * onRelogin receives them back and replays the matching add or remove.
     */
    private static final String ACTION_FAVORITE_ADD_FAILED = "ACTION_FAVORITE_SAVE_FAILED";
    private static final String ACTION_FAVORITE_REMOVE_FAILED = "ACTION_FAVORITE_REMOVE_FAILED";
    private static final String FRAGMENT_TAG_OFFER_DIALOG = "frgmt_offer_dialogs";

    // scale factor for the coordinates of the route query
    private static final int DB_MAGIC_FACTOR = 1000000;
    private static final String FRAGMENT_TAG_PRICE_GUARANTEE = "frgmt_price_guarantee";

    /**
     * Reservation that every sub-view shows. It is set from the arguments or saved state in
     * onCreate and changed in place when a cancellation succeeds; most methods dereference it
     * without a null check, so it must be non-null after onCreate.
     */
    private ReservationItem reservationItem;

    /**
     * Favourite state of the hotel. It is set from the loader result, flipped at once in
     * toggleFavorite before the use case answers, and drives the menu icon in onPrepareOptionsMenu
     * and the tracking preferences.
     */
    private boolean isFavourite;
    private ReloginBroadcastReceiver reloginBroadcastReceiver;
    private Context appCtx;

    private ReservationHotelDetailController reservationViewController;

    private ReservationCreditCardViewContainer reservationCreditCardViewContainer;
    private ReservationCancellationListener cancellationCallback;

    private MenuItem mShareItem;
    private MenuItem favoriteMenuItem;
    private MenuItem homeMenuItem;
    /**
     * True while the email popup is open. It is saved across recreation so onViewCreated can
     * reopen the popup on the restored button.
     */
    private boolean isEmailPopupMenuShown;

    // views
    private EmailConfirmationView emailConfirmationView;

    private ExtraServicesController reservationInformationExtraServicesViewController;
    private RoomCardsController reservationInformationRoomInformationViewController;
    private ReservationDetailViewHolder reservationDetailViewController;
    private View addToMyBookingsButton;
    private View addToMyBookingsLayout;
    private BonusCardViewHolder reservationInformationBonusCardViewController;
    private PopupMenu emailPopupMenu;

    private HRSResultReceiver hrsResultReceiver;

    /**
     * Collaborators that inject() is expected to fill. onAttach builds the executor from several
     * of them right after that call, so injection has to come first.
     */
    public MapHelper mapHelper;
    public CorporateManager corporateDataProvider;
    public HotlineText hotlineProvider;
    public HotlineDialer telephonyHelper;
    public SmartHotelWhitelist smarthotelWhitelistManager;
    public TrackingManager trackingManager;
    public TrackingPreferences trackingPreferences;
    public MyHrsAccountStore myHrsAccountManager;
    public FeedbackEmailBuilder emailHelper;
    public ReservationListener reservationManager;
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
    public SyncDispatcher remoteRequestHandler;
    public BookingConditions rateUtil;
    public BookingNotInMyHrsChecker displayAddToMyBookings;
    public AddBookingToMyHrs addBookingToMyHrsStatus;
    public AddFavoriteUseCase addToFavorite;
    public RemoveFavoriteUseCase removeFromFavorite;
    public SmartPayBundleUseCase checkSmartPay;
    public LocaleHelper languageRecognizer;
    public FeatureFlagger featureFlagger;
    public CustomWarningReporter customWarningTracker;
    public CancelReservationUseCase cancelReservation;
    public HRSExceptionVisualizer exceptionVisualizer;
    /**
     * Built in onAttach with one result handler per use case and tied to this fragment's
     * lifecycle; every execute call in the class goes through it.
     */
    private UseCaseExecutor useCaseExecutor;
    private View smartPayNewLabel;
    private ReservationBillingAddressViewContainer reservationBillingAddressViewContainer;

    private ViewMode viewMode;
    private boolean meaningfulTransitionEnabled;
    /**
     * Set once the shared-element reveal has been started or skipped, and saved in state, so a
     * recreated fragment does not hide its content again while waiting for a transition that will
     * not replay.
     */
    private boolean meaningfulTransitionCompleted;
    /**
     * Read from the arguments only and passed on to the detail and room controllers and to the
     * offer details dialog.
     */
    private boolean isHrsDeal;
    private long fadeInDuration;
    private int overlayStartColor;
    private int overlayEndColor;
    private View reservationInformationContentOverlay;
    private LinearLayout reservationInformationContent;
    /**
     * Latest extra-services dialog, rebuilt or reused on each showExtraServices call; onDestroy
     * clears its click listener.
     */
    private ExtraServicesDialogFragment extraServicesDialogFragment;
    private OfferDetailsListener onOfferDetailsButtonClickedCallback;
    /**
     * Set after a booking was added or found already added, and kept in saved state, so a later
     * displayAddToMyBookings result does not bring the prompt back.
     */
    private boolean hideAddBookingToReservation;
    private UserSurveyView userSurveyView;

    /**
     * Factory method for creating fragment instances.
     *
     * @param viewMode    notification, history, manual input or booking confirmation
     * @param resResponse the reservation item
     * @return the fragment
     */
    public static JoloReservationInformationFragment newInstance(@NonNull ViewMode viewMode, @NonNull ReservationItem resResponse, boolean meaningfulTransitionEnabled, boolean isHrsDeal, boolean isConcurBooking) {
        // Everything goes into the arguments bundle so the system can recreate the fragment with
        // the same inputs; the reservation is stored as JSON, the view mode as a Serializable
        // enum.
        JoloReservationInformationFragment fragment = new JoloReservationInformationFragment();
        Bundle arguments = new Bundle();
        JsonBundleHelper.putObjectInBundle(arguments, resResponse, RESERVATION_ITEM_ARG);
        arguments.putSerializable(ARG_VIEW_MODE, viewMode);
        arguments.putBoolean(ARG_MEANINGFUL_TRANSITION_ENABLED, meaningfulTransitionEnabled);
        arguments.putBoolean(ARG_HRS_DEAL, isHrsDeal);
        arguments.putBoolean(ARG_CONCUR_BOOKING, isConcurBooking);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // inject() runs before anything else because the executor builder and the use cases it
        // fills are used a few lines below.
        inject();
        super.onAttach(context);
        // Pairs each use case with the method that handles its result, with delivery tied to this
        // fragment's lifecycle. Adding and removing favourites share one handler, which tells them
        // apart through result.isFavorite().
        useCaseExecutor = useCaseExecutorBuilder
                .withHandler(addBookingToMyHrsStatus, this::handleAddBookingsToMyHrsResult)
                .withHandler(displayAddToMyBookings, this::handleDisplayAddToBookings)
                .withHandler(checkSmartPay, checkSmartPayResultHandler)
                .withHandler(cancelReservation, this::handleCancellationResponse)
                .withHandler(addToFavorite, favoriteResultHandler)
                .withHandler(removeFromFavorite, favoriteResultHandler)
                .forLifecycle(this);
        // The host activity must implement ReservationCancellationListener; any other host fails
        // right away with a RuntimeException wrapping the ClassCastException.
        try {
            cancellationCallback = (ReservationCancellationListener) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context.toString() + " must implement CancellationCallback", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Application context kept for TrackingParams.addAllParams, called from
        // prepareForReservationInformationTracking.
        appCtx = getActivity().getApplicationContext();
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so results enqueued through the dispatcher reach onReceiveResult there.
        hrsResultReceiver = new HRSResultReceiver(new Handler());
        hrsResultReceiver.setResultListener(this);

        // The view mode is read from the arguments only; it is not part of the saved state.
        viewMode = (ViewMode) getArguments().getSerializable(ARG_VIEW_MODE);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // The arguments supply the initial reservation and flags; the saved state read next
            // can override the reservation.
            reservationItem = JsonBundleHelper.getObjectFromBundle(arguments, ReservationItem.class, RESERVATION_ITEM_ARG);
            meaningfulTransitionEnabled = arguments.getBoolean(ARG_MEANINGFUL_TRANSITION_ENABLED, false);
            isHrsDeal = arguments.getBoolean(ARG_HRS_DEAL, false);
        }

        // Saved state wins over the arguments, so after recreation the reservation includes local
        // changes such as the 'canceled' status set by handleCancellationSuccess.
        readReservationItemFromSavedInstance(savedInstanceState);
        // Pushes the item into the controllers, which do not exist yet, so those calls are
        // skipped, and starts the favourites loader keyed by the hotel key. The item must be
        // non-null here because its hotel model is dereferenced.
        setReservationItem(reservationItem);

        if (null != savedInstanceState) {
            meaningfulTransitionCompleted = savedInstanceState.getBoolean(KEY_MEANINGFUL_TRANSITION_COMPLETED, false);
        }

        // Fade duration and overlay colours are read once here and reused by
        // startReservationInformationContentFadeIn.
        fadeInDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        overlayStartColor = ContextCompat.getColor(getContext(), R.color.reservation_information_content_overlay_start_color);
        overlayEndColor = ContextCompat.getColor(getContext(), R.color.reservation_information_content_overlay_end_color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enables onCreateOptionsMenu, which adds the search, favourite and share items.
        setHasOptionsMenu(true);

        View inflatedView = inflater.inflate(R.layout.jolo_frame_reservation_information, container, false);
        userSurveyView = inflatedView.findViewById(R.id.user_survey_container);

        // reservation information contents
        reservationCreditCardViewContainer = (ReservationCreditCardViewContainer) inflatedView
                .findViewById(R.id.reservation_cc_view_container);
        reservationBillingAddressViewContainer = inflatedView.findViewById(R.id.reservation_billing_address_view_container);

        ReservationHrsServiceTeamViewContainer reservationHrsServiceTeamViewContainer = inflatedView.findViewById(R.id.reservation_hrs_service_view);
        reservationHrsServiceTeamViewContainer.setHrsServiceTeamCallback(new HrsServiceTeamCallback());
        // The service-team box shows the hotline text and routes email and call taps to
        // HrsServiceTeamCallback.
        reservationHrsServiceTeamViewContainer.setHotlineNumber(hotlineProvider.getText());

        View priceGuaranteeInfoBox = inflatedView.findViewById(R.id.price_gurantee_info_box);
        // Tapping the price guarantee box opens HRSPriceGuaranteeDialog under its own tag; the
        // single-click wrapper is shared with the other buttons on this screen.
        priceGuaranteeInfoBox.setOnClickListener(toSingleClickListener(v -> {
                    HRSPriceGuaranteeDialog priceGuaranteeDialog = HRSPriceGuaranteeDialog.newInstance();
                    priceGuaranteeDialog.show(getFragmentManager(), FRAGMENT_TAG_PRICE_GUARANTEE);
                }
        ));

        // In booking-confirmation mode, when the feedback fragment says it should appear, the
        // layout is wrapped in its bottom sheet; onViewCreated adds the feedback fragment under
        // the same condition.
        return shouldWeShowUserFeedbackFragment()
                ? UserFeedbackFragment.wrapWithBottomSheet(getContext(), inflatedView, null)
                : inflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controllers are created here, after onCreate's first updateViewControllers call
        // found them all null, and are filled by the second call further down.
        emailConfirmationView = view.findViewById(R.id.email_confirmation);
        reservationInformationExtraServicesViewController = new ExtraServicesController(view, getActivity(),
                new ReservationActionHandler(), mapHelper, myHrsAccountManager);

        reservationInformationBonusCardViewController = new BonusCardViewHolder(view, languageRecognizer);

        // Must run before RoomCardsController is constructed, because the callback field is passed
        // by value and would otherwise still be null.
        initCallbacks();
        reservationInformationRoomInformationViewController = new RoomCardsController(view, onOfferDetailsButtonClickedCallback, getActivity(), customWarningTracker);

        reservationDetailViewController = new ReservationDetailViewHolder(view);
        // Cancel taps in the detail view reach showCancellationConfirmationDialog through
        // CancellationHandler.
        reservationDetailViewController.setCancellationCallback(new CancellationHandler());
        reservationViewController = new ReservationHotelDetailController(view);

        // Reopens the offer details dialog only when the saved flag is set, the id is not negative
        // and the title is non-empty. It also restores the email popup and the add-to-bookings
        // flag before the use case below can read that flag.
        if (savedInstanceState != null) {
            boolean isOfferDescriptionShown = savedInstanceState.getBoolean("showOfferDescriptionDialog", false);
            int id = savedInstanceState.getInt("offerDescriptionDialogId", -1);
            String text = savedInstanceState.getString("offerDescriptionDialogTitleText");
            String offerKey = savedInstanceState.getString("offerDescriptionDialogOfferKey");
            if (isOfferDescriptionShown && id > -1 && !TextUtils.isEmpty(text)) {
                showOfferDetailsDialog(text, id, reservationItem, offerKey);
            }
            isEmailPopupMenuShown = savedInstanceState.getBoolean(KEY_IS_EMAIL_POPUP_MENU_SHOWN);
            restoreEmailPopupIfNecessary(view);
            hideAddBookingToReservation = savedInstanceState.getBoolean(KEY_HIDE_ADD_BOOKING_TO_RESERVATION);
        }

        // Order matters: the item is bound to the new controllers before the transition code hides
        // the content, and the fade listener is registered after the overlay has been set up.
        initClickableConichiView(view);
        updateViewControllers(reservationItem);
        prepareReservationInformationContentForMeaningfulTransition(view);
        addReservationInformationContentFadeInAnimation();

        setupSmartPayLayout(view);

        if (shouldWeShowUserFeedbackFragment()) {
            UserFeedbackFragment.addUserFeedbackFragment(getActivity().getSupportFragmentManager());
        }

        View reviewHotelButton = view.findViewById(R.id.reviewHotel);
        // The review button is shown and wired only when the feature flag enables it; otherwise it
        // is removed from the layout.
        if(featureFlagger.isReviewHotelEnabled()) {
            reviewHotelButton.setOnClickListener(toSingleClickListener(v -> reviewHotel()));
            reviewHotelButton.setVisibility(View.VISIBLE);
        } else {
            reviewHotelButton.setVisibility(View.GONE);
        }

        // Both views are looked up before the displayAddToMyBookings use case runs, because its
        // handler changes their visibility and click listener.
        addToMyBookingsLayout = view.findViewById(R.id.add_to_my_bookings_layout);
        addToMyBookingsButton = view.findViewById(R.id.add_to_my_bookings_button);

        if(reservationItem != null) {
            // Asks whether this booking, identified by its process number, is missing from the
            // account's bookings; handleDisplayAddToBookings receives the answer.
            useCaseExecutor.execute(displayAddToMyBookings, reservationItem.getReservationModel().getProcessNumber());
        }

        if(getArguments() != null && getArguments().getBoolean(ARG_CONCUR_BOOKING)) {
            view.findViewById(R.id.reservation_confirmation_concur_layout).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the smart-pay explanation only when getSmartPayBookingVersion returns non-zero.
     * Versions 1 and 2 select different second-step texts, which are turned into bullet text, and
     * the 'new' label is then resolved through a use case.
     */
    private void setupSmartPayLayout(View view) {
        View smartPayLayout = view.findViewById(R.id.reservation_information_smartpay_layout);
        if(isSmartPayBooking()) {
            smartPayLayout.setVisibility(View.VISIBLE);
            int stringId = 0;
            switch(getSmartPayBookingVersion()) {
                case 1:
                    stringId = R.string.Smartpay_v1_ReservationInformation_How_It_Works_Second;
                    break;
                case 2:
                    stringId = R.string.Smartpay_v2_ReservationInformation_How_It_Works_Second;
                    break;
            }
            final TextView smartPaySecondStepTextView = view.findViewById(R.id.smartpay_reservation_information_second_step);
            smartPaySecondStepTextView.setText(BulletText.buildBulletText(getActivity(), stringId));
            handleSmartPayNewLabelVisibility(view);
        } else {
            smartPayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 0 unless the payment mode is 'onCreditCard', in which case SmartPayManager maps the
     * payment details to a version. For example, 'onCreditCard' whose details map to 2 returns 2,
     * which also sets isDigitalInvoiceUsedInBooking in tracking; any other mode returns 0.
     */
    private int getSmartPayBookingVersion() {
        if (reservationItem != null && reservationItem.getReservationInformation() != null) {
            ReservationInformation reservationInformation = reservationItem.getReservationInformation();
            if ("onCreditCard".equals(reservationInformation.getPaymentMode())) {
                return SmartPayManager.toSmartPayType(reservationInformation.getPaymentDetails());
            }
        }
        return 0;
    }

    private boolean isSmartPayBooking() {
        // A booking counts as smart pay for every non-zero version.
        return getSmartPayBookingVersion() != 0;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Builds a query on the favourites URI selecting the hotel_key column where it equals the
        // key from the loader arguments; any other id gets no loader.
        if (id == LOADER_ID_IS_FAVORITE) {
            String hotelKey = args.getString(LOADER_ARG_HOTEL_KEY);
            return ContentQueryHelper.newBuilder()
                    .columns("hotel_key")
                    .appendRaw("hotel_key")
                    .equalTo(hotelKey)
                    .build()
                    .createLoader(getActivity(), MyHrsContentProvider.FAVORITES_URI);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == LOADER_ID_IS_FAVORITE) {
            // Any matching row means the hotel is a favourite; a null or empty cursor means it is
            // not. Invalidating the menu makes onPrepareOptionsMenu swap the icon.
            isFavourite = (data != null && data.getCount() > 0);
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // ignore
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search shortcut is added only after a fresh booking; on tablets its title is shown
        // next to the icon.
        if (ViewMode.BOOKING_CONFIRMATION == viewMode) {
            homeMenuItem = menu.add(R.string.Menu_HotelSearch);
            homeMenuItem.setIcon(R.drawable.icon_search_bright);
            if (HotelUtils.isTablet(getActivity())) {
                homeMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            } else {
                homeMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
        // The favourite item gets no icon here; onPrepareOptionsMenu sets it from isFavourite each
        // time the menu is prepared.
        favoriteMenuItem = menu.add(R.string.MyHRS_Favorite_Button_Description);
        favoriteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        mShareItem = menu.add(R.string.Sharing_Share);
        mShareItem.setIcon(R.drawable.button_icon_share);
        mShareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (isFavourite) {
            favoriteMenuItem.setIcon(R.drawable.icon_favorite_active);
        } else {
            favoriteMenuItem.setIcon(R.drawable.icon_favorite_inactive);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched against the references kept in onCreateOptionsMenu. The share item
        // calls navigateToRoute, which builds the hotel share chooser; the home item returns to
        // SideMenuActivity and clears the activities above it; anything else goes to the
        // superclass.
        return runOnceBoolean(() -> {
            MenuActionHandler menuActions = new MenuActionHandler();
            if (item.equals(mShareItem)) {
                menuActions.navigateToRoute();
            } else if (item.equals(favoriteMenuItem)) {
                menuActions.toggleFavorite();
                return true;
            } else if (item.equals(homeMenuItem)) {
                final Intent homeIntent = new Intent(getActivity(), SideMenuActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            } else {
                return super.onOptionsItemSelected(item);
            }
            return true;
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = GsonProvider.getGson();
        // The reservation is stored as JSON. Any Gson instance from GsonProvider goes through the
        // instrumented call, and readReservationItemFromSavedInstance mirrors the same branch when
        // reading.
        String jsonString = gson instanceof Gson ? GsonInstrumentation.toJson(gson, this.reservationItem) : gson.toJson(this.reservationItem);
        outState.putString(RESERVATION_ITEM_SAVED_INSTANCE, jsonString);
        // The transition, popup and add-to-bookings flags are saved so onCreate and onViewCreated
        // can restore them.
        outState.putBoolean(KEY_MEANINGFUL_TRANSITION_COMPLETED, meaningfulTransitionCompleted);
        outState.putBoolean(KEY_IS_EMAIL_POPUP_MENU_SHOWN, isEmailPopupMenuShown);
        outState.putBoolean(KEY_HIDE_ADD_BOOKING_TO_RESERVATION, hideAddBookingToReservation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The login screen and the not-logged-in favourites screen both lead to a reload of the
        // extra services when they return RESULT_OK; other codes and cancelled results are
        // ignored.
        if ((MY_HRS_LOGIN_REQUEST_CODE == requestCode || ADD_TO_FAVORITES_REQUEST_CODE == requestCode) && Activity.RESULT_OK == resultCode) {
            reservationInformationExtraServicesViewController.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered here and unregistered in onPause, so relogin callbacks arrive only while the
        // fragment is resumed.
        reloginBroadcastReceiver.registerListener(this); // for relogin

        // Screens are tracked only for booking confirmation and history; notification and manual
        // input are not tracked here.
        if (viewMode == ViewMode.BOOKING_CONFIRMATION) {
            trackingManager.trackScreen("Booking Confirmation", getActivity());
        } else if (viewMode == ViewMode.HISTORY) {
            trackingManager.trackScreen("Booking Details", getActivity());
        }

        // The detail view is rebound on every resume so the cancellation button reflects the
        // current item.
        updateCancellationButton(reservationItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        reloginBroadcastReceiver.unregisterListener(); // for relogin
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is anchored to a view of the old hierarchy, so it is dismissed together with
        // that hierarchy.
        dismissPopupMenu();
    }

    private void dismissPopupMenu() {
        // Does nothing when no popup exists; otherwise dismisses it and drops the reference so the
        // next showEmailPopup creates a fresh one.
        if (null != emailPopupMenu) {
            emailPopupMenu.dismiss();
            emailPopupMenu = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the extra services controller, built with this fragment's view and activity,
        // from the dialog's listener.
        if (null != extraServicesDialogFragment) {
            extraServicesDialogFragment.setOnExtraServiceDialogItemClickListener(null);
        }
    }

    private void setReservationItem(ReservationItem resItem) {
        reservationItem = resItem;
        updateViewControllers(reservationItem);
        Bundle loaderArgs = new Bundle();
        // initLoader returns an existing loader with the same id instead of restarting it, so the
        // hotel key given on the first call stays in effect for this loader.
        loaderArgs.putString(LOADER_ARG_HOTEL_KEY, reservationItem.getHotelModel().getHotelKey());
        getLoaderManager().initLoader(LOADER_ID_IS_FAVORITE, loaderArgs, this);
    }

    private void prepareForReservationInformationTracking() {
        // Fills the global tracking parameters from the app context and the reservation, and
        // records the favourite state; each tracking method below calls this before sending its
        // event.
        TrackingParams.addAllParams(appCtx);
        TrackingParams.addReservationParams(reservationItem);
        trackingPreferences.setHotelFavourite(isFavourite);
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment fragment) {
        // Only the cancellation confirmation reacts to its negative button: it is dismissed and
        // nothing is cancelled.
        if (TAG_CANCELLATION_CONFIRMATION_DIALOG.equals(fragment.getTag())) {
            fragment.dismiss();
        }
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment fragment) {
        String tag = fragment.getTag();
        // Switches on the dialog's tag. Confirming the cancellation dismisses the dialog before
        // starting the cancel request; the success and call-not-supported dialogs are only
        // dismissed.
        switch (tag) {
            case TAG_CANCELLATION_CONFIRMATION_DIALOG:
                fragment.dismiss();
                cancelBookingSelected();
                break;
            case TAG_CANCELLATION_SUCCESS_DIALOG:
            case TAG_CALL_NOT_SUPPORTED_DIALOG:
                fragment.dismiss();
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Results of requests enqueued through performWebserviceRequest. Code 1 shows the SMS
        // confirmation toast, but only while resumed. Code 2 reads the request ticket from the
        // bundle, gets that ticket's exception from the dispatcher and shows it, returning early
        // when detached. Other codes are ignored.
        switch (resultCode) {
            case 1:
                if (isResumed()) {
                    Toast toast = Toast.makeText(getActivity(), R.string.reservation_information_extra_services_sms_confirmation_toast, Toast.LENGTH_LONG);
                    if (toast != null)
                        toast.show();
                }
                break;
            case 2:
                if (null == getActivity()) {
                    return;
                }

                long requestTicket = resultData.getLong("com.garnolor.REQUEST_TICKET");
                HRSException result = remoteRequestHandler.getTicketState(requestTicket).getException();

                exceptionVisualizer.showError(getActivity(), HRSExceptionVisualizer.RequestArea.DEFAULT, result);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRelogin(ArrayList<String> actionTags) {
        // Replays whichever favourite action failed before the relogin. The two checks are
        // independent, so a list holding both tags triggers an add and then a remove.
        if (actionTags.contains(ACTION_FAVORITE_ADD_FAILED)) {
            addToFavorites();
        }
        if (actionTags.contains(ACTION_FAVORITE_REMOVE_FAILED)) {
            removeFromFavorites();
        }
    }

    @Override
    public void onLogout(ArrayList<String> actionTags) {
        // ignore
    }

    private void handleSmartPayNewLabelVisibility(View view) {
        // The label is kept in a field before the use case runs because checkSmartPayResultHandler
        // sets its visibility when the result arrives.
        smartPayNewLabel = view.findViewById(R.id.smart_pay_new_label);
        useCaseExecutor.executeWithoutInput(checkSmartPay);
    }

    private boolean shouldWeShowUserFeedbackFragment() {
        // Both onCreateView and onViewCreated call this, so the bottom-sheet wrapping and the
        // feedback fragment follow the same condition.
        return ViewMode.BOOKING_CONFIRMATION == viewMode
                && UserFeedbackFragment.shouldShowUserFeedbackFragment(getContext());
    }

    private void initClickableConichiView(View view) {
        View smartHotelHint = view.findViewById(R.id.smarthotel_hint);
        // The hint is shown only when getConichiHotelId returns a non-empty value; its learn-more
        // link opens SmarthotelInformationActivity.
        if (!TextUtils.isEmpty(reservationItem.getHotelModel().getConichiHotelId())) {
            smartHotelHint.setVisibility(View.VISIBLE);
            smartHotelHint.findViewById(R.id.learn_more).setOnClickListener(toSingleClickListener(v -> HotelUtils.startIntent(
                    getActivity(),
                    new SmarthotelInformationActivity.IntentBuilder(true).createIntent(requireActivity())
            )));

        } else {
            smartHotelHint.setVisibility(View.GONE);
        }
    }

    private void showEmailPopup(View anchor) {
        // Skipped when detached or finishing, since the PopupMenu needs a live activity to attach
        // to.
        if (null == this.getActivity() || getActivity().isFinishing()) {
            return;
        }

        // Any earlier popup is dismissed first so at most one exists at a time.
        dismissPopupMenu();
        emailPopupMenu = new PopupMenu(getActivity(), anchor);
        emailPopupMenu.inflate(R.menu.email_reservation_overflow_menu);
        // Each entry builds a different mail intent; the booking question and the cancellation
        // request use the booking's process number, the general question does not. Unknown items
        // build no intent and start nothing.
        emailPopupMenu.setOnMenuItemClickListener(item -> {
            String bookingNumber = reservationItem.getReservationModel().getProcessNumber();
            Intent intent = null;
            int itemId = item.getItemId();
            if (itemId == R.id.question_about_booking) {
                intent = emailHelper.createThisBookingQuestionIntent(getActivity(), bookingNumber);
            } else if (itemId == R.id.cancellation_or_change) {
                intent = emailHelper.createBookingCancellationIntent(getActivity(), bookingNumber);
            } else if (itemId == R.id.general_question) {
                intent = emailHelper.createAppQuestionIntent(getActivity());
            }

            if (null != intent) {
                startActivity(Intent.createChooser(intent, getString(R.string.Intent_SendEmail)));
            }

            return false;
        });

        // The flag is cleared by the dismiss listener and set after show(), so it reflects whether
        // the popup is open when state is saved.
        emailPopupMenu.setOnDismissListener(menu -> isEmailPopupMenuShown = false);
        emailPopupMenu.show();

        isEmailPopupMenuShown = true;
    }

    private void updateCancellationButton(ReservationItem resItem) {
        // A null item or a detail view that has not been created yet leaves the button unchanged.
        if (null != resItem) {
            if (null != reservationDetailViewController) {
                reservationDetailViewController.bindReservationItem(resItem);
            }
        }
    }

    private void updateViewControllers(ReservationItem resItem) {
        // A null item leaves the screen unchanged. Each show method tolerates null controllers,
        // which is why the early call from onCreate is harmless; the top bar also needs getView().
        if (null == resItem) {
            return;
        }
        showExtraServices(resItem);
        showUserSurvey();
        showEmailConfirmation();
        showReservationDetail(resItem);
        showRoomInformation(resItem);
        showReservationCreditCard(resItem);
        showReservationBillingAddress(resItem);
        showHotelInformation(resItem);
        showBonusCard(resItem);
        updateReservationInformationTopBar(resItem);
    }

    private void updateReservationInformationTopBar(ReservationItem resItem) {
        if (getView() != null) {
            View topBar = getView().findViewById(R.id.reservation_information_top_bar_layout);
            // Outside booking confirmation the top bar replaces the in-content status view: its
            // title carries the hotel name, its own status view gets the item, and the other
            // status view is hidden. In booking confirmation the top bar is hidden.
            if (viewMode != ViewMode.BOOKING_CONFIRMATION) {
                topBar.setVisibility(View.VISIBLE);
                TextView topBarTitle = topBar.findViewById(R.id.reservation_information_top_bar_title);
                topBarTitle.setText(getString(R.string.reservation_information_top_bar_title, resItem.getHotelModel().getName()));
                ReservationStatusView historyStatusView = topBar.findViewById(R.id.reservation__history_status_view);
                historyStatusView.setReservationItem(resItem);
                ReservationStatusView statusView = getView().findViewById(R.id.reservation_status_view);
                statusView.setVisibility(View.GONE);
            } else {
                topBar.setVisibility(View.GONE);
            }
        }
    }

    private void showEmailConfirmation() {
        if (emailConfirmationView != null) {
            // Booking confirmation binds the email confirmation view; every other mode hides it.
            if (ViewMode.BOOKING_CONFIRMATION == viewMode) {
                emailConfirmationView.setReservationItem(reservationItem);
            } else {
                emailConfirmationView.setVisibility(View.GONE);
            }
        }
    }

    private void showUserSurvey() {
        // Offered only after a fresh booking and only until the user has opened the survey once;
        // starting the survey persists that in AppPreferences, so later screens skip this block.
        if (ViewMode.BOOKING_CONFIRMATION == viewMode && !AppPreferences.getInstance().hasOpenedUserSurvey()) {
            if (userSurveyView != null) {
                // Visibility is the value of the feature flag passed to setSurveyVisible.
                userSurveyView.setSurveyVisible(featureFlagger.isDisabledByDefault());
                userSurveyView.setOnStartSurvey(() -> {
                    Intent intent = new Intent(getActivity(), PollActivity.class);
                    HotelUtils.startIntent(getActivity(), intent);
                    AppPreferences.getInstance().setHasOpenedUserSurvey(true);
                    AppPreferences.getInstance().saveData();
                });
            }
        }
    }

    private void showExtraServices(ReservationItem resItem) {
        if (reservationInformationExtraServicesViewController != null) {
            reservationInformationExtraServicesViewController.setReservationItem(resItem);
            // The controller's services are copied into a new list before it is handed to the
            // dialog builder.
            List<ExtraServiceModel> extraServiceList = new ArrayList<>(reservationInformationExtraServicesViewController.getExtraServices());
            extraServicesDialogFragment = getExtraServicesDialogFragment(getString(R.string.Reservation_Information_ExtraServices_FurtherServices), extraServiceList);
        }
    }

    @NonNull
    private ExtraServicesDialogFragment getExtraServicesDialogFragment(String titleText, List<ExtraServiceModel> extraServiceList) {
        final ExtraServicesDialogFragment extraServicesDialogFragment;
        // A dialog already registered under the tag, for example one the fragment manager restored
        // after recreation, is reused and keeps its own list and title; otherwise a new modal,
        // non-cancelable dialog is built from the arguments. In both branches the controller
        // becomes the item click listener.
        if (getFragmentManager().findFragmentByTag(TAG_EXTRA_SERVICES_DIALOG) != null) {
            extraServicesDialogFragment = (ExtraServicesDialogFragment) getFragmentManager().findFragmentByTag(TAG_EXTRA_SERVICES_DIALOG);
            extraServicesDialogFragment.setOnExtraServiceDialogItemClickListener(reservationInformationExtraServicesViewController);
        } else {
            extraServicesDialogFragment = new ExtraServicesDialogFragment.Builder()
                    .setExtraServicesList(extraServiceList)
                    .setTitle(titleText)
                    .withModalStyle()
                    .setCancelable(false)
                    .build();
        }
        extraServicesDialogFragment.setOnExtraServiceDialogItemClickListener(reservationInformationExtraServicesViewController);
        return extraServicesDialogFragment;
    }

    private void showReservationDetail(ReservationItem resItem) {
        if (resItem != null) {
            if (reservationDetailViewController != null) {
                reservationDetailViewController.setReservationItem(resItem, isHrsDeal);
            }
        }
    }

    private void showRoomInformation(ReservationItem resItem) {
        if (reservationInformationRoomInformationViewController != null) {
            reservationInformationRoomInformationViewController.setData(resItem, isHrsDeal);
        }
    }

    private void showBonusCard(ReservationItem resItem) {
        if (reservationInformationBonusCardViewController != null) {
            reservationInformationBonusCardViewController.bindBonusCard(resItem.getReservationInformation());
        }
    }

    private void showReservationCreditCard(ReservationItem resItem) {
        if (reservationCreditCardViewContainer != null) {
            reservationCreditCardViewContainer.setReservationItem(resItem);
        }
    }

    private void showReservationBillingAddress(ReservationItem resItem) {
        if (reservationBillingAddressViewContainer != null) {
            reservationBillingAddressViewContainer.setReservationItem(resItem);
        }
    }

    private void showHotelInformation(ReservationItem resItem) {
        if (reservationViewController != null) {
            reservationViewController.setReservationItem(resItem);
        }
    }

    private void restoreEmailPopupIfNecessary(View rootView) {
        if (isEmailPopupMenuShown) {
            final View serviceEmailButton = rootView.findViewById(R.id.reservation_hrs_service_email);
            if (null != serviceEmailButton) {
                // Posted to the button's message queue so the popup opens after the restored view
                // has been attached and laid out, giving it a usable anchor.
                serviceEmailButton.post(() -> showEmailPopup(serviceEmailButton));
            }
        }
    }

    private void prepareReservationInformationContentForMeaningfulTransition(View view) {
        // Runs only on the first display with the transition enabled; a recreated fragment with
        // meaningfulTransitionCompleted set keeps its content visible.
        if (getActivity() == null || getActivity().getWindow() == null || !meaningfulTransitionEnabled || meaningfulTransitionCompleted)
            return;
        // Clears the window's enter transition, leaving only the shared-element transition to
        // play.
        getActivity().getWindow().setEnterTransition(null);
        reservationInformationContent = (LinearLayout) view.findViewById(R.id.reservation_information_content);
        reservationInformationContentOverlay = view.findViewById(R.id.reservation_information_content_overlay);
        if (reservationInformationContent == null || reservationInformationContentOverlay == null)
            return;
        // The content stays hidden behind the overlay until the shared-element transition ends and
        // the fade reveals it.
        reservationInformationContent.setVisibility(View.GONE);
        reservationInformationContentOverlay.setVisibility(View.VISIBLE);

        ImageView checkIcon = (ImageView) view.findViewById(R.id.email_confirmation_check_icon);
        // The check icon gets the transition name so the window's shared-element transition can
        // match it by name.
        checkIcon.setTransitionName(getString(R.string.transition_name_check_icon));
    }

    private void addReservationInformationContentFadeInAnimation() {
        if (!meaningfulTransitionEnabled || meaningfulTransitionCompleted || getActivity() == null)
            return;
        // Without a shared-element transition the content is revealed at once; otherwise the
        // reveal waits for the transition to end, which starts the fade, or to be cancelled, which
        // reveals it directly.
        Transition enterTransition = getActivity().getWindow().getSharedElementEnterTransition();
        if (enterTransition == null) {
            hideOverlayAndReservationInformationContent();
        } else {
            // Set before the transition finishes, so saving state during the transition does not
            // make a recreated fragment hide the content again.
            meaningfulTransitionCompleted = true;
            enterTransition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    // nothing to do
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    startReservationInformationContentFadeIn();
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                    hideOverlayAndReservationInformationContent();
                }

                @Override
                public void onTransitionPause(Transition transition) {
                    // nothing to do
                }

                @Override
                public void onTransitionResume(Transition transition) {
                    // nothing to do
                }
            });
        }
    }

    private void hideOverlayAndReservationInformationContent() {
        // Needs both views found in prepareReservationInformationContentForMeaningfulTransition;
        // it also marks the transition as done.
        reservationInformationContentOverlay.setVisibility(View.GONE);
        reservationInformationContent.setVisibility(View.VISIBLE);
        meaningfulTransitionCompleted = true;
    }

    private void startReservationInformationContentFadeIn() {
        // Animates the overlay's backgroundColor from the start to the end colour with
        // ArgbEvaluator, which interpolates each ARGB channel separately. The content becomes
        // visible as the animation starts, so it shows through the fading overlay, and the overlay
        // is removed at the end.
        ObjectAnimator overlayColorFade = ObjectAnimator.ofObject(reservationInformationContentOverlay, "backgroundColor",
                new ArgbEvaluator(), overlayStartColor, overlayEndColor);
        overlayColorFade.setDuration(fadeInDuration);
        overlayColorFade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reservationInformationContentOverlay.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                reservationInformationContent.setVisibility(View.VISIBLE);
            }
        });
        overlayColorFade.start();
    }

    private void readReservationItemFromSavedInstance(Bundle outState) {
        // A null bundle means a first creation. The stored JSON replaces the argument copy only
        // when it parses to a non-null item.
        if (outState == null) return;
        Gson gson = GsonProvider.getGson();
        ReservationItem resItem = gson instanceof Gson ?
                GsonInstrumentation.fromJson(gson, outState.getString(RESERVATION_ITEM_SAVED_INSTANCE), ReservationItem.class) :
                gson.fromJson(outState.getString(RESERVATION_ITEM_SAVED_INSTANCE), ReservationItem.class);
        if (resItem != null)
            reservationItem = resItem;
    }

    private void addToFavorites() {
        // The hotel model is wrapped in DefaultHotel as the use case input; the result reaches
        // favoriteResultHandler.
        useCaseExecutor.execute(addToFavorite, new DefaultHotel(reservationItem.getHotelModel()));
    }

    private void removeFromFavorites() {
        // Removing needs only the hotel key; the result reaches the same handler as adding.
        useCaseExecutor.execute(removeFromFavorite, reservationItem.getHotelModel().getHotelKey());
    }

    private void handleAddBookingsToMyHrsResult(AddBookingToMyHrs.Status status) {
        // The progress dialog is closed first, whatever the status.
        hideAddToMyBookingsProgressDialog();
        switch (status) {
            // Success hides the prompt for good, also after recreation through the saved flag,
            // counts the booking in the tracking preferences and tracks success.
            case SUCCESS:
                addToMyBookingsLayout.setVisibility(View.GONE);
                Toast.makeText(this.getContext(), R.string.AddBookingToMyHRS_Success_Toast, Toast.LENGTH_SHORT).show();
                hideAddBookingToReservation = true;
                trackingPreferences.incrementBookings();
                trackAddToMyBookings(true);
                break;
            // An already added booking shows an info dialog and hides the prompt the same way, but
            // is tracked as a failure.
            case ERROR_ALREADY_ADDED:
                SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder()
                        .setTitle(getString(R.string.AddBookingToMyHRS_Fail_AlreadyAdded_Title))
                        .setMessage(getString(R.string.AddBookingToMyHRS_Fail_AlreadyAdded_Message))
                        .setPositiveButton(getString(R.string.ok));
                builder.withDefaultStyle().build().show(getFragmentManager(), "alreadyAdded");
                addToMyBookingsLayout.setVisibility(View.GONE);
                hideAddBookingToReservation = true;
                trackAddToMyBookings(false);
                break;
            // Known errors show the exception carried by the status, unknown ones a new empty
            // HRSException; both leave the prompt visible so the button can be tapped again.
            case ERROR_KNOWN:
                exceptionVisualizer.showException(getActivity(), HRSExceptionVisualizer.RequestArea.DEFAULT, status.getException(), this, "errorTag");
                trackAddToMyBookings(false);
                break;
            case ERROR_UNKNOWN:
                exceptionVisualizer.showException(getActivity(), HRSExceptionVisualizer.RequestArea.DEFAULT, new HRSException(), this, "errorTag");
                trackAddToMyBookings(false);
                break;
            default:
                break;
        }
    }

    private void handleCancellationResponse(Result2<HRSResponse, HRSException> responseException) {
        // The progress dialog is dismissed before dispatch, so it closes on success, on error, and
        // when a response of another type is ignored.
        dismissProgressDialog();
        responseException.dispatch(response -> {
            if (response instanceof HRSHotelReservationCancellationResponse) {
                onCancellationSuccess((HRSHotelReservationCancellationResponse) response);
            }
        }, error -> onCancellationFailed());
    }

    private void onCancellationFailed() {
        // The error dialog needs an attached activity; the host listener is told about the error
        // either way.
        if (getActivity() != null) {
            ReservationCancelDialogFragment.newInstance(getContext()).show(getActivity().getSupportFragmentManager(), "dialog");
        }
        if (cancellationCallback != null) {
            cancellationCallback.onCancellationError();
        }
    }

    private void onCancellationSuccess(HRSHotelReservationCancellationResponse cancellationResponse) {
        // The host listener receives the response even when handleCancellationSuccess found no
        // cancellation key and changed nothing.
        handleCancellationSuccess(cancellationResponse);
        if (cancellationCallback != null) {
            cancellationCallback.onCancellationResponse(cancellationResponse);
        }
    }

    private void performWebserviceRequest(HRSRequest webserviceRequest) {
        // The result receiver passed here is the one from onCreate, so the outcome returns in
        // onReceiveResult.
        remoteRequestHandler.enqueue(webserviceRequest, hrsResultReceiver);
    }

    private void tryToCallTheHotline() {
        // When the dialer hands back a dialog fragment, showCallNotSupportedDialog shows it under
        // the call-not-supported tag, whose positive button onPositiveButtonClick handles by
        // dismissing it.
        telephonyHelper.dial(getActivity(), this::showCallNotSupportedDialog);
    }

    private void showCallNotSupportedDialog(SimpleDialogFragment dialogFragment) {
        dialogFragment.setTargetFragment(this, REQUEST_CODE_CALL_NOT_SUPPORTED_DIALOG);
        dialogFragment.show(getFragmentManager(), TAG_CALL_NOT_SUPPORTED_DIALOG);
    }

    /**
     * Handles the a success of a hotel reservation cancellation.
     *
     * @param cancellationResponse the complete cancellation response
     */
    private void handleCancellationSuccess(HRSHotelReservationCancellationResponse cancellationResponse) {
        // Only the first cancellation status is examined; a null response or an empty status list
        // does nothing.
        if (null != cancellationResponse && !CommonUtils.isCollectionEmpty(cancellationResponse.getCancellationStatus())) {
            HRSHotelReservationCancellationStatus cancellationStatus = cancellationResponse.getCancellationStatus().get(0);
            if (cancellationStatus.getCancellationKey() != null) { // status "canceled"
                // The status is changed in the shared item, so the detail view, the top bar, the
                // saved state and later tracking all see 'canceled'.
                reservationItem.getReservationModel().setReservationStatus("canceled");

                if (null != reservationDetailViewController) {
                    reservationDetailViewController.setReservationItem(reservationItem, isHrsDeal);
                }
                updateReservationInformationTopBar(reservationItem);

                // The reservation manager is notified only while the fragment is attached to an
                // activity.
                if (getActivity() != null) {
                    reservationManager.onReservationAction(reservationItem.getReservationModel().getProcessNumber(), "canceled");
                }

                showCancellationSuccessDialog();
                trackCancellationSuccess();
            }
        }
    }

    /**
     * Given to the detail view holder in onViewCreated. A cancel tap leads to the confirmation
     * dialog, then onPositiveButtonClick, then cancelBookingSelected.
     */
    public class CancellationHandler implements ReservationCancellationView.OnCancelClickListener {

        @Override
        public void onCancelClick() {
            showCancellationConfirmationDialog();
        }
    }

    private void showCancellationConfirmationDialog() {
        SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Cancel_Reservation_Dialog_Title))
                .setMessage(getString(R.string.Cancel_Reservation_Dialog_Text))
                .setNegativeButton(getString(R.string.Dialog_cancelButton))
                .setPositiveButton(getString(R.string.Dialog_okButton));
        SimpleDialogFragment fragment = builder.build();
        // The tag used for show() is what onPositiveButtonClick and onNegativeButtonClick match to
        // recognise this dialog.
        fragment.setTargetFragment(this, REQUEST_CODE_CANCELLATION_DIALOG);
        fragment.show(getFragmentManager(), TAG_CANCELLATION_CONFIRMATION_DIALOG);
    }

    private void showCancellationSuccessDialog() {
        SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Reservation_Cancel_Cancellation))
                .setMessage(getString(R.string.Reservation_Cancel_Cancellation_Success_Message))
                .setPositiveButton(getString(R.string.Dialog_okButton));
        SimpleDialogFragment fragment = builder.build();
        fragment.setTargetFragment(this, REQUEST_CODE_CANCELLATION_SUCCESS_DIALOG);
        fragment.show(getFragmentManager(), TAG_CANCELLATION_SUCCESS_DIALOG);
        // The cancellation confirmation screen is tracked together with the success dialog.
        trackingManager.trackScreen("Cancellation Confirmation", getActivity());
    }

    private void showCancelBookingProgressDialog() {
        // Looked up by tag first, so repeated requests do not stack several progress dialogs.
        SimpleProgressDialogFragment cancelBookingProgressDialog = (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(TAG_CANCEL_BOOKING_PROGRESS_DIALOG);
        if (cancelBookingProgressDialog == null) {
            SimpleProgressDialogFragment.Builder builder = new SimpleProgressDialogFragment.Builder()
                    .setLoadingMessage(getString(R.string.Cancel_Booking_Progress_Dialog_Text))
                    .setTitle(getString(R.string.Cancel_Booking_Progress_Dialog_Title));
            builder.withModalStyle().build().show(getFragmentManager(), TAG_CANCEL_BOOKING_PROGRESS_DIALOG);
        }
    }

    private void cancelBookingSelected() {
        // The progress dialog goes up before the use case runs, so it exists when
        // handleCancellationResponse dismisses it.
        showCancelBookingProgressDialog();
        useCaseExecutor.execute(cancelReservation, reservationItem);
    }

    private void dismissProgressDialog() {
        SimpleProgressDialogFragment dialogFragment = (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(
                TAG_CANCEL_BOOKING_PROGRESS_DIALOG);
        // The progress dialog is dismissed only while it is visible.
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Starts from the shared reservation parameters, adds the credit card organisation type when
     * present and non-empty, and two smart-pay flags. For example, version 1 gives
     * isSmartPayUsedInBooking true and isDigitalInvoiceUsedInBooking false, version 2 sets both
     * true, and 0 sets both false.
     */
    private Bundle getReservationInfoTrackingBundle() {
        final Bundle args = new Bundle();
        addReservationsParamsToBundle(args);
        if (reservationItem.getReservationInformation() != null && reservationItem.getReservationInformation().getCreditCard() != null
                && !CommonUtils.isEmptyText(reservationItem.getReservationInformation().getCreditCard().getOrganisationType())) {
            args.putString("reservationCreditCardType", reservationItem.getReservationInformation().getCreditCard().getOrganisationType());
        }
        args.putBoolean("isSmartPayUsedInBooking", isSmartPayBooking());
        args.putBoolean("isDigitalInvoiceUsedInBooking", getSmartPayBookingVersion() == 2);
        return args;
    }

    private void trackSearchBooking(boolean isAddToMyBookingsAvailable) {
        // Sent only for reservations opened by manual input; the extra flag records whether the
        // add-to-bookings prompt was offered.
        if (viewMode == ViewMode.MANUAL_INPUT) {
            prepareForReservationInformationTracking();

            final Bundle args = getReservationInfoTrackingBundle();

            args.putBoolean("extraAddToMyBookingsAvailable", isAddToMyBookingsAvailable);

            trackingManager.trackEventWithParams(TrackingConstants.Event.SEARCH_BOOKING, args);
        }
    }

    private Bundle getBundleForLoyaltyProgramsTracking() {
        final Bundle args = new Bundle();
        ReservationInformation reservationInformation = reservationItem.getReservationInformation();
        if (reservationInformation != null) {
            BonusCard bonusCard = reservationInformation.getBonusCard();
            // The card number is reported only when the card has a program type.
            if (bonusCard != null && bonusCard.getProgramType() != null) {
                args.putString("bonusCardNumberUsed", bonusCard.getCardNumber());
            }
        }
        return args;
    }

    private void addReservationsParamsToBundle(@NonNull Bundle args) {
        int singleCount = 0;
        int doubleCount = 0;
        // Reservation information, its rooms and its details are dereferenced without checks, so
        // all must be present.
        List<RoomDetailModel> rooms = reservationItem.getReservationInformation().getRooms();

        boolean hasDealItem = false;
        // Any room type other than 'single' counts as double: rooms of type single, double and
        // suite give singleCount 1 and doubleCount 2. The inner break leaves only the current
        // room's rate loop, so counting continues over all rooms after a deal is found.
        for (RoomDetailModel room : rooms) {
            if (room.getType().equals("single")) {
                singleCount++;
            } else {
                doubleCount++;
            }

            for (HRSHotelRate rate : room.getRates()) {
                if ("HRS Deal".equals(rate.getRateLabel())) {
                    hasDealItem = true;
                    break;
                }
            }
        }

        ArrayList<GTMProduct> products = new ArrayList<>();

        // With at least one rate labelled 'HRS Deal', the products are built per rate and stored
        // under the deal key; otherwise they are built per room under the selected-products key.
        if (hasDealItem) {
            HotelTrackingHelper.addRateProducts(reservationItem, products, rateUtil);
            args.putParcelableArrayList("trackingGtmDealProducts", products);
        } else {
            HotelTrackingHelper.addRoomProducts(reservationItem, products, rateUtil);
            args.putParcelableArrayList("trackingSelectedGtmProducts", products);
        }

        // add location coordinates to tracking events
        if (null != reservationItem.getReservationInformation().getDetails().getGeoPosition()) {
            args.putFloat("hotelLocationLatitude", reservationItem.getReservationInformation().getDetails().getGeoPosition().getLatitude());
            args.putFloat("hotelLocationLongitude", reservationItem.getReservationInformation().getDetails().getGeoPosition().getLongitude());
        }
        args.putString("hotelLocationRegion", reservationItem.getHotelModel().getRegion());
        args.putString("hotelLocationZIP", reservationItem.getHotelModel().getPostalCode());
        args.putString("hotelLocationCountry", reservationItem.getHotelModel().getIso3CountryCode());
        // The ISO-3 country code is written under two keys.
        args.putString("iso3Country", reservationItem.getHotelModel().getIso3CountryCode());

        args.putBoolean("isHrsDeal", hasDealItem);
        args.putBoolean("isSmartHotel", smarthotelWhitelistManager.resolveModelVenueId(reservationItem.getHotelModel()));
        args.putString("hotelChain", reservationItem.getHotelModel().getHotelChain());
        args.putString("hotelChainId", reservationItem.getHotelModel().getHotelChainKey());
        // The room counts go into the global TrackingParams rather than the bundle; the adult
        // count is derived from them by HotelTrackingHelper.combine.
        TrackingParams.putParam("searchAdultCount",
                Integer.toString(HotelTrackingHelper.combine(singleCount, doubleCount, 0)));
        TrackingParams.putParam("searchSingleRoomCount", Integer.toString(singleCount));
        TrackingParams.putParam("searchDoubleRoomCount", Integer.toString(doubleCount));
    }

    private void initCallbacks() {
        // The lambda reads the reservationItem field when invoked, so it uses the item current at
        // tap time, and forwards title, offer key and hotel key in that order.
        onOfferDetailsButtonClickedCallback = (titleText, offerKey, hotelKey) -> showOfferDetailsDialog(titleText, offerKey, reservationItem, hotelKey);
    }

    private void showOfferDetailsDialog(String titleText, int offerKey, ReservationItem reservationItem, String hotelKey) {
        // Nothing is shown without an item; the dialog opens in reservation-information mode with
        // the isHrsDeal flag.
        if (reservationItem != null) {
            OfferDetailsDialog fragment = OfferDetailsDialog.newInstance(getActivity(), reservationItem, titleText, hotelKey, offerKey, OfferDetailsDialog.ViewMode.RESERVATION_INFORMATION, isHrsDeal);
            fragment.show(getFragmentManager(), FRAGMENT_TAG_OFFER_DIALOG);
        }
    }

    private void handleDisplayAddToBookings(boolean displayAddToBookings) {
        // The prompt appears only when the use case reports the booking as missing and it was not
        // already added on this screen. A tap shows a progress dialog and starts the add use case,
        // whose result reaches handleAddBookingsToMyHrsResult.
        if (displayAddToBookings && !hideAddBookingToReservation) {
            addToMyBookingsLayout.setVisibility(View.VISIBLE);
            addToMyBookingsButton.setOnClickListener(toSingleClickListener(v -> {
                showAddToMyBookingsProgressDialog();
                useCaseExecutor.execute(addBookingToMyHrsStatus, reservationItem);
            }));
        } else {
            addToMyBookingsLayout.setVisibility(View.GONE);
        }
        // Tracking is requested for both outcomes, though trackSearchBooking sends only in
        // manual-input mode.
        trackSearchBooking(displayAddToBookings);
    }

    private void showAddToMyBookingsProgressDialog() {
        // A new progress dialog is built only when none is registered under the tag.
        if ((SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(TAG_ADD_TO_MY_BOOKINGS_PROGRESS_DIALOG) == null) {
            SimpleProgressDialogFragment.Builder builder = new SimpleProgressDialogFragment.Builder()
                    .setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading));
            builder.withModalStyle().build().show(getFragmentManager(), TAG_ADD_TO_MY_BOOKINGS_PROGRESS_DIALOG);
        }
    }

    private void hideAddToMyBookingsProgressDialog() {
        SimpleProgressDialogFragment dialogFragment = (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(
                TAG_ADD_TO_MY_BOOKINGS_PROGRESS_DIALOG);
        // Dismissed whenever found, visible or not, unlike the cancellation progress dialog.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    private void trackAddToMyBookings(boolean success) {
        // Tracks the add-to-bookings outcome with the shared reservation bundle plus the success
        // flag.
        prepareForReservationInformationTracking();

        final Bundle args = getReservationInfoTrackingBundle();

        args.putBoolean("extraBookingToMyHRSSuccess", success);

        trackingManager.trackEventWithParams(TrackingConstants.Event.ADD_BOOKING_TO_MY_HRS, args);
    }

    private void trackCancellationSuccess() {
        // The cancellation counter is incremented before the parameters are prepared; the event
        // carries the loyalty card data plus the shared reservation parameters.
        trackingPreferences.incrementCancellations();
        prepareForReservationInformationTracking();

        final Bundle args = getBundleForLoyaltyProgramsTracking();

        addReservationsParamsToBundle(args);
        trackingManager.trackEventWithParams(TrackingConstants.Event.CANCELLATION_SUCCEED, args);
    }

    /**
     * Chosen by the caller of newInstance. BOOKING_CONFIRMATION adds the search menu item, email
     * confirmation, survey and feedback sheet and hides the top bar; HISTORY and
     * BOOKING_CONFIRMATION get screen tracking; only MANUAL_INPUT sends the search-booking event.
     */
    public enum ViewMode {
        NOTIFICATION,
        HISTORY,
        MANUAL_INPUT,
        BOOKING_CONFIRMATION
    }

    /**
     * Given to ExtraServicesController, which calls these methods for its actions; most of them
     * first close the extra-services dialog so the next screen or chooser is not covered.
     */
    public class ReservationActionHandler implements ReservationInfoCallbacks {
        @Override
        public void showExtraServices2(List<ExtraServiceModel> extraServices) {
            // The link click is tracked first; the dialog is then shown under its tag so
            // dismissExtraServicesDialog can find it later.
            HotelTrackingHelper.trackExternalLinkClick("Additional Services", 5);
            String extraServiceTitleText = getString(R.string.Reservation_Information_ExtraServices_FurtherServices);
            extraServicesDialogFragment = getExtraServicesDialogFragment(extraServiceTitleText, extraServices);
            extraServicesDialogFragment.setOnExtraServiceDialogItemClickListener(reservationInformationExtraServicesViewController);
            extraServicesDialogFragment.show(getFragmentManager(), TAG_EXTRA_SERVICES_DIALOG);
        }

        @Override
        @SuppressWarnings("checkstyle:MultipleStringLiterals")
        public void showReservationDetails(ReservationItem model) {
            dismissExtraServicesDialog();
            // Adds the hotel as a contact: name, an address of street, postal code and city joined
            // by spaces, phone, email and an image.
            HotelModel.MediaModel media = HotelUtils.findPreferredMedia(model.getHotelModel().getMediaList(), true);
            if (media != null) {
                // Loads the preferred hotel image as a bitmap sized 500 by 500 with full disk
                // caching. Success and failure both end in showBitmap, failure with the
                // placeholder drawable.
                Glide.with(getActivity())
                        .asBitmap()
                        .load(media.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(500, 500) {
                            @Override
                            public void onResourceReady(Bitmap loadedImage,
                                          com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                showBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                showBitmap(BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.placeholder_image));
                            }

                            private void showBitmap(Bitmap loadedImage) {
                                HotelUtils.insertContact(getActivity(), model.getHotelModel().getName(), model.getHotelModel().getStreet() + " " + model.getHotelModel().getPostalCode() + " "
                                        + model.getHotelModel().getCity(), model.getReservationInformation().getDetails().getPhone(), model.getReservationInformation().getDetails().getEmail(), loadedImage);
                            }
                        });
            } else {
                // Without a preferred image the placeholder is used straight away.
                HotelUtils.insertContact(getActivity(), model.getHotelModel().getName(), model.getHotelModel().getStreet() + " " + model.getHotelModel().getPostalCode() + " "
                        + model.getHotelModel().getCity(), model.getReservationInformation().getDetails().getPhone(), model.getReservationInformation().getDetails().getEmail(),
                        BitmapFactoryInstrumentation.decodeResource(JoloReservationInformationFragment.this.getResources(), R.drawable.placeholder_image));
            }
        }

        @Override
        public void showReservationCancellation(ReservationItem model) {
            // Builds a route query URI for the hotel and opens it with ACTION_VIEW.
            HotelModel m = model.getHotelModel();
            // The arrival date is parsed from ISO date-time and later formatted as dd.MM.yy with
            // the German locale.
            Date date = HotelUtils.parseIsoDateTime(model.getReservationModel().getArrivalDate());
            // Keeps the first five characters of the earliest check-in time, so '14:00:00' becomes
            // '14:00'.
            final String time = model.getReservationInformation().getDetails().getCheckInEarliestTime().substring(0, 5);

            // The geo position is looked up through Optional, so a missing link in the chain
            // yields null instead of throwing.
            final GeoPositionWithCountry hotelLocation = Optional.ofNullable(model)
                    .map(ReservationItem::getReservationInformation)
                    .map(ReservationInformation::getDetails)
                    .map(DetailModel::getGeoPosition)
                    .orElse(null);
            // Degrees are scaled to integers and truncated: a longitude of 13.5 gives '13500000',
            // and a missing position gives '0'.
            final String coordinateLongitude = Integer.toString((int) (DB_MAGIC_FACTOR * Optional.ofNullable(hotelLocation).map(GeoPosition::getLongitude).orElse(0f)));
            final String coordinateLatitude = Integer.toString((int) (DB_MAGIC_FACTOR * Optional.ofNullable(hotelLocation).map(GeoPosition::getLatitude).orElse(0f)));
            final String coordinateName = m.getName();

            final SimpleDateFormat dateFormatGerman = new SimpleDateFormat("dd.MM.yy", Locale.GERMANY);

            // The destination is the hotel name with these coordinates, timed as arrival at the
            // check-in time on the arrival date; ZKOORD is fixed to '0'.
            final Uri uri = new Uri.Builder()
                    .scheme("dbnavigator")
                    .authority("query")
                    .appendQueryParameter("date", dateFormatGerman.format(date))
                    .appendQueryParameter("time", time)
                    .appendQueryParameter("timeSel", "arrive")
                    .appendQueryParameter("ZX", coordinateLongitude)
                    .appendQueryParameter("ZY", coordinateLatitude)
                    .appendQueryParameter("ZNAME", coordinateName)
                    .appendQueryParameter("ZKOORD", "0")
                    .build();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);

            getActivity().startActivity(intent);
        }

        @Override
        public void showLoginError(String emailAddress, String emailSubject) {
            dismissExtraServicesDialog();
            // Opens a mail chooser addressed to the given address with the given subject; nothing
            // happens when detached or finishing.
            if ((null == getActivity()) || (getActivity().isFinishing())) {
                return;
            }

            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null));
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);

            startActivity(Intent.createChooser(intent, getString(R.string.Intent_SendEmailToHotel)));
        }

        @Override
        public void showLoading() {
            dismissExtraServicesDialog();
            // Starts the login screen for a result; onActivityResult reloads the extra services
            // when it returns RESULT_OK.
            Intent intent = new Intent(getActivity(), MyHrsLoginActivity.class);
            intent.putExtra("loginHrsOrigin", "loginBookingConfirmation");
            startActivityForResult(intent, MY_HRS_LOGIN_REQUEST_CODE);
        }

        @Override
        public void showErrorMessage(String hotlineNr) {
            dismissExtraServicesDialog();
            Activity activity = getActivity();
            if ((null == activity) || (activity.isFinishing())) {
                return;
            }
            // Dials the given number; if the dialer hands back a dialog, it is shown through
            // showCallNotSupportedDialog.
            telephonyHelper.dialNumber(activity, hotlineNr, JoloReservationInformationFragment.this::showCallNotSupportedDialog);
        }

        @Override
        public void showReservationSummary(ReservationItem reservationItem) {
            dismissExtraServicesDialog();
            try {
                // A null adult count is passed on as 0.
                int numberOfAdults = reservationItem.getHotelModel().getAdultCount() != null ? reservationItem.getHotelModel().getAdultCount() : 0;
                SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Only the first ten characters, the yyyy-MM-dd part of each ISO timestamp, are
                // parsed.
                Date startDate = dateParser.parse(reservationItem.getReservationModel().getArrivalDate().substring(0, 10));
                Date endDate = dateParser.parse(reservationItem.getReservationModel().getDepartureDate().substring(0, 10));

                String locationString = buildAddressString();

                Intent intent = EventIntents.createCalendarIntent(
                        getString(R.string.Calendar_Event_Name_Prefix) + " " + reservationItem.getHotelModel().getName(),
                        startDate, endDate,
                        locationString, numberOfAdults);
                getActivity().startActivity(intent);
            } catch (Exception e) {
                Logger.logErrorThrowable(TAG, "Failed to add reservation to calendar", e);
                Toast.makeText(getActivity(), R.string.Calendar_Event_No_Matching_App_Message, Toast.LENGTH_LONG).show();
            }
        }

        @SuppressWarnings({"AbbreviationAsWordInName", "ParameterName"})
        @Override
        public void showHotelMap(double lat, double lng, HotelModel hotel) {
            dismissExtraServicesDialog();
            // The coordinates are narrowed to float for HotelUtils.openMap, which receives the
            // application context.
            HotelUtils.openMap(getActivity().getApplicationContext(), (float) lat, (float) lng, hotel);
        }

        /**
         * Formats 'street, postal city - country', leaving out the postal code and the country
         * part when null; for example street S, postal P, city C and country N give 'S, P C - N'.
         * Without a hotel model the result is empty.
         */
        public final String buildAddressString() {
            StringBuilder sb = new StringBuilder();
            if (reservationItem.getHotelModel() != null) {
                sb.append(reservationItem.getHotelModel().getStreet());
                sb.append(", ");

                if (reservationItem.getHotelModel().getPostalCode() != null) {
                    sb.append(reservationItem.getHotelModel().getPostalCode());
                    sb.append(" ");
                }

                sb.append(reservationItem.getHotelModel().getCity());

                if (reservationItem.getHotelModel().getCountry() != null) {
                    sb.append(" - ");
                    sb.append(reservationItem.getHotelModel().getCountry());
                }
            }
            return sb.toString();
        }

        @Override
        public void showHotelContact(String phoneNumber, String message, String origin) {
            dismissExtraServicesDialog();
            // Sends a reservation confirmation request with one SMS notification to the given
            // number; message becomes the process key and origin the process password. The result
            // returns in onReceiveResult, where code 1 shows the SMS toast.
            HRSHotelReservationConfirmationRequest request = new HRSHotelReservationConfirmationRequest();
            request.setReservationProcessKey(message);
            request.setReservationProcessPassword(origin);

            HRSHotelCustomerNotification customerNotification = new HRSHotelCustomerNotification();
            customerNotification.setType("sms");
            customerNotification.setAddress(phoneNumber);
            request.setCustomerNotifications(Collections.singletonList(customerNotification));

            performWebserviceRequest(request);
        }

        public final void dismissExtraServicesDialog() {
            // Finds the dialog by tag rather than through extraServicesDialogFragment, so a dialog
            // restored by the fragment manager is dismissed too.
            Fragment smartDialog = getFragmentManager().findFragmentByTag(TAG_EXTRA_SERVICES_DIALOG);
            if (smartDialog != null) {
                DialogFragment dialogFragment = (DialogFragment) smartDialog;
                dialogFragment.dismiss();
            }
        }
    }

    private final class MenuActionHandler {

        private void toggleFavorite() {
            // With auto-login the state is flipped at once and the matching use case starts;
            // favoriteResultHandler later shows the toast or asks for a relogin. Without it, the
            // not-logged-in favourites screen opens with no transition animation.
            if (myHrsAccountManager.isAutoLogin()) {
                isFavourite = !isFavourite;
                if (isFavourite) {
                    addToFavorites();
                } else {
                    removeFromFavorites();
                }
            } else {
                Intent intent = new AddToFavoritesNotLoggedInActivity.IntentBuilder()
                        .setHotel(new DefaultHotel(reservationItem.getHotelModel()))
                        .createIntent(getActivity());
                startActivityForResult(intent, ADD_TO_FAVORITES_REQUEST_CODE);
                getActivity().overridePendingTransition(0, 0);
            }
        }

        private void navigateToRoute() {
            // Builds a share chooser from the hotel key, name and city; when the chooser is null
            // nothing is launched.
            final Intent chooserIntent = ShareIntents.createHotelShareChooser(getActivity(),
                    reservationItem.getHotelModel().getHotelKey(),
                    reservationItem.getHotelModel().getName(),
                    reservationItem.getHotelModel().getCity());
            if (chooserIntent != null) {
                ShareIntents.launch(getActivity(), chooserIntent);
            }
        }
    }

    /**
     * Given to the service-team container in onCreateView; email taps open the popup anchored at
     * the tapped view, call taps try the hotline.
     */
    public class HrsServiceTeamCallback implements ReservationHrsServiceTeamView.HrsServiceTeamCallback {
        @Override
        public void onEmailClick(View anchor) {
            showEmailPopup(anchor);
        }

        @Override
        public void onCallClick() {
            tryToCallTheHotline();
        }
    }

    private ExecutorCallback<Bundle> checkSmartPayResultHandler = bundle -> {
        // Reads the flag from the use case's bundle, false when absent, and shows the label only
        // when it is set; a null label leaves nothing to update.
        boolean isSmartPayCommunicationEnabled = bundle.getBoolean("isSmartPayCommunicationEnabled");
        if (smartPayNewLabel != null)
            smartPayNewLabel.setVisibility(isSmartPayCommunicationEnabled ? View.VISIBLE : View.GONE);
    };

    private ExecutorCallback<FavoriteResult> favoriteResultHandler = result -> {
        // Code 0 shows the success toast and tracks additions only; code 1 shows the failure
        // toast; code 2 opens the relogin dialog with the add or remove tag, chosen by
        // result.isFavorite(), which onRelogin later replays. Other codes are ignored.
        switch (result.getCode()) {
            case 0:
                HotelTrackingBundles.showFavoriteToast(getActivity(), reservationItem.getHotelModel().getName(), result.isFavorite(), true);
                if (result.isFavorite())
                    trackingManager.trackEventWithParams(TrackingConstants.Event.ADD_TO_FAVORITES, HotelTrackingBundles.createBundleFromHotelModel(reservationItem.getHotelModel()));
                break;
            case 1:
                HotelTrackingBundles.showFavoriteToast(getActivity(), reservationItem.getHotelModel().getName(), result.isFavorite(), false);
                break;
            case 2:
                openReloginDialog(result.isFavorite() ? ACTION_FAVORITE_ADD_FAILED : ACTION_FAVORITE_REMOVE_FAILED);
                break;
        }
    };

    private void openReloginDialog(String action) {
        // Passes the action tag to the relogin dialog, which later returns it to onRelogin.
        ReloginDialogFragment.showReloginDialog(action, getFragmentManager(), getActivity());
    }

    private void reviewHotel() {
        // Passes the reservation and hotel keys to HotelReviewActivity; this is reached only when
        // the feature flag enabled the review button.
        String reservationKey = reservationItem.getReservationInformation().getReservationKey();
        String hotelKey = reservationItem.getHotelModel().getHotelKey();
        Intent reviewHotelIntent = new Intent(getActivity(), HotelReviewActivity.class);
        reviewHotelIntent.putExtra("hotel_key", hotelKey);
        reviewHotelIntent.putExtra("reservation_key", reservationKey);
        startActivity(reviewHotelIntent);
    }

}
