/*
 * Drives the corporate over-rate-cap part of the booking mask. It fetches the company price limit
 * at most once per saved state and hands the result to its presentation model. Injection in
 * onAttach comes first. onActivityCreated then restores any saved limit, reads the host activity's
 * error callback and rate manager, and binds a lifecycle-aware executor to the response handler. A
 * failed fetch shows a retryable error dialog. A successful one is checked against the current
 * offer and kept so that it survives recreation.
 */
package com.garnolor.android.reservationmask.corporate.bookingoverratecap

import android.content.Context
import android.os.Bundle
import android.view.View
import com.garnolor.android.common.corporate.pricelimit.BookingOverRateCapParser
import com.garnolor.android.common.corporate.pricelimit.FetchPriceLimit
import com.garnolor.android.common.domainutil.HotelDetailRateManager
import com.garnolor.android.common.presentationmodel.ViewBindings
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Success
import com.garnolor.android.common.usecase.SuccessOrFailure
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.common.util.PriceCalculator
import com.garnolor.android.reservationmask.RateManagerProvider
import com.garnolor.android.reservationmask.ReservationErrorCallback
import com.garnolor.android.reservationmask.fragments.BookingMaskBaseFragment
import com.garnolor.enterprise.R
import javax.inject.Inject

class BookingOverRateCapFragment : BookingMaskBaseFragment<BookingOverRateCapPresentationModel>() {

    @Inject
    lateinit var fetchPriceLimit: FetchPriceLimit

    @Inject
    lateinit var bookingOverRateCapParser: BookingOverRateCapParser

    @Inject
    lateinit var priceDisplay: PriceCalculator

    /**
     * This field is not injected. It is built in onActivityCreated and must exist before any
     * execute call, including the retry in the error dialog.
     */
    lateinit var useCaseExecutor: UseCaseExecutor
    @Inject lateinit var useCaseExecutorBuilder: UseCaseExecutor.ExecutorBuilder
    /**
     * The rate manager and the error callback are both taken from the host activity. They stay
     * null if the activity does not implement the matching interface, and every use is null-safe.
     */
    private var rateManager: HotelDetailRateManager? = null
    private var bookingMaskInfoHolder: ReservationErrorCallback? = null
    private var priceLimit: HRSPrice? = null

    override fun getLayoutRes(): Int {
        return R.layout.jolo_booking_mask_coporate_booking_over_rate_cap_layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        restorePriceLimit(savedInstanceState)
        bookingMaskInfoHolder = activity as? ReservationErrorCallback
        rateManager = (activity as? RateManagerProvider)?.rateManager
        useCaseExecutor = useCaseExecutorBuilder
                .withHandlerFun(fetchPriceLimit, ::handlePriceLimitResponse)
                .forLifecycle(this)

        val deals = activity?.intent?.getBooleanExtra(EXTRA_HRS_DEALS_MODE, false) ?: false
        // The fetch is skipped when a limit was restored from saved state or when the parser
        // declines. For example, a recreated fragment with a saved limit does not fetch again. The
        // deals flag defaults to false when the intent or extra is absent.
        if (null == priceLimit && bookingOverRateCapParser.shouldFetchPriceLimit(deals)) {
            useCaseExecutor.execute(fetchPriceLimit, rateManager?.hotelOffer?.hotelDetail)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before
        // onActivityCreated reads them.
        inject()
        super.onAttach(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null limit is stored as null, and restorePriceLimit then leaves the field untouched.
        outState.putParcelable(PRICE_LIMIT_KEY, priceLimit)
    }

    /**
     * Retry re-runs the same fetch with the current hotel detail. That result comes back through
     * this handler again.
     */
    private fun handlePriceLimitResponse(priceLimit: SuccessOrFailure<HRSPrice, HRSException>) {
        when (priceLimit) {
            is Failure -> {
                // Retrying shows the loading indicator and fetches the price limit again
                bookingMaskInfoHolder?.showErrorDialog(priceLimit.value, View.OnClickListener {
                    bookingMaskInfoHolder?.showMessage(getString(R.string.ModalActivityIndicator_Loading), true)
                    useCaseExecutor.execute(fetchPriceLimit, rateManager?.hotelOffer?.hotelDetail)
                })
            }
            is Success -> {
                bookingMaskInfoHolder?.onRetry()
                priceLimit.value.let { priceLimit2 ->
                    presentationModel.checkPriceLimit(priceLimit2, rateManager?.offerDetails, rateManager?.hotelOffer?.hotelDetail?.iso3Country)
                    // Storing the limit lets onSaveInstanceState persist it and stops a refetch
                    // after recreation.
                    this.priceLimit = priceLimit2
                }
            }
        }
    }

    override fun createPresentationModel(): BookingOverRateCapPresentationModel? = BookingOverRateCapPresentationModel()

    private fun restorePriceLimit(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            getParcelable<HRSPrice>(PRICE_LIMIT_KEY)?.let {
                priceLimit = it
            }
        }
    }

    override fun bindViewsToModel(view: View, onPropertyChangedListener: ViewBindings.PresentationModel2) {
        presentationModel.priceDisplay = priceDisplay
        // Both values are assigned before super binds the views, so the bound views see them from
        // the start. This limit comes from the parser, not from the fetched field.
        presentationModel.priceLimit = bookingOverRateCapParser.parsePriceLimit()
        super.bindViewsToModel(view, onPropertyChangedListener)
    }

    companion object {
        /**
         * This is the bundle key for the saved price limit. The other constant is the intent extra
         * that selects deals mode.
         */
        private const val PRICE_LIMIT_KEY = "PRICE_LIMIT_KEY"
        private const val EXTRA_HRS_DEALS_MODE = "extraHrsDealsMode"
    }
}
