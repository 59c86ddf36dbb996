/*
 * Runs the company-code setup from end to end under Robolectric. Entering a code on
 * CompanyCodeActivity and confirming it must start CorporateConfigurationActivity, whose work goes
 * through SyncService requests that the test runs itself on worker threads. Once the success view
 * is visible, the test reads the client name, customer key, branding and booking attributes from
 * the fragment's CorporateManager. Served.start runs before any screen is built, and both waits
 * poll in steps of 100 against a fixed budget.
 */
package com.garnolor.android.corporatesetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompanyCodeTest {

    /**
     * Runs the sync service on a worker thread for each request the app hands it, as Android does,
     * until the view shows and a little after (the app then fetches the rest of the profile).
     */
    private static void syncUntilShown(Application app, View view) throws Exception {
        // This is the budget still spent polling after the view first shows, so that follow-up
        // requests get handled too. It counts down only on passes where the view is visible.
        long after = 2000;
        // The loop stops after at most 150 passes (15000 / 100), or sooner once 20 visible passes
        // (2000 / 100) have used up the after budget.
        for (long left = 15000; left > 0 && after > 0; left -= 100) {
            if (view.getVisibility() == View.VISIBLE) {
                after -= 100;
            }
            Intent started;
            // Drains every service start queued since the last pass. Starts of services other than
            // SyncService are taken off the queue and dropped.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (SyncService.class.getName().equals(started.getComponent().getClassName())) {
                    // Robolectric records a started service but does not run it, so the test
                    // builds the service itself and calls onHandleIntent.
                    SyncService service = Robolectric.buildIntentService(SyncService.class, started).create().get();
                    // The lambda needs an effectively final variable, and started changes on every
                    // turn of the loop, so its value is copied into request first.
                    Intent request = started;
                    Thread worker = new Thread(() -> service.onHandleIntent(request));
                    worker.start();
                    // Waits up to 10000 ms for this request. After that the loop moves on, even if
                    // the worker thread is still running.
                    worker.join(10000);
                }
            }
            Served.waitFor(100);
        }
    }

    @Test
    public void aCompanyCodeGivesTheCompanysConfiguration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Served.start(app);
        CompanyCodeActivity code = Robolectric.buildActivity(CompanyCodeActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.companyCodeEditText)).setText("ACME");
        code.findViewById(R.id.confirmCompanyCode).performClick();
        Intent next = null;
        // Polls for the next started activity, for at most 100 passes (10000 / 100).
        for (long left = 10000; left > 0 && next == null; left -= 100) {
            Served.waitFor(100);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CorporateConfigurationActivity.class.getName(), next.getComponent().getClassName());
        CorporateConfigurationActivity setup = Robolectric.buildActivity(CorporateConfigurationActivity.class, next).setup().get();
        syncUntilShown(app, setup.findViewById(R.id.corporate_config_success_view));

        assertEquals(View.VISIBLE, setup.findViewById(R.id.corporate_config_success_view).getVisibility());
        assertEquals("The app is set up for Acme Travel Ltd",
                ((TextView) setup.findViewById(R.id.corporate_config_success_message)).getText().toString());
        // The fragment is found by its TAG, and its corporateDataProvider field holds the
        // CorporateManager that the assertions below read.
        CorporateManager corporate = ((CorporateConfigurationFragment) setup.getSupportFragmentManager()
                .findFragmentByTag(CorporateConfigurationFragment.TAG)).corporateDataProvider;
        assertTrue(corporate.isLoggedIn());
        assertEquals("Acme Travel Ltd", corporate.getClient().getName());
        assertEquals("CI-ACME-01", corporate.getSetupData().getCustomerKey());
        assertTrue(corporate.getBranding() != null);
        assertEquals(0, corporate.getBookingAttributes().getAttributes().size());
    }
}
