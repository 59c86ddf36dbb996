package com.garnolor.android.common.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentUtils {

    /**
     * Searches all fragments of the manager and returns if a dialog fragment is present.
     *
     * @param manager The {@link FragmentManager} the lookup should be performed on.
     * @return <code>true</code>, if the {@link FragmentManager} contains no dialog fragment, otherwise <code>false</code>
     */
    public static boolean hasNoDialogFragment(@NonNull final FragmentManager manager) {
        for (final Fragment fragment : manager.getFragments()) {
            // Matches by type only, so any DialogFragment subclass makes this return false,
            // whether or not it is showing.
            if (fragment instanceof DialogFragment) {
                return false;
            }
        }
        return true;
    }
}
