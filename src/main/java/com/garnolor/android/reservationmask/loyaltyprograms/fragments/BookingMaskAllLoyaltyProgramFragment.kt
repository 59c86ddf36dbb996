/*
 * Embeds two child loyalty fragments into this booking-mask section, one for HRS bonus cards and
 * one for chain loyalty numbers, each only when its manager reports loyalty enabled. onCreateView
 * adds or reuses the children and caches their presentation models. The Host and callback
 * overrides then forward reads and saves to whichever models exist. onViewCreated binds this
 * fragment's own presentation model and enables each section only when its manager is enabled and
 * offers at least one program. The chain child calls notifyCheckMarkVisibility on this parent,
 * which merges both models into a single check mark.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyProgramsManager
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider
import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.reservationmask.fragments.BookingMaskBaseFragment
import com.garnolor.android.reservationmask.loyaltyprograms.LoyaltyProgramsCallback
import com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels.BookingMaskAllLoyaltyProgramPresentationModel
import com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels.BookingMaskChainLoyaltyProgramPresentationModel
import com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels.BookingMaskHRSLoyaltyProgramPresentationModel
import com.garnolor.enterprise.R
import javax.inject.Inject

class BookingMaskAllLoyaltyProgramFragment :
    BookingMaskBaseFragment<BookingMaskAllLoyaltyProgramPresentationModel>(),
    BookingMaskAllLoyaltyProgramPresentationModel.Host,
    LoyaltyProgramsCallback {
    /**
     * Both models are cached from the child fragments in onCreateView and stay null when the
     * matching manager has loyalty disabled, so every forwarding method below treats a missing
     * model as no card, no action or false.
     */
    private var hrsLoyaltyProgramPresentationModel: BookingMaskHRSLoyaltyProgramPresentationModel? = null
    private var chainLoyaltyProgramPresentationModel: BookingMaskChainLoyaltyProgramPresentationModel? = null

    @Inject
    lateinit var hrsLoyaltyProgramsManager: LoyaltyProgramProvider

    @Inject
    lateinit var chainLoyaltyProgramsManager: ChainLoyaltyProgramsManager

    override fun getLayoutRes(): Int {
        return R.layout.jolo_booking_mask_loyalty_program_layout
    }

    override fun createPresentationModel(): BookingMaskAllLoyaltyProgramPresentationModel {
        return BookingMaskAllLoyaltyProgramPresentationModel()
    }

    override fun getActiveHRSBonusCard(): BonusCard? {
        return hrsLoyaltyProgramPresentationModel?.getActiveHRSBonusCard()
    }

    override fun getActiveChainBonusCard(): ChainBonusCard? {
        // The chain card is built from the model's current input each time it is requested, rather
        // than read from a stored selection.
        return chainLoyaltyProgramPresentationModel?.createBonusCard()
    }

    override fun saveLoyaltyCard() {
        // Each save is skipped independently, so with only chain loyalty enabled only the chain
        // number is saved.
        hrsLoyaltyProgramPresentationModel?.saveHRSLoyaltyCard()
        chainLoyaltyProgramPresentationModel?.saveChainLoyaltyNumber()
    }

    override fun setJalousieExpanded(isJalousieExpanded: Boolean) {
        presentationModel.setLoyaltyProgramJalousieExpanded(isJalousieExpanded)
    }

    override fun setSavedBonusCards(bonusCards: List<BonusCard>, preselectedBonusCardType: String) {
        hrsLoyaltyProgramPresentationModel?.setSavedBonusCards(bonusCards, preselectedBonusCardType)
    }

    override fun notifyCheckMarkVisibility() {
        // The check mark shows when either section has something set; for example, with no HRS
        // model (false) and a valid chain number (true), the result is true.
        val hrsVisible = hrsLoyaltyProgramPresentationModel?.isCheckMarkVisible() ?: false
        val chainVisible = chainLoyaltyProgramPresentationModel?.isCardNumberValid ?: false
        presentationModel.setCheckMarkVisible(hrsVisible || chainVisible)
    }

    override fun validateUserInput(isSearch: Boolean): Boolean {
        // This returns false when there is no HRS model. The chain section plays no part in the
        // result. A passing validation also expands the section.
        return hrsLoyaltyProgramPresentationModel?.validateUserInput(isSearch)?.apply {
            if (this) {
                presentationModel.setLoyaltyProgramJalousieExpanded(true)
            }
        } ?: false
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both lateinit managers are set before
        // onCreateView and onViewCreated read them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the base returns no view. The children are attached to the freshly
        // inflated view before it is returned.
        return super.onCreateView(inflater, container, savedInstanceState)!!
            .apply {
                addHRSLoyaltyFragment(this)
                addChainLoyaltyFragment(this)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presentationModel.setModel(this)
        // Both a true flag and a non-empty program list are needed. With loyalty enabled but no
        // programs, the child is still added in onCreateView, but the section is marked disabled
        // here.
        presentationModel.setChainLoyaltyEnabled(
            chainLoyaltyProgramsManager.isLoyaltyEnabled() &&
                !CommonUtils.isCollectionEmpty(chainLoyaltyProgramsManager.getAvailablePrograms())
        )
        presentationModel.setHRSLoyaltyEnabled(
            hrsLoyaltyProgramsManager.isLoyaltyEnabled() &&
                !CommonUtils.isCollectionEmpty(hrsLoyaltyProgramsManager.getAvailablePrograms())
        )
    }

    // Reuses a child fragment already restored into the container, otherwise adds a new one
    private fun addHRSLoyaltyFragment(view: View) {
        if (hrsLoyaltyProgramsManager.isLoyaltyEnabled()) {
            val containerId = R.id.hrs_loyalty_programs_container
            childFragmentManager.findFragmentById(containerId)
                .let {
                    if (it !is BookingMaskHRSLoyaltyProgramFragment) {
                        BookingMaskHRSLoyaltyProgramFragment().also {
                            createAndAddFragment(view, containerId, it)
                        }
                    } else {
                        it
                    }
                }.run {
                    // Both branches yield a BookingMaskHRSLoyaltyProgramFragment, so the safe cast
                    // succeeds and the model comes from a restored child or a new one alike.
                    hrsLoyaltyProgramPresentationModel = (this as? BookingMaskHRSLoyaltyProgramFragment)
                        ?.getPresentationModel()
                }
        }
    }

    private fun addChainLoyaltyFragment(view: View) {
        // This mirrors the HRS helper for the chain container. When chain loyalty is disabled,
        // nothing is added and the chain model stays null.
        if (chainLoyaltyProgramsManager.isLoyaltyEnabled()) {
            val containerId = R.id.chain_loyalty_programs_container
            childFragmentManager.findFragmentById(containerId)
                .let {
                    if (it !is BookingMaskChainLoyaltyProgramFragment) {
                        BookingMaskChainLoyaltyProgramFragment().also {
                            createAndAddFragment(view, containerId, it)
                        }
                    } else {
                        it
                    }
                }.run {
                    chainLoyaltyProgramPresentationModel = (this as? BookingMaskChainLoyaltyProgramFragment)
                        ?.getPresentationModel()
                }
        }
    }
}
