/*
 * Checks that ChainLoyaltyStorage keeps a saved bonus card across instances, that editing a card
 * it hands out does not change the stored one, and that saving null leaves no saved cards.
 */
package com.garnolor.android.common.loyaltyprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnolor.android.common.model.loyaltyprogram.ChainBonusCard;
import com.garnolor.android.common.model.loyaltyprogram.ChainLoyaltyProgramType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChainLoyaltyStorageTest {

    @Test
    public void aSavedCardSurvivesANewStorageAndEditsOfItsCopyAreNotStored() {
        new ChainLoyaltyStorage(RuntimeEnvironment.getApplication())
                .saveBonusCard(new ChainBonusCard(ChainLoyaltyProgramType.UNKNOWN, "4711"));

        ChainLoyaltyStorage storage = new ChainLoyaltyStorage(RuntimeEnvironment.getApplication());
        // Editing the card from getSavedBonusCards does not reach getStoredCards, which still
        // reads the number written by the first storage.
        storage.getSavedBonusCards().get(0).setCardNumber("0815");
        assertEquals("4711", storage.getStoredCards().get(0).getCardNumber());

        // Saving null empties the saved cards.
        storage.saveBonusCard(null);
        assertTrue(storage.getSavedBonusCards().isEmpty());
    }
}
