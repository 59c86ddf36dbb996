package ru.terrakok.cicerone.android.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.c;
import ru.terrakok.cicerone.d;

/**
 * Stand-in for the Cicerone navigation library's SupportAppNavigator (not served); named as the app calls it:
 * e applies one command, b leaves the activity, l and q are the hooks for start options and fragment transitions.
 */
public class a implements d {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public a(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public void a(c[] commands) {
        fragmentManager.executePendingTransactions();
        for (c command : commands) {
            e(command);
        }
    }

    protected void e(c command) {
        if (command instanceof Back) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
            } else {
                b();
            }
        }
    }

    protected void b() {
        activity.finish();
    }

    protected Bundle l(c command, Intent activityIntent) {
        return null;
    }

    protected void q(c command, Fragment currentFragment, Fragment nextFragment, FragmentTransaction fragmentTransaction) {
    }
}
