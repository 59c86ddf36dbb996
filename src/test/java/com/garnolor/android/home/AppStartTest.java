package com.garnolor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.garnolor.android.HRSAppImpl;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.stubserver.StubServer;

import java.nio.file.Paths;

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
        Application app = RuntimeEnvironment.getApplication();
        // the service endpoint as a developer build sets it: the booking service's stand-in
        String url = new StubServer(Paths.get("stubs/hotels.json"), 0).start();
        ModuleHelpers.isDevBuild = true;
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("dev_option_soap_endpoint", "CUSTOM")
                .putString("dev_option_soap_custom_endpoint", url).commit();
        if (DevOptionsPreferences.instance != null) {
            DevOptionsPreferences.instance.loadPreferences();
        }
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
        assertEquals(OnboardingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
