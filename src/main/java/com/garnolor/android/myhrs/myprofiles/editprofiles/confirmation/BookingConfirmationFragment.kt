/*
 * Lets the user edit how booking confirmations are delivered, with an SMS number entered in a
 * PhoneNumberView. The fragment acts as its model's PhoneNumberTransformer: it registers itself as
 * callbacks, so the model can turn a stored full number into a PhoneModel through
 * phoneNumberHelper. The phone view is bound both ways to confirmationSmsNumber.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation

import android.view.View
import com.garnolor.android.common.presentationmodel.ViewBindings
import com.garnolor.android.common.util.CountryCodeResolver
import com.garnolor.android.common.widget.PhoneModel
import com.garnolor.android.common.widget.PhoneNumberView
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragment
import com.garnolor.enterprise.R

class BookingConfirmationFragment : BaseReservationProfileFragment<BookingConfirmationPresentationModel>(), BookingConfirmationPresentationModel.PhoneNumberTransformer {

    /**
     * Used only inside transformFullPhoneNumberToModel, so it must be set before the model loads a
     * profile that has an SMS number.
     */
    lateinit var phoneNumberHelper : CountryCodeResolver
    
    override fun getLayoutRes() = R.layout.edit_profiles_booking_confirmation

    override fun bindViewsToModel(view: View, onPropertyChangedListener: ViewBindings.PresentationModel2) {
        super.bindViewsToModel(view, onPropertyChangedListener)

        presentationModel.registerListener(onPropertyChangedListener)
        // Without this registration, callbacks stays null and loadFromProfile falls back to an
        // empty PhoneModel for any stored number.
        presentationModel.registerCallbacks(this)

        // View to model: each edited number replaces confirmationSmsNumber, and that setter sends
        // a change notice.
        ViewBindings.bindPhoneNumberChangesSetter(view.findViewById<PhoneNumberView>(R.id.confirmation_sms_number), BookingConfirmationPresentationModel::confirmationSmsNumber.name,
                { phoneNumber -> presentationModel.confirmationSmsNumber = phoneNumber },
                onPropertyChangedListener)

        // Model to view: the view is refreshed from confirmationSmsNumber when that property
        // changes.
        ViewBindings.bindPhoneNumberValue(view.findViewById<PhoneNumberView>(R.id.confirmation_sms_number), BookingConfirmationPresentationModel::confirmationSmsNumber.name,
                { presentationModel.confirmationSmsNumber },
                onPropertyChangedListener)

        onPropertyChangedListener.refreshUnflagged()
    }

    override fun createPresentationModel(): BookingConfirmationPresentationModel {
        return BookingConfirmationPresentationModel()
    }

    override fun transformFullPhoneNumberToModel(phoneNumber: String?): PhoneModel {
        return phoneNumberHelper.toPhoneModel(phoneNumber)
    }
}
