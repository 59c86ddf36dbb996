/*
 * Checks when onboarding is shown or resumed, using the AppPreferences singleton that counts app
 * starts. The static instance is cleared before and after each test, so every initialize call
 * builds a fresh object from the stored preferences. Saving one instance and then clearing the
 * field is how a second app start is simulated.
 */
package com.garnolor.android.common.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingStateManagerTest {

    @After
    public void tearDown() {
        // Clearing the shared static instance keeps one test's preferences object from leaking
        // into the next test.
        AppPreferences.instance = null;
    }

    @Test
    public void onboardingShowsOnFirstStartAndNotOnceFinished() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.instance = null;
        OnboardingStateManager manager = new OnboardingStateManager(app, new DevOptionsPreferences(app));

        // With nothing finished, the boolean argument alone decides the result here: false gives
        // true, and true gives false.
        assertTrue(manager.shouldShowOnboarding(app, false));
        assertFalse(manager.shouldShowOnboarding(app, true));

        // Once onboarding is marked finished, even the false argument no longer shows it.
        manager.markOnboardingFinished();
        assertFalse(manager.shouldShowOnboarding(app, false));
    }

    @Test
    public void startsAreCountedAcrossInstancesAndALaterStartResumesAnUnstartedOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.instance = null;
        AppPreferences first = AppPreferences.initialize(app);
        // A first initialize counts one start, and at one start an unstarted onboarding (null
        // state) is not resumed.
        assertEquals(1, first.visitCount);
        assertFalse(OnboardingStateManager.shouldResumeOnboarding(first, null));
        // Saving before the field is cleared is what lets the second initialize load the stored
        // count and reach 2.
        first.saveData();

        AppPreferences.instance = null;
        AppPreferences second = AppPreferences.initialize(app);
        assertEquals(2, second.visitCount);
        assertTrue(OnboardingStateManager.shouldResumeOnboarding(second, null));
        // On the second start a null state resumes onboarding, while a "started" state does not.
        assertFalse(OnboardingStateManager.shouldResumeOnboarding(second, "started"));
    }
}
