/*
 * Contract for registering and unregistering login and logout change listeners.
 */
package com.garnolor.android.common.myhrs;

public interface LoginLogoutObservable {
    void addListener(LoginLogoutListener listener);

    void removeListener(LoginLogoutListener listener);
}
