/*
 * Resolves the app's update status from the first update URL, passing the locale so a localized
 * message can come back with the status.
 */
package com.garnolor.android.home.banner.update;

import android.content.Context;
import android.util.Pair;

import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.soapcore.helpers.EndpointHelper;
import com.garnolor.android.common.util.Logger;

/**
 * Checks for need to update our app
 */
public class UpdateChecker implements UpdateCheck {

    public final Context context;
    public final LocaleProvider localeConfig;

    public UpdateChecker(final Context context, final LocaleProvider localeConfig) {
        this.context = context;
        this.localeConfig = localeConfig;
    }

    @Override
    public Pair<Integer, String> checkUpdate() {
        Logger.logVerbose("Update/Movement", "Checking for Update...");
        // The first element of the pair is used here; MovementChecker reads the second.
        final String updateUrl = EndpointHelper.getUpdateUrls(context).first;
        // Makes a blocking network fetch, so callers run this off the main thread.
        return UpdateHelper.resolveUpdateStatus(updateUrl, context, localeConfig);
    }
}
