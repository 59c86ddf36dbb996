/*
 * Drives the loyalty program section of the booking mask from four private flags: chain enabled,
 * HRS enabled, check mark shown and panel expanded. Each bound getter derives a visibility,
 * expansion or title value from these flags. Each setter stores a flag and then notifies every
 * property name whose getter reads it, so the bound views refresh. The AllLoyaltyProgramActions
 * calls are not handled here but forwarded to the Host held in model, with a fallback value when
 * no host is set.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels

import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard
import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.presentationmodel.PresentationModel
import com.garnolor.enterprise.R

class BookingMaskAllLoyaltyProgramPresentationModel :
    PresentationModel<BookingMaskAllLoyaltyProgramPresentationModel.Host>(), AllLoyaltyProgramActions {

    /**
     * Calls in this interface reach the host through the base class's model; the overrides below
     * pass each one straight through.
     */
    interface Host {
        fun getActiveChainBonusCard(): ChainBonusCard?
        fun getActiveHRSBonusCard(): BonusCard?
        fun saveLoyaltyCard()
        fun setSavedBonusCards(bonusCards: List<BonusCard>, preselectedBonusCardType: String)
        fun validateUserInput(showError: Boolean): Boolean
    }

    /**
     * Six bound getters read this flag, and setChainLoyaltyEnabled notifies all six of their
     * properties, so a new getter that reads it needs its property added there.
     */
    private var isChainLoyaltyEnabled: Boolean = false

    @PresentationAnnotations.BindVisibility(property = "chainLoyaltyProgramVisibility", id = R.id.loyaltyProgramChainContainer)
    fun isChainLoyaltySectionVisible(): Boolean = isChainLoyaltyEnabled

    /**
     * Per-program titles appear only when both programs are on; with a single program,
     * sectionTitleText already names it.
     */
    @PresentationAnnotations.BindVisibility(property = "chainLoyaltySectionTitleVisibility", id = R.id.concurTitle)
    fun isChainSectionTitleVisible(): Boolean = isHRSLoyaltyEnabled && isChainLoyaltyEnabled

    @PresentationAnnotations.BindVisibility(property = "newLabelVisibility", id = R.id.newText)
    fun isNewLabelVisible(): Boolean = isChainLoyaltyEnabled

    @PresentationAnnotations.BindVisibility(property = "checkMarkVisibility", id = R.id.loyaltyCheckMarkIcon)
    fun isCheckMarkVisible(): Boolean = isCheckMarkVisible

    /**
     * Only setCheckMarkVisible changes this, and it notifies checkMarkVisibility itself.
     */
    private var isCheckMarkVisible: Boolean = false

    @PresentationAnnotations.AnimatedBooleanBinding(property = "loyaltyProgramJalousieExpanded", id = R.id.loyaltyProgramJalousieView, withAnimation = true)
    fun isLoyaltyProgramJalousieExpanded(): Boolean = isLoyaltyProgramJalousieExpanded

    /**
     * The whole collapsible panel hides only when neither program is enabled: false and false
     * gives false, and any true gives true.
     */
    @PresentationAnnotations.BindVisibility(property = "loyaltyProgramVisibility", id = R.id.loyaltyProgramJalousieView)
    fun isLoyaltySectionVisible(): Boolean = isChainLoyaltyEnabled || isHRSLoyaltyEnabled


    private var isLoyaltyProgramJalousieExpanded: Boolean = false

    @PresentationAnnotations.BindVisibility(property = "hrsLoyaltyProgramVisibility", id = R.id.loyaltyProgramHrsContainer)
    fun isHRSLoyaltySectionVisible(): Boolean = isHRSLoyaltyEnabled

    @PresentationAnnotations.BindVisibility(property = "hrsLoyaltySectionTitleVisibility", id = R.id.hrsBonusProgramTitle)
    fun isHRSSectionTitleVisible(): Boolean = isHRSLoyaltyEnabled && isChainLoyaltyEnabled


    /**
     * Five bound getters read this flag, and setHRSLoyaltyEnabled notifies each of their
     * properties.
     */
    private var isHRSLoyaltyEnabled: Boolean = false


    /**
     * Chooses the title by checking the cases in order. Both enabled gives LoyaltyProgram_Title,
     * only HRS gives the HRS title, and only chain gives the chain title. Neither enabled also
     * falls to the chain title, but isLoyaltySectionVisible then hides the panel.
     */
    @PresentationAnnotations.TitleTextBinding(property = "loyaltyProgramTitle", id = R.id.loyaltyProgramSectionTitle)
    fun sectionTitleText(): String = when {
        isHRSLoyaltyEnabled && isChainLoyaltyEnabled -> uiListener.getString(R.string.LoyaltyProgram_Title)
        isHRSLoyaltyEnabled -> uiListener.getString(R.string.LoyaltyProgram_HRSBonusProgramTitle)
        else -> uiListener.getString(R.string.LoyaltyProgram_ChainLoyaltyProgramTitle)
    }

    /**
     * These forwarders return null, Unit or false when no host is attached, so callers never need
     * to check for a missing model.
     */
    override fun getActiveHRSBonusCard(): BonusCard? = model?.getActiveHRSBonusCard()

    override fun getActiveChainBonusCard(): ChainBonusCard? = model?.getActiveChainBonusCard()

    override fun saveLoyaltyCard() = model?.saveLoyaltyCard() ?: Unit
    override fun setSavedBonusCards(bonusCards: List<BonusCard>, preselectedBonusCardType: String) =
        model?.setSavedBonusCards(bonusCards, preselectedBonusCardType) ?: Unit

    /**
     * Without a host, the input counts as invalid.
     */
    override fun validateUserInput(showError: Boolean): Boolean = model?.validateUserInput(showError) ?: false

    /**
     * Carries the same property name as the getter, so the binding can write the expansion state
     * back and trigger the animated change.
     */
    @PresentationAnnotations.AnimatedBooleanBinding(property = "loyaltyProgramJalousieExpanded", id = R.id.loyaltyProgramJalousieView, withAnimation = true)
    fun setLoyaltyProgramJalousieExpanded(expanded: Boolean) {
        isLoyaltyProgramJalousieExpanded = expanded
        notifyPropertyChanged("loyaltyProgramJalousieExpanded")
    }

    /**
     * Notifies every property derived from isChainLoyaltyEnabled, including the shared title and
     * both per-program title visibilities, because these also depend on the other flag.
     */
    fun setChainLoyaltyEnabled(enabled: Boolean) {
        isChainLoyaltyEnabled = enabled
        notifyPropertyChanged("loyaltyProgramVisibility")
        notifyPropertyChanged("chainLoyaltyProgramVisibility")
        notifyPropertyChanged("newLabelVisibility")
        notifyPropertyChanged("loyaltyProgramTitle")
        notifyPropertyChanged("hrsLoyaltySectionTitleVisibility")
        notifyPropertyChanged("chainLoyaltySectionTitleVisibility")
    }

    /**
     * Notifies the properties derived from isHRSLoyaltyEnabled; the new label and the chain
     * container do not read this flag, so they are not notified.
     */
    fun setHRSLoyaltyEnabled(enabled: Boolean) {
        isHRSLoyaltyEnabled = enabled
        notifyPropertyChanged("loyaltyProgramVisibility")
        notifyPropertyChanged("hrsLoyaltyProgramVisibility")
        notifyPropertyChanged("loyaltyProgramVisibility")
        notifyPropertyChanged("loyaltyProgramTitle")
        notifyPropertyChanged("hrsLoyaltySectionTitleVisibility")
        notifyPropertyChanged("chainLoyaltySectionTitleVisibility")
    }

    fun setCheckMarkVisible(visible: Boolean) {
        isCheckMarkVisible = visible
        notifyPropertyChanged("checkMarkVisibility")
    }
}
