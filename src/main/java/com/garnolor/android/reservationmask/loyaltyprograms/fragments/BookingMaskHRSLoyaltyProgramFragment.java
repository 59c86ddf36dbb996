/*
 * Shows the HRS bonus-card section of the booking mask: a spinner of loyalty programs, name and
 * card-number inputs, a promotion and a login entry. In onViewCreated the fragment becomes the
 * model's host and fills the model from the program provider, the account profile and the booking
 * activity's rate manager. It then builds the spinner and starts the promotion fetch, and the
 * executor built in onAttach passes the fetched promotion to the model. A parent fragment that
 * implements LoyaltyProgramsCallback receives check-mark and jalousie updates. validateUserInput
 * reports and focuses the first invalid input and logs the failure, while saveBonusCardToAccount
 * stores an entered card.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.loyaltyprogram.HRSLoyaltyProgramPromotion;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.loyaltyprogram.usecases.GetLoyaltyPromotionUseCase;
import com.garnolor.android.common.loyaltyprogram.usecases.SaveBonusCardUseCase;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.model.loyaltyprogram.HRSLoyaltyProgram;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.PriceCardUtils;
import com.garnolor.android.common.widget.ImageTextAdapter;
import com.garnolor.android.common.widget.SkipLastAdapter;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.fragments.BookingMaskBaseFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.LoyaltyProgramsCallback;
import com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels.BookingMaskHRSLoyaltyProgramPresentationModel;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class BookingMaskHRSLoyaltyProgramFragment
        extends BookingMaskBaseFragment<BookingMaskHRSLoyaltyProgramPresentationModel>
        implements BookingMaskHRSLoyaltyProgramPresentationModel.Host {
    public MyHrsAccountStore accountManager;
    public GetLoyaltyPromotionUseCase fetchLoyaltyPromotion;
    /**
     * These input views are kept from the layout so validateUserInput can move focus to the first
     * field with an error.
     */
    private View firstNameInput;
    private View cardNumberInput;
    private View lastNameInput;
    /**
     * Set in onCreate only when the parent fragment implements the interface; otherwise it stays
     * null, and each use checks it first.
     */
    private LoyaltyProgramsCallback loyaltyProgramsCallback;
    public LoyaltyProgramProvider loyaltyProgramsManager;
    private static final String LOYALTY_PROGRAMS_DESCRIPTION_DIALOG_TAG = "frgmt_loyalty_programs_dialog";
    public SaveBonusCardUseCase saveHrsBonusCardUseCase;
    public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
    public TrackingManager trackingManager;
    public HotelTrackingHelper trackingUtil;
    /**
     * Built in onAttach. It runs both the promotion fetch, whose result goes to the model, and the
     * bonus-card save.
     */
    private UseCaseExecutor useCaseExecutor;
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;

    public static BookingMaskHRSLoyaltyProgramFragment newInstance() {
        return new BookingMaskHRSLoyaltyProgramFragment();
    }

    private void populatePresentationModel(Bundle savedInstanceState) {
        presentationModel.setAvailablePrograms(this.loyaltyProgramsManager.getAvailablePrograms());
        if (this.accountManager.isAutoLogin()) {
            MyHrsProfile profile = this.accountManager.getProfile();
            // This condition means profile != null && savedInstanceState == null. Saved cards and
            // the last-used card are loaded only with auto-login and on a fresh start; after a
            // restore they are not set again.
            if (!(profile == null || savedInstanceState != null)) {
                presentationModel.setSavedBonusCards(profile.getBonusCards(), profile.getLastUsedBonusCard());
            }
        }
        // Total prices are copied only when the fragment is hosted by JoloBookingMaskActivity; any
        // other host leaves them unset.
        if (getActivity() instanceof JoloBookingMaskActivity) {
            HotelDetailRateManager rateManager = ((JoloBookingMaskActivity) getActivity()).getRateManager();
            presentationModel.setTotalPrices(rateManager.getTotalCustomerPrice(), rateManager.getTotalHotelPrice());
        }
    }

    private void startLoginActivity() {
        Intent intent = new Intent(getActivity(), MyHrsLoginActivity.class);
        intent.putExtra("extra.login.myhrs.sync.block.type", true);
        HotelUtils.startActivityForResultWithHistory(getActivity(), intent, 42);
    }

    /**
     * Builds tracking parameters for a failed card validation and sends the same Bundle as two
     * events. The card number, and whether the account profile holds a card with that number, are
     * added only when an active card exists. The booking count and a copy of the search's child
     * criteria are always added. Hotel location and chain are added only when the booking
     * activity, its rate manager and the hotel detail are all present.
     */
    private void trackLoyaltyCardValidationFailed() {
        boolean sameCardInAccount = false;
        Bundle params = new Bundle();
        BonusCard bonusCard = presentationModel.getActiveHRSBonusCard();
        SearchParameter searchParam = this.searchParameterPersisterFactory.create(false).loadFullSearchParameter();
        if (bonusCard != null) {
            params.putString("bonusCardNumberUsed", bonusCard.getCardNumber());
            if (PriceCardUtils.findBonusCard(this.accountManager.getProfile(), bonusCard.getCardNumber()) != null) {
                sameCardInAccount = true;
            }
            params.putBoolean("anotherBonusCardOfSameTypeIsInHrsAccount", sameCardInAccount);
        }
        params.putInt("reservationsCount", TrackingPreferences.getInstance().getNumberOfBookings());
        params.putParcelableArrayList("extra Children", new ArrayList<>(searchParam.getChildCriteria()));
        if (getActivity() instanceof JoloBookingMaskActivity) {
            HotelDetailRateManager rateManager = ((JoloBookingMaskActivity) getActivity()).getRateManager();
            if (rateManager != null) {
                HRSHotelDetail hotel = rateManager.getHotelOffer().getHotelDetail();
                if (hotel != null) {
                    this.trackingUtil.addLocationInfo(hotel, params);
                    params.putString("hotelChain", hotel.getHotelChain());
                    params.putString("hotelChainId", hotel.getHotelChainKey());
                }
            }
        }
        this.trackingManager.trackEventWithParams(TrackingConstants.Event.BOOKING_WITH_INVALID_BONUS_CARD, params);
        this.trackingManager.trackEventWithParams(TrackingConstants.Event.ACCOUNT_SAVE_WITH_INVALID_BONUS_CARD, params);
    }

    @Override
    public void notifyCheckMarkVisibility() {
        if (this.loyaltyProgramsCallback != null) {
            this.loyaltyProgramsCallback.notifyCheckMarkVisibility();
        }
    }

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
        // inject() runs first so the builder and use cases are set before the executor is built
        // from them. Each promotion result is then handed straight to the model.
        this.useCaseExecutor = this.useCaseExecutorBuilder.withHandler(this.fetchLoyaltyPromotion, (HRSLoyaltyProgramPromotion promotion) -> {
                presentationModel.setPromotion(promotion);
        }).forLifecycle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a parent that implements LoyaltyProgramsCallback is kept. With any other parent, or
        // none, the callbacks are skipped.
        if (getParentFragment() instanceof LoyaltyProgramsCallback) {
            this.loyaltyProgramsCallback = (LoyaltyProgramsCallback) getParentFragment();
        }
    }

    @Override
    public void onInfoButtonClicked() {
        // A new dialog is built on every click and shown through the child fragment manager under
        // LOYALTY_PROGRAMS_DESCRIPTION_DIALOG_TAG.
        new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.LoyaltyProgram_DialogTitle))
                .setMessageRes(R.string.LoyaltyProgram_DialogText)
                .setPositiveButtonText(getString(R.string.ok))
                .setDialogId(R.id.loyalty_programs_description_dialog)
                .cancelable()
                .build()
                .show(getChildFragmentManager(), LOYALTY_PROGRAMS_DESCRIPTION_DIALOG_TAG);
    }

    @Override
    public void onLoginButtonClicked() {
        startLoginActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host and the data are set before the spinner is built, because the adapter takes its
        // list from presentationModel.getLoyaltyPrograms().
        presentationModel.setModel(this);
        populatePresentationModel(savedInstanceState);
        Spinner loyaltyProgramSpinner = (Spinner) view.findViewById(R.id.loyalty_program_spinner);
        List<HRSLoyaltyProgram> loyaltyPrograms = presentationModel.getLoyaltyPrograms();
        ImageTextAdapter adapter = new SkipLastAdapter(getLayoutInflater(), R.layout.loyalty_program_spinner_view_item, R.id.image, R.id.text, loyaltyPrograms);
        adapter.setDropDownStyle(R.layout.loyalty_program_spinner_dropdown_view_item, R.id.image, R.id.text);
        loyaltyProgramSpinner.setAdapter(adapter);
        // The initial selection and the jalousie state are set only on a fresh start; after a
        // restore both are left as they are.
        if (savedInstanceState == null) {
            int spinnerIndex;
            if (presentationModel.hasSelectedLoyaltyProgram()) {
                spinnerIndex = presentationModel.getSelectedLoyaltyProgramPosition().intValue();
            } else {
                // Without a selected program the last entry is chosen: with four programs that is
                // index 3.
                spinnerIndex = loyaltyPrograms.size() - 1;
            }
            loyaltyProgramSpinner.setSelection(spinnerIndex);
            if (this.loyaltyProgramsCallback != null) {
                // The jalousie collapses when the logged-in layout is visible and expands
                // otherwise.
                if (presentationModel.isLoggedInLayoutVisible()) {
                    this.loyaltyProgramsCallback.setJalousieExpanded(false);
                } else {
                    this.loyaltyProgramsCallback.setJalousieExpanded(true);
                }
            }
        }
        // The promotion is fetched on every view creation, including after a restore.
        this.useCaseExecutor.executeWithoutInput(this.fetchLoyaltyPromotion);
        this.firstNameInput = view.findViewById(R.id.loyalty_program_firstname_input);
        this.lastNameInput = view.findViewById(R.id.loyalty_program_lastname_input);
        this.cardNumberInput = view.findViewById(R.id.loyalty_program_card_number_input);
    }

    @Override
    public void saveBonusCardToAccount() {
        // Nothing is saved when no card is entered. The model's active card is passed as the use
        // case input.
        if (presentationModel.isBonusCardEntered()) {
            this.useCaseExecutor.execute(this.saveHrsBonusCardUseCase, presentationModel.getActiveHRSBonusCard());
        }
    }

    /**
     * Returns true when a card is entered and at least one of its inputs has an error, and false
     * otherwise. Errors are checked in the order first name, last name, card number, and only the
     * first one found becomes the focus target: with errors on last name and card number, the
     * last-name input is chosen. Each failure is tracked, and focus moves only when
     * focusInvalidView is true.
     */
    @Override
    public boolean validateUserInput(boolean focusInvalidView) {
        View viewToFocus = null;
        if (presentationModel.isBonusCardEntered()) {
            presentationModel.validateInputs();
            if (presentationModel.getFirstNameError() != null) {
                viewToFocus = this.firstNameInput;
            }
            // The negated condition reads: a last-name error is present, no earlier target was
            // found, and the view exists.
            if (!(presentationModel.getLastNameError() == null || viewToFocus != null || this.lastNameInput == null)) {
                viewToFocus = this.lastNameInput;
            }
            if (!(presentationModel.getCardNumberError() == null || viewToFocus != null || this.cardNumberInput == null)) {
                viewToFocus = this.cardNumberInput;
            }
            if (viewToFocus != null) {
                trackLoyaltyCardValidationFailed();
                if (focusInvalidView) {
                    viewToFocus.requestFocus();
                    return true;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public BookingMaskHRSLoyaltyProgramPresentationModel createPresentationModel() {
        return new BookingMaskHRSLoyaltyProgramPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.jolo_booking_mask_hrs_loyalty_programs_layout;
    }
}
