/*
 * Holds the billing address values of the booking mask, binds them to text fields and shows an
 * error under each empty field that must be filled. Subclasses answer the two abstract questions
 * about which fields are mandatory, and validateFields asks them each time it runs. validateFields
 * takes its error text from the inherited uiListener and then notifies every error property, so
 * bound views show or clear the text. Each bound setter stores its value, clears that field's
 * error and goes through fieldChanged, which updates the binding before telling the optional
 * listener.
 */
package com.garnolor.android.reservationmask.billingaddress.presentationmodels;

import android.text.TextUtils;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

/**
 * The billing address form of the booking mask. Subclasses say which fields are mandatory; an
 * empty mandatory field gets its error on validateFields.
 */
public abstract class BillingAddressBasePresentationModel extends PresentationModel<Object> {

    /**
     * Called from fieldChanged after a change to company, street, postal code, city or country
     * code. The first-name and last-name setters never trigger it.
     */
    public interface Listener {
        void notifyBookingProfileFieldChanged();
    }

    /**
     * Marked transient, so Java serialization leaves it out and it is null until setListener runs
     * again. fieldChanged skips a null listener.
     */
    private transient Listener listener;
    private String company;
    private String firstName;
    private String lastName;
    private String street;
    private String postalCode;
    private String city;
    private String countryCode;
    /**
     * A null error means the field has no error. validateFields fills these fields, and the
     * matching setter clears them.
     */
    private String companyError;
    private String zipCodeError;
    private String streetError;
    private String cityError;

    /** Whether the company must be entered. */
    protected abstract boolean isCompanyMandatory();

    /** Whether street, zip code and city must be entered. */
    protected abstract boolean isAddressMandatory();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** True when any address field holds text, so the booking carries a billing address. */
    public boolean hasBillingAddress() {
        // Country code and names are not counted. TextUtils.isEmpty treats null and "" alike, so a
        // form with only city "Bonn" returns true, while one with only a country code returns
        // false.
        return !TextUtils.isEmpty(company) || !TextUtils.isEmpty(street) || !TextUtils.isEmpty(postalCode)
                || !TextUtils.isEmpty(city);
    }

    public void validateFields() {
        String empty = uiListener.getString(R.string.Billing_Address_Error_Empty);
        companyError = isCompanyMandatory() && TextUtils.isEmpty(company) ? empty : null;
        // Read once, so all three address checks use the same answer. For the optional subclass,
        // street "Main St" with zip code and city null makes this true, so the zip code and city
        // errors get the text and the street error stays null.
        boolean address = isAddressMandatory();
        zipCodeError = address && TextUtils.isEmpty(postalCode) ? empty : null;
        streetError = address && TextUtils.isEmpty(street) ? empty : null;
        cityError = address && TextUtils.isEmpty(city) ? empty : null;
        // All four errors are notified even when unchanged, so that a view showing an old error is
        // cleared as well.
        notifyPropertyChanged("companyError");
        notifyPropertyChanged("zipCodeError");
        notifyPropertyChanged("streetError");
        notifyPropertyChanged("cityError");
    }

    /** The jalousie finished opening or closing: the bound fields are shown anew. */
    public void onJalousieActionEnd() {
        // These names match the BindText properties. The postal code is bound as "zipCode", not
        // "postalCode".
        notifyPropertyChanged("company");
        notifyPropertyChanged("street");
        notifyPropertyChanged("zipCode");
        notifyPropertyChanged("city");
    }

    /**
     * The binding is notified first, so the listener sees the view already updated.
     */
    private void fieldChanged(String property) {
        notifyPropertyChanged(property);
        if (listener != null) {
            listener.notifyBookingProfileFieldChanged();
        }
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_company, property = "company")
    public String getCompany() {
        return company;
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_company, property = "company")
    public void setCompany(String company) {
        this.company = company;
        // Typing into the field removes its error at once, without waiting for the next
        // validateFields.
        companyError = null;
        fieldChanged("companyError");
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_street, property = "street")
    public String getStreet() {
        return street;
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_street, property = "street")
    public void setStreet(String street) {
        this.street = street;
        streetError = null;
        fieldChanged("streetError");
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_zipcode, property = "zipCode")
    public String getPostalCode() {
        return postalCode;
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_zipcode, property = "zipCode")
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        zipCodeError = null;
        fieldChanged("zipCodeError");
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_city, property = "city")
    public String getCity() {
        return city;
    }

    @PresentationAnnotations.BindText(id = R.id.booking_mask_billing_city, property = "city")
    public void setCity(String city) {
        this.city = city;
        cityError = null;
        fieldChanged("cityError");
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        // No view is bound to the country code here. The change goes out under the name
        // "billingAddressCountry".
        fieldChanged("billingAddressCountry");
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        // Unlike the bound setters, this one notifies nothing and does not call the listener.
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @PresentationAnnotations.BindErrorText(id = R.id.booking_mask_billing_company, property = "companyError")
    public String getCompanyError() {
        return companyError;
    }

    @PresentationAnnotations.BindErrorText(id = R.id.booking_mask_billing_zipcode, property = "zipCodeError")
    public String getZipCodeError() {
        return zipCodeError;
    }

    @PresentationAnnotations.BindErrorText(id = R.id.booking_mask_billing_street, property = "streetError")
    public String getStreetError() {
        return streetError;
    }

    @PresentationAnnotations.BindErrorText(id = R.id.booking_mask_billing_city, property = "cityError")
    public String getCityError() {
        return cityError;
    }
}
