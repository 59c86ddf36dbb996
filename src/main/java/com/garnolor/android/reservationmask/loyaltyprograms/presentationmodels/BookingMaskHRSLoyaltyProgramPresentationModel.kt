/*
 * Holds the state of the booking mask's HRS loyalty section and exposes it to views through
 * binding annotations, announcing changes by property name. Programs must be set before saved
 * cards, because a saved card is used only when its type matches an offered program. Picking a
 * program in the spinner or loading a card refreshes the whole form. Field setters clear their own
 * error, while validateInputs sets all three errors at once. Button clicks, saving and validation
 * are forwarded to the Host, which is called only when present.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels

import androidx.core.util.Pair
import com.garnolor.android.common.loyalty.LoyaltyNumberValidator
import com.garnolor.android.common.loyaltyprogram.HRSLoyaltyProgramPromotion
import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.model.loyaltyprogram.HRSLoyaltyProgram
import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.presentationmodel.PresentationModel
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import com.garnolor.enterprise.R

/**
 * The HRS loyalty section of the booking mask: a program picked in the spinner (its last entry
 * stands for none), the card holder's names and the card number, and the promotion of the moment.
 */
class BookingMaskHRSLoyaltyProgramPresentationModel :
    PresentationModel<BookingMaskHRSLoyaltyProgramPresentationModel.Host>() {

    /**
     * Callbacks to the screen; each call goes through the nullable model, so with no host attached
     * they are skipped and the wrapper validateUserInput returns false.
     */
    interface Host {
        fun notifyCheckMarkVisibility()
        fun onInfoButtonClicked()
        fun onLoginButtonClicked()
        fun saveBonusCardToAccount()
        fun validateUserInput(focusInvalidView: Boolean): Boolean
    }

    private val loyaltyPrograms = arrayListOf<HRSLoyaltyProgram>()
    /**
     * -1 means nothing picked; the last index is the none entry, so both count as no program.
     */
    private var selectedPosition = -1
    /**
     * True only when the last setSavedBonusCards call found a card of an offered program.
     */
    private var savedCardsLoaded = false
    private var firstName = ""
    private var lastName = ""
    private var cardNumber = ""
    private var promotion: HRSLoyaltyProgramPromotion? = null
    var totalCustomerPrice: HRSPrice? = null
        private set
    var totalHotelPrice: HRSPrice? = null
        private set

    @get:PresentationAnnotations.BindErrorText(id = R.id.loyalty_program_firstname_input, property = "firstNameError")
    var firstNameError: String? = null
        private set
    @get:PresentationAnnotations.BindErrorText(id = R.id.loyalty_program_lastname_input, property = "lastNameError")
    var lastNameError: String? = null
        private set
    @get:PresentationAnnotations.BindErrorText(id = R.id.loyalty_program_card_number_input, property = "cardNumberError")
    var cardNumberError: String? = null
        private set

    /** The programs offered, followed by the entry that stands for none. */
    fun setAvailablePrograms(programs: List<HRSLoyaltyProgram>) {
        loyaltyPrograms.clear()
        loyaltyPrograms.addAll(programs)
        // The none entry has an empty program type, which indexOfProgram skips, so no saved card
        // can match it.
        loyaltyPrograms.add(HRSLoyaltyProgram.Builder().setProgramType("").setName("").build())
    }

    fun getLoyaltyPrograms(): List<HRSLoyaltyProgram> = loyaltyPrograms

    fun setTotalPrices(customerPrice: HRSPrice?, hotelPrice: HRSPrice?) {
        totalCustomerPrice = customerPrice
        totalHotelPrice = hotelPrice
    }

    /** Selects the saved card of the preselected type, or else the first saved card of an offered program. */
    fun setSavedBonusCards(bonusCards: List<BonusCard>?, preselectedBonusCardType: String?) {
        // Cards whose type is not among the offered programs are dropped; with no programs set
        // yet, every card is dropped.
        val cards = bonusCards.orEmpty().filter { card -> indexOfProgram(card.cardType) >= 0 }
        savedCardsLoaded = cards.isNotEmpty()
        // E.g. cards of types A and B with preselected type B selects B; with an unknown or null
        // preselected type, A.
        val card = cards.firstOrNull { it.cardType == preselectedBonusCardType } ?: cards.firstOrNull()
        // Without a usable card the fields keep their values, but the bindings are still
        // refreshed.
        if (card != null) {
            selectedPosition = indexOfProgram(card.cardType)
            firstName = card.firstName.orEmpty()
            lastName = card.lastName.orEmpty()
            cardNumber = card.cardNumber.orEmpty()
        }
        notifyAllProperties()
    }

    private fun indexOfProgram(type: String?) =
        loyaltyPrograms.indexOfFirst { it.programType.isNotEmpty() && it.programType == type }

    /**
     * With two programs plus the none entry the size is 3, so positions 0 and 1 count, while 2
     * (none) and -1 do not.
     */
    fun hasSelectedLoyaltyProgram() = selectedPosition in 0 until loyaltyPrograms.size - 1

    fun getSelectedLoyaltyProgramPosition(): Int? = if (hasSelectedLoyaltyProgram()) selectedPosition else null

    @PresentationAnnotations.SpinnerBinding(id = R.id.loyalty_program_spinner, property = "loyaltyProgramSelection")
    fun setSelectedLoyaltyProgram(selection: Pair<Int, Any?>) {
        // A null position from the binding becomes -1, which counts as no program.
        val position = selection.first ?: -1
        // Re-picking the same position does nothing; a change refreshes the whole form, not just
        // the spinner.
        if (position != selectedPosition) {
            selectedPosition = position
            notifyAllProperties()
        }
    }

    @PresentationAnnotations.BindVisibility(id = R.id.loyalty_program_form, property = "formVisibility")
    fun isFormVisible() = hasSelectedLoyaltyProgram()

    /** Once a saved card was loaded the user is logged in and the section starts collapsed. */
    @PresentationAnnotations.BindVisibility(id = R.id.loyalty_program_login_button, property = "loginVisibility")
    fun isLoginButtonVisible() = !savedCardsLoaded

    /**
     * The opposite of the login button's visibility; it has no binding annotation here.
     */
    fun isLoggedInLayoutVisible() = savedCardsLoaded

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_firstname, property = "firstName")
    fun getFirstName() = firstName

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_firstname, property = "firstName")
    fun setFirstName(value: String) {
        firstName = value
        // Typing clears only this field's error, and the host re-checks the check mark after every
        // change.
        firstNameError = null
        notifyPropertyChanged("firstNameError")
        model?.notifyCheckMarkVisibility()
    }

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_lastname, property = "lastName")
    fun getLastName() = lastName

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_lastname, property = "lastName")
    fun setLastName(value: String) {
        lastName = value
        lastNameError = null
        notifyPropertyChanged("lastNameError")
        model?.notifyCheckMarkVisibility()
    }

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_card_number, property = "cardNumber")
    fun getCardNumber() = cardNumber

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_card_number, property = "cardNumber")
    fun setCardNumber(value: String) {
        cardNumber = value
        cardNumberError = null
        notifyPropertyChanged("cardNumberError")
        model?.notifyCheckMarkVisibility()
    }

    fun setPromotion(promotion: HRSLoyaltyProgramPromotion?) {
        this.promotion = promotion
        // All three promotion bindings are refreshed, since visibility, title and content all read
        // the same promotion.
        notifyPropertyChanged("promotionVisibility")
        notifyPropertyChanged("promotionTitle")
        notifyPropertyChanged("promotionContent")
    }

    @PresentationAnnotations.BindVisibility(id = R.id.loyalty_program_promotion, property = "promotionVisibility")
    fun isPromotionVisible() = promotion?.let { it.hasContent() && it.isCurrentlyValid() } ?: false

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_promotion_title, property = "promotionTitle")
    fun getPromotionTitle(): String = promotion?.promotionTitle.orEmpty()

    @PresentationAnnotations.BindText(id = R.id.loyalty_program_promotion_content, property = "promotionContent")
    fun getPromotionContent(): String = promotion?.promotionContent.orEmpty()

    @PresentationAnnotations.ClickBinding(id = R.id.loyalty_program_info_button, singleClickOnly = true)
    fun onInfoButtonClicked() {
        model?.onInfoButtonClicked()
    }

    @PresentationAnnotations.ClickBinding(id = R.id.loyalty_program_login_button, singleClickOnly = true)
    fun onLoginButtonClicked() {
        model?.onLoginButtonClicked()
    }

    /** A card counts as entered once a program is picked and any of its fields is filled. */
    fun isBonusCardEntered() = hasSelectedLoyaltyProgram() &&
        (firstName.isNotBlank() || lastName.isNotBlank() || cardNumber.isNotBlank())

    fun getActiveHRSBonusCard(): BonusCard? {
        // One filled field is enough: a card with only a last name is still returned, with its
        // names and number trimmed.
        if (!isBonusCardEntered()) {
            return null
        }
        // The position is a real program here, as isBonusCardEntered checked, so the card takes
        // that program's type.
        val card = BonusCard(loyaltyPrograms[selectedPosition].programType)
        card.firstName = firstName.trim()
        card.lastName = lastName.trim()
        card.cardNumber = cardNumber.trim()
        return card
    }

    /** Both names must be filled and the number must be valid for the picked program. */
    fun validateInputs() {
        // With no program picked the number is checked against an empty type.
        val type = if (hasSelectedLoyaltyProgram()) loyaltyPrograms[selectedPosition].programType else ""
        firstNameError = if (firstName.isBlank()) uiListener.getString(R.string.LoyaltyProgram_Error_FirstName) else null
        lastNameError = if (lastName.isBlank()) uiListener.getString(R.string.LoyaltyProgram_Error_LastName) else null
        // The number is trimmed before checking, as getActiveHRSBonusCard does; blank names give
        // errors even when no program is picked.
        cardNumberError = if (!LoyaltyNumberValidator.isValidForProgram(cardNumber.trim(), type)) {
            uiListener.getString(R.string.LoyaltyProgram_Error_CardNumber)
        } else null
        notifyPropertyChanged("firstNameError")
        notifyPropertyChanged("lastNameError")
        notifyPropertyChanged("cardNumberError")
    }

    /** True when the entered card has errors (see the host's validateUserInput). */
    fun validateUserInput(focusInvalidView: Boolean): Boolean = model?.validateUserInput(focusInvalidView) ?: false

    /**
     * Needs a picked program and all three fields non-blank, stricter than isBonusCardEntered,
     * which needs only one.
     */
    fun isCheckMarkVisible() = isBonusCardEntered() && firstName.isNotBlank() && lastName.isNotBlank() &&
        cardNumber.isNotBlank()

    fun saveHRSLoyaltyCard() {
        model?.saveBonusCardToAccount()
    }

    /**
     * Errors and promotion properties are not part of this refresh.
     */
    private fun notifyAllProperties() {
        notifyPropertyChanged("loyaltyProgramSelection")
        notifyPropertyChanged("formVisibility")
        notifyPropertyChanged("loginVisibility")
        notifyPropertyChanged("firstName")
        notifyPropertyChanged("lastName")
        notifyPropertyChanged("cardNumber")
        model?.notifyCheckMarkVisibility()
    }
}
