/*
 * Keeps editable copies of a profile's billing fields and moves them between the profile and the
 * screen. loadFromProfile copies the values in through the setters. Each text setter calls
 * notifyPropertyChanged with the property string used in its BindText annotation, so the bound
 * view refreshes. hasChanges compares every field with the profile, and saveToProfile writes every
 * field back. The country is the exception in two ways: it sends no notice, and it is compared
 * without regard to case.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress

import com.garnolor.android.common.model.MyHrsReservationProfile
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfilesPresentationModel
import com.garnolor.enterprise.R

class BillingAddressPresentationModel : BaseReservationProfilesPresentationModel<Any>() {

    @get:BindText(id = R.id.billing_company, property = "billingCompany")
    @set:BindText(id = R.id.billing_company, property = "billingCompany")
    var billingCompany: String? = null
        set(value) {
            field = value
            // The string passed here must match the property in the BindText annotation above;
            // otherwise the bound field will not refresh.
            notifyPropertyChanged("billingCompany")
        }

    @get:BindText(id = R.id.billing_firstname, property = "billingFirstname")
    @set:BindText(id = R.id.billing_firstname, property = "billingFirstname")
    var billingFirstName: String? = null
        set(value) {
            field = value
            // The notified name is spelled "billingFirstname", not the Kotlin property name, to
            // match its annotation.
            notifyPropertyChanged("billingFirstname")
        }

    @get:BindText(id = R.id.billing_lastname, property = "billingLastname")
    @set:BindText(id = R.id.billing_lastname, property = "billingLastname")
    var billingLastName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged("billingLastname")
        }

    @get:BindText(id = R.id.billing_street, property = "billingStreet")
    @set:BindText(id = R.id.billing_street, property = "billingStreet")
    var billingStreet: String? = null
        set(value) {
            field = value
            notifyPropertyChanged("billingStreet")
        }

    @get:BindText(id = R.id.billing_zip, property = "billingZip")
    @set:BindText(id = R.id.billing_zip, property = "billingZip")
    var billingZip: String? = null
        set(value) {
            field = value
            notifyPropertyChanged("billingZip")
        }

    @get:BindText(id = R.id.billing_city, property = "billingCity")
    @set:BindText(id = R.id.billing_city, property = "billingCity")
    var billingCity: String? = null
        set(value) {
            field = value
            notifyPropertyChanged("billingCity")
        }

    /**
     * Has no BindText annotation and sends no notice; the fragment keeps the spinner in step
     * through its own bindings and dataUpdated.
     */
    var billingCountry: String? = null

    /**
     * When both values are non-null they are compared ignoring case: "deu" against "DEU" returns
     * false. When either is null, the result is the negation of
     * CommonUtils.stringsEqualOrBothEmpty.
     */
    fun isDifferentIgnoreCase(first: String?, second: String?): Boolean {
        return if (null != first && null != second) {
            !first.equals(second, ignoreCase = true)
        } else {
            !CommonUtils.stringsEqualOrBothEmpty(first, second)
        }
    }
    
    /**
     * Each assignment goes through its setter, so every text field sends a change notice while
     * loading.
     */
    override fun loadFromProfile(profile: MyHrsReservationProfile) {
        billingCompany = profile.billingCompany
        billingFirstName = profile.billingFirstName
        billingLastName = profile.billingLastName
        billingStreet = profile.billingStreet
        billingZip = profile.billingZip
        billingCity = profile.billingCity
        billingCountry = profile.billingCountry
    }

    /**
     * The checks stop at the first field that differs. Text fields use stringsEqualOrBothEmpty,
     * while the country uses the case-insensitive check above.
     */
    override fun hasChanges(profile: MyHrsReservationProfile): Boolean {
        return !CommonUtils.stringsEqualOrBothEmpty(billingCompany, profile.billingCompany) ||
                !CommonUtils.stringsEqualOrBothEmpty(billingFirstName, profile.billingFirstName) ||
                !CommonUtils.stringsEqualOrBothEmpty(billingLastName, profile.billingLastName) ||
                !CommonUtils.stringsEqualOrBothEmpty(billingStreet, profile.billingStreet) ||
                !CommonUtils.stringsEqualOrBothEmpty(billingZip, profile.billingZip) ||
                !CommonUtils.stringsEqualOrBothEmpty(billingCity, profile.billingCity) ||
                isDifferentIgnoreCase(billingCountry, profile.billingCountry)
    }

    /**
     * Writes every field, including values that were left null.
     */
    override fun saveToProfile(profile: MyHrsReservationProfile) {
        profile.billingCompany = billingCompany
        profile.billingFirstName = billingFirstName
        profile.billingLastName = billingLastName
        profile.billingCity = billingCity
        profile.billingStreet = billingStreet
        profile.billingZip = billingZip
        profile.billingCountry = billingCountry
    }
}
