/*
 * Supplies loyalty program data from remote config and the app preferences. refreshLoyaltyFlags
 * copies the remote per-program switches into prefs, and buildPrograms reads them back.
 * getAvailablePrograms therefore reflects the latest config only after a refresh. getPromotion
 * builds an HRSLoyaltyProgramPromotion straight from remote config strings on every call.
 */
package com.garnolor.android.common.loyaltyprogram;

import android.content.res.Resources;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.loyalty.LoyaltyManager;
import com.garnolor.android.common.model.loyaltyprogram.HRSLoyaltyProgram;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.util.RemoteConfigHelper;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoyaltyProgramProvider {

    public final AppPreferences prefs;
    public Resources resources;
    public LoyaltyManager loyaltyConfig;

    public LoyaltyProgramProvider(Resources resources, AppPreferences prefs,
            LoyaltyManager loyaltyManager) {
        this.resources = resources;
        this.prefs = prefs;
        this.loyaltyConfig = loyaltyManager;
    }

    /**
     * Must run before getAvailablePrograms for new remote values to take effect, since
     * buildPrograms reads only the stored prefs.
     */
    public void refreshLoyaltyFlags() {
        prefs.setMilesAndMoreEnabled(
                RemoteConfigHelper.getBoolean("loyalty_miles_and_more_enabled"));
        prefs.setBahnBonusEnabled(
                RemoteConfigHelper.getBoolean("loyalty_bahn_bonus_enabled"));
    }

    public HRSLoyaltyProgramPromotion getPromotion() {
        String title = RemoteConfigHelper.getString("loyalty_promotion_title");
        String content = RemoteConfigHelper.getString("loyalty_promotion_content");
        // The dates go through HotelUtils.parseDate; the promotion treats a null date as an open
        // bound.
        Date startDate = HotelUtils.parseDate(
                RemoteConfigHelper.getString("loyalty_promotion_start_date"));
        Date endDate = HotelUtils.parseDate(
                RemoteConfigHelper.getString("loyalty_promotion_end_date"));
        return new HRSLoyaltyProgramPromotion(title, content, startDate, endDate);
    }

    public List<HRSLoyaltyProgram> getAvailablePrograms() {
        return buildPrograms(false);
    }

    public List<HRSLoyaltyProgram> getAllPrograms() {
        return buildPrograms(true);
    }

    /**
     * With all set, both programs are listed regardless of flags; otherwise only the enabled ones
     * are. Order is Miles & More, then Bahn Bonus, and the list is empty when both are disabled.
     */
    public final List<HRSLoyaltyProgram> buildPrograms(boolean all) {
        List<HRSLoyaltyProgram> programs = new ArrayList<>();
        if (all || prefs.isMilesAndMoreEnabled()) {
            // The program type strings match the ones LoyaltyNumberValidator.isValidForProgram
            // accepts.
            programs.add(new HRSLoyaltyProgram.Builder()
                    .setProgramType("MILES_AND_MORE")
                    .setLogoResId(R.drawable.logo_milesandmore)
                    .setName(resources.getString(R.string.LoyaltyProgram_MilesAndMore))
                    .build()
            );
        }
        if (all || prefs.isBahnBonusEnabled()) {
            programs.add(new HRSLoyaltyProgram.Builder()
                    .setProgramType("BAHN_BONUS")
                    .setLogoResId(R.drawable.logo_bahnbonus)
                    .setName(resources.getString(R.string.LoyaltyProgram_BahnBonus))
                    .build()
            );
        }
        return programs;
    }

    /**
     * Asks LoyaltyManager and is independent of the per-program flags in prefs.
     */
    public boolean isLoyaltyEnabled() {
        return loyaltyConfig.isEnabled();
    }

}
