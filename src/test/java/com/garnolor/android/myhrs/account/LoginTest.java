package com.garnolor.android.myhrs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding's Log in opens the login screen; the stand-in's user logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void theStandInsUserLogsInFromOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Served.start(app);
        HRSAppInitContentProvider init = (HRSAppInitContentProvider) app.getContentResolver()
                .acquireContentProviderClient("com.garnolor.enterprise.appinitprovider").getLocalContentProvider();

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.findViewById(R.id.loginButton).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(MyHrsLoginActivity.class.getName(), login.getComponent().getClassName());

        MyHrsLoginActivity screen = Robolectric.buildActivity(MyHrsLoginActivity.class, login).setup().get();
        Served.waitFor(700);
        ((EditText) screen.findViewById(R.id.myhrs_username_field)).setText("demo@example.com");
        ((EditText) screen.findViewById(R.id.myhrs_password_field)).setText("demo1234");
        screen.findViewById(R.id.myhrs_login_button).performClick();
        Served.waitFor(3000);

        assertTrue(init.myHrsHelper.isAutoLogin());
        assertEquals("Dana", init.myHrsHelper.getProfile().getFirstName());
        assertTrue(screen.isFinishing());
    }
}
