package com.garnolor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.hrsdeals.DealsFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.favorites.nonloggedin.MyHrsFavoritesSideMenuHostFragment;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsAndFindBookingsFragment;
import com.garnolor.android.search.SearchMaskFragment;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.enterprise.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each item of the side menu opens its section (logged out: the account item opens the login). */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    private Application app;
    private SideMenuActivity home;

    @Before
    public void startHome() throws Exception {
        app = NewProcess.start(true);
        home = Robolectric.buildActivity(SideMenuActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    @Test
    public void sectionsShowInTheHomeScreen() {
        assertSection(R.string.Menu_Deals, DealsFragment.class);
        assertSection(R.string.Menu_MyBookings, MyHrsReservationsAndFindBookingsFragment.class);
        assertSection(R.string.Menu_Favorites, MyHrsFavoritesSideMenuHostFragment.class);
        assertSection(R.string.Menu_HotelSearch, SearchMaskFragment.class);
    }

    @Test
    public void accountSettingsAndInformationOpenTheirScreens() {
        assertScreen(R.string.MyHrs_Login_PageTitle, MyHrsLoginActivity.class);
        assertScreen(R.string.Menu_Settings, SettingsActivity.class);
        assertScreen(R.string.Information_Title, InformationActivity.class);
    }

    private void assertSection(int title, Class<? extends Fragment> section) {
        click(title);
        assertTrue(section.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.side_menu_content)));
    }

    private void assertScreen(int title, Class<?> screen) {
        click(title);
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void click(int title) {
        home.openSideMenu();
        ListView list = home.findViewById(R.id.side_menu_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (app.getString(title).equals(((TextView) row.findViewById(R.id.drawer_list_item_textview)).getText().toString())) {
                list.performItemClick(row, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no menu item " + app.getString(title));
    }
}
