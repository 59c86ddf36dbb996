/*
 * Shows a fixed information screen built from the layout resource and the view binder type of the
 * base class, and sets its title after the base onCreate has run. Callers start it through
 * IntentBuilder, which stores one boolean extra, or through Builder, which always passes false.
 */
package com.garnolor.android.smarthotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnolor.android.common.dependencyinjection.DependencyRootProvider;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.viewbinder.BasicActivityWithViewBinder;
import com.garnolor.enterprise.R;

/**
 * Explains what a smart hotel offers.
 */
public class SmarthotelInformationActivity extends BasicActivityWithViewBinder<SmarthotelInformationViewBinder> {

    @Override
    protected DependencyRootProvider getDiComponent() {
        // Dependencies come from the module dependency root singleton.
        return ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.smarthotel_information_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.Smarthotel_Information_Title);
    }

    /** Opens the screen; fromReservation tells that it is opened from a booked reservation. */
    public static class IntentBuilder {
        private final boolean fromReservation;

        public IntentBuilder(boolean fromReservation) {
            this.fromReservation = fromReservation;
        }

        public Intent createIntent(Context context) {
            // The flag travels under the key extra_from_reservation; whatever reads it must use
            // the same key.
            return new Intent(context, SmarthotelInformationActivity.class).putExtra("extra_from_reservation", fromReservation);
        }
    }

    /** Opens the screen from a hotel's offers. */
    public static class Builder extends IntentBuilder {
        public Builder() {
            super(false);
        }
    }
}
