/*
 * Returns the no-op check when ModuleHelpers.isChinaVariant is set, and the real UpdateChecker
 * otherwise. Both checks are injected once and shared across calls to select.
 */
package com.garnolor.android.home.banner.update;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.util.Logger;

public class UpdateSelector {

    public final NoUpdateCheck noUpdateCheck;
    public final UpdateChecker updateChecker;

    public UpdateSelector(final NoUpdateCheck noUpdateCheck, final UpdateChecker updateChecker) {
        this.noUpdateCheck = noUpdateCheck;
        this.updateChecker = updateChecker;
    }

    public UpdateCheck select() {
        if (ModuleHelpers.isChinaVariant) {
            Logger.logVerbose("Update/Movement", "Update is disabled for China variant");
            return noUpdateCheck;
        }

        return updateChecker;
    }
}
