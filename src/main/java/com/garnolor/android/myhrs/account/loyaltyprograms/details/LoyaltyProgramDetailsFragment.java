/*
 * Edits the bonus card of one loyalty program, named by the program type in the fragment's
 * arguments, and saves it into the stored MyHrs profile. onViewCreated seeds the presentation
 * model with the profile's matching card; saveBonusCard writes the edited card into a copy of the
 * profile, and saveProfile runs the save use case, whose result reaches saveFinished through the
 * executor built in onAttach. The pending profile is held in the presentation model so a save
 * rejected with code -7000 can be retried from onRelogin. Back presses with unsaved changes show a
 * confirmation dialog instead of leaving.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.details;

import android.content.Context;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.SaveMyHrsAccountUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.OnBackPressedHandler;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoyaltyProgramDetailsFragment extends BasicFragmentWithPresentationModel<LoyaltyProgramDetailsPresentationModel> implements LoyaltyProgramDetailsView, OnBackPressedHandler, SimpleDialogFragment.DialogButtonListener, ReloginListener {
    /**
     * Action tag given to the relogin dialog and checked in onRelogin to recognise that the retry
     * is a bonus card save.
     */
    private static final String ACTION_SAVE_BONUS_CARDS = "ACTION_SAVE_BONUS_CARDS";
    /**
     * Fragment tag used to find an exit dialog that is already showing.
     */
    private static final String EDIT_DIALOG_TAG = "edit.dialog.confirmation.tag";
    /**
     * Argument key under which newInstance stores the program type.
     */
    private static final String PROGRAM_TYPE_KEY = "programTypeKey";
    /**
     * Set during inject() in onAttach; read for the current profile in onViewCreated and
     * saveBonusCard.
     */
    public MyHrsAccountStore myHrsAccountManager;
    private ReloginBroadcastReceiver reloginBroadcastReceiver;
    public SaveMyHrsAccountUseCase saveMyHrs;
    /**
     * Built in onAttach from the builder below; runs saveMyHrs and routes its result to
     * saveFinished.
     */
    private UseCaseExecutor useCaseExecutor;
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;

    /**
     * navigateBack bypasses the activity's back check, so the unsaved-changes dialog is not shown
     * again; outside LoyaltyProgramsActivity nothing happens.
     */
    private void closeEditFragment() {
        if (getActivity() instanceof LoyaltyProgramsActivity) {
            ((LoyaltyProgramsActivity) getActivity()).navigateBack();
        }
    }

    private Bundle createLoyaltyTrackingBundle(String str, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("reservationsCount", i);
        bundle.putString("bonusCardNumberUsed", str);
        // Records whether the profile already held a card for this program when the screen opened.
        bundle.putBoolean("anotherBonusCardOfSameTypeIsInHrsAccount", this.presentationModel.hasInitialBonusCard());
        return bundle;
    }

    private void displayExitDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        // Skips showing when a dialog with this tag already exists, so repeated back presses do
        // not stack dialogs.
        if (((SimpleDialogFragment) fragmentManager.findFragmentByTag(EDIT_DIALOG_TAG)) == null) {
            SimpleDialogFragment newInstance = new SimpleDialogFragment.Builder().setTitle(getString(R.string.MyHRS_Account_Edit_Dialog_Title)).setMessage(getString(R.string.MyHRS_Account_Edit_Dialog_Text)).setPositiveButtonText(getString(R.string.edit_profile_cancel_edit_button_close)).setNegativeButtonText(getString(R.string.edit_profile_cancel_edit_button_cancel)).applyDefaults().build();
            // Makes this fragment the dialog's target; it implements the dialog button listener
            // that handles both clicks.
            newInstance.setTargetFragment(this, 0);
            newInstance.show(fragmentManager, EDIT_DIALOG_TAG);
        }
    }

    /**
     * Maps the program type to its display name; any other type gives null, which then becomes the
     * toolbar title.
     */
    private String getProgramName(String str) {
        switch (str) {
            case "MILES_AND_MORE":
                return getString(R.string.LoyaltyProgram_MilesAndMore);
            case "BAHN_BONUS":
                return getString(R.string.LoyaltyProgram_BahnBonus);
            default:
                return null;
        }
    }

    /**
     * The type is kept in the arguments bundle, which the fragment system retains across
     * recreation.
     */
    public static LoyaltyProgramDetailsFragment newInstance(String str) {
        LoyaltyProgramDetailsFragment fragment = new LoyaltyProgramDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PROGRAM_TYPE_KEY, str);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void saveFinished(Result2<Boolean, HRSException> result) {
        // Loading is hidden before dispatch, so it clears on both success and failure.
        this.presentationModel.setLoadingVisible(false);
        result.dispatch(success -> {
            trackBonusCardSuccess(this.presentationModel.getBonusCardNumber());
            Toast.makeText(getContext(), R.string.MyHRS_Account_Edit_Save_Success, Toast.LENGTH_SHORT).show();
            closeEditFragment();
            // Clearing the pending profile stops a later relogin from saving it again.
            this.presentationModel.setProfileToSave(null);
        }, error -> {
            // -7000 requires a new login; the pending profile is kept and saved again after it
            if (error.getCode() != null && error.getCode().intValue() == -7000) {
                ReloginDialogFragment.showReloginDialog(ACTION_SAVE_BONUS_CARDS, getFragmentManager(), getActivity());
            } else {
                // Any other error drops the pending profile, so no relogin retries it.
                this.presentationModel.setProfileToSave(null);
                Toast.makeText(getContext(), R.string.MyHRS_Account_Edit_Save_Failure, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The profile is stored before execution so that a relogin after a -7000 failure can pass it
     * back here.
     */
    private void saveProfile(MyHrsProfile myHrsProfile) {
        this.presentationModel.setLoadingVisible(true);
        this.presentationModel.setProfileToSave(myHrsProfile);
        this.useCaseExecutor.execute(this.saveMyHrs, myHrsProfile);
    }

    private void setTransition() {
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.bonus_card_details_transition));
    }

    private void trackBonusCardError(String str) {
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.ACCOUNT_SAVE_WITH_INVALID_BONUS_CARD, createLoyaltyTrackingBundle(str, TrackingPreferences.getInstance().getNumberOfBookings()));
    }

    private void trackBonusCardSuccess(String str) {
        Bundle bundle = createLoyaltyTrackingBundle(str, TrackingPreferences.getInstance().getNumberOfBookings());
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.ACCOUNT_SAVE_WITH_VALID_BONUS_CARD, bundle);
    }

    /**
     * Types other than these two record no screen view.
     */
    private void trackBonusCardView(String str) {
        switch (str) {
            case "MILES_AND_MORE":
                TrackingManager.getInstance().trackScreen("MyHRS Edit Loyalty Programs: Miles_and_More", getActivity());
                break;
            case "BAHN_BONUS":
                TrackingManager.getInstance().trackScreen("MyHRS Edit Loyalty Programs: Bahn_bonus", getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleOnBackPressed() {
        // False lets the activity run its default back handling; true means the press was consumed
        // by showing the dialog.
        if (this.presentationModel.isBonusCardUnchanged()) {
            return false;
        }
        displayExitDialog();
        return true;
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if (inputMethodManager != null && getActivity() != null && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void initPresentationModel(Bundle bundle) {
        super.initPresentationModel(bundle);
        // Gives the model this fragment, which implements LoyaltyProgramDetailsView.
        this.presentationModel.setModel(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first because the lines below read useCaseExecutorBuilder and saveMyHrs.
        inject();
        super.onAttach(context);
        // The executor is tied to this fragment's lifecycle, and each result of saveMyHrs is
        // passed to saveFinished.
        this.useCaseExecutor = this.useCaseExecutorBuilder.withHandler(this.saveMyHrs, result -> saveFinished(result)).forLifecycle(this);
    }

    @Override
    public LoyaltyProgramDetailsPresentationModel createPresentationModel() {
        return new LoyaltyProgramDetailsPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_loyalty_program_details;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here, but registered only between onResume and onPause.
        this.reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());
        setTransition();
        // Relies on the arguments that newInstance sets.
        trackBonusCardView(getArguments().getString(PROGRAM_TYPE_KEY));
    }

    @Override
    public void onLogout(ArrayList<String> arrayList) {
        // Hands result code 7 to whatever started the activity, then closes it.
        getActivity().setResult(7);
        getActivity().finish();
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment simpleDialogFragment) {
        // Cancel keeps the user on the edit screen with the edits intact.
        simpleDialogFragment.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.reloginBroadcastReceiver.unregisterListener();
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment simpleDialogFragment) {
        simpleDialogFragment.dismiss();
        // Close discards unsaved edits and leaves the screen.
        closeEditFragment();
    }

    @Override
    public void onRelogin(ArrayList<String> arrayList) {
        // Retries only when the relogin was raised for this save and a profile is still pending; a
        // success or a non-relogin failure has already cleared it.
        if (arrayList.contains(ACTION_SAVE_BONUS_CARDS) && this.presentationModel.getProfileToSave() != null) {
            saveProfile(this.presentationModel.getProfileToSave());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregisterListener in onPause.
        this.reloginBroadcastReceiver.registerListener(this);
    }

    @Override
    public void onSaveBonusCardFailed() {
        trackBonusCardError(this.presentationModel.getBonusCardNumber());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MyHrsProfile userProfile = this.myHrsAccountManager.getProfile();
        String programType = getArguments().getString(PROGRAM_TYPE_KEY);
        // The transition name includes the program type, giving each program's card its own
        // shared-element name.
        ViewCompat.setTransitionName(view.findViewById(R.id.shared_element), String.format(getString(R.string.transition_bonus_card), programType));
        if (getActivity() instanceof LoyaltyProgramsActivity) {
            ((LoyaltyProgramsActivity) getActivity()).setToolbarTitle(getProgramName(programType));
        }
        this.presentationModel.setBonusCardType(programType);
        if (userProfile != null) {
            // Takes the first card whose program type matches; with no match, or no stored
            // profile, no initial card is set.
            Iterator<BonusCard> it = userProfile.getBonusCards().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                BonusCard next = it.next();
                if (next.getProgramType().equals(programType)) {
                    this.presentationModel.setInitialBonusCard(next);
                    break;
                }
            }
        }
        // The binding model is wired to the views, registered as the model's property listener and
        // then refreshed, all after the model has its type and initial card.
        ViewBindings.PresentationModel2 bindingModel = new ViewBindings.PresentationModel2();
        bindViewsToModel(view, bindingModel);
        this.presentationModel.setPropertyListener(bindingModel);
        bindingModel.refreshUnflagged();
    }

    @Override
    public void saveBonusCard(BonusCard bonusCard) {
        // A null card means there is nothing to save, so the screen just closes.
        if (bonusCard != null) {
            MyHrsProfile userProfile = this.myHrsAccountManager.getProfile();
            // Without a stored profile the call does nothing: no save and no close.
            if (userProfile != null) {
                MyHrsProfile copy = userProfile.copy();
                List<BonusCard> oldBonusCards = copy.getBonusCards();
                // The first card of the same program type is updated in place with number, name
                // and status, and the loop stops. Example: with cards of types MILES_AND_MORE and
                // BAHN_BONUS, an incoming BAHN_BONUS card updates index 1, while a type not in the
                // list is appended at the end.
                int i = 0;
                boolean previousEntryFound = false;
                while (true) {
                    if (i >= oldBonusCards.size()) {
                        break;
                    } else if (oldBonusCards.get(i).getProgramType().equals(bonusCard.getProgramType())) {
                        BonusCard oldBonusCard = oldBonusCards.get(i);
                        oldBonusCard.setCardNumber(bonusCard.getCardNumber());
                        oldBonusCard.setName(bonusCard.getName());
                        oldBonusCard.setStatus(bonusCard.getStatus());
                        previousEntryFound = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (!previousEntryFound) {
                    oldBonusCards.add(bonusCard);
                }
                // Writes the list back into the copy before saving it.
                copy.setBonusCards(oldBonusCards);
                saveProfile(copy);
                return;
            }
            return;
        }
        closeEditFragment();
    }
}
