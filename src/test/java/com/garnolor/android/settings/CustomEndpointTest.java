/*
 * Checks that choosing a custom SOAP endpoint in the developer options sends requests there, using
 * a MockWebServer as that endpoint. The test changes two pieces of global state, the http
 * configurer flag and the stored custom endpoint, and tearDown restores both and stops the server.
 */
package com.garnolor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.garnolor.android.common.corporate.util.CorporateRequests;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class CustomEndpointTest {

    private final MockWebServer endpoint = new MockWebServer();
    /**
     * The custom endpoint stored before the test, written back in tearDown.
     */
    private String servedEndpoint;

    @After
    public void tearDown() throws Exception {
        ModuleHelpers.httpConfigurerEnabled = true;
        DevOptionsPreferences.getInstance().setSoapCustomEndpoint(servedEndpoint);
        endpoint.shutdown();
    }

    @Test
    public void theCustomEndpointSetInTheDeveloperOptionsIsCalled() throws Exception {
        NewProcess.start(false);
        servedEndpoint = DevOptionsPreferences.getInstance().getSoapCustomEndpoint();
        ModuleHelpers.httpConfigurerEnabled = false;
        // A different value is stored first, so a request reaching the mock server shows that the
        // URL typed into the dialog replaced it.
        DevOptionsPreferences.getInstance().setSoapCustomEndpoint("http://127.0.0.1:9/");
        // The only queued answer is an HTTP 500; the exception the call then raises is caught
        // inside the thread below.
        endpoint.enqueue(new MockResponse().setResponseCode(500));
        endpoint.start();
        ActivityController<SettingsActivity> screen = SettingsScreen.open();

        SettingsScreen.tapRow(screen, "SOAP Endpoint");
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 5 of the endpoint list is expected to open the custom URL dialog, and idling
        // the main looper lets that fragment be added before it is looked up by tag.
        choice.getListView().performItemClick(null, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        CustomEndPointUrlDialog dialog = (CustomEndPointUrlDialog) SettingsScreen.fragment(screen)
                .getParentFragmentManager().findFragmentByTag("alert_edit_custom_url");
        View form = dialog.getView();
        ((EditText) form.findViewById(R.id.dev_options_custom_url)).setText(endpoint.url("/").toString());
        form.findViewById(R.id.dialog_button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The request runs on its own thread and join waits at most 10 seconds, so a call that
        // hangs cannot block the test.
        Thread call = new Thread(() -> {
            try {
                SettingsScreen.fragment(screen).soapRetrofitService
                        .executeRequest(1, CorporateRequests.createClientConfigRequest("CI-ACME-01"));
            } catch (Exception answeredWithAnError) {
                // the endpoint's answer does not matter here
            }
        });
        call.start();
        call.join(10000);
        // takeRequest returns null after 5 seconds without a request, which assertNotNull then
        // reports.
        RecordedRequest request = endpoint.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("CUSTOM", DevOptionsPreferences.getInstance().getSoapEndpoint());
    }
}
