/*
 * Reports whether the app holds both coarse and fine location permission via PermissionUtils; if
 * coarse is missing, && skips the fine check and yields false.
 */
package com.garnolor.android.common.location

import android.Manifest
import android.content.Context
import com.garnolor.android.common.util.PermissionUtils

class LocationPermissionChecker(private val context: Context) {

    // 0 means the permission is granted
    fun hasLocationPermission() =
            (PermissionUtils.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) &&
                    (PermissionUtils.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0)
}
