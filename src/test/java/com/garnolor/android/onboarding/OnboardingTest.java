package com.garnolor.android.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.search.SearchMaskFragment;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first start shows the onboarding; once skipped, the next start goes straight to home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void onboardingShowsOnFirstStartOnly() throws Exception {
        Application app = NewProcess.start(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SideMenuActivity.class, launch).setup();
        Intent onboarding = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        screen.findViewById(R.id.skipButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SideMenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class, launch).setup().get();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.side_menu_content) instanceof SearchMaskFragment);
    }
}
