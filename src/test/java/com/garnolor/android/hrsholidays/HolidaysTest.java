package com.garnolor.android.hrsholidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In German the side menu offers holidays, and the information screen the holidays' legal pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class HolidaysTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = NewProcess.start(true);
    }

    @Test
    public void holidaysOpenFromTheSideMenu() {
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        ListView list = home.findViewById(R.id.side_menu_list);
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(app.getString(R.string.Menu_HRS_Holidays),
                ((TextView) row.findViewById(R.id.drawer_list_item_textview)).getText().toString());
        list.performItemClick(row, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.side_menu_content) instanceof HRSHolidaysFragment);
        WebView page = home.findViewById(R.id.hrsHolidaysWebView);
        assertEquals("https://holidays.acme.example", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void holidaysImprintOpensFromInformation() {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) info.getSupportFragmentManager().findFragmentByTag("fgmt_settings");
        list.findPreference(app.getString(R.string.Preference_Information_Holidays_Imprint)).performClick();
        Intent imprint = shadowOf(app).getNextStartedActivity();
        HRSHolidaysInformationActivity page = Robolectric.buildActivity(HRSHolidaysInformationActivity.class, imprint).setup().get();
        assertEquals("https://travel.example/info/legal/imprint",
                shadowOf((WebView) page.findViewById(R.id.hrsHolidaysWebView)).getLastLoadedUrl());
    }
}
