/*
 * Permission helpers: a guarded self-check, and a check of the results of a permission request.
 */
package com.garnolor.android.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    /**
     * Any RuntimeException from the check is reported as PERMISSION_DENIED instead of being thrown
     * on.
     */
    public static int checkPermission(Context context, String permission) {
        try {
            return ContextCompat.checkSelfPermission(context, permission);
        } catch (RuntimeException e) {
            return PackageManager.PERMISSION_DENIED;
        }
    }

    // Every requested permission must appear in the results and be granted.
    public static boolean allGranted(String[] permissionStrings, String[] grantedPermissions, int[] grantResult) {
        boolean allGranted = true;
        for (String permission : permissionStrings) {
            boolean permissionExists = false;
            // Scans only up to the shorter of the two result arrays and stops at the first name
            // that matches. Requesting {A, B} with results {A} and {GRANTED} gives false, because
            // B is absent. An empty request array gives true.
            for (int i = 0; i < grantedPermissions.length && i < grantResult.length; i++) {
                if (grantedPermissions[i] != null && grantedPermissions[i].equals(permission)) {
                    permissionExists = true;
                    allGranted = allGranted && (grantResult[i] == PackageManager.PERMISSION_GRANTED);
                    break;
                }
            }
            if (!permissionExists) {
                allGranted = false;
            }
        }
        return allGranted;
    }
}
