/*
 * Shows the chain loyalty program picker: a spinner filled with the manager's available programs,
 * with the selection and input held in the presentation model. The fragment serves as that model's
 * Host: it saves the built bonus card to ChainLoyaltyStorage, opens an info dialog, and forwards
 * check mark changes to the parent fragment when the parent implements LoyaltyProgramsCallback.
 * Stored cards are loaded into the model only on a fresh start.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Spinner

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyProgramsManager
import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyStorage
import com.garnolor.android.common.widget.HeaderArrayAdapter
import com.garnolor.android.reservationmask.fragments.BookingMaskBaseFragment
import com.garnolor.android.reservationmask.loyaltyprograms.LoyaltyProgramsCallback
import com.garnolor.android.reservationmask.loyaltyprograms.presentationmodels.BookingMaskChainLoyaltyProgramPresentationModel
import com.garnolor.enterprise.R
import javax.inject.Inject

class BookingMaskChainLoyaltyProgramFragment : BookingMaskBaseFragment<BookingMaskChainLoyaltyProgramPresentationModel>(),
    BookingMaskChainLoyaltyProgramPresentationModel.Host {

    /**
     * This is null when the parent fragment does not implement the callback, and check mark
     * notifications are then dropped silently.
     */
    private var loyaltyProgramsCallback: LoyaltyProgramsCallback? = null

    @Inject
    lateinit var chainLoyaltyProgramsManager: ChainLoyaltyProgramsManager

    @Inject
    lateinit var chainLoyaltyStorage: ChainLoyaltyStorage

    override fun saveChainLoyaltyNumberToPrefs() {
        // The card is built at save time, so it reflects whatever the model holds at that moment.
        chainLoyaltyStorage.saveBonusCard(presentationModel.createBonusCard())
    }

    override fun getLayoutRes(): Int {
        return R.layout.jolo_booking_mask_chain_loyalty_programs_layout
    }

    override fun createPresentationModel(): BookingMaskChainLoyaltyProgramPresentationModel {
        return BookingMaskChainLoyaltyProgramPresentationModel()
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the manager and storage are set before
        // onViewCreated uses them.
        inject()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is resolved once per creation from the hosting parent, which adds this fragment as
        // a child.
        loyaltyProgramsCallback = this.parentFragment as? LoyaltyProgramsCallback
    }

    override fun onInfoButtonClicked() {
        SimpleDialogFragment.Builder()
            .setTitle(getString(R.string.LoyaltyProgram_ChainLoyaltyProgramTitle))
            .setMessageRes(R.string.LoyaltyProgram_ChainLoyaltyProgram_InfoText)
            .setPositiveButton(getString(R.string.ok))
            .setDialogId(R.id.loyalty_programs_description_dialog)
            .prepare()
            .build()
            .show(childFragmentManager, "chainLoyaltyProgramsDialogTag")
    }

    override fun notifyCheckMarkVisibility() {
        loyaltyProgramsCallback?.notifyCheckMarkVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presentationModel.setModel(this)
        // The adapter is rebuilt on each view creation from the manager's current program list.
        requireView().findViewById<Spinner>(R.id.chain_loyalty_program_spinner).adapter =
            HeaderArrayAdapter(
                requireContext(),
                R.layout.jolo_view_simple_spinner_item,
                chainLoyaltyProgramsManager.getAvailablePrograms()
            )
        // Only restore the stored card on a fresh start; otherwise the presentation model keeps its state
        if (savedInstanceState == null) {
            presentationModel.setSavedBonusCards(chainLoyaltyStorage.getSavedBonusCards())
        }
    }
}
