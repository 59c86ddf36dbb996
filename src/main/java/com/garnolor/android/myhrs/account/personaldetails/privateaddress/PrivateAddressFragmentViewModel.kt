/*
 * View model for the private address section of a shared personal details editor. It adds itself
 * to the shared composite when created and removes itself when cleared. Each field's LiveData is
 * mapped from the shared profile LiveData, and missing strings appear as empty. hasChanges
 * compares the current field values with a given profile, and applyProfile writes them back into
 * one. The section always reports its input as valid.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.viewmodel.livedata.castMapLiveData
import com.garnolor.android.common.widget.PhoneModel
import com.garnolor.android.myhrs.account.personaldetails.shared.PersonalDetailsSection
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel

class PrivateAddressFragmentViewModel(sharedPersonalDetailsViewModel: SharedPersonalDetailsViewModel): ViewModel(), PersonalDetailsSection {

    private val sharedDetailsViewModel = sharedPersonalDetailsViewModel

    init {
        sharedPersonalDetailsViewModel.myHrsAccountEditorComposite.addSection(this)
    }

    /**
     * A null profile gives an empty street. The same orEmpty rule applies to the zip code, city
     * and country below.
     */
    val streetLiveData: MutableLiveData<String> = sharedPersonalDetailsViewModel.profile.castMapLiveData { it?.street.orEmpty() }

    val zipCodeLiveData: MutableLiveData<String> = sharedPersonalDetailsViewModel.profile.castMapLiveData { it?.postalCode.orEmpty() }

    val cityLiveData: MutableLiveData<String> = sharedPersonalDetailsViewModel.profile.castMapLiveData { it?.city.orEmpty() }

    val countryLiveData: MutableLiveData<String> = sharedPersonalDetailsViewModel.profile.castMapLiveData { it?.iso3Country.orEmpty() }

    /**
     * Phone, mobile and fax each pair a short number with its country code. With no profile, both
     * parts are null.
     */
    val phoneLiveData: MutableLiveData<PhoneModel> = sharedPersonalDetailsViewModel.profile.castMapLiveData {
        PhoneModel(it?.phoneShort, it?.phoneCountry)
    }
    val mobileLiveData: MutableLiveData<PhoneModel> = sharedPersonalDetailsViewModel.profile.castMapLiveData {
        PhoneModel(it?.mobileShort, it?.mobileCountry)
    }
    val faxLiveData: MutableLiveData<PhoneModel> = sharedPersonalDetailsViewModel.profile.castMapLiveData {
        PhoneModel(it?.faxShort, it?.faxCountry)
    }

    /**
     * Updates the given profile in place. Address fields are copied exactly as the LiveData holds
     * them, including null values.
     */
    override fun applyProfile(profile: MyHrsProfile) {
        profile.street = streetLiveData.value
        profile.postalCode = zipCodeLiveData.value
        profile.city = cityLiveData.value
        profile.iso3Country = countryLiveData.value

        // The pair is written only if the profile already has a short number or the form has one.
        // For example, an old short of null and a new number of "" leaves phoneCountry untouched.
        // Clearing a number that was set does write the empty values through.
        phoneLiveData.value.let {
            if (!CommonUtils.isEmptyText(profile.phoneShort) || !CommonUtils.isEmptyText(it?.phoneNumber)) {
                profile.phoneShort = it?.phoneNumber
                profile.phoneCountry = it?.countryCode
            }
        }
        // Same rule as for the phone, applied to the mobile pair.
        mobileLiveData.value.let {
            if (!CommonUtils.isEmptyText(profile.mobileShort) || !CommonUtils.isEmptyText(it?.phoneNumber)) {
                profile.mobileShort = it?.phoneNumber
                profile.mobileCountry = it?.countryCode
            }
        }
        // Same rule again, applied to the fax pair.
        faxLiveData.value.let {
            if (!CommonUtils.isEmptyText(profile.faxShort) || !CommonUtils.isEmptyText(it?.phoneNumber)) {
                profile.faxShort = it?.phoneNumber
                profile.faxCountry = it?.countryCode
            }
        }
    }

    /**
     * Address fields are compared with stringsEqualOrBothEmpty, so null and "" count as equal.
     * Phones go through isPhoneChanged, where a number without a country code counts as empty.
     */
    override fun hasChanges(profile: MyHrsProfile): Boolean {
        return !CommonUtils.stringsEqualOrBothEmpty(profile.city, cityLiveData.value)
            || !CommonUtils.stringsEqualOrBothEmpty(profile.street, streetLiveData.value)
            || !CommonUtils.stringsEqualOrBothEmpty(profile.postalCode, zipCodeLiveData.value)
            || !CommonUtils.stringsEqualOrBothEmpty(profile.iso3Country, countryLiveData.value)
            || isPhoneChanged(profile.phoneShort, profile.phoneCountry, phoneLiveData.value)
            || isPhoneChanged(profile.mobileShort, profile.mobileCountry, mobileLiveData.value)
            || isPhoneChanged(profile.faxShort, profile.faxCountry, faxLiveData.value)
    }

    /**
     * This section places no constraints on its input.
     */
    override fun isInfoValid() = true

    override fun onCleared() {
        super.onCleared()
        // Removing the section keeps the shared composite from holding on to this cleared view
        // model.
        sharedDetailsViewModel.myHrsAccountEditorComposite.removeSection(this)
    }

    // if old and new values are not empty, then check if at least one field has been changed
    // if new values are not empty but old are, or vice versa, then phone number has been changed
    private fun isPhoneChanged(oldShort: String?, oldCountry: String?, newPhone: PhoneModel?) : Boolean {
        // A pair counts as empty if either its number or its country code is null or empty.
        // Example: old 123/DE against new 123/FR returns true through the country comparison. Old
        // 123 with no country against an empty new pair returns false, because both sides count as
        // empty.
        val isOldEmpty = oldShort.isNullOrEmpty() || oldCountry.isNullOrEmpty()
        val isNewEmpty = newPhone?.phoneNumber.isNullOrEmpty() || newPhone?.countryCode.isNullOrEmpty()
        return if (!isOldEmpty && !isNewEmpty) {
            !CommonUtils.stringsEqualOrBothEmpty(oldShort, newPhone?.phoneNumber) || !CommonUtils.stringsEqualOrBothEmpty(oldCountry, newPhone?.countryCode)
        } else if (!isOldEmpty || !isNewEmpty) {
            true
        } else {
            false
        }
    }

}
