/*
 * Hosts PollFragment full screen inside the base activity layout, with a toolbar whose up button
 * closes the activity. onCreate injects dependencies, sets up the toolbar, and then puts a new
 * poll fragment into the fragment wrapper as an embedded view rather than a dialog. The fragment
 * calls finish on this activity when the survey closes, and finish adds a scale transition.
 */
package com.garnolor.android.common.usersurvey;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.domainutil.HotelUtils;

public class PollActivity extends HrsBaseFragmentActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // inject dependencies before the activity is created
        final AppDependencyRoot.AppDependencyRootProvider appDependencyRoot = AppDependencyRoot.AppDependencyRootProvider.getInstance();
        inject2(appDependencyRoot);

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.base_activity);
        final Toolbar toolbar = findViewById(IdResources.hrs_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Create the fragment and add to layout
        final PollFragment pollFragment = PollFragment.newInstance();
        // This has to be set before the commit. With showsDialog false the fragment's view is
        // placed in fragment_wrapper, and the fragment sizes its WebView to match the parent
        // instead of using the dialog dimensions.
        pollFragment.setShowsDialog(false);
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Using replace rather than add means that when onCreate runs again, for example after
        // recreation, the fragment already in the wrapper is swapped out instead of a second one
        // being stacked on top.
        fragmentTransaction.replace(IdResources.fragment_wrapper, pollFragment);
        fragmentTransaction.commit();
        // change the background to white initially
        final View v = findViewById(IdResources.main_parent_view);
        if (v != null) {
            v.setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, getTheme()));
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void finish() {
        super.finish();
        HotelUtils.applyScaleTransition(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
