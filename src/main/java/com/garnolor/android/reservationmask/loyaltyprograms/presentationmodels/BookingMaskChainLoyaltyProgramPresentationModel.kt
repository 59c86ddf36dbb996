/*
 * Keeps the chain loyalty program chosen in the spinner and the typed card number in step with a
 * list of ChainBonusCard objects, at most one per program type. Selecting a program looks up the
 * card for that type, creating and adding a new one if none exists. The card's stored number is
 * then loaded into the text field. Later edits are written back into that same card, so switching
 * programs and back restores the number. The host is told to refresh the check mark after each
 * edit and each real selection change, and createBonusCard returns a card only while the input is
 * valid.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels

import androidx.core.util.Pair
import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard
import com.garnolor.android.common.model.loyaltyprogram.ChainLoyaltyProgram
import com.garnolor.android.common.model.loyaltyprogram.ChainLoyaltyProgramType
import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.presentationmodel.PresentationModel
import com.garnolor.enterprise.R

class BookingMaskChainLoyaltyProgramPresentationModel :
    PresentationModel<BookingMaskChainLoyaltyProgramPresentationModel.Host>() {

    interface Host {
        fun saveChainLoyaltyNumberToPrefs()
        fun onInfoButtonClicked()
        fun notifyCheckMarkVisibility()
    }

    /**
     * Refers to an entry of bonusCards, not a copy, so writing its cardNumber changes the stored
     * card.
     */
    private var activeBonusCard: ChainBonusCard? = null
    /**
     * Starts as UNKNOWN, so the number form stays hidden and createBonusCard returns null until a
     * program is picked.
     */
    private var selectedLoyaltyProgram : ChainLoyaltyProgram = ChainLoyaltyProgram(ChainLoyaltyProgramType.UNKNOWN)

    private val bonusCards = arrayListOf<ChainBonusCard>()

    @PresentationAnnotations.BindText(property = "cardNumber", id = R.id.cardNumberEditText)
    fun getCardNumber(): String {
        return cardNumber
    }

    private var cardNumber = ""

    /**
     * A null key returns null; if several cards share a type, the first one wins.
     */
    fun findBonusCardByType(key: ChainLoyaltyProgramType?): ChainBonusCard? =
        if (key == null) null else bonusCards.firstOrNull { it.cardType == key }

    /**
     * Built from the cardNumber field, which setCardNumber keeps equal to the active card's
     * number.
     */
    fun createBonusCard() = if(isCardNumberValid) ChainBonusCard(selectedLoyaltyProgram.programType, cardNumber) else null

    @PresentationAnnotations.BindVisibility(property = "cardNumberVisibility", id = R.id.cardNumberForm)
    fun isCardNumberVisible() = selectedLoyaltyProgram.programType != ChainLoyaltyProgramType.UNKNOWN

    /**
     * Needs a selected program and some non-whitespace text, so a known program with "  " gives
     * false.
     */
    val isCardNumberValid: Boolean
        get() = isCardNumberVisible() && cardNumber.isNotBlank()

    fun notifyCheckMarkChanged() {
        model?.notifyCheckMarkVisibility()
    }

    fun saveChainLoyaltyNumber() {
        model?.saveChainLoyaltyNumberToPrefs()
    }

    /**
     * Replaces the contents in place, so the list object itself stays the same.
     */
    fun setSavedBonusCards(bonusCards: List<ChainBonusCard>) {
        with(this.bonusCards) {
            clear()
            addAll(bonusCards)
        }
    }

    @PresentationAnnotations.BindText(property = "cardNumber", id = R.id.cardNumberEditText)
    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
        // Writes the number through to the selected program's card, so it survives switching
        // programs.
        activeBonusCard?.cardNumber = this.cardNumber
        notifyPropertyChanged("cardNumber")
        notifyCheckMarkChanged()
    }

    @PresentationAnnotations.ClickBinding(id = R.id.programInfoButton, singleClickOnly = true)
    fun onInfoButtonClicked() {
        model?.onInfoButtonClicked()
    }

    @PresentationAnnotations.SpinnerBinding(
        property = "spinnerSelection",
        id = R.id.chain_loyalty_program_spinner
    )
    /**
     * A null program in the pair is treated as UNKNOWN. Picking the type that is already selected
     * does nothing, and no notifications are sent.
     */
    fun setSelectedLoyaltyProgram(newSelection: Pair<Int, ChainLoyaltyProgram?>) {
        val newLoyaltyProgram = newSelection.second ?: ChainLoyaltyProgram(ChainLoyaltyProgramType.UNKNOWN)
        if(selectedLoyaltyProgram.programType != newLoyaltyProgram.programType){
            this.selectedLoyaltyProgram = newLoyaltyProgram

            // Choosing UNKNOWN leaves activeBonusCard and cardNumber unchanged; only the form is
            // hidden.
            if(this.selectedLoyaltyProgram.programType != ChainLoyaltyProgramType.UNKNOWN) {
                activeBonusCard = findBonusCardByType(selectedLoyaltyProgram.programType)
                // The right side of the elvis runs only when no card of this type exists. It then
                // creates an empty card, stores it in bonusCards and makes it active.
                activeBonusCard ?: ChainBonusCard(selectedLoyaltyProgram.programType).let {
                    bonusCards += it
                    activeBonusCard = it
                }
                // Loads the card's saved number into the field and the edit text; a new card gives
                // "".
                setCardNumber(activeBonusCard?.cardNumber ?: "")
            }
            // Visibility depends on the program type, so it is notified even when UNKNOWN was
            // picked.
            notifyPropertyChanged("cardNumberVisibility")
            notifyCheckMarkChanged()
        }
    }
}
