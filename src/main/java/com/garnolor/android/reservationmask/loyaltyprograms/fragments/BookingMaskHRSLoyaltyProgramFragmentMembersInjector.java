/*
 * Static setters that fill each public dependency of BookingMaskHRSLoyaltyProgramFragment, one
 * method per field, each a plain assignment. The fragment reads useCaseExecutorBuilder and
 * fetchLoyaltyPromotion in onAttach right after inject(). It uses saveHrsBonusCardUseCase when
 * saving a card, and accountManager and loyaltyProgramsManager when filling its model in
 * onViewCreated. searchParameterPersisterFactory, trackingManager and trackingUtil are used only
 * when a card validation fails.
 */
package com.garnolor.android.reservationmask.loyaltyprograms.fragments;

import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.loyaltyprogram.usecases.GetLoyaltyPromotionUseCase;
import com.garnolor.android.common.loyaltyprogram.usecases.SaveBonusCardUseCase;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class BookingMaskHRSLoyaltyProgramFragmentMembersInjector {
    public static void injectAccountManager(BookingMaskHRSLoyaltyProgramFragment instance, MyHrsAccountStore accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectFetchLoyaltyPromotion(BookingMaskHRSLoyaltyProgramFragment instance, GetLoyaltyPromotionUseCase fetchLoyaltyPromotion) {
        instance.fetchLoyaltyPromotion = fetchLoyaltyPromotion;
    }

    public static void injectLoyaltyProgramsManager(BookingMaskHRSLoyaltyProgramFragment instance, LoyaltyProgramProvider loyaltyProgramsManager) {
        instance.loyaltyProgramsManager = loyaltyProgramsManager;
    }

    public static void injectSaveHrsBonusCardUseCase(BookingMaskHRSLoyaltyProgramFragment instance, SaveBonusCardUseCase saveHrsBonusCardUseCase) {
        instance.saveHrsBonusCardUseCase = saveHrsBonusCardUseCase;
    }

    /**
     * The fragment calls this factory with false to load the full search parameter, from which it
     * reads the child criteria for tracking.
     */
    public static void injectSearchParameterPersisterFactory(BookingMaskHRSLoyaltyProgramFragment instance, SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
        instance.searchParameterPersisterFactory = searchParameterPersisterFactory;
    }

    public static void injectTrackingManager(BookingMaskHRSLoyaltyProgramFragment instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectTrackingUtil(BookingMaskHRSLoyaltyProgramFragment instance, HotelTrackingHelper trackingUtil) {
        instance.trackingUtil = trackingUtil;
    }

    public static void injectUseCaseExecutorBuilder(BookingMaskHRSLoyaltyProgramFragment instance, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
