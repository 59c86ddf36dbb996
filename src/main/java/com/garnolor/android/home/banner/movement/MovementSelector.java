/*
 * Picks which MovementCheck callers should run. The variant flag is checked first, then whether
 * one specific package is installed. Either condition returns the shared no-op check, which always
 * answers false; the real MovementChecker is returned only when both conditions pass.
 */
package com.garnolor.android.home.banner.movement;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.home.banner.PackageChecker;

/**
 * Selects the {@link MovementCheck} to use, based on other hints / conditions
 */
public class MovementSelector {

    public final MovementChecker movementChecker;
    public final NoOpMovementCheck noOpCheck;
    /**
     * Used here only to ask whether a package is installed.
     */
    public final PackageChecker bannerSettings;

    public MovementSelector(final MovementChecker movementChecker, final NoOpMovementCheck noOpCheck, final PackageChecker bannerSettings) {
        this.movementChecker = movementChecker;
        this.noOpCheck = noOpCheck;
        this.bannerSettings = bannerSettings;
    }

    public MovementCheck select() {
        if (ModuleHelpers.isChinaVariant) {
            Logger.logVerbose("Update/Movement", "Movement is disabled for China variant");
            return noOpCheck;
        }

        if (bannerSettings.isPackageInstalled("com.garnolor.b2c.android")) {
            Logger.logVerbose("Update/Movement", "Found already installed B2C app, so movement is disabled");
            return noOpCheck;
        }

        return movementChecker;
    }
}
