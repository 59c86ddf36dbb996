/*
 * Lets the user edit the billing address of a reservation profile, with the country chosen from a
 * spinner. In bindViewsToModel, the base class binds first. The fragment then registers the
 * listener and builds a CountryAdapter from countrySelectionHelper. It binds the spinner in both
 * directions: the model's ISO3 code is turned into a list index, and the chosen item is turned
 * back into an ISO3 code. dataUpdated later moves the spinner to match a reloaded profile. Because
 * of this, countrySelectionHelper must be assigned before binding, and binding must happen before
 * any data update.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress

import android.view.View
import android.widget.Spinner
import com.garnolor.android.common.domainutil.CountryList
import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.ViewBindings
import com.garnolor.android.common.widget.CountryAdapter
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragment
import com.garnolor.enterprise.R

class BillingAddressFragment : BaseReservationProfileFragment<BillingAddressPresentationModel>() {

    /**
     * Assigned only in bindViewsToModel, so if dataUpdated runs before binding, reading this
     * lateinit property throws.
     */
    private lateinit var countrySpinner: Spinner
    private lateinit var countryAdapter: CountryAdapter
    
    /**
     * Read when the adapter is built, so it must be set before bindViewsToModel runs.
     */
    lateinit var countrySelectionHelper: CountryList
    
    override fun getLayoutRes() = R.layout.edit_profiles_billing_address
    
    override fun bindViewsToModel(view: View, onPropertyChangedListener: ViewBindings.PresentationModel2) {
        super.bindViewsToModel(view, onPropertyChangedListener)

        presentationModel.registerListener(onPropertyChangedListener)

        countrySpinner = view.findViewById(R.id.billing_country)
        countryAdapter = CountryAdapter.newInstance(context, countrySelectionHelper)
        countrySpinner.adapter = countryAdapter

        // Model to view: the stored ISO3 code is mapped to the adapter position that the spinner
        // should show.
        ViewBindings.bindSpinnerSelectedIndexValue(
            view.findViewById<Spinner>(R.id.billing_country),
            BillingAddressPresentationModel::billingCountry.name,
            { countryAdapter.mapIso3CountryCode(presentationModel.billingCountry) },
            onPropertyChangedListener
        )
        // View to model: the second element of the selection pair is mapped back to an ISO3 code
        // and stored in the model.
        ViewBindings.bindSpinnerSelectionSetter<String>(
            view.findViewById<Spinner>(R.id.billing_country),
            BillingAddressPresentationModel::billingCountry.name,
            { pair -> presentationModel.billingCountry = countryAdapter.mapSelectionToIso3(pair.second) },
            onPropertyChangedListener
        )

        onPropertyChangedListener.refreshUnflagged()
    }

    override fun dataUpdated(profile: MyHrsReservationProfile) {
        super.dataUpdated(profile)
        // billingCountry has no setter that sends a change notice, so after a profile reload the
        // spinner is moved here by hand.
        countrySpinner.setSelection(countryAdapter.mapIso3CountryCode(presentationModel.billingCountry).toInt())
    }
    
    override fun createPresentationModel(): BillingAddressPresentationModel {
        return BillingAddressPresentationModel()
    }
    
}
