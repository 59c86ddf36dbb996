/*
 * Runs the hotel details screen: it loads one HotelDetailsModel through a loader, shows the result
 * in tab fragments inside a ViewPager, and turns each load error into a dialog whose buttons
 * retry, change dates, search nearby or leave the screen. A serializable
 * HotelDetailsFragmentPresentationModel holds the screen state and is shared with the pager
 * adapter. It reports changes back through onPropertyChanged, which updates the buttons and menu
 * items or starts actions such as favorites, sharing and shortcuts. The host activity must
 * implement HotelPagerListener and HotelInformationListener. onAttach must run before onCreate,
 * and onCreate builds the presentation model before it starts the loader or creates the adapter,
 * because both read it.
 */
package com.garnolor.android.hoteldetail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.ShareIntents;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.legacy.LegacyHotelModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.common.util.ExecutionLimiterKt;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationFragment;
import com.garnolor.android.hoteldetail.location.HotelLocationFragment;
import com.garnolor.android.hoteldetail.manager.HotelDetailsHashUtil;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.searchresult.HotelTrackingBundles;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.enterprise.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * The implemented callback interfaces connect this fragment to the loader, the presentation model,
 * the pager, the availability dialog, the simple dialogs and the relogin flow. Because of this,
 * most of the behaviour is spread across the callbacks rather than driven from one method.
 */
public class HotelDetailsFragment extends BaseDiFragment implements
        LoaderManager.LoaderCallbacks<HotelDetailsModel>,
        PropertyListener,
        ViewPager.OnPageChangeListener,
        AvailabilityDialogFragment.AvailabilityListener,
        HotelDetailsFragmentPresentationModel.LoginStatusProvider,
        HotelDetailsFragmentPresentationModel.ScreenListener,
        SimpleDialogFragment.DialogButtonListener,
        SimpleDialogFragment.DialogDismissListener,
        ReloginListener {

    /**
     * These are the argument keys that newInstance writes. applyArgumentsToPresentationModel reads
     * them on first creation, and the dialog handlers read the full-detail and direct-search flags
     * again directly from getArguments().
     */
    private static final String ARG_DEAL_MODE = "arg_deal_mode";
    public static final String ARG_FULL_HOTEL_DETAIL_MODE = "arg_full_hotel_detail_mode";
    public static final String ARG_DIRECT_SEARCH = "arg_direct_search";
    private static final String ARG_REQUEST_PARAMETERS = "arg_request_parameters";

    /**
     * This tag is passed to Thinr in onResume, onPause and when the deferred calendar task runs,
     * so the task is tied to this fragment's lifecycle.
     */
    private static final String THINR_TAG = "HotelDetailsFragment";

    /**
     * Dialog tags serve two purposes: a lookup by tag before each show keeps a dialog from being
     * stacked twice, and the button callbacks compare dialog.getTag() against these values to
     * decide what to do.
     */
    private static final String PROGRESS_DIALOG_AVAIL_TAG = "dlg_avail_progress";
    private static final String FRAGMENT_TAG_CONNECTION_ERROR_DIALOG = "connection_error_dialog_tag";
    private static final String FRAGMENT_TAG_OPEN_NEARBY_AVAIL_SEARCH = "frgmt_search_nerby_alert";

    private static final String FRAGMENT_TAG_OFFER_NOT_AVAILABLE = "dialog_tag_offer_not_available";
    private static final String FRAGMENT_TAG_UNKNOWN_ERROR_DIALOG = "dialog_tag_unknown_error";

    /**
     * The whole presentation model is stored under this key in onSaveInstanceState, and
     * initPresentationModel reads it back on recreation.
     */
    private static final String KEY_HOTEL_DETAILS_PRESENTATION_MODEL = "key_hotel_details_presentation_model";

    /**
     * These request codes are set as target request codes on the dialogs. Only the nearby-search
     * code is also checked in onActivityResult, because startHotelNearbySearch reuses it to start
     * the search result activity.
     */
    private static final int FRAGMENT_REQUEST_CODE_OPEN_NEARBY_AVAIL_SEARCH = 100;
    private static final int FRAGMENT_REQUEST_CODE_OPEN_OFFER_NOT_AVAILABLE = 101;
    private static final int FRAGMENT_REQUEST_CODE_OPEN_UNKNOWN_ERROR = 102;
    private static final int FRAGMENT_REQUEST_CODE_INVALID_TRAVEL_DATES = 103;
    private static final String FRAGMENT_TAG_INVALID_DATES_DIALOG = "dialog_invalid_dates";

    /**
     * animateBookingButton uses these values: it waits 100 ms, shifts the button down by 45 px,
     * and then animates it back up over 450 ms while alpha runs through 0, 0.2 and 1.
     */
    private static final int ANIMATION_DURATION = 450;
    private static final int ANIMATION_DELAY = 100;
    private static final float ALPHA_ANIMATION_MIDDLE_STEP = 0.2f;
    private static final int TRANSLATION_STEP = 45;

    /**
     * Only isAutoLogin() is read from this store; it decides whether the user counts as logged in
     * and whether the deal button asks for a login.
     */
    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    /**
     * Created in onCreate from the injected factory. It loads and saves the stored SearchParameter
     * for deal tracking, for cancelling the availability dialog and for the nearby search.
     */
    private SearchParameterStore searchParameterPersister;

    /**
     * Both fields point to the host activity and are set in onAttach, which throws when the
     * activity lacks either interface.
     */
    private HotelInformationListener hotelInformationLoadedCallback;
    private HotelPagerListener hotelDetailsFragmentListener;

    /**
     * These buttons belong to the activity window, not to this fragment's layout, so initButtons
     * finds them through the window's decor view.
     */
    private View availabilityButton;
    private Button dealAvailabilityButton;

    private View bookingButton;

    private MenuItem favoriteMenuItem;
    private ViewPager viewPager;
    private HotelDetailsPagerAdapter hotelDetailsPagerAdapter;
    /**
     * Holds the last tab position that trackTabChanged reported. Starting at Integer.MIN_VALUE
     * guarantees that the first real selection differs from it and is therefore tracked.
     */
    private int lastTrackedPosition = Integer.MIN_VALUE;

    /**
     * Created in onCreate, given this fragment as its listener in onResume, and released in
     * onPause, so relogin results are handled only while the fragment is resumed.
     */
    private ReloginBroadcastReceiver reloginBroadcastReceiver;

    /**
     * This object is the single holder of screen state. The pager adapter keeps the same instance,
     * and it survives recreation by being serialized into the saved state.
     */
    private HotelDetailsFragmentPresentationModel presentationModel;

    @Inject
    public CustomWarningReporter customWarningTracker;
    @Inject
    public HotelMediaPreloader hotelPicturesPreloadingHelper;
    @Inject
    public TrackingManager trackingManager;
    @Inject
    public LoginLogoutObservable loginLogoutObservable;
    @Inject
    public RemoveFavoriteUseCase removeFromFavorite;
    @Inject
    public AddFavoriteUseCase addToFavorite;
    @Inject
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
    @Inject
    public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
    @Inject
    public HotelDetailsTracker hotelDetailsTracking;
    @Inject
    public HotelDetailsRepository hotelDetailsManager;

    /**
     * Built in onAttach with both favorite use cases and bound to this fragment's lifecycle
     * through forLifecycle(this).
     */
    private UseCaseExecutor useCaseExecutor;

    {
        // The instance initializer assigns the handler field declared further down. That field has
        // no initializer of its own, so this value stays. The lambda reads presentationModel only
        // when a result arrives, so it is valid even though the model is created later, in
        // onCreate.
        favoriteChangedResultResultHandler = result -> presentationModel.handleFavoriteResult(result);
    }

    /**
     * Local broadcast action received by {@link HotelDetailsFragment#onChangeDatesClicked}
     */
    public static final String ACTION_INTENT_FILTER_CHANGE_DATES = "actionIntentFilterChangeDates";

    /**
     * Local broadcast action sent to ask the tab fragments to reinit their loaders
     */
    public static final String ACTION_INTENT_FILTER_REINIT_LOADER = "actionIntentFilterReinitLoader";
    /**
     * Registered only between onResume and onPause. When a local ACTION_INTENT_FILTER_CHANGE_DATES
     * broadcast arrives, it opens the availability dialog in change-travel-data mode.
     */
    private final BroadcastReceiver onChangeDatesClicked = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showAvailabilityDialogFragment(true);
        }
    };

    /**
     * Extra of the reinit broadcast holding the loader arguments bundle
     */
    public static final String EXTRA_HOTEL_DETAILS_REINIT_LOADER = "extraHotelDetailsReinitLoader";

    /**
     * These action strings are passed to the relogin dialog. onRelogin matches them against the
     * returned list to replay the operation that failed: adding a favorite, removing a favorite,
     * or reloading the data.
     */
    private static final String ACTION_FAVORITE_ADD_FAILED = "ACTION_FAVORITE_SAVE_FAILED";
    private static final String ACTION_FAVORITE_REMOVE_FAILED = "ACTION_FAVORITE_REMOVE_FAILED";
    private static final String ACTION_DATA_UNAVAILABLE = "ACTION_DATA_UNAVAILABLE";
    /**
     * The loader is always started under this id through the activity's loader manager.
     * onCreateLoader builds a loader only for this id and returns null for any other.
     */
    private static final int LOADER_ID_HOTEL_DETAILS = 1;
    /**
     * Request code checked in onActivityResult; any result other than RESULT_CANCELED continues to
     * proceedToBooking.
     */
    private static final int MY_HRS_ADVANTAGES_FOR_BOOKING_REQUEST_CODE = 2;

    private ExecutorCallback<FavoriteResult> favoriteChangedResultResultHandler;

    @Override
    public void onAttach(Context context) {
        // Injection runs before anything else, so the use cases and the executor builder used at
        // the end of this method are already set.
        inject();

        super.onAttach(context);
        // Both casts happen in one block. A host that implements only one of the two interfaces
        // still fails here, with a ClassCastException carrying a combined message.
        try {
            Activity activity = (Activity) context;
            hotelDetailsFragmentListener = (HotelPagerListener) activity;
            hotelInformationLoadedCallback = (HotelInformationListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "Activity must implement HotelDetailsFragmentListener and HotelInformationLoadedCallback");
        }

        // Adding and removing a favorite report to the same handler, which passes each
        // FavoriteResult on to presentationModel.handleFavoriteResult.
        useCaseExecutor = useCaseExecutorBuilder
                .withHandler(addToFavorite, favoriteChangedResultResultHandler)
                .withHandler(removeFromFavorite, favoriteChangedResultResultHandler)
                .forLifecycle(this);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Sets this fragment as the listener on every AvailabilityDialogFragment attached as a
        // child. This includes dialogs re-added by the child fragment manager after recreation,
        // which the direct setter in showAvailabilityDialogFragment does not reach.
        super.onAttachFragment(childFragment);

        if (childFragment instanceof AvailabilityDialogFragment) {
            ((AvailabilityDialogFragment) childFragment).setAvailabilityDialogFragmentListener(this);
        }
    }

    /**
     * Packs the three mode flags and the serializable loader arguments into the arguments bundle.
     * They reach the presentation model only on first creation, because a restored model already
     * carries them.
     */
    public static HotelDetailsFragment newInstance(boolean fullHotelDetails, boolean dealMode, boolean directSearch,
                                                   HotelDetailsLoader.LoaderArgumentsModel requestParameters) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_FULL_HOTEL_DETAIL_MODE, fullHotelDetails);
        args.putBoolean(ARG_DEAL_MODE, dealMode);
        args.putBoolean(ARG_DIRECT_SEARCH, directSearch);
        args.putSerializable(ARG_REQUEST_PARAMETERS, requestParameters);
        HotelDetailsFragment hotelDetailsFragment = new HotelDetailsFragment();
        hotelDetailsFragment.setArguments(args);
        return hotelDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu would not run, and favoriteMenuItem would stay
        // null.
        setHasOptionsMenu(true);
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());
        searchParameterPersister = searchParameterPersisterFactory.create(false);

        // Must come first: the loader start, the fingerprint and the adapter below all read the
        // presentation model.
        initPresentationModel(savedInstanceState);

        // The loader lives in the activity's loader manager under LOADER_ID_HOTEL_DETAILS, and its
        // results come back to onLoadFinished here.
        HotelDetailsLoader.initLoaderFromModelForActivity(getActivity(),
                LOADER_ID_HOTEL_DETAILS, presentationModel.getRequestParameters(), this);
        // Stores the fingerprint of the initial search. handleDataWithNoError later compares it
        // against a new hash to decide whether the search changed.
        presentationModel.computeSearchFingerprint();

        // The adapter is given getFragmentManager(), not the child manager, and it shares this
        // fragment's presentation model for tab count, titles and tab types.
        hotelDetailsPagerAdapter = new HotelDetailsPagerAdapter(
                getFragmentManager(), getResources(), presentationModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hotel_details_fragment, container, false);
        // The pager is set up before the buttons, and refreshAllButtons runs last. At that point
        // the views exist, so the property-change callbacks it causes can update them.
        initHotelPager(view);

        initButtons();

        presentationModel.refreshAllButtons();
        return view;
    }

    private void initHotelPager(View view) {
        viewPager = view.findViewById(R.id.hotel_details_viewpager);
        // An offscreen limit of 2 keeps up to two pages on each side of the current one alive.
        // This lets getCachedFragment find neighbouring tabs without their being shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(hotelDetailsPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Hands the configured pager to the host activity, for example so it can attach its own
        // tab views.
        hotelDetailsFragmentListener.onViewPagerReady(viewPager);
    }

    private void initButtons() {
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();

        availabilityButton = decorView.findViewById(R.id.hotel_details_availability_button);
        dealAvailabilityButton = decorView.findViewById(R.id.hotel_details_check_availabilities_deals);
        bookingButton = decorView.findViewById(R.id.hotel_details_booking_button);

        // Clicks are wrapped so that rapid repeats are collapsed, and they are routed to the
        // presentation model instead of being handled here.
        availabilityButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(
                view -> presentationModel.showAvailabilityDialog()));

        dealAvailabilityButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(
                view -> presentationModel.showDealAvailabilityCalendar()));

        // After recreation, a model may already be loaded, so the booking button is shown at once
        // if the saved rates allow it.
        showBookingButton(presentationModel.getHotelDetailsModel());
    }

    @Override
    public Loader<HotelDetailsModel> onCreateLoader(int id, Bundle bundle) {
        if (id == LOADER_ID_HOTEL_DETAILS) {
            // When an availability check is pending, the loader bundle gets the full-details flag,
            // so the new load brings full details along with the availabilities.
            if (presentationModel.isAvailabilityCheckRequired()) {
                bundle.putBoolean("hotelDetailsFullDetailsRequired", true);
            }
            return HotelDetailsLoader.createLoader(
                    getContext(), bundle, loginLogoutObservable, hotelPicturesPreloadingHelper, hotelDetailsManager, customWarningTracker);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<HotelDetailsModel> loader, HotelDetailsModel hotelDetailsModel) {
        // The availability progress dialog is dismissed before the null and error-code checks, so
        // it closes whatever the outcome.
        dismissProgressDialog();

        // A null model is handled like an unknown error and is still reported;
        // reportErrorToHockeyApp then uses "hotelDetailsModel null" as the message.
        if (hotelDetailsModel == null) {
            handleUnknownError();
            reportErrorToHockeyApp(hotelDetailsModel);
            return;
        }

        switch (hotelDetailsModel.getErrorCode()) {
            case 0: // no error
                handleDataWithNoError(hotelDetailsModel);
                break;

            case 4: // no hotel details available
                openNoOffersDialog();
                reportErrorToHockeyApp(hotelDetailsModel);
                break;

            case 1: // connection error
                openConnectionErrorDialog();
                reportErrorToHockeyApp(hotelDetailsModel);
                break;

            case 8: // incorrect my hrs data
                openReloginDialog(ACTION_DATA_UNAVAILABLE);
                reportErrorToHockeyApp(hotelDetailsModel);
                break;

            // Invalid travel dates open a dialog but, unlike the other error branches, send no
            // warning report.
            case 9: // invalid travel dates
                handleInvalidTravelDates();
                break;

            default:
                handleUnknownError();
                reportErrorToHockeyApp(hotelDetailsModel);
                break;
        }

        // Runs the current tab's selection logic again after every load, so that tab receives the
        // search-changed flag for the new data. trackTabChanged skips the event when the position
        // is unchanged.
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * Builds the invalid-dates dialog. The positive button reopens the availability dialog; the
     * negative button and a dismiss both go through onAvailabilityDialogFragmentCancelClicked,
     * which is why notifyOnDismiss is set.
     */
    private void handleInvalidTravelDates() {
        SimpleDialogFragment dialogFragment = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Dialog_Error_Availability_Title))
                .setMessage(getString(R.string.Invalid_Travel_Dates_Error))
                .setPositiveButton(getString(R.string.Hotel_Detail_Check_Availability_Title))
                .setNegativeButton(getString(R.string.Dialog_cancelButton))
                .notifyOnDismiss()
                .build();
        dialogFragment.setTargetFragment(HotelDetailsFragment.this, FRAGMENT_REQUEST_CODE_INVALID_TRAVEL_DATES);
        // The lookup by tag keeps a second load result from stacking another copy of the same
        // dialog. The same pattern is used for every error dialog in this class.
        if (getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_INVALID_DATES_DIALOG) == null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), FRAGMENT_TAG_INVALID_DATES_DIALOG);
        }
    }

    /**
     * The unknown-error dialog cannot be cancelled, and its only button finishes the activity
     * through onPositiveButtonClick, so the user cannot stay on a screen without data.
     */
    private void handleUnknownError() {
        SimpleDialogFragment dialogFragment = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Dialog_Error_Title))
                .setMessage(getString(R.string.Dialog_Error_UnknownError))
                .setPositiveButton(getString(R.string.Dialog_okButton))
                .notifyOnDismiss()
                .build();
        dialogFragment.setTargetFragment(HotelDetailsFragment.this, FRAGMENT_REQUEST_CODE_OPEN_UNKNOWN_ERROR);
        dialogFragment.setCancelable(false);

        if (getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_UNKNOWN_ERROR_DIALOG) == null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), FRAGMENT_TAG_UNKNOWN_ERROR_DIALOG);
        }
    }

    /**
     * Informs the host activity first, so it can show the hotel name and dates, and then stores
     * the model. The fingerprint, the booking button and the tab reloads depend on the current
     * request parameters and on the pending-check flag, which is cleared at the very end.
     */
    private void handleDataWithNoError(HotelDetailsModel hotelDetailsModel) {
        hotelInformationLoadedCallback.onHotelInformationLoaded(hotelDetailsModel.getHotelName(),
                hotelDetailsModel.getStartDate(), hotelDetailsModel.getEndDate());

        presentationModel.setHotelDetailsModel(hotelDetailsModel);
        HotelDetailsLoader.LoaderArgumentsModel requestParameters = presentationModel.getRequestParameters();
        if (requestParameters.isHotelDetailsWithAvailabilitiesMode() || presentationModel.isAvailabilityCheckRequired()) {
            // The snapshot is a separate object, so later setters on the request parameters, such
            // as those in onAvailabilityDialogFragmentCheckClicked, do not change the arguments a
            // cancel falls back to.
            presentationModel.setLastSuccessfulArgs(new HotelDetailsLoader.LoaderArgumentsModel(requestParameters));
            // The fingerprint also covers the currency from AppPreferences. A reload that differs
            // from the stored fingerprint only because the currency changed therefore still marks
            // the search as changed.
            final int newFingerPrint = HotelDetailsHashUtil.computeHashWithFlag(
                    requestParameters.getHotelKey(),
                    requestParameters.getFrom(),
                    requestParameters.getTo(),
                    requestParameters.getSingleRooms(),
                    requestParameters.getDoubleRooms(),
                    requestParameters.getChildrenJson(),
                    requestParameters.isPrivateSearch(),
                    AppPreferences.getInstance()
                            .getCurrency());
            // The fingerprint is updated only when it differs, so the searchHasChanged flag, once
            // set, stays set for later loads until something else clears it.
            if (presentationModel.getSearchFingerprint() != newFingerPrint) {
                presentationModel.setSearchHasChanged(true);
                presentationModel.setSearchFingerprint(newFingerPrint);
            }
        }
        // The following steps run only when the loaded model's state is 3; for any other state,
        // only the pending-check flag is cleared.
        if (hotelDetailsModel.getState() == 3) {
            // A pending retry, set by refreshHotelDetails, makes the tabs reload with the current
            // arguments once; the flag is then cleared so the next result does not trigger the
            // reload again.
            if (presentationModel.isRetryRequest()) {
                notifyFragmentsToReinitLoader();
                presentationModel.setRetryRequest(false);
            }

            if (requestParameters.isHotelDetailsWithAvailabilitiesMode()) {
                presentationModel.setBookingAndAvailabilityVisibility(true);
                presentationModel.setBookingButtonEnabled(true);

                // The tabs reload again only when the result has at least one room rate and the
                // load came from an availability check. In that case, together with a pending
                // retry, the broadcast can be sent twice for one result.
                if (hotelDetailsModel.getRoomsRatesModel() != null
                        && !CommonUtils.isCollectionEmpty(hotelDetailsModel.getRoomsRatesModel().getRoomsRates())
                        && presentationModel.isAvailabilityCheckRequired()) {
                    notifyFragmentsToReinitLoader();
                }
                showBookingButton(hotelDetailsModel);
            }
        }

        // Cleared last, so every check above still sees the value that belonged to this load.
        presentationModel.setAvailabilityCheckRequired(false);
    }

    /**
     * Builds the warning text from the error code; codes outside 1 to 8 fall back to "unknown
     * error". For example, code 1 with hotel key "abc" in availability mode gives the message
     * "Failed to load hotelDetailsModel: connection error", details starting "Hotel key: abc",
     * "Error code: 1", then dates, rooms and the child count.
     */
    private void reportErrorToHockeyApp(HotelDetailsModel hotelDetailsModel) {
        String errorMessage;

        if (hotelDetailsModel == null) {
            errorMessage = "hotelDetailsModel null";
        } else {
            switch (hotelDetailsModel.getErrorCode()) {
                case 1:
                    errorMessage = "connection error";
                    break;

                case 2:
                    errorMessage = "corporate error";
                    break;

                case 3:
                    errorMessage = "my hrs error";
                    break;

                case 4:
                    errorMessage = "no hotel details available";
                    break;

                case 5:
                    errorMessage = "no non-availability checked hotel details available";
                    break;

                case 6:
                    errorMessage = "no hotel pictures available";
                    break;

                case 7:
                    errorMessage = "no hotel videos available";
                    break;

                case 8:
                    errorMessage = "incorrect my hrs data";
                    break;

                default:
                    errorMessage = "unknown error";
                    break;
            }
        }
        errorMessage = "Failed to load hotelDetailsModel: " + errorMessage;

        String searchParams = "";

        // Stays null when the model is null. String.valueOf then yields the text "null" as the
        // code passed to the reporter.
        Integer errorCode = null;
        String hotelKey = null;
        if (presentationModel != null) {
            HotelDetailsLoader.LoaderArgumentsModel requestParameters = presentationModel.getRequestParameters();
            hotelKey = requestParameters.getHotelKey();

            // Dates and room counts are added only in availability mode; otherwise the details
            // carry just a note that no availabilities were requested.
            if (requestParameters.isHotelDetailsWithAvailabilitiesMode()) {
                searchParams += "Date: " + HotelUtils.formatDateFromMillis(requestParameters.getFrom())
                        + " - " + HotelUtils.formatDateFromMillis(requestParameters.getTo());

                searchParams += "\nSingle Rooms: " + requestParameters.getSingleRooms();
                searchParams += "\nDouble Rooms: " + requestParameters.getDoubleRooms();
                // Only the number of child criteria is reported, which is found by parsing the
                // stored children JSON and counting the entries.
                searchParams += "\nChildren: "
                        + ChildAccommodationUtil.parseCriteriaJson(requestParameters.getChildrenJson()).size();

            } else {
                searchParams += "No availabilities mode requested.";
            }
        }

        String additionalInfo = "\nHotel key: " + ((hotelKey == null) ? "?" : hotelKey) + "\n";
        if (hotelDetailsModel != null) {
            additionalInfo += "Error code: " + hotelDetailsModel.getErrorCode() + "\n";
            errorCode = hotelDetailsModel.getErrorCode();
        } else {
            additionalInfo += "Error code: " + "?" + "\n";
        }

        additionalInfo += "Search params:\n" + searchParams + "\n";

        customWarningTracker.sendWarning(errorMessage, additionalInfo, String.valueOf(errorCode), Subsystem.Content);
    }

    @Override
    public void onLoaderReset(Loader<HotelDetailsModel> loader) {
    }

    /**
     * Called by the presentation model with a property name. Names not listed here are ignored.
     * The null checks on views and menu items cover changes that arrive before onCreateView or
     * onCreateOptionsMenu has run.
     */
    @Override
    public void onPropertyChanged(String propertyName) {
        switch (propertyName) {
            case "property_show_availability_dialog":
                showAvailabilityDialogFragment(false);
                break;
            case "property_availability_button_visibility":
                if (availabilityButton != null) {
                    // The model decides visibility, and a hidden button uses GONE, so it takes no
                    // layout space.
                    if (presentationModel.shouldShowAvailabilityButton()) {
                        availabilityButton.setVisibility(View.VISIBLE);
                    } else {
                        availabilityButton.setVisibility(View.GONE);
                    }
                }
                break;
            case "property_favorite_button_enabled":
                if (favoriteMenuItem != null) {
                    favoriteMenuItem.setEnabled(presentationModel.isFavoriteButtonEnabled());
                }
                break;
            case "property_favorite_button_ui_state":
                setFavoriteMenuIcon();
                break;

            case "property_add_to_favorites":
                addToFavorites();
                break;

            case "property_remove_from_favorites":
                removeFromFavorites();
                break;

            case "property_share_button":
                showShareActions();
                break;

            case "property_create_shortcut_button":
                showCreateShortcutDialog();
                break;
            case "property_my_hrs_advantages_for_favorites":
                showMyHrsAdvantagesDialogForFavorites();
                break;
            case "property_deal_availability_button_visibility":
                if (dealAvailabilityButton != null) {
                    if (presentationModel.isDealModeOn()) {
                        dealAvailabilityButton.setVisibility(View.VISIBLE);
                    } else {
                        dealAvailabilityButton.setVisibility(View.GONE);
                    }
                }
                break;
            case "property_deal_availability_button_text":
                if (dealAvailabilityButton != null && presentationModel.isDealModeOn()) {
                    // Uses the same test as showDealAvailabilityDialogIfNeeded: a secret deal
                    // without auto-login shows the login label, because clicking then opens the
                    // login screen instead of the calendar.
                    if (!myHrsAccountManager.isAutoLogin() && presentationModel.isSecretDeal()) {
                        dealAvailabilityButton.setText(R.string.Deal_Login_Button_Text);
                    } else {
                        dealAvailabilityButton.setText(R.string.Hotel_Detail_Check_Availability_Button);
                    }
                }
                break;
            case "property_show_deal_availability_calendar":
                showDealAvailabilityDialogIfNeeded();
                break;
            case "property_favorite_message":
                // Reads the hotel name from the stored model, so this property is expected only
                // after a successful load.
                HotelTrackingBundles.showFavoriteToast(
                        getContext(), presentationModel.getHotelDetailsModel().getHotelName(), presentationModel.isFavoriteHotel(), true);
                break;
        }
    }

    private void proceedToBooking() {
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof HotelDetailsCondition && ((HotelDetailsCondition) fragment).isEnabled()) {
                break;
            }
        }
    }

    /**
     * Returns without doing anything until a model with a deal is loaded. Booking-started tracking
     * fires before the calendar opens, and the child manager's pending transactions are flushed
     * first, so the dialog is added after them.
     */
    private void showDealAvailabilityCalendarDialog() {
        if (presentationModel.getHotelDetailsModel() == null || presentationModel.getHotelDetailsModel().getDeal() == null)
            return;
        trackBookingStartedForDeals();
        DialogFragment dealCalendarFragment = DealCalendarDialogFragment.newInstance(
                getContext(), presentationModel.getHotelDetailsModel());
        dealCalendarFragment.setShowsDialog(true);
        FragmentManager manager = getChildFragmentManager();
        manager.executePendingTransactions();
        dealCalendarFragment.show(manager, DealCalendarDialogFragment.TAG);
    }

    private void showShareActions() {

        // The share click is tracked before the chooser is built, so the event is recorded even if
        // no share target is picked.
        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "Social Share", 0, "Click on Social Share");
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params);

        // A deal share uses the share URL and hotel key, while a hotel share also passes the hotel
        // name; both go through ShareIntents.launch.
        if (presentationModel.isDealMode()) {
            Intent shareIntent = ShareIntents.createDealShareChooser(getContext(),
                    presentationModel.getHotelDetailsModel().getShareUrl(), presentationModel.getHotelDetailsModel().getHotelKey());
            ShareIntents.launch(getActivity(), shareIntent);
        } else {
            Intent shareIntent = ShareIntents.createHotelShareChooser(getContext(),
                    presentationModel.getHotelDetailsModel().getHotelKey(),
                    presentationModel.getHotelDetailsModel().getHotelName(),
                    presentationModel.getHotelDetailsModel().getShareUrl());
            ShareIntents.launch(getActivity(), shareIntent);

        }
    }

    private void showDealAvailabilityDialogIfNeeded() {
        // secret deals need a logged in user before the calendar is shown
        if (!myHrsAccountManager.isAutoLogin() && presentationModel.isSecretDeal()) {
            // The login activity is started only while the activity is alive. On a result other
            // than cancel with request code 42, onActivityResult refreshes the button label and
            // opens the calendar.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent dealLoginIntent = new Intent(getActivity(), MyHrsLoginActivity.class);
                dealLoginIntent.putExtra("extra.login.myhrs.sync.block.type", false);
                dealLoginIntent.putExtra("loginHrsOrigin", "loginOriginDealsTeaser");
                getActivity().startActivityForResult(dealLoginIntent, 42);
            }
        } else {
            showDealAvailabilityCalendarDialog();
        }
    }

    private void trackBookingStartedForDeals() {
        // The tracking bundle is built from the loaded model and the stored full search parameter,
        // with the hotel's star count added under "book_star".
        Bundle params = hotelDetailsTracking.createTrackingBundle(getContext(), presentationModel.getHotelDetailsModel(), null, null, false, searchParameterPersister.loadFullSearchParameter());
        params.putInt("book_star", presentationModel.getHotelDetailsModel().getHotelStars());
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.BOOKING_STARTED_DEALS, params);
    }

    private void animateBookingButton() {
        // Hidden first, so the button does not appear at its final place during the 100 ms delay.
        // INVISIBLE still keeps its layout position for the Y calculation.
        bookingButton.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(() -> {
            // Worked example: with translationY 0 and y 800, setY(845) makes translationY 45; the
            // animator then runs translationY from 45 to 45 − 45 = 0, so the button slides back up
            // to 800 while fading in.
            bookingButton.setY(bookingButton.getY()+TRANSLATION_STEP);
            bookingButton.setVisibility(View.VISIBLE);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(bookingButton, "alpha", 0f, ALPHA_ANIMATION_MIDDLE_STEP, 1f);

            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(bookingButton, "translationY", bookingButton.getTranslationY()-TRANSLATION_STEP);
            translateAnimator.setInterpolator(new DecelerateInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(ANIMATION_DURATION);
            animatorSet.playTogether(alphaAnimator, translateAnimator);
            animatorSet.start();
        }, ANIMATION_DELAY);
    }

    /**
     * The click is tracked first, then the add use case runs with a LegacyHotelModel built from
     * the loaded details. The result comes back through favoriteChangedResultResultHandler.
     */
    private void addToFavorites() {
        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 2, "Add Hotel to Favorites");
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params);

        useCaseExecutor.execute(addToFavorite, new LegacyHotelModel(presentationModel.getHotelDetailsModel()));
    }

    private void removeFromFavorites() {
        // Removal needs only the hotel key and reports to the same handler as adding.
        useCaseExecutor.execute(removeFromFavorite, presentationModel.getHotelDetailsModel().getHotelKey());
    }

    private void openReloginDialog(String relogingAction) {
        // The action string shown with the relogin dialog comes back in onRelogin's action list
        // once the user has logged in again.
        ReloginDialogFragment.showReloginDialog(relogingAction, getFragmentManager(), getActivity());
    }

    private void showMyHrsAdvantagesDialogForFavorites() {
        if (getActivity() == null) {
            return;
        }

        Intent intent = new AddToFavoritesNotLoggedInActivity.IntentBuilder()
                .setHotel(new LegacyHotelModel(presentationModel.getHotelDetailsModel()))
                .createIntent(getActivity());
        startActivity(intent);
        // Overriding the transition with 0, 0 opens the not-logged-in favorites screen without an
        // animation.
        getActivity().overridePendingTransition(0, 0);
    }

    private void notifyFragmentsToReinitLoader() {
        // The tab fragments reload from this local broadcast. Its extra is a fresh loader-argument
        // bundle built from the current request parameters, so the tabs pick up changed dates or
        // room counts.
        Intent intent = new Intent(ACTION_INTENT_FILTER_REINIT_LOADER);
        intent.putExtra(EXTRA_HOTEL_DETAILS_REINIT_LOADER,
                HotelDetailsLoader.createArguments(presentationModel.getRequestParameters()));
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with Thinr under THINR_TAG so deferred tasks such as the deal calendar can
        // reach this fragment while it is resumed.
        de.mobilej.thinr.Thinr.onResume(THINR_TAG, HotelDetailsFragment.this);
        reloginBroadcastReceiver.registerListener(this);
        IntentFilter filter = new IntentFilter(ACTION_INTENT_FILTER_CHANGE_DATES);
        // The change-dates receiver is registered here and removed in onPause, so broadcasts sent
        // while the fragment is paused are not handled.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(onChangeDatesClicked, filter);

    }

    @Override
    public void onPause() {
        super.onPause();
        de.mobilej.thinr.Thinr.onPause(THINR_TAG);
        reloginBroadcastReceiver.unregisterListener();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onChangeDatesClicked);
    }

    @Override
    public void openReloginDialog(boolean saveAction) {
        // Maps the presentation model's save flag to the matching failure action, so onRelogin
        // later knows whether to add or to remove the favorite again.
        openReloginDialog(saveAction ? ACTION_FAVORITE_ADD_FAILED : ACTION_FAVORITE_REMOVE_FAILED);
    }

    @Override
    public void onLogout(ArrayList<String> actions) {
        // After a logout the cached data may depend on the old account, so the details are
        // reloaded with the cache cleared.
        refreshHotelDetails();
    }

    @Override
    public void onRelogin(ArrayList<String> actions) {
        // Each action in the list is checked separately, so one relogin can replay several failed
        // operations in turn.
        if (actions.contains(ACTION_FAVORITE_ADD_FAILED)) {
            addToFavorites();
        }
        if (actions.contains(ACTION_FAVORITE_REMOVE_FAILED)) {
            removeFromFavorites();
        }
        if (actions.contains(ACTION_DATA_UNAVAILABLE)) {
            refreshHotelDetails();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes are handled here. Nearby search refreshes only on result code 1, and
        // the deal login code 42 acts on any result other than cancel.
        if (requestCode == MY_HRS_ADVANTAGES_FOR_BOOKING_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_CANCELED) {
                proceedToBooking();
            }
        } else if (requestCode == FRAGMENT_REQUEST_CODE_OPEN_NEARBY_AVAIL_SEARCH
                && resultCode == 1) {
            refreshHotelDetails();
        } else if (requestCode == 42
                && resultCode != Activity.RESULT_CANCELED) {
            // Runs the label update first so the deal button drops its login text once the user is
            // logged in.
            onPropertyChanged("property_deal_availability_button_text");

            // The calendar is opened through a Thinr task that ends on the main thread. The task
            // receives whichever instance is registered at that time instead of capturing this
            // one.
            de.mobilej.thinr.Thinr.task(getContext(), "showDealAvailabilityCalendarDialog", HotelDetailsFragment.class, Void.class)
                    .endsOnMain((instance, param) -> instance.showDealAvailabilityCalendarDialog())
                    .execute(null, THINR_TAG);
        }
    }

    private void initPresentationModel(Bundle savedInstanceState) {
        // A saved model replaces a new one only when the saved state holds one; otherwise a fresh
        // model is created.
        if (savedInstanceState != null) {
            presentationModel = (HotelDetailsFragmentPresentationModel) savedInstanceState
                    .getSerializable(KEY_HOTEL_DETAILS_PRESENTATION_MODEL);
        }

        if (presentationModel == null) {
            presentationModel = new HotelDetailsFragmentPresentationModel();
        }

        // The listeners, preferences and warning reporter are set on every creation, restored or
        // new, so the model reports to this fragment instance.
        presentationModel.setPropertyChangeListener(this);
        presentationModel.setLoginStatusProvider(this);
        presentationModel.setScreenListener(this);
        presentationModel.setPreferences(AppPreferences.getInstance());
        presentationModel.setWarningReporter(customWarningTracker);

        // Arguments are applied only on first creation, so a restored model keeps its changed
        // request parameters instead of getting the original ones back.
        if (savedInstanceState == null) {
            applyArgumentsToPresentationModel(getArguments());
        }
    }

    private void applyArgumentsToPresentationModel(Bundle args) {
        // Without arguments, the model keeps its defaults, including whatever request parameters
        // it was created with.
        if (args == null) return;

        presentationModel.setDealMode(args.getBoolean(ARG_DEAL_MODE));
        presentationModel.setBookingAndAvailabilityVisibility(
                args.getBoolean(ARG_FULL_HOTEL_DETAIL_MODE));
        presentationModel.setRequestParameters((HotelDetailsLoader.LoaderArgumentsModel)
                args.getSerializable(ARG_REQUEST_PARAMETERS));
    }

    private void setFavoriteMenuIcon() {
        // The icon shows the model's favorite state and is updated only once the menu has been
        // inflated.
        if (favoriteMenuItem != null && presentationModel != null) {
            if (presentationModel.isFavoriteHotel()) {
                favoriteMenuItem.setIcon(R.drawable.icon_favorite_active);
            } else {
                favoriteMenuItem.setIcon(R.drawable.icon_favorite_inactive);
            }
        }
    }

    /**
     * Lets the host find out whether the travel data changed during this screen, as set by the
     * fingerprint check, the nearby search or the nearby dialog.
     */
    public boolean isChangedTravelData() {
        return presentationModel.isSearchHasChanged();
    }

    @Override
    public boolean isUserLoggedIn() {
        // The presentation model uses auto-login as its measure of being logged in.
        return myHrsAccountManager.isAutoLogin();
    }

    @Override
    public void onFavoriteStateChanged(String hotelName, boolean isFavorite, boolean success) {
        // Only a change to favorite is tracked, and only when a model is loaded; removals produce
        // no event here, and the success argument is not checked.
        if (isFavorite) {
            if (presentationModel != null && presentationModel.getHotelDetailsModel() != null) {
                trackingManager.trackEventWithParams(TrackingConstants.Event.ADD_TO_FAVORITES, HotelTrackingBundles.createBundleFromHotelDetails(presentationModel.getHotelDetailsModel()));
            }
        }
    }

    @Override
    public void finishScreen() {
        // The presentation model can close the whole screen through this callback.
        getActivity().finish();
    }

    public boolean shouldShowMyHrsAdvantagesForBooking() {
        // Read straight from the AppPreferences flag each time it is called, with no caching.
        return AppPreferences.getInstance().askMyHRSReservation;
    }

    private void showBookingButton(HotelDetailsModel hotelDetailsModel) {
        // The button animates only when at least one room rate exists and it is still GONE. A
        // button that is already visible, or in the middle of its animation, is not animated
        // again.
        if (hotelDetailsModel != null && hotelDetailsModel.getRoomsRatesModel() != null && !CommonUtils.isCollectionEmpty(hotelDetailsModel.getRoomsRatesModel().getRoomsRates()) && bookingButton.getVisibility() == View.GONE) {
            animateBookingButton();
        }
    }

    private void showCreateShortcutDialog() {
        // Needs a loaded model; an existing shortcut dialog found by its class-name tag is reused
        // instead of adding a second one.
        if (presentationModel.getHotelDetailsModel() == null) {
            return;
        }

        HotelShortcutDialogFragment dialog = (HotelShortcutDialogFragment)
                getFragmentManager().findFragmentByTag(HotelShortcutDialogFragment.class.getSimpleName());
        if (dialog == null) {
            dialog = HotelShortcutDialogFragment.newInstance(getContext(), presentationModel.getHotelDetailsModel());
            dialog.show(getFragmentManager(), HotelShortcutDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly while scrolling and stores the leftmost visible page index as the
        // current position.
        presentationModel.setCurrentPagePosition(position);
    }

    @Override
    public void onPageSelected(int position) {
        // Uses the weakly cached tab fragment, which is null when that page was never created or
        // has been collected; in that case only the tracking runs.
        SelectionListener selectionListener = ((SelectionListener) hotelDetailsPagerAdapter.getCachedFragment(position));
        if (selectionListener != null) {
            boolean isSearchChanged = presentationModel.isShouldTrackChangedSearchParams();
            selectionListener.onSelected(isSearchChanged);
            // Only the first selection after a search change receives true, because the flag is
            // cleared straight after it is delivered.
            if (isSearchChanged) { // the flag is cleared after any fragment selection
                presentationModel.setShouldTrackChangedSearchParams(false);
            }
        }
        trackTabChanged(position);
    }

    private void trackTabChanged(int position) {
        // Repeated calls for the same position are dropped. For example, positions 0, 0, 1 send
        // one Offer event and then one Information event.
        if (position == lastTrackedPosition) {
            return;
        } else {
            lastTrackedPosition = position;
        }
        // Position 0, and any position other than 1 or 2, is tracked as "Offer" with index 4;
        // position 1 maps to Information with index 5, and position 2 to Location with index 6.
        String elementLabel = "Offer";
        int elementIndex = 4;
        switch (position) {
            case 1:
                elementIndex = 5;
                elementLabel = "Information";
                break;
            case 2:
                elementIndex = 6;
                elementLabel = "Location";
                break;
        }

        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", elementIndex, elementLabel);
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The handler is wrapped so that repeated selections are limited. Menu items other than
        // favorite, shortcut and share return false so that others can handle them.
        return ExecutionLimiterKt.runOnceOnOptionsItemSelected(() -> {
            final int itemId = item.getItemId();
            if (itemId == R.id.menu_favourite) {
                presentationModel.onFavoriteClicked();
                return true;
            } else if (itemId == R.id.menu_shortcut) {
                presentationModel.notifyCreateShortcut();
                return true;
            } else if (itemId == R.id.menu_share) {
                // Menu shares are tracked here with index 3 before the model is told;
                // showShareActions sends a separate share-click event of its own.
                Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 3, "Social Share");
                TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params);
                presentationModel.onShareClicked();
                return true;
            }
            return false;
        });
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.hotel_details_options_menu, menu);

        // The favorite item is kept so that later favorite property changes can update its icon
        // and enabled state without looking it up again.
        favoriteMenuItem = menu.findItem(R.id.menu_favourite);
        setFavoriteMenuIcon();
        favoriteMenuItem.setEnabled(presentationModel.isFavoriteButtonEnabled());
        // Sends the full current state through onPropertyChanged again, now that the menu item
        // exists.
        presentationModel.refreshAllButtons();
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialog) {
        // For the nearby dialog, a direct search, or a screen not in full-detail mode, starts the
        // nearby search. Otherwise the search is marked as changed and the activity finishes,
        // leaving the caller to react.
        if (FRAGMENT_TAG_OPEN_NEARBY_AVAIL_SEARCH.equals(dialog.getTag())) {
            dialog.dismiss();
            if (getArguments().getBoolean(ARG_DIRECT_SEARCH, false) || !getArguments().getBoolean(ARG_FULL_HOTEL_DETAIL_MODE)) {
                startHotelNearbySearch();
            } else {
                presentationModel.setSearchHasChanged(true);
                getActivity().finish();
            }
        } else if (FRAGMENT_TAG_CONNECTION_ERROR_DIALOG.equals(dialog.getTag())) {
            refreshHotelDetails();
            dialog.dismiss();
        } else if (FRAGMENT_TAG_UNKNOWN_ERROR_DIALOG.equalsIgnoreCase(dialog.getTag())) {
            getActivity().finish();
        } else if (FRAGMENT_TAG_INVALID_DATES_DIALOG.equals(dialog.getTag())) {
            showAvailabilityDialogFragment(true);
        }
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialog) {
        if (FRAGMENT_TAG_OPEN_NEARBY_AVAIL_SEARCH.equals(dialog.getTag())) {
            // "Change dates" opens the availability dialog in change-travel-data mode when the
            // model would not show the availability button, and in first-check mode when it would.
            showAvailabilityDialogFragment(!presentationModel.shouldShowAvailabilityButton());
            dialog.dismiss();
        } else if (FRAGMENT_TAG_CONNECTION_ERROR_DIALOG.equals(dialog.getTag())) {
            dialog.dismiss();
            getActivity().onBackPressed();
        } else if (FRAGMENT_TAG_INVALID_DATES_DIALOG.equals(dialog.getTag())) {
            // Declining new dates on the invalid-dates dialog takes the same path as cancelling
            // the availability dialog.
            onAvailabilityDialogFragmentCancelClicked();
        }
    }

    @Override
    public void onDismiss(SimpleDialogFragment simpleDialogFragment) {
        // The sold-out dialog has only an OK button, so its dismissal is what takes the user back.
        if (FRAGMENT_TAG_OFFER_NOT_AVAILABLE.equals(simpleDialogFragment.getTag())) {
            getActivity().onBackPressed();
        }  else if (FRAGMENT_TAG_INVALID_DATES_DIALOG.equals(simpleDialogFragment.getTag())) {
            onAvailabilityDialogFragmentCancelClicked();
        }
    }

    @Override
    public void onAvailabilityDialogFragmentCheckClicked(AvailabilityDialogFragment.AvailabilitySelection availabilitySelection) {
        // The request parameters are changed in place: dates are truncated to the day, rooms and
        // children are set from the selection, and availability mode is turned on before the
        // loader restarts.
        HotelDetailsLoader.LoaderArgumentsModel argsModel = presentationModel.getRequestParameters();
        argsModel.setFrom(DateHelper.truncateToDay(availabilitySelection.getFromDate()).getTimeInMillis());
        argsModel.setTo(DateHelper.truncateToDay(availabilitySelection.getToDate()).getTimeInMillis());

        argsModel.setSingleRooms(availabilitySelection.getSingleRoomCount());
        argsModel.setDoubleRooms(availabilitySelection.getDoubleRoomCount());
        argsModel.setHotelDetailsWithAvailabilitiesMode(true);
        argsModel.setChildrenJson(ChildAccommodationUtil.serializeCriteriaJson(availabilitySelection.getChildren()));
        // The pending-check flag makes onCreateLoader request full details and lets
        // handleDataWithNoError store these arguments as the last successful ones.
        presentationModel.setAvailabilityCheckRequired(true);
        SimpleProgressDialogFragment.Builder dialogFragmentBuilder = new SimpleProgressDialogFragment.Builder();
        dialogFragmentBuilder.setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading));
        // The progress dialog goes into getFragmentManager() under PROGRESS_DIALOG_AVAIL_TAG,
        // which is the manager and tag that dismissProgressDialog searches when the load finishes.
        dialogFragmentBuilder.indeterminate()
                .build().show(getFragmentManager(), PROGRESS_DIALOG_AVAIL_TAG);
        HotelDetailsLoader.initOrRestartLoaderFromModel(getActivity().getSupportLoaderManager(), LOADER_ID_HOTEL_DETAILS, argsModel, this);
        // Set after the restart, so the next tab selection, such as the one at the end of
        // onLoadFinished, reports the changed search.
        presentationModel.setShouldTrackChangedSearchParams(true);
    }

    @Override
    public void onAvailabilityDialogFragmentCancelClicked() {
        // With a previous successful check, its arguments become current again and are written
        // back into the stored search: single rooms into room count, double rooms into adult
        // count, the dates and the children. Without one, the arguments are rebuilt from the
        // stored search.
        HotelDetailsLoader.LoaderArgumentsModel lastSuccessfulArgs = presentationModel.getLastSuccessfulArgs();
        if (lastSuccessfulArgs != null) {
            presentationModel.setRequestParameters(lastSuccessfulArgs);
            SearchParameter searchParam = searchParameterPersister.loadFullSearchParameter();
            searchParam.setRoomCount(lastSuccessfulArgs.getSingleRooms());
            searchParam.setAdultCount(lastSuccessfulArgs.getDoubleRooms());

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastSuccessfulArgs.getTo());
            searchParam.setCheckOutDate(calendar);

            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastSuccessfulArgs.getFrom());
            searchParam.setCheckInDate(calendar);

            searchParam.setChildCriteria(ChildAccommodationUtil.parseCriteriaJson(lastSuccessfulArgs.getChildrenJson()));

            searchParameterPersister.saveSearchParameter(searchParam);
        } else {
            SearchParameter searchParam = searchParameterPersister.loadFullSearchParameter();
            presentationModel.setRequestParameters(restoreInitialSearch(searchParam));
        }
        // The && binds before the ||: the screen closes when no model is loaded, or when the
        // model's state is not 3 in full-detail mode. A loaded model in state 3 keeps the screen
        // open.
        boolean shouldFinish = presentationModel.getHotelDetailsModel() == null
                || presentationModel.getHotelDetailsModel().getState() != 3
                && getArguments().getBoolean(ARG_FULL_HOTEL_DETAIL_MODE, false);
        if (shouldFinish) {
            getActivity().finish();
        }
    }

    private void dismissProgressDialog() {
        // Looks in getFragmentManager(), the same manager the availability progress dialog was
        // shown in.
        SimpleProgressDialogFragment dialogAvail = (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_AVAIL_TAG);
        if (dialogAvail != null) {
            dialogAvail.dismiss();
        }
    }

    private void openConnectionErrorDialog() {
        // Offers retry or cancel. Retry clears the cache and reloads, and cancel calls
        // onBackPressed; the dialog cannot be dismissed any other way.
        SimpleDialogFragment dialogFragment = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Dialog_Error_Title))
                .setMessage(getString(R.string.Dialog_Error_Network_NoConnection))
                .setPositiveButton(getString(R.string.Dialog_retryButton))
                .setNegativeButton(getString(R.string.Dialog_cancelButton))
                .build();
        dialogFragment.setCancelable(false);
        dialogFragment.setTargetFragment(HotelDetailsFragment.this, 0);
        if (getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CONNECTION_ERROR_DIALOG) == null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), FRAGMENT_TAG_CONNECTION_ERROR_DIALOG);
        }
    }

    private void openNoOffersDialog() {
        // The decision uses the model stored by an earlier successful load, because error results
        // are never stored. The nearby-search dialog opens when that model has room rates or a geo
        // position, or when the screen is not in full-detail mode; otherwise the sold-out dialog
        // opens.
        HotelDetailsModel hotelDetailsModel = presentationModel.getHotelDetailsModel();
        if (hotelDetailsModel != null
                && (hotelDetailsModel.getRoomsRatesModel() != null
                && !CommonUtils.isCollectionEmpty(hotelDetailsModel.getRoomsRatesModel().getRoomsRates())
                || hotelDetailsModel.getHotelGeoPosition() != null)) {
            openNearbyAvailSearchDialog();
        } else if (!getArguments().getBoolean(ARG_FULL_HOTEL_DETAIL_MODE)) {
            openNearbyAvailSearchDialog();
        } else {
            openOfferNotAvailableDialog();
        }
    }

    private void openNearbyAvailSearchDialog() {
        // The positive button searches near the hotel, and the negative button reopens the
        // availability dialog so new dates can be chosen.
        SimpleDialogFragment dialogFragment = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Dialog_Error_Availability_Title))
                .setMessage(getString(R.string.Dialog_Error_Availability_Message))
                .setPositiveButton(getString(R.string.Dialog_Error_Availability_Search_Nearby_Button))
                .setNegativeButton(getString(R.string.Dialog_Error_Availability_Change_Button))
                .build();
        dialogFragment.setTargetFragment(HotelDetailsFragment.this, FRAGMENT_REQUEST_CODE_OPEN_NEARBY_AVAIL_SEARCH);
        dialogFragment.setCancelable(false);
        if (getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_OPEN_NEARBY_AVAIL_SEARCH) == null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), FRAGMENT_TAG_OPEN_NEARBY_AVAIL_SEARCH);
        }
    }

    private void openOfferNotAvailableDialog() {
        // Sold-out dialog with only OK; notifyOnDismiss routes its closing to onDismiss, which
        // goes back.
        SimpleDialogFragment dialogFragment = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Dialog_Error_Availability_Title))
                .setMessage(getString(R.string.Dialog_Error_HotelDetail_SoldOut))
                .setPositiveButton(getString(R.string.Dialog_okButton))
                .notifyOnDismiss()
                .build();
        dialogFragment.setTargetFragment(HotelDetailsFragment.this, FRAGMENT_REQUEST_CODE_OPEN_OFFER_NOT_AVAILABLE);
        dialogFragment.setCancelable(false);
        if (getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_OFFER_NOT_AVAILABLE) == null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), FRAGMENT_TAG_OFFER_NOT_AVAILABLE);
        }
    }

    private void showAvailabilityDialogFragment(boolean isChangeTravelData) {
        // A new dialog is created on every call and shown in the child manager. The listener is
        // set directly here, and onAttachFragment covers dialogs the manager recreates.
        FragmentManager manager = getChildFragmentManager();
        AvailabilityDialogFragment availabilityDialogFragment = AvailabilityDialogFragment.newInstance(getContext(), isChangeTravelData);
        availabilityDialogFragment.setAvailabilityDialogFragmentListener(this);
        availabilityDialogFragment.show(manager, AvailabilityDialogFragment.TAG);
    }

    private void startHotelNearbySearch() {
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        // The stored search is reused, with the hotel's coordinates added when known and the hotel
        // name used as the destination code, so the result list centres on this hotel.
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        HotelDetailsModel detailsModelLoaded = presentationModel.getHotelDetailsModel();
        if (detailsModelLoaded != null) {
            if (detailsModelLoaded.getHotelGeoPosition() != null) {
                searchParameter.setLatitude(detailsModelLoaded.getHotelGeoPosition().getLatitude());
                searchParameter.setLongitude(detailsModelLoaded.getHotelGeoPosition().getLongitude());
            }
            if (detailsModelLoaded.getHotelName() != null) {
                intent.putExtra("extraHotelDetailNotFound", detailsModelLoaded.getHotelName());
                searchParameter.setDestinationCode(detailsModelLoaded.getHotelName());
            }
        }
        searchParameterPersister.saveSearchParameter(searchParameter);
        // Marks the search as changed and saves it before this activity finishes right after
        // starting the search result screen.
        presentationModel.setSearchHasChanged(true);
        intent.putExtra("searchParam", searchParameter);

        HotelUtils.startFragmentActivityForResult(this, intent, FRAGMENT_REQUEST_CODE_OPEN_NEARBY_AVAIL_SEARCH);
        getActivity().finish();
    }

    private HotelDetailsLoader.LoaderArgumentsModel restoreInitialSearch(SearchParameter searchParameter) {
        // Starts from a copy of the current request parameters, so the hotel key and the other
        // fields are kept. It then takes the dates, counts and children from the stored search and
        // turns availability mode off.
        HotelDetailsLoader.LoaderArgumentsModel argsModel = new HotelDetailsLoader.LoaderArgumentsModel(presentationModel.getRequestParameters());
        argsModel.setFrom(searchParameter.getCheckInDate().getTimeInMillis());
        argsModel.setTo(searchParameter.getCheckOutDate().getTimeInMillis());
        argsModel.setSingleRooms(searchParameter.getRoomCount());
        argsModel.setDoubleRooms(searchParameter.getAdultCount());
        argsModel.setChildrenJson(ChildAccommodationUtil.serializeCriteriaJson(searchParameter.getChildCriteria()));
        argsModel.setHotelDetailsWithAvailabilitiesMode(false);
        return argsModel;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_HOTEL_DETAILS_PRESENTATION_MODEL, presentationModel);
    }

    private void refreshHotelDetails() {
        // The retry flag makes the next result in state 3 tell the tabs to reload. Clearing the
        // repository cache makes the loader fetch fresh data instead of returning the cached
        // model.
        presentationModel.setRetryRequest(true);
        hotelDetailsManager.clearCache();
        HotelDetailsLoader.initOrRestartLoaderFromModel(
                getActivity().getSupportLoaderManager(), LOADER_ID_HOTEL_DETAILS, presentationModel.getRequestParameters(), this);
    }

    public HotelDetailsModel getHotelDetailsData() {
        return presentationModel.getHotelDetailsModel();
    }

    public ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> getAllProducts() {
        // Products can be read only when the tab at position 0 is a live HotelOfferFragment;
        // otherwise this returns null.
        final Fragment cachedFragment = hotelDetailsPagerAdapter.getCachedFragment(0);
        if (cachedFragment instanceof HotelOfferFragment) {
            return ((HotelOfferFragment) cachedFragment).getAllProducts();
        }
        return null;
    }

    public ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> getSelectedProducts() {
        final Fragment cachedFragment = hotelDetailsPagerAdapter.getCachedFragment(0);
        if (cachedFragment instanceof HotelOfferFragment) {
            return ((HotelOfferFragment) cachedFragment).getSelectedProducts();
        }
        return null;
    }

    public boolean isFavoriteHotel() {
        return presentationModel.isFavoriteHotel();
    }

    /**
     * Contract for the host activity, which receives the pager once it has its adapter and
     * listener.
     */
    public interface HotelPagerListener {
        void onViewPagerReady(ViewPager viewPager);
    }

    /**
     * Contract for the host activity, called with the hotel name and stay dates after each load
     * that has no error.
     */
    public interface HotelInformationListener {
        void onHotelInformationLoaded(String hotelName, Calendar start, Calendar end);
    }

    /**
     * Tab count, titles and tab types all come from the shared presentation model. Fragments are
     * remembered through weak references by position, so the lookup does not keep destroyed pages
     * alive.
     */
    public static class HotelDetailsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public final SparseArray<WeakReference<Fragment>> fragmentsByPosition = new SparseArray<>();
        public final Resources resources;

        public final HotelDetailsFragmentPresentationModel presentationModel;

        public HotelDetailsPagerAdapter(FragmentManager fm, Resources resources,
                                        HotelDetailsFragmentPresentationModel presentationModel) {
            super(fm);
            this.resources = resources;
            this.presentationModel = presentationModel;
        }

        @Override
        public Fragment getItem(int position) {
            return createFragmentForPosition(position);
        }

        @Override
        public int getCount() {
            return presentationModel.getTabCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return resources.getString(presentationModel.getTabTitleResId(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each instantiated page is recorded, including fragments the state adapter restores
            // rather than creates, so getCachedFragment can find them as well.
            Object item = super.instantiateItem(container, position);
            fragmentsByPosition.put(position, new WeakReference<>((Fragment) item));
            return item;
        }

        @SuppressLint("SwitchIntDef")
        public final Fragment createFragmentForPosition(int position) {
            Fragment fragment;
            int type = presentationModel.getTabType(position);
            // Each new tab gets its own argument bundle built from the request parameters at
            // creation time; later changes reach existing tabs only through the reinit broadcast.
            Bundle args = HotelDetailsLoader.createArguments(presentationModel.getRequestParameters());
            switch (type) {
                case 0: // deal
                    fragment = HotelDealFragment.newInstance(args, presentationModel.isDealMode());
                    break;
                case 1: // offer
                    fragment = HotelOfferFragment.newInstance(args, presentationModel.isDealMode());
                    break;
                case 2: // information
                    fragment = HotelInformationFragment.newInstance(args);
                    break;
                case 3: // location
                    fragment = HotelLocationFragment.newInstance(args, presentationModel.isDealMode());
                    break;
                default:
                    // An unknown tab type falls back to an offer fragment created without
                    // arguments.
                    fragment = new HotelOfferFragment();
                    break;
            }
            return fragment;
        }

        public Fragment getCachedFragment(int position) {
            final WeakReference<Fragment> fragmentWeakReference = fragmentsByPosition.get(position);
            // Returns null both for a position that was never instantiated and for a fragment that
            // has since been garbage collected.
            if (fragmentWeakReference == null || fragmentWeakReference.get() == null) {
                return null;
            } else {
                return fragmentWeakReference.get();
            }
        }

    }

}
