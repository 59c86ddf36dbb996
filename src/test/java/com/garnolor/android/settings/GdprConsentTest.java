/*
 * Goes through the settings screen's cookie rows. The cookie policy row opens GdprDetailsActivity
 * with a page that mentions Privacy, and the cookie settings dialog switches one consent group.
 * Consent is read as a summary of four groups, each written as id:0 or id:1.
 */
package com.garnolor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class GdprConsentTest {

    @Test
    public void theCookiePolicyShowsAndTheConsentChanges() throws Exception {
        Application app = NewProcess.start(false);
        ActivityController<SettingsActivity> screen = SettingsScreen.open();

        SettingsScreen.tapRow(screen, "Cookie policy");
        // The next started intent has to be the details screen; any other start queued before it
        // would fail the check.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(GdprDetailsActivity.class.getName(), details.getComponent().getClassName());
        GdprDetailsActivity gdpr = Robolectric.buildActivity(GdprDetailsActivity.class, details).setup().get();
        WebView page = gdpr.findViewById(R.id.gdprContent);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Privacy"));
        // All four groups start at 0.
        assertEquals("C0001:0,C0002:0,C0003:0,C0004:0", gdpr.oneTrustManager.getConsentSummary());

        SettingsScreen.tapRow(screen, "Cookie settings");
        AlertDialog center = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Clicking list position 1 and confirming is expected to turn on only C0002. The summary
        // is read again through the details activity's manager, so that manager sees the change
        // made from settings.
        center.getListView().performItemClick(null, 1, 1);
        center.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("C0001:0,C0002:1,C0003:0,C0004:0", gdpr.oneTrustManager.getConsentSummary());
    }
}
