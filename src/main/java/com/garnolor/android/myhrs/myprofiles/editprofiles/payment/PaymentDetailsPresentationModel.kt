/*
 * Holds the editable credit-card fields of a reservation profile and one error message per field,
 * announcing each change by property name so bound views update. loadFromProfile copies the card
 * fields in and keeps the profile as the original that every change check compares against.
 * validate fills the error properties and also consults the ProfileNameChangeChecker callback.
 * saveToProfile writes full card data only when the number differs from the original and otherwise
 * blanks the number.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.payment

import com.garnolor.android.common.domainutil.Validators
import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindableErrorProperty
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.widget.validitydate.ValidityDateUtil
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfilesPresentationModel
import com.garnolor.enterprise.R

class PaymentDetailsPresentationModel : BaseReservationProfilesPresentationModel<PaymentDetailsPresentationModel.ProfileNameChangeChecker>() {

    private var ccNumber: String? = null
        private set
    private var ccOwner: String? = null
        private set
    private var ccType: String? = null
        private set
    private var ccValidUntil: String? = null
        private set

    private var ccNumberError: String? = null
    private var ccOwnerError: String? = null
    private var ccTypeError: String? = null
    private var ccValidUntilError: String? = null

    /**
     * Stays null until loadFromProfile runs, so any change check made before that compares the
     * fields against null.
     */
    private var myHrsOriginalReservationProfile: MyHrsReservationProfile? = null


    /**
     * Each setter also clears that field's error message, so a reload drops any stale errors.
     */
    override fun loadFromProfile(profile: MyHrsReservationProfile) {
        setCcNumber(profile.ccNumber)
        setCcOwner(profile.ccHolder)
        setCcType(profile.ccType)
        setCcValidUntil(profile.ccValidUntil)
        myHrsOriginalReservationProfile = profile
    }

    /**
     * True when the number, type, expiry or holder differs from the stored original.
     */
    override fun hasChanges(profile: MyHrsReservationProfile): Boolean {
        return isCcNumberChanged() || hasCardDetailsChanged()
    }

    /**
     * Each check only sets valid to false and never returns early, so every failing field shows
     * its error at the same time.
     */
    override fun validate(): Boolean {
        var valid = true
        // The Luhn, type, holder and expiry checks run only for a newly entered, non-blank number.
        if (isCcNumberChanged() && !ccNumber.isNullOrBlank()) {
            if (!Validators.isValidLuhn(ccNumber)) {
                setCcNumberError(context.getString(R.string.edit_profile_error_cc_number_invalid))
                valid = false
            }

            if (ccType.isNullOrBlank()) {
                setCcTypeError(context.getString(R.string.edit_profile_error_cc_type_required))
                valid = false
            }
            if (ccOwner.isNullOrBlank()) {
                setCcOwnerError(context.getString(R.string.edit_profile_error_cc_holder_required))
                valid = false
            }
            if (!ValidityDateUtil.isValidDate(ccValidUntil)) {
                setCcValidUntilError(context.getString(R.string.CreditCard_InvalidValidityDate))
                valid = false
            }
        }
        // For example, a blank number with a holder filled in means card details exist without a
        // number, so a number-required error is shown.
        val profileHasNoCards = (ccOwner.isNullOrBlank() && ccValidUntil.isNullOrBlank() && ccType.isNullOrBlank())
        if (ccNumber.isNullOrBlank() && !profileHasNoCards) {
            setCcNumberError(context.getString(R.string.edit_profile_error_cc_number_required))
            valid = false
        }
        // For example, changing only the expiry while the old stored number is still present asks
        // the user to re-enter the number.
        if (hasCardDetailsChanged() && !isCcNumberChanged()) {
            if (!ccNumber.isNullOrBlank()) {
                setCcNumberError(context.getString(R.string.edit_profile_error_reenter_cc_number))
                valid = false
            }
        }

        // The same re-entry rule applies after a profile-name edit. A null callbacks value skips
        // this check.
        if (callbacks?.isProfileNameChanged() == true && !isCcNumberChanged()) {
            if (!ccNumber.isNullOrBlank()) {
                setCcNumberError(context.getString(R.string.edit_profile_error_reenter_cc_number))
                valid = false
            }
        }

        return valid
    }

    /**
     * In the unchanged case only ccNumber and the hasCcData flag are written. Holder, type and
     * expiry are left as they are in the profile.
     */
    override fun saveToProfile(profile: MyHrsReservationProfile) {
        if (isCcNumberChanged()) {
            profile.ccNumber = ccNumber
            profile.ccHolder = ccOwner
            profile.ccType = ccType
            profile.ccValidUntil = ValidityDateUtil.formatExpiry(ccValidUntil)
            profile.setHasCcData(true)
        } else {
            profile.ccNumber = ""
            profile.setHasCcData(false)
        }
    }

    /**
     * True if any of type, expiry or holder differs from the stored original, as judged by
     * CommonUtils.stringsEqualOrBothEmpty.
     */
    fun hasCardDetailsChanged(): Boolean =
            !(CommonUtils.stringsEqualOrBothEmpty(ccType, myHrsOriginalReservationProfile?.ccType) && CommonUtils.stringsEqualOrBothEmpty(ccValidUntil, myHrsOriginalReservationProfile?.ccValidUntil) && CommonUtils.stringsEqualOrBothEmpty(ccOwner, myHrsOriginalReservationProfile?.ccHolder))

    fun getCcType(): String? {
        return ccType
    }

    /**
     * Compares the current number with the original's number, using the same equality helper as
     * hasCardDetailsChanged.
     */
    fun isCcNumberChanged(): Boolean =
            !CommonUtils.stringsEqualOrBothEmpty(ccNumber, myHrsOriginalReservationProfile?.ccNumber)

    fun setCcNumberError(ccNumberError: String?) {
        this.ccNumberError = ccNumberError
        notifyPropertyChanged("ccNumberError")
    }

    fun setCcOwnerError(ccOwnerError: String?) {
        this.ccOwnerError = ccOwnerError
        notifyPropertyChanged("ccOwnerError")
    }

    fun setCcTypeError(ccTypeError: String?) {
        this.ccTypeError = ccTypeError
        notifyPropertyChanged("ccTypeError")
    }

    fun setCcValidUntilError(ccValidUntilError: String?) {
        this.ccValidUntilError = ccValidUntilError
        notifyPropertyChanged("ccValidUntilError")
    }


    @BindText(id = R.id.editPaymentDetailsCreditCardNumber, property = "ccNumber")
    fun setCcNumber(ccNumber: String?) {
        this.ccNumber = ccNumber
        setCcNumberError(null)
        notifyPropertyChanged("ccNumber")
    }

    @BindText(id = R.id.editPaymentDetailsCardOwner, property = "ccOwner")
    fun setCcOwner(ccOwner: String?) {
        this.ccOwner = ccOwner
        setCcOwnerError(null)
        notifyPropertyChanged("ccOwner")
    }

    @BindText(id = R.id.editPaymentDetailsValidUntil, property = "ccValidUntil")
    fun setCcValidUntil(ccValidUntil: String?) {
        this.ccValidUntil = ccValidUntil
        setCcValidUntilError(null)
        notifyPropertyChanged("ccValidUntil")
    }

    /**
     * Unlike the other setters, this clears the error only for a non-null value. Choosing the
     * spinner prompt (null) keeps a type-required error visible.
     */
    fun setCcType(value: String?) {
        ccType = value
        value?.also { setCcTypeError(null) }
        notifyPropertyChanged("ccType")
    }

    /**
     * The error getters are annotated so the binding layer can show each message in its view under
     * the listed property name.
     */
    @BindableErrorProperty(id = R.id.editPaymentDetailsCreditCardNumberError, property = "ccNumberError")
    fun getCcNumberError(): String? {
        return ccNumberError
    }

    @BindableErrorProperty(id = R.id.editPaymentDetailsCreditCardTypeError, property = "ccTypeError")
    fun getCcTypeError(): String? {
        return ccTypeError
    }

    @BindableErrorProperty(id = R.id.editPaymentDetailsValidUntil, property = "ccValidUntilError")
    fun getCcValidUntilError(): String? {
        return ccValidUntilError
    }

    @BindableErrorProperty(id = 2131297238, property = "ccOwnerError")
    fun getCcOwnerError(): String? {
        return ccOwnerError
    }

    @BindText(id = R.id.editPaymentDetailsValidUntil, property = "ccValidUntil")
    fun getCcValidUntil(): String? {
        return ccValidUntil
    }

    @BindText(id = R.id.editPaymentDetailsCardOwner, property = "ccOwner")
    fun getCcOwner(): String? {
        return ccOwner
    }

    @BindText(id = R.id.editPaymentDetailsCreditCardNumber, property = "ccNumber")
    fun getCcNumber(): String? {
        return ccNumber
    }

    /**
     * Implemented by the fragment; validate uses it to require re-entry of the card number after
     * the profile name changes.
     */
    interface ProfileNameChangeChecker {
        fun isProfileNameChanged(): Boolean
    }
}
