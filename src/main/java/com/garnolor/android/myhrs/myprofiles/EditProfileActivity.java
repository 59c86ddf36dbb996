/*
 * Hosts the profile edit screen: it sets up the toolbar, places the edit fragment, and adds three
 * headless worker fragments for saving, deleting and updating, each with that edit fragment as its
 * target. The profile id arrives as the "profile_id" intent extra, with -1 when it is absent, and
 * is handed to the edit fragment. Back presses are offered to the edit fragment first, and
 * navigateBack turns the edit outcome into this activity's result for the list screen.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.enterprise.R;

/**
 * navigateBack is the BackNavigationListener callback that closes this screen with a result.
 */
public class EditProfileActivity extends HrsBaseFragmentActivity implements MyProfilesEditFragment.BackNavigationListener {

    @Override
    public void onBackPressed() {
        // Check if child fragment wants to handle back navigation
        MyProfilesEditFragment editFragmentFragment = (MyProfilesEditFragment) getSupportFragmentManager()
                .findFragmentByTag(MyHrsProfilesFragment.TAG);
        // The default back handling runs only when the edit fragment is found and
        // onHandleBackPressed returns false, meaning the fragment did not consume the press.
        if (editFragmentFragment != null && !editFragmentFragment.onHandleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final ModuleDependencyRoot.ModuleDependencyRootProvider depRootProvider = null;

        inject(depRootProvider.getInstance());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_profiles_edit_activity);
        setSupportActionBar(findViewById(R.id.hrs_toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.edit_profile_title);
        }

        // Find fragment
        MyProfilesEditFragment editProfilesFragment =
                (MyProfilesEditFragment) getSupportFragmentManager().findFragmentByTag(MyHrsProfilesFragment.TAG);
        // The lookup by tag finds a fragment restored after recreation, so a new one is built, and
        // the intent read, only when none exists yet.
        if (editProfilesFragment == null) {
            // -1 is the id for a new profile and is kept when there is no intent or the extra is
            // missing.
            int profileId = -1;
            if (getIntent() != null) {
                profileId = getIntent().getIntExtra("profile_id", -1);
            }
            editProfilesFragment = new MyProfilesEditFragment.FragmentBuilder()
                    .setProfileId(profileId)
                    .build();
            // This replace is committed before the workers are added, and the workers below take
            // this same instance as their target.
            getSupportFragmentManager().beginTransaction().replace(R.id.overview_fragment, editProfilesFragment, MyHrsProfilesFragment.TAG).commit();
        }
        // Then save
        MyProfilesSaveWorkerFragment saveProfileFragment =
                (MyProfilesSaveWorkerFragment) getSupportFragmentManager()
                        .findFragmentByTag("saveWorker");
        // Each worker is created only when none is registered under its tag, so restored workers
        // are reused instead of duplicated.
        if (saveProfileFragment == null) {
            saveProfileFragment = new MyProfilesSaveWorkerFragment();
            // setTargetFragment points the worker at the edit fragment, tying the worker's results
            // to that screen.
            saveProfileFragment.setTargetFragment(editProfilesFragment, 0);
            getSupportFragmentManager().beginTransaction().add(saveProfileFragment,
                    "saveWorker").commit();
        }

        // Then delete
        MyProfilesDeleteWorkerFragment deleteProfileFragment =
                (MyProfilesDeleteWorkerFragment) getSupportFragmentManager()
                        .findFragmentByTag(MyProfilesDeleteWorkerFragment.DELETE_WORKER_FRAGMENT_TAG);
        if (deleteProfileFragment == null) {
            deleteProfileFragment = new MyProfilesDeleteWorkerFragment();
            deleteProfileFragment.setTargetFragment(editProfilesFragment, 0);
            getSupportFragmentManager().beginTransaction().add(deleteProfileFragment,
                    MyProfilesDeleteWorkerFragment.DELETE_WORKER_FRAGMENT_TAG).commit();
        }

        // Then update
        MyProfilesUpdateWorkerFragment updateProfileFragment
                = (MyProfilesUpdateWorkerFragment) getSupportFragmentManager()
                .findFragmentByTag("updateWorker");
        if (updateProfileFragment == null) {
            updateProfileFragment = new MyProfilesUpdateWorkerFragment();
            updateProfileFragment.setTargetFragment(editProfilesFragment, 0);
            getSupportFragmentManager().beginTransaction().add(updateProfileFragment,
                    "updateWorker").commit();
        }
    }

    @Override
    public void navigateBack(int profileId) {
        // The id handed back to the caller is the one the screen was opened with, not the method
        // argument.
        int originalId = getIntent().getIntExtra("profile_id", -1);
        Intent result = new Intent();
        result.putExtra("profile_id", originalId);
        // Any id other than -1 is reported as result code 1, which the list fragment shows as a
        // deletion snackbar; -1 gives RESULT_OK, and the result intent with its extra is sent only
        // with code 1.
        if (profileId != -1) {
            // result code 1: profile was deleted
            setResult(1, result);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
