/*
 * Hosts InformationFragment under a toolbar whose title is the information title, whose navigation
 * icon is the theme's homeAsUpIndicator and whose navigation click finishes the activity. The
 * fragment is added only when none tagged "fgmt_settings" exists, so a recreated activity keeps
 * the fragment the fragment manager restored instead of stacking a second one. While UI automation
 * runs, the toolbar's content description reports whether the injected PartnerProvider has a
 * partner key, with the key's last three characters when it does.
 */
package com.garnolor.android.appinfo;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.enterprise.R;

import javax.inject.Inject;

public class InformationActivity extends HrsBaseFragmentActivity {

    @Inject
    public PartnerProvider customerKeyProvider;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        final Toolbar toolbar = findViewById(R.id.hrs_toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setTitle(R.string.Information_Information_Title);
        toolbar.setNavigationIcon(getHomeAsUpIndicatorResId());
        // Skipping the add when the tagged fragment is already present prevents a duplicate
        // fragment after a configuration change.
        if (getSupportFragmentManager().findFragmentByTag("fgmt_settings") == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_wrapper, new InformationFragment(), "fgmt_settings");
            transaction.commit();
        }
        if (DeviceUtil.isUiAutomationRunning()) {
            if (customerKeyProvider.hasPartner()) {
                final String customerKey = customerKeyProvider.get();
                // Requires a key of at least three characters; example: a key "abcdefg" yields
                // "preinstall_key_valid: efg".
                toolbar.setContentDescription("preinstall_key_valid: " + customerKey.substring(customerKey.length() - 3));
            } else {
                toolbar.setContentDescription("preinstall_key_not_valid");
            }
        }
    }

    private void onNavigationClick(final View view) {
        finish();
    }

    /**
     * resolveAttribute follows references because of the true flag, so resourceId is the drawable
     * the theme points to; if the attribute cannot be resolved, the fresh TypedValue keeps
     * resourceId 0.
     */
    public final int getHomeAsUpIndicatorResId() {
        final TypedValue outValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.homeAsUpIndicator, outValue, true);
        return outValue.resourceId;
    }
}
