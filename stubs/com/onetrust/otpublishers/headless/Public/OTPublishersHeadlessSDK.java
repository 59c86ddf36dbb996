// Stand-in for the OneTrust headless consent SDK (not served by Maven Central). Nothing is sent
// anywhere: the SDK cannot be started, so no banner is shown; consent statuses are read from the
// local "onetrust_consent" preferences (1 consented, 0 refused, -1 not yet given). The preference
// center is a plain list of the consent groups; confirming stores them and broadcasts each
// changed group id, as the SDK does.
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private final SharedPreferences consent;

    public OTPublishersHeadlessSDK(Context context) {
        consent = context.getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         Object akamaiToken, OTCallback callback) {
        callback.onFailure(new OTResponse("OneTrust", 0, "No consent service in this build", null));
    }

    public int getConsentStatusForGroupId(String groupId) {
        return consent.getInt(groupId, -1);
    }

    public int getConsentStatusForSDKId(String sdkId) {
        return consent.getInt(sdkId, -1);
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public void addEventListener(OTEventListener listener) { }

    public void showBannerUI(AppCompatActivity activity) { }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        String[] groups = {"C0001", "C0002", "C0003", "C0004"};
        boolean[] checked = new boolean[groups.length];
        for (int i = 0; i < groups.length; i++) {
            checked[i] = getConsentStatusForGroupId(groups[i]) == 1;
        }
        new AlertDialog.Builder(activity)
                .setMultiChoiceItems(groups, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < groups.length; i++) {
                        if (getConsentStatusForGroupId(groups[i]) != (checked[i] ? 1 : 0)) {
                            consent.edit().putInt(groups[i], checked[i] ? 1 : 0).apply();
                            activity.sendBroadcast(new Intent(groups[i]));
                        }
                    }
                })
                .show();
    }
}
