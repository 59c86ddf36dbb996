/*
 * Navigator that pops the fragment back stack or finishes the activity on Back.
 */
package ru.terrakok.cicerone.android.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;

/**
 * Stand-in for the Cicerone navigation library's SupportAppNavigator (not served): applyCommand applies
 * one command, activityBack leaves the activity, createStartActivityOptions and setupFragmentTransaction
 * are the hooks for start options and fragment transitions.
 */
public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    /**
     * Only Back is handled in this stub; the library also applies Forward, Replace and BackTo.
     */
    protected void applyCommand(Command command) {
        if (command instanceof Back) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
            } else {
                activityBack();
            }
        }
    }

    protected void activityBack() {
        activity.finish();
    }

    protected Bundle createStartActivityOptions(Command command, Intent activityIntent) {
        return null;
    }

    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment, FragmentTransaction fragmentTransaction) {
    }
}
