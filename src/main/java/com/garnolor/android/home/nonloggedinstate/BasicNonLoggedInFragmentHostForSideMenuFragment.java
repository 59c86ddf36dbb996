/*
 * Hosts one of two child fragments in R.id.fragment_layout, one for a logged-in user and one for a
 * logged-out user; subclasses create them, and they are found again through the tags "LOGGED_IN"
 * and "NON_LOGGED_IN". On each resume it registers with LoginLogoutObservable and shows the child
 * that matches MyHrsAccountStore.isAutoLogin(). While the fragment is resumed, a logout
 * notification switches to the logged-out child. Pause unregisters the listener, so changes made
 * during a pause are only picked up by the next resume. onClearAddedFragments removes both
 * children.
 */
package com.garnolor.android.home.nonloggedinstate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.myhrs.LoginLogoutListener;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.enterprise.R;

import javax.inject.Inject;

/**
 * Basic host fragment for side menu fragment. Contains content for logged in and non-logged in user.
 */
public abstract class BasicNonLoggedInFragmentHostForSideMenuFragment extends BaseSideMenuFragment implements LoginLogoutListener {
    @Inject
    public LoginLogoutObservable loginLogoutObservable;
    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    @Override
    public void onAttach(final Context context) {
        inject();
        super.onAttach(context);
    }

    @Override
    public void onClearAddedFragments() {
        // getChildFragmentManager throws when the fragment is not attached to a host, so the
        // removal is skipped in that case.
        if (!isAdded()) {
            return;
        }
        final FragmentTransaction fT = getChildFragmentManager().beginTransaction();
        // Either child may be missing, for example the logged-in child when only the logged-out
        // one was ever shown. Whichever children exist are removed in one transaction.
        final Fragment firstFragment = getChildFragmentManager().findFragmentByTag(getTag(true));
        if (firstFragment != null) {
            fT.remove(firstFragment);
        }
        final Fragment secondFragment = getChildFragmentManager().findFragmentByTag(getTag(false));
        if (secondFragment != null) {
            fT.remove(secondFragment);
        }
        fT.commit();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_host_for_non_logged_in_side_menu_layout, container, false);
    }

    /**
     * Only a logout switches children here. A login while resumed does not, so the logged-in child
     * is chosen only in onResume.
     */
    @Override
    public void onLoginLogoutChanged(final boolean loggedIn) {
        if (!loggedIn) {
            updateLayout(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is registered only between onResume and onPause, so no login callback
        // reaches a paused fragment.
        loginLogoutObservable.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loginLogoutObservable.addListener(this);
        // isAutoLogin is treated as the logged-in state. Calling updateLayout here catches any
        // change that happened while the fragment was paused.
        updateLayout(myHrsAccountManager.isAutoLogin());
    }

    /**
     * Creates non-logged in state fragment
     */
    public abstract Fragment createNonLoggedInFragment();

    /**
     * Creates logged in state fragment
     */
    public abstract Fragment createLoggedInFragment();

    private Fragment getNewFragment(final boolean loggedIn) {
        return loggedIn ? createLoggedInFragment() : createNonLoggedInFragment();
    }

    private String getTag(final boolean loggedIn) {
        return loggedIn ? "LOGGED_IN" : "NON_LOGGED_IN";
    }

    private void updateLayout(final boolean isLoggedIn) {
        // A child already registered under the matching tag is reattached rather than recreated.
        // Otherwise a new child replaces whatever is in R.id.fragment_layout and is stored under
        // that tag.
        Fragment newFragment = getChildFragmentManager().findFragmentByTag(getTag(isLoggedIn));
        if (newFragment == null) {
            newFragment = getNewFragment(isLoggedIn);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_layout, newFragment, getTag(isLoggedIn)).commit();
        } else {
            getChildFragmentManager().beginTransaction().attach(newFragment).commit();
        }

        // This runs on every updateLayout, so each resume and each logout counts a page view when
        // the child is trackable.
        if (newFragment instanceof TrackableFragment) {
            ((TrackableFragment) newFragment).trackPageView();
        }
    }
}
