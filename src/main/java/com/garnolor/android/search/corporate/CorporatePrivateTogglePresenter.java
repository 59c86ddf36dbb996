/*
 * Binds the corporate/private switch to the auth store's private mode: the switch is checked when
 * private mode is off, and flipping it writes the inverse back to the store. Logged-out users get
 * the toggle group hidden.
 */
package com.garnolor.android.search.corporate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.enterprise.R;

public class CorporatePrivateTogglePresenter {

    public final CorporateManager corporateManager;
    public View rootView;

    public CorporatePrivateTogglePresenter(CorporateManager corporateManager, View rootView) {
        this.corporateManager = corporateManager;
        this.rootView = rootView;
    }

    private void onPrivateToggled(CompoundButton buttonView, boolean isEnabled) {
        // A checked switch means private mode off, so the stored flag is the inverse of isEnabled.
        corporateManager.getAuthStore().setPrivateMode(!isEnabled);
    }

    public void bindPrivateToggle() {
        ViewGroup togglerGroup = (ViewGroup) rootView.findViewById(R.id.corporate_private_toggler);
        if (corporateManager.isLoggedIn()) {
            SwitchCompat toggle = (SwitchCompat) rootView.findViewById(R.id.corporate_private_toggle_button);
            // The listener is removed before setChecked so setting the initial state does not call
            // onPrivateToggled and write the same mode back to the store.
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(!corporateManager.getAuthStore().isPrivateMode());
            toggle.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivateToggled(buttonView, isChecked));
            togglerGroup.setVisibility(View.VISIBLE);
        } else {
            togglerGroup.setVisibility(View.GONE);
        }
    }
}
