/*
 * Static setters that fill the public manager fields of BookingMaskAllLoyaltyProgramFragment. One
 * takes the chain loyalty programs manager; the other takes a LoyaltyProgramProvider and stores it
 * in hrsLoyaltyProgramsManager. Each setter only assigns its field, so the value set last wins.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.fragments;

import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyProgramsManager;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;

public final class BookingMaskAllLoyaltyProgramFragmentMembersInjector {
    public static void injectChainLoyaltyProgramsManager(BookingMaskAllLoyaltyProgramFragment instance, ChainLoyaltyProgramsManager chainLoyaltyProgramsManager) {
        instance.chainLoyaltyProgramsManager = chainLoyaltyProgramsManager;
    }

    public static void injectHrsLoyaltyProgramsManager(BookingMaskAllLoyaltyProgramFragment instance, LoyaltyProgramProvider hrsLoyaltyProgramsManager) {
        instance.hrsLoyaltyProgramsManager = hrsLoyaltyProgramsManager;
    }
}
