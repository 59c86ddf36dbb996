/*
 * Holds the behaviour shared by the billing address forms: layout, country spinner binding, the
 * collapsible jalousie section, deferred visibility and field validation. onAttach injects
 * dependencies. onViewCreated finds the input views, builds the country spinner helper from the
 * model's country code, hooks the jalousie listener, restores its saved expansion and applies any
 * show or hide request made before the view existed. The spinner binding writes selections back to
 * the presentation model only after that helper exists. validateUserInput asks the model to
 * validate and then expands the section and optionally focuses the first field that has an error.
 */
package com.garnolor.android.reservationmask.billingaddress.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.andreaszeiser.jalousie.JalousieListener;
import com.andreaszeiser.jalousie.LinearLayoutJalousie;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.util.country.CountrySpinnerHelper;
import com.garnolor.android.reservationmask.billingaddress.presentationmodels.BillingAddressBasePresentationModel;
import com.garnolor.android.reservationmask.fragments.BookingMaskBaseFragment;
import com.garnolor.enterprise.R;

import javax.inject.Inject;

/**
 * Common logic for all different BillingAddressForms
 */
public abstract class BillingAddressBaseFragment extends
        BookingMaskBaseFragment<BillingAddressBasePresentationModel> implements
        BillingAddressBasePresentationModel.Listener {

    /**
     * The same key is written in onSaveInstanceState and read in restoreState; if the key is
     * absent the read gives false and the section collapses.
     */
    public static final String JALOUSIE_EXPANDED_KEY = "isJalousieExpanded";

    public LinearLayoutJalousie billingAddressJalousie;
    private View companyInput;
    private View zipCodeInput;
    private View streetInput;
    private View cityInput;
    private CountrySpinnerHelper countrySpinnerWrapper;
    /**
     * Visibility requests made while no view exists; onViewCreated applies them and then resets
     * them, and a pending show wins over a pending hide.
     */
    private boolean showView, hideView;
    private PropertyListener bookingMaskOnPropertyChanged;

    /**
     * Used in onViewCreated, so it must already be set by then; inject() in onAttach or
     * BillingAddressFragmentInjector sets it.
     */
    @Inject
    public CountrySpinnerHelper.Builder countrySpinnerWrapperFactory;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_default_billing_address;
    }

    /**
     * @return id of the view holding this form
     */
    public abstract int getHolderLayoutId();

    /**
     * These views are the focus targets for validateUserInput and stay null until onViewCreated
     * has run.
     */
    private void initViews(final View rootView) {
        companyInput = rootView.findViewById(R.id.booking_mask_billing_company);
        zipCodeInput = rootView.findViewById(R.id.booking_mask_billing_zipcode);
        streetInput = rootView.findViewById(R.id.booking_mask_billing_street);
        cityInput = rootView.findViewById(R.id.booking_mask_billing_city);
    }

    /**
     * Called only with a non-null bundle, and only after billingAddressJalousie has been found,
     * because it acts on that view directly.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState.getBoolean(JALOUSIE_EXPANDED_KEY)) {
            billingAddressJalousie.expand(false);
        } else {
            billingAddressJalousie.collapse(false);
        }
    }

    @Override
    public void bindViewsToModel(View rootView, ViewBindings.PresentationModel2 state) {
        super.bindViewsToModel(rootView, state);
        // The getter maps the model's country code to a spinner index. The setter ignores the
        // selection value and reads the code back from countrySpinnerWrapper, which is only
        // assigned in onViewCreated; a selection reported before that (the helper's own preselection) is skipped.
        if (rootView instanceof ViewGroup) {
            final Spinner countrySpinner = rootView.findViewById(R.id.booking_mask_billing_country);
            ViewBindings.bindSpinnerSelectedIndexValue(countrySpinner, "billingAddressCountry", () ->
                    countrySpinnerWrapper.findCountryIndex(presentationModel.getCountryCode()), state);
            ViewBindings.bindSpinnerSelectionSetter(countrySpinner, "billingAddressCountry",
                    selection -> {
                        if (countrySpinnerWrapper != null) presentationModel.setCountryCode(countrySpinnerWrapper.getSelectedCountryCode());
                    }, state);
        }
    }

    /**
     * show the view, or if not yet inflated, upon inflating
     */
    public void showView() {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        } else {
            // Only a flag is stored here. If hideView was also called before inflation, both flags
            // are true and the show branch in onViewCreated wins.
            showView = true;
        }
    }

    /**
     * hide the view, or if not yet inflated, upon inflating
     */
    public void hideView() {
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        } else {
            hideView = true;
        }
    }

    @Override
    public void notifyBookingProfileFieldChanged() {
        // No notification is sent until setBookingMaskProfileChangedListener has supplied a
        // listener.
        if (bookingMaskOnPropertyChanged != null) {
            bookingMaskOnPropertyChanged.onPropertyChanged("bookingProfileFieldChanged");
        }
    }

    @Override
    public void onAttach(Context context) {
        // Dependencies are injected before super.onAttach runs, so injected fields are present for
        // the rest of the lifecycle.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(JALOUSIE_EXPANDED_KEY, billingAddressJalousie.isExpanded());
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (rootView != null) {
            initViews(rootView);

            final Spinner countrySpinner = rootView.findViewById(R.id.booking_mask_billing_country);
            // Building the helper with the model's current code sets the spinner's starting
            // country; from this point the selection setter bound in bindViewsToModel forwards
            // user choices to the model.
            countrySpinnerWrapper = countrySpinnerWrapperFactory.buildWithCode(countrySpinner, R.layout.jolo_view_simple_spinner_item, presentationModel.getCountryCode());

            billingAddressJalousie = rootView.findViewById(R.id.billingAddressJalousie);
            billingAddressJalousie.addJalousieListener(new JalousieListener() {
                @Override
                public void onActionStart(int state, int prevState) {
                }

                @Override
                public void onActionEnd(int state) {
                    //forward the end of a state-2 action to the model
                    if (state == 2) {
                        presentationModel.onJalousieActionEnd();
                    }
                }
            });

            // Runs after the jalousie is found, so a recreated fragment gets back the expanded or
            // collapsed state saved in onSaveInstanceState.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }

            // Both flags are cleared after use, so a later onViewCreated does not apply an old
            // request again.
            if (showView) {
                rootView.setVisibility(View.VISIBLE);
                showView = false;
                hideView = false;
            } else if (hideView) {
                rootView.setVisibility(View.GONE);
                hideView = false;
            }
        }
    }

    public void setBookingMaskProfileChangedListener(PropertyListener listener) {
        this.bookingMaskOnPropertyChanged = listener;
    }

    /**
     * Validates the entered values; returns true if a field has an error
     */
    public boolean validateUserInput(boolean shouldRequestFocus) {
        // Errors are checked in the order company, zip code, street, city, and only the first one
        // found is kept; for example, errors on zip code and city focus the zip code input. The
        // section is expanded so that the field can be seen.
        View showErrorForField = null;
        //validate fields
        presentationModel.validateFields();
        //check if every field is valid
        if (presentationModel.getCompanyError() != null) {
            showErrorForField = companyInput;
        }
        if (presentationModel.getZipCodeError() != null && showErrorForField == null) {
            showErrorForField = zipCodeInput;
        }
        if (presentationModel.getStreetError() != null && showErrorForField == null) {
            showErrorForField = streetInput;
        }
        if (presentationModel.getCityError() != null && showErrorForField == null) {
            showErrorForField = cityInput;
        }

        if (showErrorForField != null) {
            billingAddressJalousie.expand();

            if (shouldRequestFocus) {
                showErrorForField.requestFocus();
            }

            return true;
        }

        return false;
    }
}
