/*
 * Holds the private-address street, postal code, city and country as String bound properties, and
 * phone, mobile and fax as PhoneModel bound properties, each under its own property key string.
 * For every field except country, a setter and a getter carry the same view id and property key.
 * The setter stores an incoming value through setValueWithListener, and the getter reads the
 * stored value back. Text fields use BindText, while the three phone fields use Bind because their
 * value is a PhoneModel rather than text.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.Bind
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText
import com.garnolor.android.common.viewbinder.BoundProperty
import com.garnolor.android.common.viewbinder.ViewBinder
import com.garnolor.android.common.widget.PhoneModel
import com.garnolor.enterprise.R

class PrivateAddressViewBinder(viewModel: PrivateAddressFragmentViewModel) : ViewBinder<PrivateAddressFragmentViewModel>(viewModel) {

    /**
     * This key string is the same one the bindStreet annotations name as their property, which
     * ties the property and its two methods to one binding.
     */
    val street = BoundProperty<String>(this, boundPropertyKeys = *arrayOf("PROPERTY_PRIVATE_ADDRESS_STREET"))

    val zipCode = BoundProperty<String>(this, boundPropertyKeys = *arrayOf("PROPERTY_PRIVATE_ADDRESS_POSTAL_CODE"))

    val city = BoundProperty<String>(this, boundPropertyKeys = *arrayOf("PROPERTY_PRIVATE_ADDRESS_CITY"))

    val country = BoundProperty<String>(this, boundPropertyKeys = *arrayOf("PROPERTY_PRIVATE_ADDRESS_COUNTRY"))

    val phone = BoundProperty<PhoneModel>(this, boundPropertyKeys = *arrayOf("PROPERTY_PRIVATE_ADDRESS_PHONE"))

    val mobile = BoundProperty<PhoneModel>(this, boundPropertyKeys = *arrayOf("PROPERTY_PRIVATE_ADDRESS_MOBILE"))

    val fax = BoundProperty<PhoneModel>(this, boundPropertyKeys = *arrayOf("PROPERTY_PRIVATE_ADDRESS_FAX"))

    @BindText(id = R.id.private_address_street, property = "PROPERTY_PRIVATE_ADDRESS_STREET")
    fun bindStreet(value: String) {
        // The getter below reads street.value, so whatever is stored here is what the binding
        // layer reads back for the same view id.
        street.setValueWithListener(value)
    }

    @BindText(id = R.id.private_address_street, property = "PROPERTY_PRIVATE_ADDRESS_STREET")
    fun bindStreet(): String? = street.value

    @BindText(id = R.id.private_address_zip_code, property = "PROPERTY_PRIVATE_ADDRESS_POSTAL_CODE")
    fun bindZipCode(value: String) {
        zipCode.setValueWithListener(value)
    }

    @BindText(id = R.id.private_address_zip_code, property = "PROPERTY_PRIVATE_ADDRESS_POSTAL_CODE")
    fun bindZipCode(): String? = zipCode.value

    @BindText(id = R.id.private_address_city, property = "PROPERTY_PRIVATE_ADDRESS_CITY")
    fun bindCity(value: String) {
        city.setValueWithListener(value)
    }

    @BindText(id = R.id.private_address_city, property = "PROPERTY_PRIVATE_ADDRESS_CITY")
    fun bindCity(): String? = city.value

    /**
     * Bind is used here instead of BindText because the bound value is a PhoneModel, not a String.
     */
    @Bind(id = R.id.private_address_phone, property = "PROPERTY_PRIVATE_ADDRESS_PHONE")
    fun bindPhone(value: PhoneModel) {
        phone.setValueWithListener(value)
    }

    @Bind(id = R.id.private_address_phone, property = "PROPERTY_PRIVATE_ADDRESS_PHONE")
    fun bindPhone(): PhoneModel? = phone.value

    @Bind(id = R.id.private_address_mobile, property = "PROPERTY_PRIVATE_ADDRESS_MOBILE")
    fun bindMobile(value: PhoneModel) {
        mobile.setValueWithListener(value)
    }

    @Bind(id = R.id.private_address_mobile, property = "PROPERTY_PRIVATE_ADDRESS_MOBILE")
    fun bindMobile(): PhoneModel? = mobile.value

    @Bind(id = R.id.private_address_fax, property = "PROPERTY_PRIVATE_ADDRESS_FAX")
    fun bindFax(value: PhoneModel) {
        fax.setValueWithListener(value)
    }

    @Bind(id = R.id.private_address_fax, property = "PROPERTY_PRIVATE_ADDRESS_FAX")
    fun bindFax(): PhoneModel? = fax.value
}
