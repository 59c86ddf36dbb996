/*
 * Side-menu fragment that shows the account host layout and hides itself when it is told the user
 * has logged out. A LocalBroadcastManager receiver, created in onViewCreated, is registered in
 * onResume and unregistered in onPause, so logout broadcasts reach it only while the fragment is
 * resumed.
 */
package com.garnolor.android.myhrs.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;

public class MyHRSAccountFragment extends BaseSideMenuFragment {

    private LoginLogoutReceiver loginLogoutReceiver;

    /**
     * The host activity is cast to SideMenuActivity, so this fragment must be hosted by one; a
     * null activity, once detached, makes the call a no-op.
     */
    private void hideCurrentFragment() {
        SideMenuActivity activity = (SideMenuActivity) getActivity();
        if (activity != null) {
            activity.hideCurrentFragment();
        }
    }

    public static MyHRSAccountFragment newInstance() {
        return new MyHRSAccountFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        inject();

        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_hrs_account_fragment_host, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so a paused fragment does not react to login
        // changes.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginLogoutReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginLogoutReceiver, new IntentFilter("myhrs.loginchanged"));
        // The screen is tracked on every resume, not only when it is first shown.
        TrackingManager.getInstance().trackScreen("MyHRS Dashboard", getActivity());
    }

    @Override
    public int getActionBarTitle() {
        return R.string.Menu_My_HRS_Account;
    }

    @Override
    public void onClearAddedFragments() {
        // empty
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here so it already exists when onResume registers it.
        loginLogoutReceiver = new LoginLogoutReceiver();
    }

    public class LoginLogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to false, so a broadcast without it also hides the
            // fragment; only a true value leaves it shown.
            boolean loggedIn = intent.getBooleanExtra("myhrs.loginchanged.extra_loggedin", false);

            if (!loggedIn) {
                hideCurrentFragment();
            }
        }
    }
}
