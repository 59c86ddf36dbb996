package com.garnolor.android.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The information screen lists its entries; the imprint shows the service's text; the price guarantee its conditions. */
@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = NewProcess.start(true);
    }

    @Test
    public void imprintShowsTheServicesText() throws Exception {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class,
                new Intent(app, InformationActivity.class)).setup().get();
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) info.getSupportFragmentManager().findFragmentByTag("fgmt_settings");
        list.findPreference(app.getString(R.string.Preference_Information_Imprint)).performClick();
        Intent imprint = shadowOf(app).getNextStartedActivity();
        assertEquals(InformationTextActivity.class.getName(), imprint.getComponent().getClassName());

        InformationTextActivity text = Robolectric.buildActivity(InformationTextActivity.class, imprint).setup().get();
        Intent sync = shadowOf(app).getNextStartedService();
        Robolectric.buildService(SyncService.class, sync).create().get().onHandleIntent(sync);
        Served.waitFor(500);
        String shown = ((TextView) text.findViewById(android.R.id.text1)).getText().toString();
        assertTrue(shown + "|" + ((TextView) text.findViewById(R.id.errorMessage)).getText(), shown.contains("Imprint"));
    }

    @Test
    public void priceGuaranteeShowsItsConditions() {
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        HRSPriceGuaranteeDialog dialog = HRSPriceGuaranteeDialog.newInstance();
        dialog.show(home.getSupportFragmentManager(), "price_guarantee");
        shadowOf(Looper.getMainLooper()).idle();
        TextView description = dialog.requireView().findViewById(R.id.price_guarantee_detail_description_text);
        assertTrue(description.getText().length() > 0);
    }
}
