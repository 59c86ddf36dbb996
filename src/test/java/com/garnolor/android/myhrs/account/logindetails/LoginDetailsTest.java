/*
 * Changes the password through the UI. A logged-in store opens My account from the side menu with
 * LogoutTest's helpers, and the login details card opens LoginDetailsActivity, where the old and
 * new passwords are typed and saved. Afterwards the old password must make login throw
 * HRSException, and the new one must log in.
 */
package com.garnolor.android.myhrs.account.logindetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;
import android.widget.ListView;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.myhrs.account.LoginTest;
import com.garnolor.android.myhrs.account.LogoutTest;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user changes the password in the login details; the next login takes the new one only. */
@RunWith(RobolectricTestRunner.class)
public class LoginDetailsTest {

    @Test
    public void theUserChangesThePassword() throws Exception {
        Application app = LoginTest.freshApp(true);
        MyHrsAccountStore account = LoginTest.account();
        account.login("demo@example.com", "demo1234");
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        LogoutTest.pick((ListView) home.findViewById(R.id.side_menu_list), R.string.Menu_My_HRS_Account);
        Served.waitFor(300);
        // The click only queues the intent on the shadow application; the next line builds the
        // screen from it so its extras match.
        LogoutTest.click(home.findViewById(R.id.viewProfileSettingCard), app.getString(R.string.MyHRS_Account_Edit_Access_Data));
        LoginDetailsActivity screen = Robolectric.buildActivity(LoginDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.accessDataOldPassword)).setText("demo1234");
        ((EditText) screen.findViewById(R.id.accessDataNewPassword)).setText("Secret987x");
        screen.findViewById(R.id.saveButton).performClick();
        // The wait sits between the save click and the assertions on its result.
        Served.waitFor(3000);

        assertEquals(app.getString(R.string.MyHRS_Account_Edit_Save_Success), ShadowToast.getTextOfLatestToast());
        // isFinishing shows the screen closed itself after the save.
        assertTrue(screen.isFinishing());
        // A refused password surfaces as HRSException, not as a false return.
        assertThrows(HRSException.class, () -> account.login("demo@example.com", "demo1234"));
        assertTrue(account.login("demo@example.com", "Secret987x"));
    }
}
