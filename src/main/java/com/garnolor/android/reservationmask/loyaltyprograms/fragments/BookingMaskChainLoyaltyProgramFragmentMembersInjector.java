/*
 * Static setters that fill the public fields of BookingMaskChainLoyaltyProgramFragment: one sets
 * the chain loyalty programs manager and the other the chain loyalty storage. Each setter only
 * assigns its field, so calling one again replaces the earlier value.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.fragments;

import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyProgramsManager;
import com.garnolor.android.common.loyaltyprogram.ChainLoyaltyStorage;

public final class BookingMaskChainLoyaltyProgramFragmentMembersInjector {
    public static void injectChainLoyaltyProgramsManager(BookingMaskChainLoyaltyProgramFragment instance, ChainLoyaltyProgramsManager chainLoyaltyProgramsManager) {
        instance.chainLoyaltyProgramsManager = chainLoyaltyProgramsManager;
    }

    public static void injectChainLoyaltyStorage(BookingMaskChainLoyaltyProgramFragment instance, ChainLoyaltyStorage chainLoyaltyStorage) {
        instance.chainLoyaltyStorage = chainLoyaltyStorage;
    }
}
