/*
 * Hosts the configuration dialog for a shortcut widget; the dialog fragment saves the settings,
 * sets the result and finishes this activity.
 */
package com.garnolor.android.search.appwidget;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;

public class AppWidgetShortcutConfigurationActivity extends HrsBaseFragmentActivity {

    public final void showConfigurationDialog() {
        FragmentManager fm = getSupportFragmentManager();
        AppWidgetShortcutConfigurationDialogFragment dialogFragment = AppWidgetShortcutConfigurationDialogFragment
                .newInstance(this);
        dialogFragment.show(fm, "widget_config_dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager restores the dialog itself, so showing it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            showConfigurationDialog();
        }
    }

}
