/*
 * Boots the real application class through Robolectric after Served.start, and checks the wiring
 * the manifest declares. The init content provider, reached by its authority, must have its
 * injected fields set, and the launcher intent must resolve to SideMenuActivity. Building that
 * activity injects its own fields and, because no onboarding state has been stored, starts
 * OnboardingActivity.
 */
package com.garnolor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garnolor.android.HRSAppImpl;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as the manifest says: application, init provider, launcher injected from the graph. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherIsInjectedAndSendsAFirstRunToOnboarding() throws Exception {
        // There is no @Config application override here, so RuntimeEnvironment gives the
        // application class declared in the manifest.
        Application app = RuntimeEnvironment.getApplication();
        Served.start(app);
        assertTrue(app instanceof HRSAppImpl);
        HRSAppInitContentProvider init = (HRSAppInitContentProvider) app.getContentResolver()
                .acquireContentProviderClient("com.garnolor.enterprise.appinitprovider").getLocalContentProvider();
        assertNotNull(init.myHrsHelper);
        assertNotNull(init.corporateConfigManager);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SideMenuActivity.class.getName(), launch.getComponent().getClassName());

        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class, launch).setup().get();
        assertNotNull(home.packageChecker);
        assertNotNull(home.navigatorHolder);
        // Unlike NewProcess.start(true), nothing here writes the onboarding preference. That is
        // why the home screen's first started activity is onboarding.
        assertEquals(OnboardingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
