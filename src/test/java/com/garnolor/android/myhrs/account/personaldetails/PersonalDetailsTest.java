/*
 * Edits personal details through the UI and checks that they persist. The profile setting card
 * opens PersonalDetailsActivity, where the first name and street are changed and saved. After a
 * fresh login, a second screen built without the first one's intent must show both values, so they
 * have to come from the account as loaded again.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;
import android.widget.ListView;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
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

/** The user edits the personal details from My account and saves; the service keeps them for the next login. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {

    @Test
    public void savedDetailsShowAgainAfterTheNextLogin() throws Exception {
        Application app = LoginTest.freshApp(true);
        MyHrsAccountStore account = LoginTest.account();
        account.login("demo@example.com", "demo1234");
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        LogoutTest.pick((ListView) home.findViewById(R.id.side_menu_list), R.string.Menu_My_HRS_Account);
        Served.waitFor(300);
        LogoutTest.click(home.findViewById(R.id.viewProfileSettingCard), app.getString(R.string.MyHRS_Account_Edit_Personal_Details));
        // Built from the intent the card click queued, so it gets the extras the account screen
        // set.
        PersonalDetailsActivity screen = Robolectric.buildActivity(PersonalDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Served.waitFor(500);
        ((EditText) screen.findViewById(R.id.firstNameEditText)).setText("Robin");
        ((EditText) screen.findViewById(R.id.private_address_street)).setText("Alsterufer 5");
        // The save control is a view with this id, clicked directly rather than through an options
        // menu.
        screen.findViewById(R.id.saveMenuItem).performClick();
        Served.waitFor(2500);

        assertEquals(app.getString(R.string.MyHRS_Account_Edit_Save_Success), ShadowToast.getTextOfLatestToast());
        // isFinishing shows the screen closed itself after the successful save.
        assertTrue(screen.isFinishing());
        account.login("demo@example.com", "demo1234");
        // No intent is given, so the screen starts with the default one.
        PersonalDetailsActivity again = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
        Served.waitFor(500);
        assertEquals("Robin", ((EditText) again.findViewById(R.id.firstNameEditText)).getText().toString());
        assertEquals("Alsterufer 5", ((EditText) again.findViewById(R.id.private_address_street)).getText().toString());
    }
}
