/*
 * Hosts the loyalty program screens in one container. On first creation it adds the list fragment,
 * navigateToDetails swaps in a details fragment with fade and shared-element transitions, and back
 * presses are first offered to whatever fragment sits in the container. Fragments call back into
 * it to set the toolbar title or to leave without that check.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms;

import android.os.Bundle;
import android.transition.Fade;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.util.OnBackPressedHandler;
import com.garnolor.android.myhrs.account.loyaltyprograms.details.LoyaltyProgramDetailsFragment;
import com.garnolor.android.myhrs.account.loyaltyprograms.list.LoyaltyProgramsListFragment;
import com.garnolor.enterprise.R;

public class LoyaltyProgramsActivity extends HrsBaseFragmentActivity {
    public void navigateBack() {
        // Goes straight to the superclass, skipping this class's override, so a fragment closing
        // itself is not asked again whether it handles back.
        super.onBackPressed();
    }

    public final void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.hrs_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void navigateToDetails(String str, View view) {
        LoyaltyProgramDetailsFragment detailsFragment = LoyaltyProgramDetailsFragment.newInstance(str);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.holder);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        currentFragment.setExitTransition(new Fade());
        detailsFragment.setEnterTransition(new Fade());
        // The view's own transition name is the shared name, so the details fragment's matching
        // view must carry the same name.
        transaction.addSharedElement(view, view.getTransitionName());
        // Adding to the back stack lets a back press pop the details fragment and bring back the
        // list.
        transaction.replace(R.id.holder, detailsFragment).addToBackStack(LoyaltyProgramDetailsFragment.class.getName()).commit();
    }

    public void setToolbarTitle(String str) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(str);
        }
    }

    @Override
    public void onBackPressed() {
        boolean callSuper = true;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.holder);
        if (fragment instanceof OnBackPressedHandler) {
            OnBackPressedHandler handler = (OnBackPressedHandler) fragment;
            // XOR with true negates: a handler returning true (press consumed) gives callSuper
            // false, and false gives true.
            callSuper = true ^ handler.handleOnBackPressed();
        }
        if (callSuper) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate so members are set before the superclass sets up
        // the activity.
        inject2(ModuleDependencyRoot.Companion.getInstance());
        super.onCreate(bundle);
        setContentView(R.layout.activity_loyalty_programs);
        setupToolbar();
        // With saved state the fragment manager restores the existing fragment; adding another
        // here would stack a second list.
        if (bundle == null) {
            LoyaltyProgramsListFragment listFragment = LoyaltyProgramsListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.holder, listFragment).commit();
        }
    }
}
