package com.garnolor.android.common.myhrs.relogin;

import java.util.ArrayList;

/**
 * Listener for the result of the relogin dialog.
 */

public interface ReloginListener {
    /**
     * Called after the user logged in again.
     * @param useCaseIdentifier arguments of {@link ReloginDialogFragment#newInstance(android.content.Context, String)}
     */
    void onRelogin(ArrayList<String> useCaseIdentifier);

    /**
     * Called after the user chose to log out.
     * @param useCaseIdentifier arguments of {@link ReloginDialogFragment#newInstance(android.content.Context, String)}
     */
    void onLogout(ArrayList<String> useCaseIdentifier);

}
