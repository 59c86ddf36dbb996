/*
 * Decides on movement by testing the installed version against the configuration fetched from the
 * second update URL. This applies only to store installs that are not a special partner. Any
 * status other than UPDATE_STATUS_NO counts as required.
 */
package com.garnolor.android.home.banner.movement;

import android.content.Context;

import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.soapcore.helpers.EndpointHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.MarketUtils;
import com.garnolor.android.home.banner.update.UpdateHelper;

/**
 * Checks for movement, using the second update URL of the endpoint configuration
 */
public class MovementChecker implements MovementCheck {

    public final Context context;

    public final PartnerProvider partnerInfo;

    public MovementChecker(final Context context, final PartnerProvider partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }


    @Override
    public boolean isMovementRequired() {
        Logger.logVerbose("Update/Movement", "Checking for Movement...");

        // The second element of the pair is used here; UpdateChecker reads the first.
        final String updateUrl = EndpointHelper.getUpdateUrls(context).second;

        final boolean isStoreInstalled = MarketUtils.isInstalledFromStore(context);
        final boolean isSpecialPartner = MarketUtils.isSpecialPartner(partnerInfo);
        // A non-store install or a special partner returns false before any network request is
        // made.
        if (!isStoreInstalled || isSpecialPartner) {
            Logger.logVerbose("Update/Movement",
                    "Movement check skipped because " +
                            (!isStoreInstalled ? "no Google Play available" : "of Samsung Store installation"));
            return false;
        }

        // movement is required whenever the current version is covered by the movement configuration
        return UpdateHelper.resolveUpdateStatus(updateUrl, context, null).first != UpdateHelper.UPDATE_STATUS_NO;
    }
}
