/*
 * Shows a hotel's room offers and handles their selection, the booking step and the analytics that
 * go with them. It takes the booking button, price text and flex label from the activity window
 * and binds them to a HotelOfferOffersPresentationModel. It fills that model from a
 * HotelDetailsModel and serves as its listener and display formatter. The model calls back into it
 * to open the rate-selection, offer-details, teaser and booking screens. Page views are sent on
 * every populate. VIEW_ITEM events are gated by two flags kept in saved state, so they are not
 * sent again after the fragment is recreated. At booking, products that differ from the first
 * tracked selection are reported as VIEW_ITEM_EXTRA.
 */
package com.garnolor.android.hoteldetail.offer;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.SelectedOffer;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingConstants.Event;
import com.garnolor.android.common.tracking.TrackingConstants.PageViewEvent;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.GTMProduct;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.BottomUpAppearAnimation;
import com.garnolor.android.hoteldetail.GTMProductDiffer;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements both callback interfaces so the presentation model can hand navigation, date
 * formatting and room/guest text back to the fragment through setModel and setDisplayFormatter.
 */
public class HotelOfferOffersFragment extends HotelDetailBaseFragment<HotelOfferOffersPresentationModel>
    implements HotelOfferOffersPresentationModel.PresentationListener, HotelOfferOffersPresentationModel.DisplayFormatter {

    /**
     * Saved-state key for nonAvailabilitiesResult.
     */
    private static final String EXTRA_NON_AVAILABILITIES_RESULT = "nonAvailabilitiesResult";

    /**
     * Request codes that let onActivityResult tell a rate-selection result (123) from an
     * advantages-teaser result (308).
     */
    private static final int SELECT_ROOM_RATE_RESULT_CODE = 123;
    private static final int MY_HRS_ADVANTAGES_FOR_BOOKING_REQUEST_CODE = 308;

    private static final String ARG_IS_DEAL = "arg_is_deal";
    private static final String EXTRA_DID_TRACK_HD = "extraDidTrackHD";
    private static final String EXTRA_INITIAL_SELECTED_OFFERS = "initialSelectedOffers";

    /**
     * Becomes true once a state-3 result with no selected offers has sent its single VIEW_ITEM. A
     * later VIEW_ITEM with selected offers then also sends AVAILABILITY_CHECK and marks
     * detail_status false.
     */
    private boolean nonAvailabilitiesResult;
    private boolean isDeal;
    private TextView bookingPriceTextView;
    private View bookingButton;
    private View flexLabelView;
    private View contentView;
    /**
     * True after the VIEW_ITEM with selected offers has been sent, which blocks any repeat in
     * trackHotelDetails.
     */
    private boolean didTrackHotelDetails;
    /**
     * Set only in populatePresentationModel, so getAllProducts and getSelectedProducts return null
     * until then.
     */
    private HotelDetailsModel data;

    /**
     * GTM products selected at the first VIEW_ITEM, used as the baseline in trackRemainingOffers.
     * It is null when no such event has been sent, and it survives recreation through saved state.
     */
    public ArrayList<GTMProduct> initialSelectedOffers;

    /**
     * The public collaborators below are never assigned in this class and must be set from outside
     * before populatePresentationModel or any tracking runs.
     */
    public PriceCalculator priceDisplay;

    public PriceFormatter priceFormattingHelper;

    public TrackingManager trackingManager;

    public HotelDetailsTracker hotelDetailsTracking;

    public GTMProductDiffer hotelDetailsTrackingKotlin;

    public HotelDetailBookingLauncher bookingMaskLauncher;

    public MyHrsAccountStore myHrsAccountManager;

    public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;

    public HotelOfferOffersFragment() {
    }

    /**
     * Each card container gets its own LayoutTransition whose appearing animator is
     * BottomUpAppearAnimation. The headline's parent gets a default transition.
     * setAnimateParentHierarchy(false) stops the change-animations from spreading to ancestor
     * layouts.
     */
    private void configureLayoutTransitions(ViewGroup contentView) {
        ViewGroup singleRatesContainer = contentView.findViewById(R.id.single_room_cards);
        LayoutTransition singleRoomTransition = new LayoutTransition();
        singleRoomTransition.setAnimateParentHierarchy(false);
        singleRoomTransition.setAnimator(LayoutTransition.APPEARING, new BottomUpAppearAnimation());
        singleRatesContainer.setLayoutTransition(singleRoomTransition);

        ViewGroup multiRoomRatesContainer = contentView.findViewById(R.id.multi_room_cards);

        LayoutTransition multiRoomTransition = new LayoutTransition();
        multiRoomTransition.setAnimateParentHierarchy(false);
        multiRoomTransition.setAnimator(LayoutTransition.APPEARING, new BottomUpAppearAnimation());
        multiRoomRatesContainer.setLayoutTransition(multiRoomTransition);

        // The transition goes on the headline's parent, not on headline_container itself, so
        // showing or hiding the headline is what animates.
        ViewGroup headlineContainer = (ViewGroup) contentView.findViewById(R.id.headline_container).getParent();
        LayoutTransition headlineContainerTransition = new LayoutTransition();
        headlineContainerTransition.setAnimateParentHierarchy(false);
        headlineContainer.setLayoutTransition(headlineContainerTransition);
    }

    /**
     * Writes the deal flag into the caller's bundle and uses that same bundle as arguments, so the
     * caller's Bundle is changed.
     */
    public static HotelOfferOffersFragment newInstance(Bundle arguments, boolean dealMode) {
        HotelOfferOffersFragment result = new HotelOfferOffersFragment();

        arguments.putBoolean(ARG_IS_DEAL, dealMode);

        result.setArguments(arguments);
        return result;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_offer_offers_fragment;
    }

    @Override
    public HotelOfferOffersPresentationModel createPresentationModel() {
        return new HotelOfferOffersPresentationModel();
    }

    /**
     * Scales the teaser up from a zero-size rectangle at the booking button's centre; for a 300x80
     * button that is (150, 40). The preference is cleared and saved right after launch, whatever
     * the teaser returns, so a guest sees it once until the flag is set again.
     */
    private void showMyHRSAdvantagesDialogForBooking() {
        int startPosX = bookingButton.getWidth() / 2;
        int startPosY = bookingButton.getHeight() / 2;
        Intent myHrsIntent = new Intent(getContext(), MyHrsAdvantagesTeaserActivity.class);
        myHrsIntent.putExtra("loginHrsOrigin", "loginOriginHotelDetail");
        HotelUtils.startActivityForResultWithCompatOptions(getActivity(), myHrsIntent, MY_HRS_ADVANTAGES_FOR_BOOKING_REQUEST_CODE,
            ActivityOptionsCompat.makeScaleUpAnimation(bookingButton, startPosX, startPosY, 0, 0));
        AppPreferences.getInstance().askMyHRSReservation = false;
        AppPreferences.getInstance().saveData();
    }

    @Override
    public void changeDatesClicked() {
        // Click position 9 labelled Edit Search; the date change itself is left to whoever
        // receives the local broadcast.
        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 9, "Edit Search");
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params);

        LocalBroadcastManager.getInstance(getContext())
            .sendBroadcast(new Intent("actionIntentFilterChangeDates"));
    }

    @Override
    public String createRoomNumberDisplayText(int singleRooms, int twinRooms, int childCount) {
        return HotelUtils.getRoomsAndGuestsText(getContext(), singleRooms, twinRooms, childCount);
    }

    /**
     * Returns null rather than an empty list before populatePresentationModel has run.
     */
    public ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> getAllProducts() {
        if (data != null && presentationModel != null) {
            return presentationModel.getRoomRatePairs();
        }
        return null;
    }

    @Override
    public String getLocalizedDateInWeekDayFormat(Calendar calendar) {
        return HotelUtils.formatCalendarWeekday(getContext(), calendar);
    }

    public ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> getSelectedProducts() {
        if (data != null && presentationModel != null) {
            return presentationModel.getSelectedRoomRatePairs();
        }
        return null;
    }

    /**
     * A guest with askMyHRSReservation still set gets the teaser instead of the booking mask. The
     * booking then resumes through onActivityResult, which asks the model to retry. Otherwise
     * remaining offers are tracked first, then the mask opens with the deal flag and two false
     * options.
     */
    @Override
    public void launchBookingMask(List<SelectedOffer> selectedOffers) {

        if (!myHrsAccountManager.isLoggedIn() && AppPreferences.getInstance().askMyHRSReservation) {
            showMyHRSAdvantagesDialogForBooking();
        } else {
            trackRemainingOffers();

            bookingMaskLauncher.openBookingMaskWithRates(getActivity(), selectedOffers, isDeal, false, false);
        }
    }

    @Override
    public void launchDetailsDialog(String offerId) {
        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 10, "Room Selection Details");
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params);

        Intent detailsIntent = HotelOfferOfferDetailsActivity.newIntent(getContext(), persistentArguments, offerId, isDeal);
        // The offer's view must carry the tag "DETAILS" plus its id, e.g. offerId "42" needs tag
        // "DETAILS42", because it anchors the scale-up animation.
        View openingAnchor = contentView.findViewWithTag("DETAILS" + offerId);

        int x = openingAnchor.getWidth() / 2;
        int y = openingAnchor.getHeight() / 2;

        HotelUtils.startActivityWithCompatOptions(getActivity(), detailsIntent,
            ActivityOptionsCompat.makeScaleUpAnimation(openingAnchor, x, y, 0, 0));
    }

    @Override
    public void launchRoomRatesDialog(int roomIndex, int selectedRateIndex) {
        Intent selectIntent = HotelOfferRoomRatesActivity.newIntent(getContext(), persistentArguments, roomIndex, selectedRateIndex, isDeal);
        // The anchor tag is "ALL_OFFERS" plus the room index, e.g. room 1 needs "ALL_OFFERS1". The
        // activity starts for result with code 123, and its answer arrives in onActivityResult.
        View openingAnchor = contentView.findViewWithTag("ALL_OFFERS" + roomIndex);

        int x = openingAnchor.getWidth() / 2;
        int y = openingAnchor.getHeight() / 2;

        HotelUtils.startActivityForResultWithCompatOptions(getActivity(), selectIntent, SELECT_ROOM_RATE_RESULT_CODE,
            ActivityOptionsCompat.makeScaleUpAnimation(openingAnchor, x, y, 0, 0));
    }

    /**
     * The intent parameter named data hides the HotelDetailsModel field inside this method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_ROOM_RATE_RESULT_CODE && resultCode == Activity.RESULT_OK) {

            // A missing extra falls back to rate index 0.
            int selectedRate = data.getIntExtra("selected_rate_for_room", 0);

            presentationModel.selectRateForRoom(selectedRate);
        } else if (requestCode == MY_HRS_ADVANTAGES_FOR_BOOKING_REQUEST_CODE) {
            // Any teaser result except RESULT_CANCELED, including custom codes, makes the model
            // retry the booking launch.
            if (resultCode != Activity.RESULT_CANCELED) {
                presentationModel.markRetryLaunchBooking();
            }
        }
    }

    /**
     * Only records click position 11; the booking button's own click callback set in
     * bindViewsToModel does the retry launch.
     */
    @Override
    public void onBookButtonClicked() {
        Bundle params = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 11, "Book");
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isDeal = getArguments().getBoolean(ARG_IS_DEAL, false);
        }

        if (savedInstanceState != null) {
            didTrackHotelDetails = savedInstanceState.getBoolean(EXTRA_DID_TRACK_HD);
            nonAvailabilitiesResult = savedInstanceState.getBoolean(EXTRA_NON_AVAILABILITIES_RESULT);
            initialSelectedOffers = savedInstanceState.getParcelableArrayList(EXTRA_INITIAL_SELECTED_OFFERS);
        }
    }

    /**
     * The booking views belong to the activity window, not to this fragment's layout, so they are
     * found through the decor view; getActivity must be non-null here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Activity activity = getActivity();

        View parent = activity.getWindow().getDecorView();

        bookingButton = parent.findViewById(R.id.hotel_details_booking_button);

        bookingPriceTextView = parent.findViewById(R.id.hotel_details_booking_price_text);

        flexLabelView = parent.findViewById(R.id.hotel_details_flex_view);

        contentView = super.onCreateView(inflater, container, savedInstanceState);

        configureLayoutTransitions((ViewGroup) contentView);

        return contentView;
    }

    /**
     * Persisting both flags and the baseline products stops a recreated fragment from sending
     * VIEW_ITEM again and keeps the diff in trackRemainingOffers working.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_DID_TRACK_HD, didTrackHotelDetails);
        outState.putBoolean(EXTRA_NON_AVAILABILITIES_RESULT, nonAvailabilitiesResult);
        outState.putParcelableArrayList(EXTRA_INITIAL_SELECTED_OFFERS, initialSelectedOffers);
        super.onSaveInstanceState(outState);
    }

    /**
     * The lambdas read the fragment's typed presentationModel field, not the parameter. The
     * parameter only serves as the change source for the bindings keyed by the property names.
     */
    @Override
    public void bindViewsToModel(final View view, ViewBindings.PresentationModel2 presentationModel) {
        super.bindViewsToModel(view, presentationModel);

        ViewBindings.bindTextValue(bookingPriceTextView, "property_book_button_text", () -> this.presentationModel.getBookButtonPriceText(),
            presentationModel);

        ViewBindings.bindVisibility(flexLabelView, "property_flex_label_view", View.VISIBLE, val -> this.presentationModel.hasFlexibleRate(), presentationModel,
            true);

        // A tap on the booking button does not launch anything directly; it asks the model to
        // retry the launch, which ends in launchBookingMask.
        ViewBindings.setClickCallback(bookingButton, () -> this.presentationModel.markRetryLaunchBooking());
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel data) {
        // Price helpers, deal flag and both callbacks are handed over before any data, so the
        // model has them when rates arrive.
        this.presentationModel.setPriceCalculator(priceDisplay);
        this.presentationModel.setPriceFormatter(priceFormattingHelper);
        this.presentationModel.setDeal(isDeal);

        this.presentationModel.setModel(this);
        this.presentationModel.setDisplayFormatter(this);

        this.presentationModel.setDestinationCountry(data.getIso3CountryCode());

        // The with-availabilities mode comes from the hosting activity's intent and defaults to
        // false.
        this.presentationModel.setRequestWithAvailabilities(getActivity().getIntent().getBooleanExtra("extra_with_availabilities_mode_key", false));

        this.presentationModel.setState(data.getState());

        this.presentationModel.setNights(data.getNights());
        this.presentationModel.setPeriodFrom(data.getStartDate());
        this.presentationModel.setPeriodTo(data.getEndDate());
        this.presentationModel.setSingleRooms(persistentArguments.getInt("single_rooms"));
        this.presentationModel.setDoubleRooms(persistentArguments.getInt("double_rooms"));
        // The child count is the size of the parsed children_json list, e.g. two children in the
        // JSON give 2.
        this.presentationModel.setChildrenCount(
            ChildAccommodationUtil.parseCriteriaJson(persistentArguments.getString("children_json")).size());
        this.presentationModel.setRoomsRates(data.getRoomsRatesModel());

        // data and tracking come last because trackHotelDetails reads the selected pairs that
        // setRoomsRates has just produced.
        this.data = data;

        trackHotelDetails(data);
    }

    /**
     * Hotel details and the page view are sent on every call; VIEW_ITEM logic runs only for state
     * 3. For example, a state-3 load with nothing selected sends VIEW_ITEM once and sets
     * nonAvailabilitiesResult. A later load with a selection sends AVAILABILITY_CHECK, then
     * VIEW_ITEM with detail_status false, and sets didTrackHotelDetails. If the first load already
     * has a selection, VIEW_ITEM goes out with detail_status true.
     */
    private void trackHotelDetails(HotelDetailsModel detailsModel) {
        SearchParameter searchParameter = searchParameterPersisterFactory.create(false).loadFullSearchParameter();
        ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> selectedRoomRatePairs = presentationModel.getSelectedRoomRatePairs();
        ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> allRoomRatePairs = presentationModel.getRoomRatePairs();

        hotelDetailsTracking.trackHotelDetails(getContext(), detailsModel, selectedRoomRatePairs, searchParameter);

        Bundle bundle = hotelDetailsTracking.createTrackingBundleOrEmpty(getContext(), detailsModel, selectedRoomRatePairs, allRoomRatePairs, false, searchParameter);
        trackingManager.trackPageViewWithParams(PageViewEvent.HOTEL_DETAIL_OFFER, bundle);

        if (detailsModel.getState() != 3) {
            return;
        }

        if(CommonUtils.isCollectionEmpty(selectedRoomRatePairs) && !didTrackHotelDetails && !nonAvailabilitiesResult) {
            // if no offers were selected, no products could be tracked with VIEW_ITEM so we track the event once.
            nonAvailabilitiesResult = true;

            trackingManager.trackEventWithParams(Event.VIEW_ITEM, bundle);
        }

        if (!didTrackHotelDetails && !CommonUtils.isCollectionEmpty(selectedRoomRatePairs)) {
            if (nonAvailabilitiesResult) {
                trackingManager.trackEventWithParams(Event.AVAILABILITY_CHECK, bundle);
                // The same bundle object is reused, so detail_status is added after
                // AVAILABILITY_CHECK has been sent and goes only into the following VIEW_ITEM.
                bundle.putBoolean("detail_status", false);
            } else {
                bundle.putBoolean("detail_status", true);
            }

            // The baseline is whatever list createTrackingBundleOrEmpty put under this key, and
            // null if it put none.
            initialSelectedOffers = bundle.getParcelableArrayList("trackingSelectedGtmProducts");

            trackingManager.trackEventWithParams(Event.VIEW_ITEM, bundle);

            didTrackHotelDetails = true;
        }
    }

    /**
     * Rebuilds the tracking bundle from the current selection and sends the page view again. It
     * then compares GTM products of the current selection with initialSelectedOffers through the
     * differ. Only a non-empty result adds trackingRemainingProducts and sends VIEW_ITEM_EXTRA.
     */
    private void trackRemainingOffers() {
        ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> selectedRoomRatePairs = presentationModel.getSelectedRoomRatePairs();
        ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> allRoomRatePairs = presentationModel.getRoomRatePairs();
        SearchParameter searchParameter = searchParameterPersisterFactory.create(false).loadFullSearchParameter();
        Bundle bundle = hotelDetailsTracking.createTrackingBundleOrEmpty(getContext(), data, selectedRoomRatePairs, allRoomRatePairs, false, searchParameter);
        trackingManager.trackPageViewWithParams(PageViewEvent.HOTEL_DETAIL_OFFER, bundle);

        ArrayList<GTMProduct> allTrackingOffers = hotelDetailsTracking.createGtmProducts(selectedRoomRatePairs);
        ArrayList<GTMProduct> remainingTrackingOffers = hotelDetailsTrackingKotlin.findAddedOffers(allTrackingOffers, initialSelectedOffers);

        if (!CommonUtils.isCollectionEmpty(remainingTrackingOffers)) {
            bundle.putParcelableArrayList("trackingRemainingProducts", remainingTrackingOffers);

            // Hotel-details tracking is skipped when the fragment has no context, but
            // VIEW_ITEM_EXTRA is still sent.
            if (getContext() != null) {
                hotelDetailsTracking.trackHotelDetails(getContext(), data, selectedRoomRatePairs, searchParameter);
            }

            trackingManager.trackEventWithParams(Event.VIEW_ITEM_EXTRA, bundle);
        }
    }
}
