/*
 * Hosts the Concur presentation model and serves as its ConcurActions. It runs the account-check
 * use case through an executor tied to this fragment's lifecycle and turns each result into error
 * state on the model plus calls on the parent's Callback. onAttach must run before
 * checkConcurAccountExists, because that is where the executor and the callback are set up.
 * onViewCreated links the model to this fragment and restores the last saved sync toggle. The
 * fragment also stores that toggle on request and shows the terms dialog from a link.
 */
package com.garnolor.android.reservationmask.triplink

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer
import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Success
import com.garnolor.android.common.usecase.SuccessOrFailure
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.common.util.ClickableLinkSpan
import com.garnolor.android.reservationmask.fragments.BookingMaskBaseFragment
import com.garnolor.enterprise.R

/**
 * Fragment with ui components related to concur.<br></br>
 * In order to trigger account check in Concur this [BookingMaskConcurFragment] shall be inserted and
 * [checkConcurAccountExists] triggered.
 */
class BookingMaskConcurFragment :
    BookingMaskBaseFragment<BookingMaskConcurPresentationModel>(),
    BookingMaskConcurPresentationModel.ConcurActions {

    /**
     * Read in onAttach right after inject(), so this and the builder must already be set at that
     * point.
     */
    lateinit var concurAccountCheck: ConcurAccountCheckUseCase
    lateinit var useCaseExecutorBuilder: UseCaseExecutor.ExecutorBuilder
    /**
     * Set only in onAttach; calling checkConcurAccountExists earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var useCaseExecutor: UseCaseExecutor

    lateinit var triplinkStatePersister: TriplinkStatePrefs

    lateinit var corporateDataProvider: CorporateManager

    /**
     * Null when the parent fragment is absent or does not implement Callback; all calls below are
     * then skipped.
     */
    private var concurAccountCallback: Callback? = null

    /**
     * A Success of true clears the missing-account error and reports success. A Success of false
     * shows and focuses that error, tracks a user error and reports failure. A Failure only
     * displays the exception and reports failure.
     */
    fun handleConcurAccountCheckResult(result: SuccessOrFailure<Boolean, HRSException>) {
        if(result is Success){
            when{
                result.value -> {
                    presentationModel.setAccountInexistentError(false)
                    concurAccountCallback?.onConcurAccountFetched()
                }
                else -> {
                    presentationModel.setAccountInexistentError(true)
                    presentationModel.isConcurErrorFocused = true
                    trackConcurUserError()
                    concurAccountCallback?.onConcurAccountError()
                }
            }
        }
        else if(result is Failure) {
            // Leaves the missing-account error flag as it was.
            hrsExceptionVisualizer.showException(requireActivity(), hrsException = result.value)
            concurAccountCallback?.onConcurAccountError()
        }
    }

    lateinit var hrsExceptionVisualizer: HRSExceptionVisualizer

    override fun getLayoutRes() = R.layout.jolo_booking_mask_concur_layout

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
        // Taken from the parent, not the activity, so only a parent fragment can receive results.
        concurAccountCallback = parentFragment as? Callback
        // Registers the result handler for concurAccountCheck, so every execute call on it ends in
        // handleConcurAccountCheckResult while this fragment's lifecycle allows.
        useCaseExecutor = useCaseExecutorBuilder
            .withHandlerFun(concurAccountCheck,::handleConcurAccountCheckResult)
            .forLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this fragment the model's actions target before any model logic below runs.
        presentationModel.setModel(this)
        // A missing activity or extra counts as false; deals mode true gives sync not allowed,
        // whatever the corporate state.
        val isDealsModeActive = activity?.intent?.getBooleanExtra("extraHrsDealsMode", false) ?: false
        presentationModel.isConcurSyncAllowed = !isDealsModeActive && corporateDataProvider.isCorporateUsable

        ClickableLinkSpan.applyLink(
            this.view?.findViewById<TextView>(R.id.concur_terms_and_conditions),
            getString(R.string.SAP_Concur_TermsOfService_Clickify)
        ) {
            showTermsOfServiceDialog()
        }

        // Reads the persisted toggle only on first creation, so a recreated fragment does not
        // overwrite the state from here.
        if (savedInstanceState == null) {
            presentationModel.isSyncReservationEnabled = triplinkStatePersister.getLastBookingState()
        }
    }

    private fun showTermsOfServiceDialog() {
        fragmentManager?.apply {
            val tag = "termsOfServiceDialogTag"
            // The tag check stops repeated taps from stacking several dialogs; a null
            // fragmentManager shows nothing.
            if (findFragmentByTag(tag) == null) {
                SimpleDialogFragment.Builder()
                    .title(getString(R.string.SAP_Concur_TermsOfService_Clickify))
                    .message(getString(R.string.SAP_Concur_TermsOfService_Message))
                    .positiveButton(getString(R.string.Dialog_okButton))
                    .cancelable()
                    .build()
                    .show(this, tag)
            }
        }
    }

    override fun saveTriplinkState(value: Boolean) {
        triplinkStatePersister.setLastBookingState(value)
    }

    /*
        [ConcurActions] interface implementation
    */

    override fun trackConcurAccountMismatch() {
        // Sends the same error key as trackConcurUserError, with "Mismatch" as the value, and only
        // when a callback exists.
        concurAccountCallback?.apply {
            val params = Bundle()
            params.putString("extraConcurError", "Mismatch")
            trackConcurError(params)
        }
    }

    /**
     * Runs asynchronously; the outcome arrives through handleConcurAccountCheckResult.
     */
    override fun checkConcurAccountExists(orderer: HRSHotelPerson) {
        useCaseExecutor.execute(concurAccountCheck, orderer)
    }

    private fun trackConcurUserError() {
        val params = Bundle()
        params.putString("extraConcurError", "User Error")
        concurAccountCallback?.trackConcurError(params)
    }

    override fun createPresentationModel() = BookingMaskConcurPresentationModel()

    /**
     * Implemented by the parent fragment to receive the account-check outcome and the Concur error
     * tracking bundles.
     */
    interface Callback{
        fun onConcurAccountFetched()
        fun onConcurAccountError()
        fun trackConcurError(params: Bundle)
    }
}
