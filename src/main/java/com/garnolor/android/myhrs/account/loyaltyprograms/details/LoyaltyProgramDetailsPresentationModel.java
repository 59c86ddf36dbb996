/*
 * Holds the editable state of one bonus card form and decides what a save tap sends to the view.
 * setInitialBonusCard seeds the program type and the three text fields. Each text setter trims its
 * input, and clears all errors once the form builds an empty card. On save, the model sends null
 * when nothing changed, a freshly built card when validation passes, and otherwise a failure
 * callback. Validation sets per-field error flags, which feed both the bound error messages and
 * the focus bindings. The loading flag also drives the save button's enabled state.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.details;

import com.garnolor.android.common.loyalty.LoyaltyNumberValidator;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindFocus;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindableErrorProperty;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.VisibilityBinding;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCardUtils;
import com.garnolor.enterprise.R;

public class LoyaltyProgramDetailsPresentationModel extends PresentationModel<LoyaltyProgramDetailsView> {

    private String bonusCardNumber;
    private String bonusCardFirstName;
    private String bonusCardLastName;

    private boolean hasBonusCardError;
    private boolean hasBonusCardFirstNameError;
    private boolean hasBonusCardLastNameError;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private MyHrsProfile profileToSave;
    private String bonusCardType;
    private boolean isLoadingVisible = false;
    /**
     * Baseline for isBonusCardUnchanged; it stays null until setInitialBonusCard runs.
     */
    private BonusCard initialBonusCard;

    /**
     * Three outcomes: an empty or unchanged form sends saveBonusCard(null); a changed form that
     * passes validation sends the built card; a changed form that fails validation calls
     * onSaveBonusCardFailed after the error flags are set. The keyboard is hidden first in every
     * case.
     */
    @ClickBinding(id = R.id.loyalty_program_details_save_button)
    public void bindSaveButtonClicked() {
        model.hideKeyboard();
        if (isBonusCardUnchanged()) {
            model.saveBonusCard(null);
        } else if (validateBonusCard()) {
            model.saveBonusCard(buildBonusCard());
        } else {
            model.onSaveBonusCardFailed();
        }
    }

    @BindableErrorProperty(id = 2131297383, property = "hasBonusCardError")
    public String getBonusCardError() {
        return resolveErrorMessage(hasBonusCardError, R.string.LoyaltyProgram_CardNumber_Error);
    }

    @BindText(
            id = R.id.loyalty_card_first_name_edittext,
            property = "loyaltyCardFirstName"
    )
    public String getBonusCardFirstName() {
        return bonusCardFirstName;
    }

    @BindableErrorProperty(id = 2131297384, property = "hasBonusCardFirstNameError")
    public String getBonusCardFirstNameError() {
        return resolveErrorMessage(hasBonusCardFirstNameError, R.string.General_Error_FirstName);
    }

    @BindText(
            id = R.id.loyalty_card_last_name_edittext,
            property = "loyaltyCardLastName"
    )
    public String getBonusCardLastName() {
        return bonusCardLastName;
    }

    @BindableErrorProperty(id = 2131297385, property = "getBonusCardLastNameError")
    public String getBonusCardLastNameError() {
        return resolveErrorMessage(hasBonusCardLastNameError, R.string.General_Error_LastName);
    }

    @BindText(
            id = R.id.loyalty_card_number_edittext,
            property = "loyaltyCardNumber"
    )
    public String getBonusCardNumber() {
        return bonusCardNumber;
    }

    /**
     * Errors are cleared only when the whole form builds an empty card, by PriceCardUtils.isEmpty.
     * A partly filled form keeps its flags until the next validateBonusCard.
     */
    public final void clearBonusCardErrors() {
        if (PriceCardUtils.isEmpty(buildBonusCard())) {
            setHasBonusCardError(false);
            setHasBonusCardFirstNameError(false);
            setHasBonusCardLastNameError(false);
        }
    }

    @BindFocus(
            id = R.id.loyalty_card_first_name_edittext,
            property = "loyaltyCardFirstNameFocus"
    )
    public boolean hasCardFirstNameFocus() {
        return hasBonusCardFirstNameError;
    }

    @BindFocus(
            id = R.id.loyalty_card_last_name_edittext,
            property = "loyaltyCardLastNameFocus"
    )
    public boolean hasCardLastNameFocus() {
        return hasBonusCardLastNameError;
    }

    @BindFocus(
            id = R.id.loyalty_card_number_edittext,
            property = "loyaltyCardNumberFocus"
    )
    public boolean hasCardNumberFocus() {
        return hasBonusCardError;
    }

    /**
     * Builds a new card on each call from the current trimmed fields. The type is whatever
     * bonusCardType holds, which is null until it is set.
     */
    public final BonusCard buildBonusCard() {
        BonusCard card = new BonusCard(bonusCardType);
        card.setCardNumber(bonusCardNumber);
        card.setFirstName(bonusCardFirstName);
        card.setLastName(bonusCardLastName);
        return card;
    }

    @BindVisibility(id = R.id.loyalty_program_details_loading_progress, property = "loadingVisible")
    public boolean isLoadingVisible() {
        return isLoadingVisible;
    }

    @VisibilityBinding(id = R.id.loyalty_program_details_save_button, property = "saveButtonEnabled")
    public boolean isSaveButtonEnabled() {
        return !isLoadingVisible;
    }

    public String getBonusCardType() {
        return bonusCardType;
    }

    /**
     * Resolves text through uiListener, so it must only run once the listener is attached.
     */
    public final String resolveErrorMessage(boolean hasError, int messageRes) {
        return hasError ? uiListener.getString(messageRes) : null;
    }

    public MyHrsProfile getProfileToSave() {
        return profileToSave;
    }

    /**
     * The argument must be non-null, since its getters are called directly. The type is set before
     * the text setters run, so the cards they build in clearBonusCardErrors carry the right
     * program type.
     */
    public void setInitialBonusCard(BonusCard initialBonusCard) {
        this.initialBonusCard = initialBonusCard;
        bonusCardType = initialBonusCard.getProgramType();
        setBonusCardNumber(initialBonusCard.getCardNumber());
        setBonusCardFirstName(initialBonusCard.getFirstName());
        setBonusCardLastName(initialBonusCard.getLastName());
    }

    public boolean hasInitialBonusCard() {
        return initialBonusCard != null;
    }

    /**
     * True when the form builds an empty card, or when an initial card exists and all three fields
     * match it under CommonUtils.stringsEqualOrBothEmpty. Example: initial number "123" and input
     * " 123 " trims to "123", so with equal names the form counts as unchanged and save sends
     * null. Without an initial card, only the empty test can return true.
     */
    public boolean isBonusCardUnchanged() {
        BonusCard bonusCard = buildBonusCard();

        boolean bonusCardNumberUnchanged = (this.initialBonusCard != null && CommonUtils.stringsEqualOrBothEmpty(this.initialBonusCard.getCardNumber(), this.bonusCardNumber)
                && CommonUtils.stringsEqualOrBothEmpty(this.initialBonusCard.getFirstName(), this.bonusCardFirstName)
                && CommonUtils.stringsEqualOrBothEmpty(this.initialBonusCard.getLastName(), this.bonusCardLastName));
        return PriceCardUtils.isEmpty(bonusCard) || bonusCardNumberUnchanged;
    }

    /**
     * The number is checked against the rules for bonusCardType, and both names must be non-blank.
     * The flags are assigned first, then passed through the setters so their change events fire,
     * and then the three focus properties are notified.
     */
    public final boolean validateBonusCard() {
        hasBonusCardError = !LoyaltyNumberValidator.isValidForProgram(bonusCardNumber, bonusCardType);
        hasBonusCardFirstNameError = !PriceCardUtils.isNotBlank(bonusCardFirstName);
        hasBonusCardLastNameError = !PriceCardUtils.isNotBlank(bonusCardLastName);

        setHasBonusCardError(hasBonusCardError);
        setHasBonusCardLastNameError(hasBonusCardLastNameError);
        setHasBonusCardFirstNameError(hasBonusCardFirstNameError);
        notifyPropertyChanged("loyaltyCardNumberFocus");
        notifyPropertyChanged("loyaltyCardLastNameFocus");
        notifyPropertyChanged("loyaltyCardFirstNameFocus");

        // True only when all three flags are false.
        return !hasBonusCardError && !hasBonusCardFirstNameError && !hasBonusCardLastNameError;
    }

    /**
     * Null stays null. Whitespace-only input such as "  " becomes "", which still fails the
     * blank-name check.
     */
    public final String trimOrNull(String str) {
        if (str != null)
            return str.trim();
        else return null;
    }

    public void setHasBonusCardError(boolean hasBonusCardError) {
        this.hasBonusCardError = hasBonusCardError;
        notifyPropertyChanged("hasBonusCardError");
    }

    public void setHasBonusCardFirstNameError(boolean hasBonusCardFirstNameError) {
        this.hasBonusCardFirstNameError = hasBonusCardFirstNameError;
        notifyPropertyChanged("hasBonusCardFirstNameError");
    }

    @BindText(
            id = R.id.loyalty_card_first_name_edittext,
            property = "loyaltyCardFirstName"
    )
    public void setBonusCardFirstName(String bonusCardFirstName) {
        // Trimming here means comparison, validation and the built card all see values without
        // surrounding spaces.
        this.bonusCardFirstName = trimOrNull(bonusCardFirstName);
        clearBonusCardErrors();
    }

    @BindText(
            id = R.id.loyalty_card_last_name_edittext,
            property = "loyaltyCardLastName"
    )
    public void setBonusCardLastName(String bonusCardLastName) {
        this.bonusCardLastName = trimOrNull(bonusCardLastName);
        clearBonusCardErrors();
    }

    @BindText(
            id = R.id.loyalty_card_number_edittext,
            property = "loyaltyCardNumber"
    )
    public void setBonusCardNumber(String bonusCardNumber) {
        this.bonusCardNumber = trimOrNull(bonusCardNumber);
        clearBonusCardErrors();
    }

    public void setHasBonusCardLastNameError(boolean hasBonusCardLastNameError) {
        this.hasBonusCardLastNameError = hasBonusCardLastNameError;
        // Notifies the same property name that the last-name error binding declares, unlike the
        // other two error setters, which use the "has…" names.
        notifyPropertyChanged("getBonusCardLastNameError");
    }

    public void setBonusCardType(String bonusCardType) {
        // Plain assignment: no trimming, no notification and no error clearing.
        this.bonusCardType = bonusCardType;
    }

    public void setLoadingVisible(boolean isLoadingVisible) {
        // Both properties are notified because the save button state is derived from this same
        // flag.
        this.isLoadingVisible = isLoadingVisible;
        notifyPropertyChanged("loadingVisible");
        notifyPropertyChanged("saveButtonEnabled");
    }

    public void setProfileToSave(MyHrsProfile profileToSave) {
        this.profileToSave = profileToSave;
    }

}
