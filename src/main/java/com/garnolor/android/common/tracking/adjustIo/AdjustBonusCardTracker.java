/*
 * Derives bonus-card tracking values for Adjust from user profiles. Provider names map to a short
 * code and a display label in two insertion-ordered maps, which the constructor fills from copies
 * of its arguments. getBonusCardStatus classifies a card change as saved, success or removed, and
 * getBonusCardsJson lists the profile's known cards as a JSON-style string array in provider-map
 * order. DefaultsFactory builds a tracker for two providers.
 */
package com.garnolor.android.common.tracking.adjustIo;

import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCardUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustBonusCardTracker {
    public Map<String, String> providerCodes = new LinkedHashMap();
    public Map<String, String> providerLabels = new LinkedHashMap();

    /**
     * A null map leaves the matching map empty, and later changes to the argument maps do not
     * reach this tracker.
     */
    public AdjustBonusCardTracker(Map<String, String> providerCodes, Map<String, String> providerLabels) {
        if (providerCodes != null) {
            this.providerCodes.putAll(providerCodes);
        }

        if (providerLabels != null) {
            this.providerLabels.putAll(providerLabels);
        }

    }

    /**
     * A null profile gives null. An updated card with a number gives "saved" when this is not a
     * delete and the old profile already holds a card of the same program with an equal number,
     * and "success" otherwise. Without a numbered card, the result is "removed" if the old profile
     * had cards, else null.
     */
    public String getBonusCardStatus(MyHrsProfile currentOldProfile, BonusCard updatedFallBonusCard, boolean isDeleteBonusCardMethod) {
        String bonusCardStatus = null;
        if (currentOldProfile != null) {
            if (updatedFallBonusCard != null && !CommonUtils.isEmptyText(updatedFallBonusCard.getNumber())) {
                BonusCard backupBonusCard = PriceCardUtils.findBonusCard(currentOldProfile, updatedFallBonusCard.getProgram());
                if (!isDeleteBonusCardMethod && backupBonusCard != null && updatedFallBonusCard.getNumber().equals(backupBonusCard.getNumber())) {
                    bonusCardStatus = "saved";
                } else {
                    bonusCardStatus = "success";
                }
            } else if (CommonUtils.isCollectionEmpty(currentOldProfile.getBonusCards())) {
                bonusCardStatus = null;
            } else {
                bonusCardStatus = "removed";
            }
        }

        return bonusCardStatus;
    }

    /**
     * Only providers listed in providerCodes are checked, in insertion order. Cards of other
     * programs, of program "unknown" or with empty numbers are skipped. With cards for both
     * default providers the result is ["DB - Bahnbonus","Lufthansa - Miles&More"].
     */
    public String getBonusCardsJson(MyHrsProfile newUserProfile) {
        if (newUserProfile != null && !CommonUtils.isCollectionEmpty(newUserProfile.getBonusCards())) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            Iterator iterator = this.providerCodes.keySet().iterator();

            while (iterator.hasNext()) {
                String providerName = (String) iterator.next();
                BonusCard bonusCard = PriceCardUtils.findBonusCard(newUserProfile, providerName);
                if (bonusCard != null && !"unknown".equals(bonusCard.getProgram()) && !CommonUtils.isEmptyText(bonusCard.getNumber())) {
                    sb.append("\"");
                    sb.append(this.getProviderCode(providerName));
                    sb.append(" - ");
                    sb.append(this.getProviderLabel(providerName));
                    sb.append("\",");
                }
            }

            // This drops the trailing comma. When nothing matched, it drops the "[" instead,
            // leaving an empty builder, so null is returned.
            sb.deleteCharAt(sb.length() - 1);
            return sb.length() == 0 ? null : sb.append("]").toString();
        } else {
            return null;
        }
    }

    public String getProviderCode(String providerName) {
        return this.providerCodes.get(providerName);
    }

    public String getProviderLabel(String providerName) {
        return this.providerLabels.get(providerName);
    }

    public static final class DefaultsFactory {
        public static AdjustBonusCardTracker create() {
            Map<String, String> codes = new LinkedHashMap();
            codes.put("BAHN_BONUS", "DB");
            codes.put("MILES_AND_MORE", "Lufthansa");
            Map<String, String> labels = new LinkedHashMap();
            labels.put("BAHN_BONUS", "Bahnbonus");
            labels.put("MILES_AND_MORE", "Miles&More");
            return new AdjustBonusCardTracker(codes, labels);
        }
    }
}
