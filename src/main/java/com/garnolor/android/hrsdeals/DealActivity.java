/*
 * Hosts the deals list screen. On creation it injects, inflates a layout whose toolbar becomes the
 * action bar with an up arrow and a custom logo view, and adds a DealsFragment to the deal frame.
 * Finishing the activity also applies a scale transition.
 */
package com.garnolor.android.hrsdeals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.enterprise.R;

/**
 * Activity containing the {@link DealsFragment}.
 */
public class DealActivity extends HrsBaseFragmentActivity {

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the transition applies to this activity's exit.
        HotelUtils.applyScaleTransition(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject2(((ModuleDependencyRoot.ModuleDependencyRootProvider) null).getInstance());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.jolo_view_deal_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Context c = this;
            View customView =
                LayoutInflater.from(c).inflate(R.layout.view_actionbar_hrs_deals_logo, toolbar, false);
            actionBar.setCustomView(customView);
        }

        // On recreation the fragment manager restores the existing DealsFragment, so adding one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            DealsFragment dealsListFragment = DealsFragment.newInstance();
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.deal_frame, dealsListFragment)
                .commit();
        }
    }
}
