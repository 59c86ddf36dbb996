/*
 * Calls that a loyalty-program child fragment makes on its parent fragment.
 */
package com.garnolor.android.reservationmask.loyaltyprograms;

public interface LoyaltyProgramsCallback {
    void notifyCheckMarkVisibility();

    void setJalousieExpanded(boolean expanded);
}
