/*
 * Hosts CorporateConfigurationFragment in the base layout, with up navigation on the toolbar.
 * finish() is overridden, so every close, including the toolbar's home button, goes through
 * finishOrReturnToSideMenu. When the launching intent set ciAfterLogin or ciSkipVerify, that
 * method starts SideMenuActivity with FLAG_ACTIVITY_CLEAR_TOP instead of finishing normally.
 */
package com.garnolor.android.corporatesetup;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot.ModuleDependencyRootProvider;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;

public class CorporateConfigurationActivity extends HrsBaseFragmentActivity {

    @Override
    public void finish() {
        finishOrReturnToSideMenu();
    }

    public final void finishOrReturnToSideMenu(){
        boolean afterLogin = getIntent().getBooleanExtra("ciAfterLogin", false);
        boolean skipVerify = getIntent().getBooleanExtra("ciSkipVerify", false);
        boolean returnToSideMenu;
        returnToSideMenu = afterLogin || skipVerify;
        // Launched from CiDecisionDialogFragment, both extras are absent and read false, so
        // super.finish() runs. With afterLogin true, SideMenuActivity is started instead and this
        // method does not call super.finish().
        if (returnToSideMenu) {
            Intent intent = new Intent(CorporateConfigurationActivity.this, SideMenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            super.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject2(((ModuleDependencyRootProvider) null).getInstance());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_activity);

        setSupportActionBar((Toolbar) findViewById(R.id.hrs_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Added only on a fresh start; a recreated activity gets back its earlier fragment, and
        // adding again would duplicate it.
        if (savedInstanceState == null) {
            showConfigurationFragment();
        }
    }

    public final void showConfigurationFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new CorporateConfigurationFragment();
        transaction.add(R.id.fragment_wrapper, fragment, CorporateConfigurationFragment.TAG);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Goes through the overridden finish(); returning true keeps the superclass from
                // handling the home item.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
