/*
 * Backs the booking form section that asks for a reason when a hotel offer's average room price is
 * above a received limit price. checkPriceLimit compares each offer against the limit and raises
 * priceLimitExceeded. The priceLimit subtype then decides whether the reason is typed as free text
 * or picked from a spinner, or whether neither input is shown. Visibility, error and focus
 * properties are derived from shared private flags, and each change is pushed to bound views
 * through notifyPropertyChanged with the matching property name. priceDisplay must be assigned
 * before checkPriceLimit runs, and uiListener must be usable before priceLimit is set.
 * validateUserInput turns the error on, and any edit to either input turns it off.
 */
package com.garnolor.android.reservationmask.corporate.bookingoverratecap

import androidx.core.util.Pair
import com.garnolor.android.common.corporate.pricelimit.PriceLimit
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindErrorText
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindFocus
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.SpinnerAdapterBinding
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.SpinnerBinding
import com.garnolor.android.common.presentationmodel.PresentationModel
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail
import com.garnolor.android.common.soapcore.baseclasses.HRSIdType
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import com.garnolor.android.common.soapcore.baseclasses.HRSReason
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.PriceCalculator
import com.garnolor.android.common.util.TextUtil
import com.garnolor.enterprise.R

class BookingOverRateCapPresentationModel : PresentationModel<Any?>() {
    private var priceLimitExceeded = false
    /**
     * Index into spinnerReasons; 0 is the placeholder entry, so 0 means no reason has been chosen
     * yet.
     */
    private var currentSpinnerReasonValue = 0
    private var errorVisible = false
    private var errorFocused = false
    @Transient
    var priceLimit: PriceLimit = PriceLimit.NoReason
        get() = field
        set(value) {
            // Rebuilding the list and re-notifying is needed because both spinner content and
            // which input is visible depend on the priceLimit subtype.
            field = value
            buildSpinnerReasons()
            notifyPropertyChanged("PROPERTY_LAYOUT_VISIBILITY")
            notifyPropertyChanged("PROPERTY_FREE_TEXT_REASON_VISIBILITY")
            notifyPropertyChanged("PROPERTY_SPINNER_REASON_VISIBILITY")
        }

    @Transient
    @get:SpinnerAdapterBinding(id = R.id.booking_mask_rate_cap_spinner_reason, property = "booking_mask_rate_cap_spinner_reason_adapter")
    var spinnerReasons: List<HRSReason> = emptyList()
        private set

    @get:BindText(id = R.id.booking_mask_rate_cap_free_text_reason, property = "PROPERTY_BOOKING_MASK_RATE_CAP_FREE_TEXT_REASON")
    @set:BindText(id = R.id.booking_mask_rate_cap_free_text_reason, property = "PROPERTY_BOOKING_MASK_RATE_CAP_FREE_TEXT_REASON")
    var freeTextReason: String = ""
        set(value) {
            // Any edit hides a previously shown validation error.
            field = value
            setErrorVisible(false)
        }

    @Transient
    lateinit var priceDisplay: PriceCalculator

    /**
     * Null whenever the free-text input is hidden, otherwise freeTextReason passed through
     * TextUtil.stripWhitespace; validateUserInput treats an empty result as missing.
     */
    val formattedFreeTextReason: String?
        get() = if (isFreeTextReasonVisible) TextUtil.stripWhitespace(freeTextReason) else null

    private class PositionComparator : Comparator<HRSReason> {
        override fun compare(o1: HRSReason, o2: HRSReason): Int {
            return compareValues(o1.position, o2.position)
        }
    }

    @BindErrorText(id = 2131296589, property = "PROPERTY_SPINNER_ERROR_MESSAGE")
    fun getSpinnerError(): String? {
        // One errorVisible flag serves both inputs; this check makes the message appear only on
        // the spinner when the spinner is the active input.
        return if (errorVisible && isSpinnerReasonVisible) uiListener.getString(R.string.booking_mask_rate_cap_exception_error_message) else null
    }

    @get:BindVisibility(id = 2131296590, property = "PROPERTY_SPINNER_REASON_VISIBILITY")
    val isSpinnerReasonVisible: Boolean
        get() = priceLimitExceeded && priceLimit is PriceLimit.SpinnerReasons

    @SpinnerBinding(id = R.id.booking_mask_rate_cap_spinner_reason, property = "PROPERTY_SPINNER_REASON_VALUE")
    fun currentSpinnerReasonIndex(): Int {
        return currentSpinnerReasonValue
    }

    @BindErrorText(id = 2131296586, property = "PROPERTY_FREE_TEXT_ERROR_MESSAGE")
    fun getFreeTextError(): String? {
        return if (errorVisible && isFreeTextReasonVisible) uiListener.getString(R.string.booking_mask_rate_cap_exception_error_message) else null
    }

    @get:BindVisibility(id = 2131296586, property = "PROPERTY_FREE_TEXT_REASON_VISIBILITY")
    val isFreeTextReasonVisible: Boolean
        get() = priceLimitExceeded && priceLimit is PriceLimit.FreeTextReason

    @get:BindVisibility(id = R.id.booking_mask_rate_cap_layout, property = "PROPERTY_LAYOUT_VISIBILITY")
    val isLayoutVisible: Boolean
        get() = isFreeTextReasonVisible || isSpinnerReasonVisible

    fun isPriceLimitExceeded(): Boolean {
        return priceLimitExceeded
    }

    fun getSelectedSpinnerReason(): HRSReason? {
        // Index 0 is the placeholder, so it yields null; index 2 yields the second real reason in
        // position order.
        if (isSpinnerReasonVisible && currentSpinnerReasonValue != 0) {
            val index = currentSpinnerReasonValue
            return spinnerReasons[index]
        }
        return null
    }

    fun checkPriceLimit(receivedPrice: HRSPrice?, receivedPrices: List<HRSHotelOfferDetail>?, currency: String?) {
        // Missing input returns early and leaves any earlier exceeded state unchanged.
        if (receivedPrice == null || receivedPrices == null) {
            return
        }
        if (receivedPrice.grossAmount == null && receivedPrice.netAmount == null) {
            return
        }
        // Both sides go through getDisplayAmountForLimit with the same currency, so the limit and
        // each offer are compared in the same display terms.
        val receivedPriceDisplayAmount = priceDisplay.getDisplayAmountForLimit(receivedPrice, currency)
        for (hotel in receivedPrices) {
            val averagePrice = hotel.averageRoomPriceCustomer
            // Once one offer has exceeded the limit the rest are skipped; this method only ever
            // sets the flag to true. Example: limit 100, offers 90 then 120, the second one sets
            // it.
            if (averagePrice != null && !isPriceLimitExceeded()) {
                val hotelPriceDisplayAmount = priceDisplay.getDisplayAmountForLimit(averagePrice, currency)
                // Strictly greater, so an offer equal to the limit does not count as exceeding it.
                if (hotelPriceDisplayAmount > receivedPriceDisplayAmount) {
                    setPriceLimitExceeded(true)
                }
            }
        }
    }

    fun setErrorFocused(isFocused: Boolean) {
        errorFocused = isFocused
        notifyPropertyChanged("PROPERTY_FREE_TEXT_ERROR_VIEW_FOCUS")
    }

    @get:BindFocus(id = 2131297025, property = "PROPERTY_FREE_TEXT_ERROR_VIEW_FOCUS")
    val isErrorFocused: Boolean
        get() = errorFocused

    fun setErrorVisible(visible: Boolean) {
        errorVisible = visible
        notifyPropertyChanged("PROPERTY_FREE_TEXT_ERROR_MESSAGE")
        notifyPropertyChanged("PROPERTY_SPINNER_ERROR_MESSAGE")
    }

    fun setPriceLimitExceeded(priceLimitExceeded: Boolean) {
        this.priceLimitExceeded = priceLimitExceeded
        notifyPropertyChanged("PROPERTY_LAYOUT_VISIBILITY")
        notifyPropertyChanged("PROPERTY_FREE_TEXT_REASON_VISIBILITY")
        notifyPropertyChanged("PROPERTY_SPINNER_REASON_VISIBILITY")
    }

    fun buildSpinnerReasons() {
        // The placeholder is added first so that the spinner position and the list index match,
        // with real reasons starting at 1.
        val reasons = MutableList(0) { HRSReason() }
        val defaultReason = HRSReason()
        defaultReason.text = HRSIdType(uiListener.getString(R.string.booking_mask_rate_cap_exception_placeholder_reason))
        reasons.add(defaultReason)
        val pl = priceLimit
        // fill all spinner reason from priceLimits
        if (pl is PriceLimit.SpinnerReasons) {
            val availableReasons = pl.reasons
            // Reasons are ordered by position, and those with null or empty text are logged and
            // left out, so they never get a spinner index.
            availableReasons?.reason?.sortedWith(PositionComparator())
                    ?.forEach { reason ->
                        if (!reason.text?.value.isNullOrEmpty()) {
                            reasons.add(reason)
                        } else {
                            Logger.logError(BookingOverRateCapTag.tag, "Trying to add a booking over rate cap spinner reason with a null description and expected position as ${reason.position}")
                        }
                    }
        }
        spinnerReasons = reasons
    }

    @SpinnerBinding(id = R.id.booking_mask_rate_cap_spinner_reason, property = "PROPERTY_SPINNER_REASON_VALUE")
    fun setCurrentSpinnerReasonValue(value: Pair<Int, String?>) {
        // The first element of the pair is the selected spinner position; a null there throws.
        currentSpinnerReasonValue = value.first!!
        setErrorVisible(false)
    }

    fun validateUserInput(isFocused: Boolean): Boolean {
        if (isFreeTextReasonVisible) {
            var invalid = false
            if (formattedFreeTextReason.isNullOrEmpty()) {
                invalid = true
                // Assigning through the setter also hides the error, which is why
                // setErrorVisible(invalid) has to come after this block.
                freeTextReason = ""
                // Notifying makes the bound view show the cleared text instead of the whitespace
                // the user typed.
                notifyPropertyChanged("PROPERTY_BOOKING_MASK_RATE_CAP_FREE_TEXT_REASON")
            }
            setErrorVisible(invalid)
        } else if (isSpinnerReasonVisible) {
            // The spinner is invalid while the placeholder at index 0 is still selected.
            setErrorVisible(currentSpinnerReasonValue == 0)
        }
        // Focus is only requested for an invalid input when the caller asks for it; nothing here
        // clears errorFocused again.
        if (errorVisible && isFocused) {
            setErrorFocused(true)
        }
        // True means the input failed validation; if neither input is visible, the previous error
        // state is returned unchanged.
        return errorVisible
    }
}
