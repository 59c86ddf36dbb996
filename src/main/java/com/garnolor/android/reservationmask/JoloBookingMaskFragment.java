/*
 * Builds the booking form from section controllers and child fragments and turns it into a
 * reservation request. onViewCreated creates the controllers over the inflated view, feeds orderer
 * profile changes into the card and guest sections, binds hotel and rates when the activity
 * supplies a rate manager, and adds corporate sections only for a logged-in corporate user. Book
 * runs validateSections, may wait for a Concur account check, and sendReservation builds the
 * request from all sections and queues it on the activity's worker fragment. The result arrives
 * through onReservationResponseReceived or onReservationErrorReceived. Changes of mode, cost
 * center and payment option request the corporate payment options again.
 */
package com.garnolor.android.reservationmask;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporatePaymentOptionsConverter;
import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOption;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOptions;
import com.garnolor.android.common.corporate.util.CorporateConfigurationsKt;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;
import com.garnolor.android.common.myhrs.reservations.ReservationListener;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.reservations.ReservationTracker;
import com.garnolor.android.common.reservations.ReservationUtils;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationResponse;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.reservationinfo.JoloReservationInformationIntentBuilder;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressBaseFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressMandatoryFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressOptionalFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressSmartPayFragment;
import com.garnolor.android.reservationmask.corporate.CostCenterController;
import com.garnolor.android.reservationmask.corporate.CustomAttributeListener;
import com.garnolor.android.reservationmask.corporate.CustomAttributeSection;
import com.garnolor.android.reservationmask.corporate.PaymentOptionsRequestBuilder;
import com.garnolor.android.reservationmask.corporate.PaymentOptionsSection;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragment;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.ChainLoyaltyResolver;
import com.garnolor.android.reservationmask.loyaltyprograms.LoyaltyProgramsCallback;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.model.ReservationFormData;
import com.garnolor.android.reservationmask.presentationmodel.BookingMaskPresentationModel;
import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragment;
import com.garnolor.android.reservationmask.triplink.GuestMatchChecker;
import com.garnolor.android.reservationmask.util.ReservationRequestBuilder;
import com.garnolor.enterprise.R;

import java.util.UUID;

/**
 * The booking mask: orderer, rooms and guests, booking mode and card, wishes, billing address,
 * loyalty, corporate sections and price. Book validates every section, shows the first error and
 * sends the reservation through the activity's worker; the result goes to the confirmation overlay
 * that the activity set as target fragment.
 */
public class JoloBookingMaskFragment extends BaseDiFragment implements PropertyListener,
        LoyaltyProgramsCallback, BookingMaskConcurFragment.Callback,
        BookingMaskSmartPayFragment.SmartPayListener, BookingModeSelector.ModeChangeListener,
        BookingOrdererForm.ProfileSelectionListener,
        BookingMaskCreditCardController.CreditCardPermissionListener,
        CostCenterController.CostCenterChangeListener, PaymentOptionsSection.PaymentOptionsListener,
        CustomAttributeListener, SimpleDialogFragment.DialogButtonListener {

    public static final String TAG = "JoloBookingMaskFragment";
    private static final String TAG_PERMISSION_DIALOG = "creditCardPermissionDialog";
    private static final String TAG_OFFER_DESCRIPTION_DIALOG = "offerDescriptionDialog";
    private static final String TAG_BILLING_ADDRESS = "billingAddressFragment";
    private static final String TAG_LOYALTY = "loyaltyProgramsFragment";
    private static final String TAG_CONCUR = "concurFragment";
    private static final String TAG_SMART_PAY = "smartPayFragment";
    private static final String TAG_RATE_CAP = "bookingOverRateCapFragment";

    /**
     * Injected in onAttach before super.onAttach; the corporate ones are read in onViewCreated to
     * decide whether the corporate sections exist.
     */
    public MyHrsReservationStore myHrsProfilesManager;
    public GuestMatchChecker triplinkLocalInputValidation;
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
    public ChainLoyaltyResolver chainLoyaltyTrackingHelper;
    public CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper;
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;
    public CorporateManager corporateDataProvider;
    public CorporateGateSelector corporateFeatureMapperFactory;
    public CustomWarningReporter customWarningTracker;
    public HRSExceptionVisualizer exceptionVisualizer;
    public FirebaseTraceManager firebaseTraceManager;
    public HotelDetailsRepository hotelDetailsManager;
    public ReservationProfileMapper loadReservationProfile;
    public LoyaltyProgramProvider loyaltyProgramsManager;
    public MyHrsAccountStore myHrsAccountManager;
    public PriceCalculator priceDisplay;
    public PriceFormatter priceFormattingHelper;
    public BookingConditions rateUtil;
    public ReservationRequestBuilder requestHelper;
    public ReservationListener reservationManager;
    public ReservationTracker reservationTrackingHelper;
    public ReservationUtils reservationUtils;
    public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
    public SmartPayManager smartPayWrapper;
    public SmartHotelWhitelist smarthotelWhitelistManager;
    public WebserviceMessageCache soapInteractionsCache;
    public TrackingManager trackingManager;
    public HotelTrackingHelper trackingUtil;
    public RequestEnricher webserviceRequestBuildHelper;

    /**
     * Created with the fragment and kept across view recreation; the credit card controller gets
     * it too, and section property changes are forwarded into it.
     */
    private final BookingMaskPresentationModel presentationModel = new BookingMaskPresentationModel();
    /**
     * The section controllers are rebuilt on each onViewCreated. costCenterController,
     * customAttributeSection and paymentOptionsSection are set together and only for a logged-in
     * corporate user, so their uses check for null.
     */
    private BookingOrdererForm ordererForm;
    private RoomCardsController roomCardsController;
    private BookingModeSelector modeSelector;
    private BookingMaskCreditCardController creditCardController;
    private BookingMaskWishesSection wishesSection;
    private BookingMaskPriceController priceController;
    private CostCenterController costCenterController;
    private CustomAttributeSection customAttributeSection;
    private PaymentOptionsSection paymentOptionsSection;
    /**
     * Card data waiting for the password dialog, in the order number, organisation, validity, key,
     * holder; null when no dialog is pending.
     */
    private String[] pendingStoredCard;
    /**
     * True from the Concur account check started by Book until its result arrives; only a fetch
     * while it is set sends the reservation.
     */
    private boolean concurCheckPending;

    public static JoloBookingMaskFragment newInstance() {
        return new JoloBookingMaskFragment();
    }

    @Override
    public void onAttach(android.content.Context context) {
        // Injection runs before super.onAttach, so all injected fields are set before
        // onViewCreated uses them.
        inject();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jolo_booking_mask_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        HotelDetailRateManager rateManager = getRateManager();
        // hotelDetail is null unless the activity provides a rate manager with a hotel offer.
        HRSHotelDetail hotelDetail = rateManager != null && rateManager.getHotelOffer() != null
                ? rateManager.getHotelOffer().getHotelDetail() : null;
        // Corporate mode needs the injected corporate manager and a logged-in corporate user; it
        // selects the mandatory billing address, the Concur fragment and the three corporate
        // sections.
        boolean corporate = corporateDataProvider != null && corporateDataProvider.isLoggedIn();

        ordererForm = new BookingOrdererForm(activity, view, corporate, this,
                corporateConfigurationProcessManager, corporateFeatureMapperFactory.selectGate(false),
                myHrsAccountManager, this);
        roomCardsController = new RoomCardsController(activity, view, this);
        modeSelector = new BookingModeSelector(activity, view, corporateBookingClientConfigWrapper,
                priceFormattingHelper);
        creditCardController = new BookingMaskCreditCardController(activity, view, presentationModel,
                this, this, myHrsAccountManager);
        wishesSection = new BookingMaskWishesSection(activity, view, savedInstanceState, this);
        priceController = new BookingMaskPriceController(activity, view);
        // Choosing a profile in the orderer form also feeds its card data and guest names into the
        // other sections.
        ordererForm.addProfileListener(creditCardController.getCardDataListener());
        ordererForm.addProfileListener(roomCardsController.getGuestNameListener());
        // The hotel card, room cards, rates and price are set up only when the activity provides a
        // rate manager.
        if (rateManager != null) {
            HRSHotelDetailAvailResponse availResponse = hostActivity().getHotelDetailAvailResponse();
            SearchParameter searchParameter = searchParameterPersisterFactory.create(false).loadFullSearchParameter();
            new HotelCardViewHolder(view, activity, priceFormattingHelper, priceDisplay, rateUtil,
                    smarthotelWhitelistManager).bind(hotelDetail, rateManager, availResponse.getFrom(),
                    availResponse.getTo(), searchParameter.getRoomCount(), searchParameter.getAdultCount(),
                    searchParameter.getChildCriteria().size(), false, false, false);
            roomCardsController.populateRoomCards(savedInstanceState, rateManager, hotelDetail, this, true);
            modeSelector.setupRates(rateManager);
            HRSHotelDetailAvailResponse response = hostActivity().getHotelDetailAvailResponse();
            priceController.updatePriceDisplay(rateManager, response.getFrom(), response.getTo(), false, null);
        }
        modeSelector.setModeListener(this);
        // Applies the initially selected mode once; on the first view creation
        // paymentOptionsSection is still null here, so no payment options request goes out yet.
        onModeChanged(modeSelector.getSelectedMode());
        if (corporate) {
            costCenterController = new CostCenterController(activity, view, corporateDataProvider,
                    corporateFeatureMapperFactory.selectGate(false));
            costCenterController.setSelectionListener(this);
            CorporateClientBookingConfiguration configuration =
                    CorporateConfigurationsKt.getBookingConfiguration(corporateDataProvider);
            customAttributeSection = new CustomAttributeSection(activity, view, configuration, this);
            customAttributeSection.setAttributes(corporateDataProvider.getBookingAttributes());
            paymentOptionsSection = new PaymentOptionsSection(activity, view, this);
        }
        // After recreation the sections restore their own state and the child fragments come back
        // through the child manager. Only a fresh start prefills from the account and adds the
        // children.
        if (savedInstanceState != null) {
            ordererForm.restoreState(savedInstanceState);
            creditCardController.restoreInstanceState(savedInstanceState);
            if (customAttributeSection != null) {
                customAttributeSection.restoreState(savedInstanceState);
            }
            if (paymentOptionsSection != null) {
                paymentOptionsSection.restoreState(savedInstanceState);
            }
        } else {
            prefillFromAccount();
            addChildFragments(corporate);
        }
        view.findViewById(R.id.booking_mask_book_button).setOnClickListener(v -> onBookClicked());
    }

    private void addChildFragments(boolean corporate) {
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Children are added with tags so later lookups find the current one; corporate users get
        // the mandatory billing address, others the optional one, which onSmartPayStatusChanged
        // may swap.
        transaction.replace(R.id.booking_mask_billing_address_placeholder, corporate
                ? new BillingAddressMandatoryFragment() : new BillingAddressOptionalFragment(), TAG_BILLING_ADDRESS);
        transaction.replace(R.id.booking_mask_loyalty_placeholder, new BookingMaskAllLoyaltyProgramFragment(), TAG_LOYALTY);
        transaction.replace(R.id.booking_mask_rate_cap_placeholder, new BookingOverRateCapFragment(), TAG_RATE_CAP);
        // The SmartPay fragment gets the deals-mode flag from the activity intent, false when the
        // extra is missing.
        transaction.replace(R.id.booking_mask_smartpay_placeholder,
                BookingMaskSmartPayFragment.newInstance(requireActivity().getIntent()
                        .getBooleanExtra("extraHrsDealsMode", false)), TAG_SMART_PAY);
        if (corporate) {
            transaction.replace(R.id.booking_mask_concur_placeholder, new BookingMaskConcurFragment(), TAG_CONCUR);
        }
        transaction.commit();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs for each child as it attaches, including children restored after recreation, so the
        // listeners are set again every time.
        if (childFragment instanceof BookingMaskSmartPayFragment) {
            ((BookingMaskSmartPayFragment) childFragment).setSmartPayListener(this);
        } else if (childFragment instanceof BillingAddressBaseFragment) {
            ((BillingAddressBaseFragment) childFragment).setBookingMaskProfileChangedListener(this);
        }
    }

    private void prefillFromAccount() {
        // Prefills only for a logged-in account that has a profile; otherwise the form is left as
        // it is.
        if (myHrsAccountManager != null && myHrsAccountManager.isLoggedIn()
                && myHrsAccountManager.getProfile() != null) {
            ordererForm.prefill(myHrsAccountManager.getProfile());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // ordererForm is null when state is saved before any view was created, and then there is
        // nothing to save.
        if (ordererForm == null) {
            return;
        }
        ordererForm.saveState(outState);
        roomCardsController.saveState(outState);
        creditCardController.saveInstanceState(outState);
        wishesSection.saveState(outState);
        if (customAttributeSection != null) {
            customAttributeSection.saveState(outState);
        }
        if (paymentOptionsSection != null) {
            paymentOptionsSection.saveState(outState);
        }
    }

    /**
     * Assumes the host is a JoloBookingMaskActivity; any other host makes this cast throw.
     */
    private JoloBookingMaskActivity hostActivity() {
        return (JoloBookingMaskActivity) requireActivity();
    }

    private HotelDetailRateManager getRateManager() {
        // Null unless the activity implements RateManagerProvider; sendReservation and
        // requestCorporatePaymentOptions then return without doing anything.
        return getActivity() instanceof RateManagerProvider
                ? ((RateManagerProvider) getActivity()).getRateManager() : null;
    }

    /**
     * Validates every section so that each shows its errors; focus goes to the first one.
     * Returns true when some mandatory field is empty or invalid.
     */
    public boolean validateSections() {
        // |= does not short-circuit, so every section validates and shows its errors. The argument
        // is true only while no earlier section failed, so the first failing one takes focus.
        // Example: orderer valid and rooms invalid: rooms get true and take focus, and the card
        // section and later ones get false.
        boolean invalid = ordererForm.validateForm(true);
        invalid |= roomCardsController.requestFocusOnFirstEmpty(!invalid);
        invalid |= creditCardController.validateFields(!invalid);
        BillingAddressBaseFragment billing = (BillingAddressBaseFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_BILLING_ADDRESS);
        if (billing != null) {
            invalid |= billing.validateUserInput(!invalid);
        }
        BookingMaskAllLoyaltyProgramFragment loyalty = getLoyaltyFragment();
        if (loyalty != null) {
            invalid |= loyalty.validateUserInput(!invalid);
        }
        if (costCenterController != null) {
            invalid |= costCenterController.validate(!invalid);
        }
        if (customAttributeSection != null) {
            invalid |= customAttributeSection.focusFirstError(!invalid);
        }
        return invalid;
    }

    /**
     * Returns null while no loyalty child is attached, which validateSections and
     * setJalousieExpanded allow for.
     */
    private BookingMaskAllLoyaltyProgramFragment getLoyaltyFragment() {
        return (BookingMaskAllLoyaltyProgramFragment) getChildFragmentManager().findFragmentByTag(TAG_LOYALTY);
    }

    private void onBookClicked() {
        // Any invalid section stops the booking; the sections already show their errors.
        if (validateSections()) {
            return;
        }
        BookingMaskConcurFragment concur = (BookingMaskConcurFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_CONCUR);
        // With Concur sync on, booking waits for the account check: onConcurAccountFetched then
        // sends it as a triplink booking, and an error only clears the pending flag.
        if (concur != null && concur.getPresentationModel().isSyncReservationEnabled()) {
            concurCheckPending = true;
            concur.getPresentationModel().checkConcurAccount(ordererForm.buildPerson());
        } else {
            sendReservation(false);
        }
    }

    private void sendReservation(boolean triplinkBooking) {
        HotelDetailRateManager rateManager = getRateManager();
        // Without a rate manager there is no offer to book, so nothing is sent.
        if (rateManager == null) {
            return;
        }
        BillingAddressBaseFragment billing = (BillingAddressBaseFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_BILLING_ADDRESS);
        BookingOverRateCapFragment rateCap = (BookingOverRateCapFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_RATE_CAP);
        // Collects the request from all sections and the child presentation models; each call uses
        // a new random UUID string.
        HRSHotelReservationRequest request = requestHelper.buildReservationRequest(
                hostActivity().getHotelDetailAvailResponse(), rateManager, ordererForm, modeSelector,
                roomCardsController, billing.getPresentationModel(), wishesSection,
                creditCardController, getLoyaltyFragment().getPresentationModel(), triplinkBooking,
                rateCap.getPresentationModel(), UUID.randomUUID().toString());
        // Orderer preferences are saved when the request is sent, before its result is known.
        ordererForm.savePrefs();
        // The confirmation overlay set as target shows loading while the worker runs.
        Fragment target = getTargetFragment();
        if (target instanceof BookingMaskToReservationInformationFragment) {
            ((BookingMaskToReservationInformationFragment) target).showLoading();
        }
        hostActivity().workerFragment.addRequest(request);
    }

    public void onReservationResponseReceived(HRSHotelReservationRequest request,
            HRSHotelReservationResponse response) {
        // The loyalty card is saved only after a successful reservation.
        getLoyaltyFragment().saveLoyaltyCard();
        // Opens the reservation in confirmation mode with the process key and password from the
        // response. It is marked as a Concur booking only when the request's triplinkBooking is
        // TRUE; a null request or null flag counts as false.
        Intent intent = new JoloReservationInformationIntentBuilder(requireContext(),
                response.getReservationProcessKey(), response.getReservationProcessPassword(),
                "extra_view_mode_booking_confirmation")
                .setSaveInHistory(true)
                .setConcurBooking(request != null && Boolean.TRUE.equals(request.getTriplinkBooking()))
                .createIntent();
        Fragment target = getTargetFragment();
        // With the overlay as target, the overlay shows success and receives the intent; without
        // one, this fragment starts the intent and closes the booking activity.
        if (target instanceof BookingMaskToReservationInformationFragment) {
            ((BookingMaskToReservationInformationFragment) target).showBookingSuccessful(intent);
        } else {
            startActivity(intent);
            requireActivity().finish();
        }
    }

    public void onReservationErrorReceived(HRSException exception) {
        Fragment target = getTargetFragment();
        // The overlay leaves its loading state first; the exception dialog is shown in either
        // case.
        if (target instanceof BookingMaskToReservationInformationFragment) {
            ((BookingMaskToReservationInformationFragment) target).showError();
        }
        exceptionVisualizer.showException(requireActivity(), HRSExceptionVisualizer.RequestArea.DEFAULT,
                exception, null, "dlg_exception_alert");
    }

    public void onCorporatePaymentOptionsReceived(CorporatePaymentOptions paymentOptions) {
        // Ignored when the user is not corporate, since the section is then null.
        if (paymentOptionsSection != null) {
            paymentOptionsSection.setPaymentOptions(paymentOptions);
        }
    }

    public void onCorporatePaymentOptionsErrorReceived() {
        // Same null check as for received options: non-corporate users have no section to show the
        // error.
        if (paymentOptionsSection != null) {
            paymentOptionsSection.showError();
        }
    }

    /**
     * Back from the login started by a section: the orderer is filled from the new account.
     */
    public void notifyThatLogInActivityHasFinished() {
        if (ordererForm != null) {
            prefillFromAccount();
        }
    }

    /**
     * The room id in the tag keeps the dialogs of different rooms apart in the child manager.
     */
    public void showOfferDescriptionDialogFragment(String roomDescription, int roomId) {
        new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Reservation_Booking_Condition_WatchDetails))
                .setMessage(roomDescription)
                .setPositiveButton(getString(R.string.Dialog_okButton))
                .build()
                .show(getChildFragmentManager(), TAG_OFFER_DESCRIPTION_DIALOG + roomId);
    }

    private void requestCorporatePaymentOptions() {
        HotelDetailRateManager rateManager = getRateManager();
        // Only corporate users with a rate manager request payment options.
        if (paymentOptionsSection == null || rateManager == null) {
            return;
        }
        HRSHotelDetailAvailResponse response = hostActivity().getHotelDetailAvailResponse();
        // costCenterController is set together with paymentOptionsSection, so it exists here; with
        // no cost center selected, the id sent is null.
        CorporateCostCenters costCenter = costCenterController.getSelectedCostCenter();
        // Mode 1 counts as a guaranteed booking, the same value that enables the credit card in
        // onModeChanged. Guaranteed-only is true unless the rate manager reports no
        // guaranteed-only offer.
        PaymentOptionsRequestBuilder builder = new PaymentOptionsRequestBuilder()
                .withArrivalDate(response.getFrom())
                .withDepartureDate(response.getTo())
                .withHotelId(rateManager.getHotelOffer().getHotelDetail().getHotelKey())
                .withGuaranteedReservationSelected(modeSelector.getSelectedMode() == 1)
                .withGuaranteedReservationOnly(!rateManager.hasNoGuaranteedOnlyOffer())
                .withPaymentOption(paymentOptionsSection.getSelectedPaymentChoice())
                .withGuaranteeOption(paymentOptionsSection.getSelectedPaymentOption())
                .withCostCenterId(costCenter != null ? costCenter.getCustomerKey() : null)
                .withCostCenterChanged(paymentOptionsSection.hasCostCenterChanged())
                .withRestrictedRate(rateManager.getOfferDetails());
        // The section shows loading until onCorporatePaymentOptionsReceived or
        // onCorporatePaymentOptionsErrorReceived is called.
        paymentOptionsSection.showLoading();
        hostActivity().workerFragment.addRequest(builder.getRequest(), new CorporatePaymentOptionsConverter());
    }

    @Override
    public void onPropertyChanged(String name) {
        // Section changes are forwarded so the presentation model notifies its own listeners.
        presentationModel.notifyPropertyChanged(name);
    }

    @Override
    public void onModeChanged(int newMode) {
        // Mode 1 enables the credit card fields and any other mode disables them; payment options
        // are then requested for the new mode.
        presentationModel.setCreditCardEnabled(newMode == 1);
        requestCorporatePaymentOptions();
    }

    @Override
    public void onProfileSelected(int id) {
        ReservationFormData formData = loadReservationProfile.execute(id);
        // A null result leaves every field unchanged.
        if (formData != null) {
            ordererForm.fillFields(formData);
            creditCardController.fillFromFormData(formData);
            roomCardsController.applyReservationModel(formData);
        }
    }

    @Override
    public void showCreditCardPermissionDialog(String number, String cardOrganisation, String valid,
            String key, String holder) {
        // The card is held back until the password is confirmed in the dialog.
        pendingStoredCard = new String[]{number, cardOrganisation, valid, key, holder};
        new CreditCardPermissionDialogFragment.Builder()
                .setTitle(getString(R.string.Reservation_MyHRS_Credit_Card_Title))
                .setPositiveButton(getString(R.string.Dialog_okButton))
                .setNegativeButton(getString(R.string.Dialog_cancelButton))
                .build()
                .show(getChildFragmentManager(), TAG_PERMISSION_DIALOG);
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialog) {
        // Only the permission dialog with pending card data checks a password; any other dialog,
        // such as the offer description, just closes.
        if (dialog instanceof CreditCardPermissionDialogFragment && pendingStoredCard != null) {
            CreditCardPermissionDialogFragment permissionDialog = (CreditCardPermissionDialogFragment) dialog;
            MyHrsProfile profile = myHrsAccountManager.getProfile();
            // A wrong password or a missing profile keeps the dialog open with an input error. On
            // success, security is granted, the card is applied and the pending data is dropped.
            if (profile != null && myHrsAccountManager.checkPassword(profile, permissionDialog.getPwdInput())) {
                creditCardController.setMyHrsSecurityGranted(true);
                creditCardController.setCreditCardData(pendingStoredCard[0], pendingStoredCard[1],
                        pendingStoredCard[2], pendingStoredCard[3], pendingStoredCard[4]);
                pendingStoredCard = null;
                dialog.dismiss();
            } else {
                permissionDialog.setInputError(R.string.Reservation_MyHRS_Password_Invalid);
            }
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialog) {
        // Cancelling any dialog drops the pending card, so it is never applied without the
        // password.
        pendingStoredCard = null;
        dialog.dismiss();
    }

    @Override
    public void onCostCenterSelected(CorporateCostCenters costCenter) {
        // The section learns the new cost center before the request reads hasCostCenterChanged
        // from it.
        paymentOptionsSection.onCostCenterSelected(costCenter);
        requestCorporatePaymentOptions();
    }

    @Override
    public void onPaymentOptionChanged(CorporatePaymentOption oldSelection, CorporatePaymentOption newSelection) {
        requestCorporatePaymentOptions();
    }

    @Override
    public void onCustomAttributeModify(boolean isModified) {
        // Custom attribute edits notify under a fixed property name, whatever isModified is.
        presentationModel.notifyPropertyChanged("customAttributes");
    }

    @Override
    public void makePaymentOptionsRequestForSmartPay() {
        requestCorporatePaymentOptions();
    }

    @Override
    public void onSmartPayStatusChanged(boolean isOn) {
        Fragment current = getChildFragmentManager().findFragmentByTag(TAG_BILLING_ADDRESS);
        // Skips when the current billing fragment already matches the SmartPay state, or after
        // state saving, when committing a transaction would throw. Example: isOn false while the
        // SmartPay fragment is shown: the optional fragment replaces it.
        if (isOn == current instanceof BillingAddressSmartPayFragment || isStateSaved()) {
            return;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.booking_mask_billing_address_placeholder,
                isOn ? new BillingAddressSmartPayFragment() : new BillingAddressOptionalFragment(),
                TAG_BILLING_ADDRESS).commit();
    }

    @Override
    public void notifyCheckMarkVisibility() {
        presentationModel.notifyPropertyChanged("loyaltyCheckMark");
    }

    @Override
    public void setJalousieExpanded(boolean expanded) {
        BookingMaskAllLoyaltyProgramFragment loyalty = getLoyaltyFragment();
        if (loyalty != null) {
            loyalty.setJalousieExpanded(expanded);
        }
    }

    @Override
    public void onConcurAccountFetched() {
        // Sends only if the check came from Book; the flag is cleared first, so a second fetch
        // cannot send again.
        if (concurCheckPending) {
            concurCheckPending = false;
            sendReservation(true);
        }
    }

    @Override
    public void onConcurAccountError() {
        // No booking follows an account error; Book has to be pressed again.
        concurCheckPending = false;
    }

    @Override
    public void trackConcurError(Bundle params) {
        // Concur errors are reported as a tracking event with the given parameters.
        trackingManager.trackEventWithParams(TrackingConstants.Event.CONCUR_ERROR, params);
    }
}
