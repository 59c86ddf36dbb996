/*
 * Drives the Concur sync section of the booking form. It holds two error flags, a focus flag, an
 * "allowed" flag and the switch state, and exposes them as bound properties. Every setter calls
 * notifyPropertyChanged so the bound views refresh. Work outside the form goes through the
 * ConcurActions model: checkConcurAccount asks it to verify the orderer, applyOrdererCheck records
 * the outcome and may report a mismatch, and persistTriplinkState saves the switch. The getters
 * derive their values from the flags, so the switch reads off whenever sync is not allowed,
 * whatever was stored.
 */
package com.garnolor.android.reservationmask.triplink

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindFocus
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindSwitch
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility
import com.garnolor.android.common.presentationmodel.PresentationModel
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson
import com.garnolor.enterprise.R

class BookingMaskConcurPresentationModel : PresentationModel<BookingMaskConcurPresentationModel.ConcurActions>() {

    /**
     * The mismatch error wins over the no-account error when both are set, and the text is empty
     * when neither is set.
     */
    @BindText(id = 2131296817, property = "errorMessage")
    fun errorMessage(): CharSequence = when {
        errorOrdererNotMatching -> uiListener.getString(R.string.SAP_Concur_ErrorDifferentPersonalData)
        errorAccountInexistent -> uiListener.getString(R.string.SAP_Concur_ErrorNoAccount)
        else -> ""
    }

    private var errorAccountInexistent = false
    private var errorOrdererNotMatching = false
    private var concurErrorFocused = false
    private var concurSyncAllowed = false
    /**
     * Starts true, but it is only read through isSyncReservationEnabled, which also requires
     * concurSyncAllowed.
     */
    private var syncReservationEnabled = true

    fun checkConcurAccount(orderer: HRSHotelPerson) {
        model?.checkConcurAccountExists(orderer)
    }

    /**
     * When sync is not allowed, nothing is written, so the last saved state stays as it was.
     */
    fun persistTriplinkState() {
        if (concurSyncAllowed) {
            model?.saveTriplinkState(isSyncReservationEnabled)
        }
    }

    @get:BindFocus(id = 2131296816, property = "concurErrorFocus")
    var isConcurErrorFocused: Boolean
        get() = concurErrorFocused && isErrorVisible
        set(value) {
            concurErrorFocused = value
            notifyPropertyChanged("concurErrorFocus")
        }

    @get:BindVisibility(id = 2131296819, property = "concurVisibility")
    var isConcurSyncAllowed: Boolean
        get() = concurSyncAllowed
        set(value) {
            concurSyncAllowed = value
            // This copies the new value into the switch. Disallowing stores false, and allowing
            // again stores true, which re-enables the switch. The setter below only reacts if the
            // stored value actually changes.
            isSyncReservationEnabled = concurSyncAllowed
            notifyPropertyChanged("concurVisibility")
        }

    @get:BindVisibility(id = 2131296817, property = "errorVisibility")
    val isErrorVisible: Boolean
        get() = errorAccountInexistent || errorOrdererNotMatching

    fun setAccountInexistentError(errorAccountInexistent: Boolean) {
        this.errorAccountInexistent = errorAccountInexistent
        notifyPropertyChanged("errorVisibility")
        notifyPropertyChanged("errorMessage")
    }

    fun setOrdererNotMatchingError(errorOrdererNotMatching: Boolean) {
        this.errorOrdererNotMatching = errorOrdererNotMatching
        notifyPropertyChanged("errorVisibility")
        notifyPropertyChanged("errorMessage")
    }

    @get:BindSwitch(id = R.id.booking_mask_concur_switch, property = "concurSwitchState")
    @set:BindSwitch(id = R.id.booking_mask_concur_switch, property = "concurSwitchState")
    var isSyncReservationEnabled: Boolean
        get() = concurSyncAllowed && syncReservationEnabled
        set(syncReservationEnabled) {
            // This guard skips redundant updates. Any real toggle clears both errors, and those
            // setters already notify errorVisibility and errorMessage.
            if (this.syncReservationEnabled != syncReservationEnabled) {
                this.syncReservationEnabled = syncReservationEnabled
                setAccountInexistentError(false)
                setOrdererNotMatchingError(false)
                notifyPropertyChanged("concurSwitchState")
                notifyPropertyChanged("errorVisibility")
            }
        }

    interface ConcurActions {
        fun checkConcurAccountExists(orderer: HRSHotelPerson)
        fun trackConcurAccountMismatch()
        fun saveTriplinkState(value: Boolean)
    }

    /**
     * This shows or clears the mismatch error and requests focus only when input exists and the
     * details differ. It reports a mismatch and returns the flag it was given. For example, (true,
     * false) shows the error without focus, calls trackConcurAccountMismatch and returns true.
     */
    fun applyOrdererCheck(hasDifferentDetails: Boolean, inputExists: Boolean): Boolean {
        setOrdererNotMatchingError(hasDifferentDetails)
        isConcurErrorFocused = inputExists && hasDifferentDetails
        if (errorOrdererNotMatching) {
            model?.trackConcurAccountMismatch()
        }
        return hasDifferentDetails
    }

    companion object {
        private const val serialVersionUID = -7435047737045795081L
    }
}
