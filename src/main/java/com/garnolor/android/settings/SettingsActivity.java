/*
 * Hosts the settings screen. It injects dependencies, sets up a toolbar whose navigation button
 * finishes the activity and shows the theme's up indicator, and adds a SettingsFragment under the
 * tag fgmt_settings.
 */
package com.garnolor.android.settings;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.enterprise.R;

public class SettingsActivity extends HrsBaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the members are set before the base class's
        // onCreate runs.
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity);

        Toolbar toolbar = (Toolbar)findViewById(R.id.hrs_toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        toolbar.setTitle(R.string.Settings_Title);
        toolbar.setNavigationIcon(getHomeIndicatorResId());

        // After recreation the fragment manager restores the fragment under this tag, so adding
        // one only when none is found prevents a duplicate.
        if (getSupportFragmentManager().findFragmentByTag("fgmt_settings") == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_wrapper, new SettingsFragment(), "fgmt_settings");
            ft.commit();
        }
    }

    private void onNavigationClicked(View view) {
        finish();
    }

    public final int getHomeIndicatorResId() {
        TypedValue typedValue = new TypedValue();
        // Resolves homeAsUpIndicator through the current theme, following references, and returns
        // the drawable resource id it finds.
        getTheme().resolveAttribute(R.attr.homeAsUpIndicator, typedValue, true);
        return typedValue.resourceId;
    }

}
