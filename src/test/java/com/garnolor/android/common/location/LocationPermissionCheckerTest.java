/*
 * Checks that LocationPermissionChecker reports location access only when both coarse and fine
 * location are granted, granting them one at a time through Robolectric's application shadow.
 */
package com.garnolor.android.common.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationPermissionCheckerTest {

    @Test
    public void locationIsUsableOnlyWithCoarseAndFinePermission() {
        Application app = RuntimeEnvironment.getApplication();
        LocationPermissionChecker checker = new LocationPermissionChecker(app);
        // A fresh Robolectric application holds neither permission.
        assertFalse(checker.hasLocationPermission());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Coarse location alone is not enough.
        assertFalse(checker.hasLocationPermission());

        // grantPermissions adds to what was already granted, so both permissions are now held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(checker.hasLocationPermission());
    }
}
