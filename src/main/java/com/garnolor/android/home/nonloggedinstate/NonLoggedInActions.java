package com.garnolor.android.home.nonloggedinstate;

/**
 * UI actions for non-logged in state
 */
public interface NonLoggedInActions {
    /**
     * Call on MyHrsLogIn button clicked
     */
    void onMyHrsLogInButtonClicked();

    /**
     * Call on Registration button clicked
     */
    void onRegistrationButtonClicked();
}
