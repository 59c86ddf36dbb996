/*
 * Shows a reservation's billing address as up to five labelled rows: company, name, street, postal
 * code with city, and country. The constructor injects dependencies, inflates the layout and
 * caches every row, label and value view. setReservationItem then calls bindAddress, which shows
 * each row only when its value is non-empty and hides it otherwise. The country row shows the name
 * that the CountryList formatter returns for the address's ISO3 country code. Nothing changes when
 * the item, its reservation information or its billing address is null.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.ComponentInjection;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.enterprise.R;

public class ReservationBillingAddressView extends FrameLayout {

    public LinearLayout companyRow;
    public TextView companyValue;
    public TextView companyLabel;

    public LinearLayout nameRow;
    public TextView nameValue;
    public TextView nameLabel;

    public LinearLayout streetRow;
    public TextView streetValue;
    public TextView streetLabel;

    public LinearLayout cityRow;
    public TextView cityValue;
    public TextView cityLabel;

    public LinearLayout countryRow;
    public TextView countryValue;
    public TextView countryLabel;

    public ReservationItem reservationItem;

    /**
     * Read only in bindAddress to turn the stored ISO3 country code into a display name.
     */
    public CountryList formatter;


    public ReservationBillingAddressView(final Context context) {
        this(context, null);
    }

    public ReservationBillingAddressView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationBillingAddressView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Injection runs before inflation. bindViews then caches the views that bindAddress updates.
     */
    public final void initialize(final Context context) {
        ComponentInjection.injectView(this, ((ModuleDependencyRoot.Companion) null).getInstance());
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.jolo_reservation_billing_address_detail_view, this);
        bindViews(view);
    }

    /**
     * Caches each row container, value view and label view from the inflated layout. cityLabel's
     * text is set here by joining the ZIP and place strings through the slash-separated pattern
     * resource.
     */
    public final void bindViews(View view) {
        if (view == null) {
            return;
        }
        companyRow = view.findViewById(R.id.reservation_billing_address_row_orderer_company);
        nameRow = view.findViewById(R.id.reservation_billing_address_row_orderer_name);
        streetRow = view.findViewById(R.id.reservation_billing_address_row_orderer_street);
        cityRow = view.findViewById(R.id.reservation_billing_address_row_orderer_city);
        countryRow = view.findViewById(R.id.reservation_billing_address_row_orderer_country);

        companyValue = view.findViewById(R.id.reservation_orderer_company_value);
        companyLabel = view.findViewById(R.id.reservation_orderer_company);

        nameValue = view.findViewById(R.id.reservation_orderer_name_value);
        nameLabel = view.findViewById(R.id.reservation_orderer_name);

        streetValue = view.findViewById(R.id.reservation_orderer_street_value);
        streetLabel = view.findViewById(R.id.reservation_orderer_street);

        cityValue = view.findViewById(R.id.reservation_orderer_city_value);

        cityLabel = view.findViewById(R.id.reservation_orderer_city);
        cityLabel.setText(getResources().getString(R.string.concatenated_text_slash_separated_pattern,
                getResources().getString(R.string.ReservationAddress_ZIP),
                getResources().getString(R.string.ReservationAddress_Place)));

        countryValue = view.findViewById(R.id.reservation_orderer_country_value);
        countryLabel = view.findViewById(R.id.reservation_orderer_country);
    }

    public final void bindAddress() {
        // Each of these checks returns before any row changes, so the rows keep their layout
        // defaults or their previous state.
        if (reservationItem == null) {
            return;
        }
        if (reservationItem.getReservationInformation() == null) {
            return;
        }
        if (reservationItem.getReservationInformation().getBillingAddress() == null) {
            return;
        }
        String company = reservationItem.getReservationInformation().getBillingAddress().getCompany();
        if (!TextUtils.isEmpty(company)) {
            companyValue.setText(company);
            companyValue.setVisibility(VISIBLE);
            companyLabel.setVisibility(VISIBLE);
            companyRow.setVisibility(VISIBLE);
        } else {
            companyLabel.setVisibility(GONE);
            companyRow.setVisibility(GONE);
        }


        // Example: first name "Ana" and last name "Berg" show "Ana Berg". A null first name with
        // "Berg" shows "Berg". When both are null, empty or the literal "null", the row is hidden.
        String firstName = reservationItem.getReservationInformation().getBillingAddress().getFirstName();
        String lastName = reservationItem.getReservationInformation().getBillingAddress().getLastName();
        // The literal text "null" is treated the same as a missing value.
        if (firstName == null || "null".equals(firstName)) {
            firstName = "";
        }
        if (lastName == null || "null".equals(lastName)) {
            lastName = "";
        }
        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
            nameLabel.setVisibility(GONE);
            nameRow.setVisibility(GONE);
        } else {
            StringBuilder name = new StringBuilder();
            if (!TextUtils.isEmpty(firstName)) {
                name.append(firstName).append(" ");
            }
            name.append(lastName);
            nameValue.setText(name.toString());
            nameValue.setVisibility(VISIBLE);
            nameLabel.setVisibility(VISIBLE);
            nameRow.setVisibility(VISIBLE);
        }

        String street = reservationItem.getReservationInformation().getBillingAddress().getStreet();
        if (!TextUtils.isEmpty(street)) {
            streetValue.setText(street);
            streetValue.setVisibility(VISIBLE);
            streetLabel.setVisibility(VISIBLE);
            streetRow.setVisibility(VISIBLE);
        } else {
            streetLabel.setVisibility(GONE);
            streetRow.setVisibility(GONE);
        }

        String zip = reservationItem.getReservationInformation().getBillingAddress().getPostalCode();
        String city = reservationItem.getReservationInformation().getBillingAddress().getCity();
        String cityInfo = "";

        // Example: zip "80331" with city "Munich" gives "80331 Munich". A city alone gives just
        // the city, and when both are empty the row is hidden.
        if (!TextUtils.isEmpty(zip)) {
            cityInfo = zip + " ";
        }
        if (!TextUtils.isEmpty(city)) {
            cityInfo += city;
        }

        if (!TextUtils.isEmpty(cityInfo)) {
            cityValue.setText(cityInfo);
            cityValue.setVisibility(VISIBLE);
            cityLabel.setVisibility(VISIBLE);
            cityRow.setVisibility(VISIBLE);
        } else {
            cityLabel.setVisibility(GONE);
            cityRow.setVisibility(GONE);
        }

        // The ISO3 code itself is never shown. Only the name returned by formatter is displayed.
        if (!TextUtils.isEmpty(reservationItem.getReservationInformation().getBillingAddress().getIso3Country())) {
            countryValue.setText(formatter.getCountryNameForKey(reservationItem.getReservationInformation().getBillingAddress().getIso3Country()));
            countryValue.setVisibility(VISIBLE);
            countryLabel.setVisibility(VISIBLE);
            countryRow.setVisibility(VISIBLE);
        } else {
            countryValue.setVisibility(GONE);
            countryLabel.setVisibility(GONE);
            countryRow.setVisibility(GONE);
        }

    }

    /**
     * Binds at once, so the views built in the constructor show the new item right away. A null
     * item leaves them unchanged.
     */
    public void setReservationItem(ReservationItem reservationItem) {
        this.reservationItem = reservationItem;
        bindAddress();
    }
}
