/*
 * Hosts the booking profiles list: it sets up the toolbar with an up arrow and a title, then
 * places the profiles list fragment in the overview container.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.enterprise.R;

public class MyProfilesActivity extends HrsBaseFragmentActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final ModuleDependencyRoot.ModuleDependencyRootProvider depRootProvider = null;

        inject(depRootProvider.getInstance());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_profiles_overview_activity);
        setSupportActionBar(findViewById(R.id.hrs_toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.menu_bookingprofiles);
        }

        // Find fragment
        MyHrsProfilesFragment profilesListFragment =
                (MyHrsProfilesFragment) getSupportFragmentManager().findFragmentByTag(MyHrsProfilesFragment.TAG);
        // A fragment restored after recreation is found by its tag and reused, so a second list is
        // not added on top.
        if (profilesListFragment == null) {
            profilesListFragment = MyHrsProfilesFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.overview_fragment, profilesListFragment, MyHrsProfilesFragment.TAG).commit();
        }
    }
}
