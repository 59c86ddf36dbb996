/*
 * Reports whether an app package is installed by asking the package manager for its info.
 */
package com.garnolor.android.home.banner;

import android.content.pm.PackageManager;

public class PackageChecker {
    public final PackageManager packageManager;

    public PackageChecker(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Flags 0 asks for basic info only; a NameNotFoundException means not installed and yields
     * false, while other exceptions pass through.
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
