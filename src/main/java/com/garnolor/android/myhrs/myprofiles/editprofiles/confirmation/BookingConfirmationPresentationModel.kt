/*
 * Holds the profile's confirmation settings: an email address, an SMS number, and a toggle for
 * each channel. Each toggle's setter announces its own change and the matching section's
 * visibility, and clears the channel's value when switched off. loadFromProfile sets the values
 * first and then derives the toggles from whether those values are empty. validate checks only an
 * email that is not blank, and saveToProfile stores the SMS number as its complete string.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation

import com.garnolor.android.common.domainutil.Validators
import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindableErrorProperty
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BooleanBinding
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.VisibilityBinding
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.widget.PhoneModel
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfilesPresentationModel
import com.garnolor.enterprise.R

class BookingConfirmationPresentationModel : BaseReservationProfilesPresentationModel<BookingConfirmationPresentationModel.PhoneNumberTransformer>() {

    @get:BindText(id = R.id.confirmation_email_address, property = "confirmationEmailAddress")
    @set:BindText(id = R.id.confirmation_email_address, property = "confirmationEmailAddress")
    var confirmationEmailAddress: String? = null
        set(value) {
            field = value
            notifyPropertyChanged("confirmationEmailAddress")
        }

    /**
     * The error text shown for the email field; validate clears it at the start and sets it when
     * the address fails.
     */
    @get:BindableErrorProperty(id = 2131297074, property = "confirmationEmailAddressError")
    @set:BindableErrorProperty(id = 2131297074, property = "confirmationEmailAddressError")
    var emailError: String? = null
        set(value) {
            field = value
            notifyPropertyChanged("confirmationEmailAddressError")
        }

    @get:BooleanBinding(id = R.id.confirmation_via_mail_enabled, property = "confirmationMailEnabled")
    @set:BooleanBinding(id = R.id.confirmation_via_mail_enabled, property = "confirmationMailEnabled")
    var isConfirmationMailEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged("confirmationMailEnabled")
            // isConfirmationEmailAddressSectionEnabled reads this flag, so the visibility binding
            // must be notified whenever the flag changes.
            notifyPropertyChanged("emailFieldVisible")
            if (!field) {
                // Goes through the address setter, so the cleared value is also sent to the view.
                confirmationEmailAddress = null
            }
        }

    @get:BooleanBinding(id = R.id.confirmation_via_sms_enabled, property = "confirmationSmsEnabled")
    @set:BooleanBinding(id = R.id.confirmation_via_sms_enabled, property = "confirmationSmsEnabled")
    var isConfirmationSmsEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged("confirmationSmsEnabled")
            notifyPropertyChanged("phoneFieldVisible")
            if (!field) {
                // Switching SMS off resets the number to a new empty PhoneModel, and its setter
                // sends the change notice.
                confirmationSmsNumber = PhoneModel()
            }
        }

    var confirmationSmsNumber: PhoneModel = PhoneModel()
        set(value) {
            field = value
            notifyPropertyChanged("confirmationSmsNumber")
        }
    
    /**
     * Put into effect by the fragment and reached through callbacks, which may be null.
     */
    interface PhoneNumberTransformer {
        fun transformFullPhoneNumberToModel(phoneNumber: String?): PhoneModel
    }

    @VisibilityBinding(id = 2131297074, property = "emailFieldVisible")
    fun isConfirmationEmailAddressSectionEnabled(): Boolean {
        return isConfirmationMailEnabled
    }

    @VisibilityBinding(id = R.id.confirmation_sms_layout, property = "phoneFieldVisible")
    fun isConfirmationPhoneSectionEnabled(): Boolean {
        return isConfirmationSmsEnabled
    }
    
    override fun loadFromProfile(profile: MyHrsReservationProfile) {
        confirmationEmailAddress = profile.confirmationEmailAddress
        // Stored as one full number string, which must be turned into a PhoneModel before the
        // phone view can show it.
        val smsAndCountryCode = profile.confirmationSmsNumber
        // An empty model is used when no number is stored or no transformer is attached
        confirmationSmsNumber = if (smsAndCountryCode != null) {
            callbacks?.transformFullPhoneNumberToModel(smsAndCountryCode) ?: PhoneModel()
        } else {
            null
        }?: PhoneModel()
        // Must follow the value assignments, since the toggles are computed from them. If
        // CommonUtils.isEmptyText reports the email as empty, the toggle becomes false and its
        // setter resets the address to null.
        isConfirmationMailEnabled = !CommonUtils.isEmptyText(confirmationEmailAddress)
        isConfirmationSmsEnabled = !CommonUtils.isEmptyText(confirmationSmsNumber.completeNumber)
    }

    /**
     * The toggles are not compared; only the email and the complete SMS number are compared with
     * the profile.
     */
    override fun hasChanges(profile: MyHrsReservationProfile): Boolean {
        return !CommonUtils.stringsEqualOrBothEmpty(confirmationEmailAddress, profile.confirmationEmailAddress) ||
                !CommonUtils.stringsEqualOrBothEmpty(confirmationSmsNumber.completeNumber, profile.confirmationSmsNumber)
    }

    /**
     * A null or blank address such as "   " returns true without calling Validators. Clearing
     * emailError first means a passing run removes an error left from an earlier run.
     */
    override fun validate(): Boolean {
        val confirmationMail = confirmationEmailAddress
        emailError = null
        return when {
            null != confirmationMail && confirmationMail.isNotBlank() && !Validators.isValidEmail(confirmationMail) -> {
                emailError = context.getString(R.string.edit_profile_error_email_invalid)
                false
            }
            else -> true
        }
    }

    override fun saveToProfile(profile: MyHrsReservationProfile) {
        // When SMS is switched off, the number is an empty PhoneModel, and its completeNumber is
        // what gets saved.
        profile.confirmationSmsNumber = confirmationSmsNumber.completeNumber
        profile.confirmationEmailAddress = confirmationEmailAddress
    }
}
