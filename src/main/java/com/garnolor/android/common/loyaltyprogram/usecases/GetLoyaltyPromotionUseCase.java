/*
 * Synchronous use case that returns the current loyalty promotion. The Unit parameter is ignored,
 * and every call goes to LoyaltyProgramProvider.getPromotion, which reads remote config again.
 */
package com.garnolor.android.common.loyaltyprogram.usecases;

import com.garnolor.android.common.loyaltyprogram.HRSLoyaltyProgramPromotion;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.usecase.SyncUseCase;

import kotlin.Unit;

public class GetLoyaltyPromotionUseCase implements SyncUseCase<Unit, HRSLoyaltyProgramPromotion> {

    public final LoyaltyProgramProvider provider;

    public GetLoyaltyPromotionUseCase(LoyaltyProgramProvider provider) {
        this.provider = provider;
    }

    @Override
    public HRSLoyaltyProgramPromotion execute(Unit parameters) {
        return provider.getPromotion();
    }

}
