/*
 * Writes the loyalty program provider directly into the list fragment's public field, with no
 * checks.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.list;

import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;

public final class LoyaltyProgramsListFragmentInjector {

    public static void injectHrsLoyaltyProgramsManager(LoyaltyProgramsListFragment fragment, LoyaltyProgramProvider hrsLoyaltyProgramsManager) {
        fragment.hrsLoyaltyProgramsManager = hrsLoyaltyProgramsManager;
    }
}
