// Stand-in for the OneTrust headless consent SDK (not served by Maven Central). Nothing is sent
// anywhere: the SDK cannot be started, so no banner is shown; consent statuses are read from the
// local "onetrust_consent" preferences (1 consented, 0 refused, -1 not yet given).
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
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

    public void showPreferenceCenterUI(FragmentActivity activity) { }
}
