/*
 * Fragment that shows the private address form. It injects its dependencies before attaching, then
 * binds each address and phone LiveData of its view model two-way to the matching view binder
 * property. The country spinner is wired by hand to the binder's country property, and that
 * property is in turn bound to countryLiveData. As a result, a spinner choice reaches the view
 * model through the binder, and a view model change reaches the spinner the same way.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress

import android.content.Context
import android.widget.Spinner
import androidx.lifecycle.LifecycleOwner
import com.garnolor.android.common.presentationmodel.bindSpinnerSelectedIndexGetter
import com.garnolor.android.common.presentationmodel.bindSpinnerSelectionSetter
import com.garnolor.android.common.util.country.CountrySpinnerHelper
import com.garnolor.android.common.viewmodel.BasicFragmentWithViewModelAndBinder
import com.garnolor.android.common.viewmodel.livedata.bindToPropertyTwoWay
import com.garnolor.enterprise.R
import java.util.Locale
import javax.inject.Inject

class PrivateAddressFragment: BasicFragmentWithViewModelAndBinder<PrivateAddressFragmentViewModel, PrivateAddressViewBinder>() {

    @Inject
    lateinit var countrySpinnerWrapperFactory: CountrySpinnerHelper.Builder

    override val layoutRes = R.layout.private_address_fragment

    /**
     * Does nothing if there is no view or no country spinner in it. The getter turns the binder's
     * country code into a spinner index. The setter writes the selected code upper-cased with
     * Locale.US, or an empty string when nothing is selected, so the stored code does not depend
     * on the device locale.
     */
    private fun manuallyBindCountrySpinner() {
        view?.findViewById<Spinner>(R.id.countrySpinner)?.let { spinner ->
            val countrySpinnerWrapper = countrySpinnerWrapperFactory.buildWithDefault(
                spinner, R.layout.jolo_view_simple_spinner_small_item, false)
            spinner.bindSpinnerSelectedIndexGetter(
                "PROPERTY_PRIVATE_ADDRESS_COUNTRY",
                { countrySpinnerWrapper.findCountryIndex(viewBinder.country.value) },
                viewBinder.observers)
            spinner.bindSpinnerSelectionSetter(
                "PROPERTY_PRIVATE_ADDRESS_COUNTRY",
                { _ -> viewBinder.country.setValueWithListener(countrySpinnerWrapper.selectedCountryCode?.toUpperCase(Locale.US).orEmpty()) },
                viewBinder.observers
            )
        }
    }

    override fun onAttach(context: Context) {
        // countrySpinnerWrapperFactory is lateinit and only filled by injection. Reading it before
        // inject runs would throw UninitializedPropertyAccessException.
        inject()
        super.onAttach(context)
    }

    override fun PrivateAddressFragmentViewModel.bindLiveDataWithViewBinder(lifecycleOwner: LifecycleOwner) {
        // This needs the fragment's view to exist, because the spinner is looked up through it.
        manuallyBindCountrySpinner()
        streetLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.street)
        zipCodeLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.zipCode)
        cityLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.city)
        countryLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.country)
        phoneLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.phone)
        mobileLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.mobile)
        faxLiveData.bindToPropertyTwoWay(lifecycleOwner, viewBinder.fax)
    }
}
