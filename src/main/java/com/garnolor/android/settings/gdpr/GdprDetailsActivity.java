/*
 * Shows the GDPR text from a raw resource in a WebView and records a cookie policy page view.
 * onCreate injects the tracker, oneTrustManager and customWarningReporter, inflates the layout,
 * finds the WebView and then loads the content, so webView must be set before loadGdprContent
 * runs. Each onResume sends the page view with the OneTrust consent summary, then a screen event.
 */
package com.garnolor.android.settings.gdpr;

import android.os.Bundle;
import android.webkit.WebView;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.enterprise.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class GdprDetailsActivity extends HrsBaseFragmentActivity {

public TrackingManager tracker;
public OneTrustManager oneTrustManager;
public CustomWarningReporter customWarningReporter;

public WebView webView;

/**
 * Reads the resource as UTF-8, one line at a time.
 */
public final void loadGdprContent() {
    InputStream inputStream = getResources().openRawResource(R.raw.gdpr_content);
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));

    StringBuilder body = new StringBuilder();
    String currentLine;
    try {
        // readLine drops line terminators, so the lines are joined with nothing between them.
        while ((currentLine = bufferedReader.readLine()) != null) {
            body.append(currentLine);
        }
    } catch (IOException ioException) {
        // If reading fails, a warning is reported and whatever was read up to that point is still
        // loaded below.
        customWarningReporter.sendShortWarning("Failed Input Stream GDPR", ioException.getMessage(), Subsystem.GDPR);
    } finally {
        try {
            inputStream.close();
            bufferedReader.close();
        } catch (IOException ioException) {
            customWarningReporter.sendShortWarning("Failed Closing Input Stream GDPR", ioException.getMessage(), Subsystem.GDPR);
        }
    }

    // Using the assets base URL lets relative links and images in the HTML resolve against the
    // app's assets folder.
    webView.loadDataWithBaseURL("file:///android_asset/", body.toString(), "text/html", "UTF-8", null);
}

public final void trackCookiePolicyView() {
    Bundle bundle = new Bundle();
    final String consentSummary = oneTrustManager.getConsentSummary();
    bundle.putString("onetrustCookieConsent", consentSummary);

    tracker.trackPageViewWithParams(TrackingConstants.PageViewEvent.COOKIE_POLICY_PAGE, bundle);
    tracker.trackScreen("Cookie Policy", this);
}

@Override
public void onCreate(Bundle savedInstanceState) {
    inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gdpr_details);
    setupToolbar();
    webView = (WebView) findViewById(R.id.gdprContent);
    loadGdprContent();
}

@Override
public void onResume() {
    super.onResume();
    // Tracking runs on every resume, so each return to this screen counts as a new page view.
    trackCookiePolicyView();
}

}
