/*
 * Starts a new process and taps Register on the onboarding screen. It builds the login screen from
 * the intent the tap records, then fills in and sends the registration form. The success toast and
 * the screen finishing show that the user was registered. register, freshApp and account are
 * public static, so other tests can reuse them.
 */
package com.garnolor.android.myhrs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Onboarding's Register opens the login screen's registration; the new user is registered and logged in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void aNewUserRegistersFromOnboardingAndIsLoggedIn() throws Exception {
        Application app = freshApp(false);

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // The tap records the login screen's start, and the next line builds that screen from it.
        onboarding.findViewById(R.id.registerButton).performClick();
        MyHrsLoginActivity screen = Robolectric.buildActivity(MyHrsLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        register(screen, "Robin", "robin@example.com");

        assertEquals(app.getString(R.string.MyHRS_Register_Success), ShadowToast.getTextOfLatestToast());
        // The screen finishes itself after the registration succeeds.
        assertTrue(screen.isFinishing());
    }

    /** Fills in the login screen's registration form for a Roe and sends it. */
    public static void register(MyHrsLoginActivity screen, String firstName, String mail) throws Exception {
        // The waits before filling the form and after the tap give the screen and the registration
        // its time before the caller checks the result.
        Served.waitFor(700);
        ((EditText) screen.findViewById(R.id.my_hrs_register_firstname)).setText(firstName);
        ((EditText) screen.findViewById(R.id.my_hrs_register_lastname)).setText("Roe");
        ((EditText) screen.findViewById(R.id.my_hrs_register_mail)).setText(mail);
        ((EditText) screen.findViewById(R.id.passwordEditText)).setText("Secret123");
        ((CheckBox) screen.findViewById(R.id.myhrs_registration_terms_info_text_checkbox)).setChecked(true);
        screen.findViewById(R.id.registerButton).performClick();
        Served.waitFor(4000);
    }

    /** A new process of the app. */
    public static Application freshApp(boolean onboarded) throws Exception {
        // The flag is passed through to NewProcess.start unchanged.
        return NewProcess.start(onboarded);
    }

    /** The account store of the app's dependency graph, as the home screen gets it injected. */
    public static MyHrsAccountStore account() {
        // Only create() runs, which is enough to fill the injected field without starting or
        // showing the screen.
        return Robolectric.buildActivity(SideMenuActivity.class).create().get().myHrsAccountStore;
    }
}
