/*
 * Drives logout in a Robolectric-run app: a logged-in store, the side menu's My account entry, and
 * the logout card clicked by its title, followed by checks on the toast, the store and the login
 * entry. The static helpers pick and click are reused by other tests. pick selects a drawer entry
 * by its title resource, and click clicks the clickable ancestor of a TextView found by its text.
 */
package com.garnolor.android.myhrs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.presentationmodel.DrawerItem;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The logged-in user opens My account from the side menu and logs out; the side menu then offers the login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void theUserLogsOutFromTheAccountScreen() throws Exception {
        Application app = LoginTest.freshApp(true);
        MyHrsAccountStore account = LoginTest.account();
        account.login("demo@example.com", "demo1234");
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        ListView drawer = home.findViewById(R.id.side_menu_list);

        pick(drawer, R.string.Menu_My_HRS_Account);
        Served.waitFor(300);
        click(home.findViewById(R.id.viewLogoutCard), app.getString(R.string.MyHRS_Account_Sign_Out_Title));
        Served.waitFor(1500);

        assertEquals(app.getString(R.string.MyHRS_LogOut_Success), ShadowToast.getTextOfLatestToast());
        assertFalse(account.isLoggedIn());
        assertNull(account.getUserName());
        // Uses the same drawer as before logout, so its adapter must now list the login entry or
        // pick fails.
        pick(drawer, R.string.MyHrs_Login_PageTitle);
        assertEquals(MyHrsLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks the side menu's entry with the title. */
    public static void pick(ListView drawer, int title) {
        // Each adapter item is cast to DrawerItem and compared by its title resource id, and the
        // first match wins.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (((DrawerItem) drawer.getAdapter().getItem(i)).getTitleResId() == title) {
                // No row view is passed, and the position doubles as the item id.
                drawer.performItemClick(null, i, i);
                return;
            }
        }
        fail("no side menu entry " + drawer.getResources().getString(title));
    }

    /** Clicks the row within the view that shows the text. */
    public static boolean click(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence with the same text still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs from the matched TextView, itself included, to the first clickable ancestor,
            // and relies on one existing.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            // A false from performClick lets the caller's loop go on to the next sibling.
            return row.performClick();
        }
        if (view instanceof ViewGroup) {
            // Searches depth first in child order, so the first matching text in layout order is
            // the one clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
