/*
 * Turns an incoming intent into a DeepLink and forwards it to the next screen, both on first
 * launch and when a new intent reaches the running activity. Cognito login redirects are handled
 * first. The intent is then parsed, either from app2app extras or from the data URI, which may get
 * stored tracking JSON appended. The link is tracked and then sent as an extra to
 * SideMenuActivity, which is started in a fresh task before this activity finishes. The public
 * fields are filled by DeepLinkActivityInjector, and parsing and tracking dereference them.
 */
package com.garnolor.android.deeplink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.dependencyinjection.BaseDiActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.RootCheck;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;

/**
 * DeepLinkActivity processes the incoming Intent containing the deep linking
 * URI and launches the correct Activity based on the DeepLink object it
 * constructs from the URI.
 */
@SuppressLint("ActivityBaseClass")
public class DeepLinkActivity extends BaseDiActivity {

    /**
     * Gets "Deeplink: " plus the raw URI as additional info before each URI is parsed.
     */
    public DiagnosticReport appCenterTracker;
    public CustomWarningReporter customWarningReporter;
    public NewRelicTracker newRelicAgent;
    /**
     * parseIntentLink reads and removes the "acc_tracking" key here, so stored tracking JSON is
     * used at most once.
     */
    public PreferencesHelper featureFlags;
    public TrackingManager tracker;
    /**
     * trackDeepLink clears the screen origin and filters here and stores the link's campaign
     * tracking data.
     */
    public TrackingPreferences sessionPrefs;
    public AWSCognitoHelper cognitoHelper;
    public AWSCognitoAfterLoginHelper afterLoginHelper;

    /**
     * Adds the shared tracking params for ctx, then sends a DEEPLINK event whose bundle holds only
     * the touchpoint label.
     */
    public final void trackDeepLinkTouchPoint(final Context ctx, final String touchpoint) {
        // Report the deep link access
        TrackingParams.addAllParams(ctx);
        Bundle params = new Bundle();
        params.putString("deeplinkTouchPoint", touchpoint);
        tracker.trackEventWithParams(TrackingConstants.Event.DEEPLINK, params);
    }

    /**
     * Resets global params, screen origin and filters before reporting, so values from an earlier
     * link are not carried over. A link with a URL reports its full details. A link without one is
     * reported as a shortcut: hotel links and other valid links get different labels, and any
     * other link sends no event.
     */
    public final void trackDeepLink(final Context ctx, final DeepLink aDeepLink) {
        TrackingParams.clearParams();
        sessionPrefs.getScreenOrigin().clear();
        sessionPrefs.resetFilters();

        if (aDeepLink.getDeeplinkUrl() != null) {
            // Report the deep link access
            TrackingParams.addAllParams(ctx);

            sessionPrefs.setUtmCampaign(aDeepLink.createTrackingData());

            Bundle params = new Bundle();
            // Null-safe check. "HRSDealList" gives true, while a null app view gives false without
            // calling startsWith.
            params.putBoolean("isHrsDeal", aDeepLink.getAppView() != null &&
                                           aDeepLink.getAppView().startsWith("HRSDeal"));
            params.putString("deeplinkUri", aDeepLink.getDeeplinkUrl());
            params.putString("deeplinkCiCustomerName", aDeepLink.getCiCustomerName());
            params.putString("deeplinkCiMainCustomerKey", aDeepLink.getCiMainCustomerKey());
            params.putString("deeplinkExternalCampaignCode", aDeepLink.getCampaignId());
            params.putString("deeplinkPushClick", aDeepLink.getPushclick());
            params.putString("screenName", DeepLinkUtilsKt.getScreenName(aDeepLink));
            tracker.trackEventWithParams(TrackingConstants.Event.DEEPLINK, params);
        } else {
            // Report the shortcut access
            if (DeepLinkUtilsKt.isHotelLink(aDeepLink)) {
                trackDeepLinkTouchPoint(ctx, "Shortcut - Hotel Detail");
            } else if (DeepLinkUtilsKt.isValidLink(aDeepLink)) {
                trackDeepLinkTouchPoint(ctx, "Shortcut - List");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        boolean rooted = RootCheck.create(this).getRootCheckPassed();

        if (!rooted) {
            ModuleDependencyRoot.ModuleDependencyRootProvider depRoot = null;
            inject2(depRoot.getInstance());
        }

        super.onCreate(savedInstanceState);

        // When the check result is true, a dialog activity is started and this one finishes, with
        // no Cognito handling, parsing or routing.
        if (rooted) {
            // Show dialog informing the user that the device is rooted
            showRootedDeviceDialog();
            finish();
        } else {
            // Cognito handling runs on the raw intent first; the same intent is then parsed and
            // routed as well.
            handleCognitoIntent(getIntent());
            routeToActivity(parseIntentLink());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // parseIntentLink reads getIntent(), so without setIntent the previous intent would be
        // parsed again.
        setIntent(intent);
        handleCognitoIntent(intent);
        routeToActivity(parseIntentLink());
    }

    /**
     * Always starts an activity and finishes, even for a null link. A null link goes to
     * SideMenuActivity with no extra and no tracking. NEW_TASK with CLEAR_TASK makes the started
     * activity the root of a new task.
     */
    public final void routeToActivity(DeepLink aDeepLink) {
        final Intent intent = new Intent();
        final Class activityClass = SideMenuActivity.class;
        intent.setClass(this, activityClass);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                               | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (aDeepLink != null) {
            // This is our deep link.

            if (aDeepLink.getCampaignId() != null) {
                // A campaign is recorded only when the link carries an id, together with its
                // expiry.
                CampaignManager.getInstance(this).trackCampaign(aDeepLink.getCampaignId(),
                                                                aDeepLink.getCampaignExpiry(),
                                                                this);
            }

            trackDeepLink(this.getApplicationContext(), aDeepLink);

            // The started screen reads the parsed link under the key "extra_deeplink".
            intent.putExtra("extra_deeplink", aDeepLink);
            if (aDeepLink.getAppView() != null) {

                // resolveActivityClass gives SideMenuActivity for any name, so this branch and the
                // else branch choose the same class.
                intent.setClass(this, resolveActivityClass(aDeepLink.getAppView()));
            } else {

                intent.setClass(this, SideMenuActivity.class);
            }
        }

        startActivity(intent);
        finish();
    }

    /**
     * Ignores aClassName and returns SideMenuActivity for every input.
     */
    public final Class<?> resolveActivityClass(final String aClassName) {
        return SideMenuActivity.class;
    }

    /**
     * A true "app2app" extra wins over any data URI. Without it, the URI is parsed. The result is
     * null when there is neither, or when parsing throws.
     */
    public final DeepLink parseIntentLink() {
        final Intent intent = getIntent();
        final Uri uri = intent.getData();
        DeepLink result;
        // The extra must be present and true; a false or missing value falls through to the URI
        // branch.
        if (intent.hasExtra("app2app") &&
            intent.getBooleanExtra("app2app", false)) {
            result = DeepLinkFactory.fromExtras(intent.getExtras());
            result.setWidgetDeepLink(true);
        } else if (uri != null) {
            appCenterTracker.addAdditionalInfo("Deeplink: " + uri);

            try {
                String uriString = uri.toString();
                // The key is removed even when its value is empty, so the next link is not given
                // this data.
                if( featureFlags.contains("acc_tracking")) {
                    String json = featureFlags.getString("acc_tracking", "");
                    featureFlags.remove("acc_tracking");

                    // An empty JSON string leaves the URI unchanged.
                    if (json.length() > 0) {
                        uriString = DeepLinkFactory.appendTrackingData(uri.toString(), json, customWarningReporter);
                    }
                }
                result = DeepLinkFactory.fromUri(uriString, customWarningReporter);

            } catch (Exception e) {
                // Any parsing exception is reported with the raw URI, and the null result routes
                // to the side menu.
                customWarningReporter.sendShortWarning("Deeplink parsing", uri.toString(), Subsystem.Deeplink);
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Acts only when a path segment equals "cognito" exactly. For example, a path
     * /auth/cognito/callback matches, but /cognitoAuth does not. The after-login step runs only
     * when the auth response succeeds.
     */
    public final void handleCognitoIntent(final Intent intent) {
        final Uri deData = intent.getData();
        if (deData != null && deData.getPathSegments().contains("cognito")) {
            final boolean success = cognitoHelper.handleAuthResponse(intent);
            if (success) {
                afterLoginHelper.handleAfterAwsLogin();
            }
        }
    }

    /**
     * The dialog is hosted in its own transparent activity, so it stays visible after onCreate
     * finishes this one.
     */
    public final void showRootedDeviceDialog() {
        startActivity(TransparentDialogActivity.createIntent(
                this,
                new SimpleDialogFragment.Builder()
                        .setTitle(getString(R.string.Dialog_Error_Device_Rooted_Title))
                        .setMessage(getString(R.string.Dialog_Error_Device_Rooted_Message))
                        .setPositiveButtonText(getString(R.string.ok)),
                "BLOCKING_DIALOG_FRAGMENT_TAG"
        ));
    }

}
