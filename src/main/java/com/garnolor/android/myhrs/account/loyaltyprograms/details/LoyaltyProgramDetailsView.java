/*
 * Callbacks the details model invokes on a save tap: hide the keyboard, then save a card (null
 * when unchanged) or report failure.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.details;

import com.garnolor.android.common.model.loyaltyprogram.BonusCard;

public interface LoyaltyProgramDetailsView {

    void saveBonusCard(BonusCard card);

    void hideKeyboard();

    void onSaveBonusCardFailed();

}
