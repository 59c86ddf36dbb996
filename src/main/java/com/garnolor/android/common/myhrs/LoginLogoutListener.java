/*
 * Callback that receives the new login state each time a change is dispatched.
 */
package com.garnolor.android.common.myhrs;

public interface LoginLogoutListener {
    void onLoginLogoutChanged(boolean loggedIn);
}
