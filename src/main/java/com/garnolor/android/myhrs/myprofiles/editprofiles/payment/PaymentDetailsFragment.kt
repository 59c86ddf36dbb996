/*
 * Runs the payment-details screen of the profile editor by binding its views to a
 * PaymentDetailsPresentationModel and registering itself as that model's ProfileNameChangeChecker,
 * so validation can ask whether the profile name was edited. The card-type spinner shows a
 * localized list that starts with a "choose a type" prompt. A parallel list of raw type values
 * starts with null. The two lists are matched by index, so a selected label is turned into a raw
 * value on the way in and a raw value into a spinner position on the way out.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.payment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.garnolor.android.common.presentationmodel.ViewBindings
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragment
import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker
import com.garnolor.enterprise.R

class PaymentDetailsFragment : BaseReservationProfileFragment<PaymentDetailsPresentationModel>(), PaymentDetailsPresentationModel.ProfileNameChangeChecker {

    /**
     * Must be assigned before validation calls isProfileNameChanged, or reading this lateinit
     * property throws.
     */
    lateinit var profileNameChecker: ProfileNameChecker

    override fun isProfileNameChanged(): Boolean {
        return profileNameChecker.isChanged
    }

    override fun getLayoutRes() = R.layout.edit_profiles_payment_details
    override fun createPresentationModel() = PaymentDetailsPresentationModel()

    /**
     * The listener and callbacks are registered and the spinner is bound before refreshUnflagged
     * runs, so the refresh happens with every binding in place.
     */
    override fun bindViewsToModel(view: View, onPropertyChangedListener: ViewBindings.PresentationModel2) {
        super.bindViewsToModel(view, onPropertyChangedListener)
        presentationModel.registerListener(onPropertyChangedListener)
        presentationModel.registerCallbacks(this)
        initCardTypesSpinner(view, onPropertyChangedListener)
        onPropertyChangedListener.refreshUnflagged()
    }

    private fun initCardTypesSpinner(rootView: View, propertyChangedListener: ViewBindings.PresentationModel2) {
        // Index 0 is the prompt and index n is the nth localized type, so creditcardtypeslocalized
        // and creditcardtypes must hold the same types in the same order.
        val localizedCreditCardTypes = arrayListOf(getString(R.string.edit_profile_choose_cc_type))
                .apply { addAll(resources.getStringArray(R.array.creditcardtypeslocalized)) }.toTypedArray()
        val cardTypesSpinner = rootView.findViewById<Spinner>(R.id.cc_type_spinner)
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.jolo_view_simple_spinner_item, localizedCreditCardTypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        cardTypesSpinner.adapter = adapter

        // The leading null matches the "choose a type" entry of the localized list
        val creditCardTypes = arrayListOf<String?>(null)
                .apply { addAll(resources.getStringArray(R.array.creditcardtypes)) }.toTypedArray()
        // Picking the prompt maps to null, which clears ccType.
        ViewBindings.bindSpinnerSelectionSetter(cardTypesSpinner, "ccType", { pair -> presentationModel.setCcType(mapLocalizedCreditCardTypeToCreditCardType(pair.second, localizedCreditCardTypes, creditCardTypes)) }, propertyChangedListener)
        ViewBindings.bindSpinnerSelectedIndexValue(cardTypesSpinner, "ccType", { mapValueToPositionInArray(presentationModel.getCcType(), creditCardTypes) }, propertyChangedListener)
    }

    /**
     * Finds the item's position in the localized array and returns the raw value at that same
     * index. For example, the label at index 2 gives cardTypes[2], the prompt at index 0 gives
     * null, and an unknown label (index -1) also gives null.
     */
    private fun mapLocalizedCreditCardTypeToCreditCardType(item: String?, countriesLocalized: Array<String>, cardTypes: Array<String?>): String? {
        val indexOfFirst = countriesLocalized.indexOfFirst {
            it == item
        }
        return if (indexOfFirst < 0) null else cardTypes[indexOfFirst]
    }

    /**
     * Returns position 0, the prompt, when the value is null or not found. For example,
     * indexOfFirst gives -1 and Math.max(0, -1) gives 0.
     */
    private fun mapValueToPositionInArray(value: String?, countries: Array<String?>): Int {
        return value?.let {
            Math.max(0, countries.indexOfFirst {
                value == it
            })
        } ?: 0
    }
}
