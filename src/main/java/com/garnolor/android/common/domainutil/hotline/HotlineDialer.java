/*
 * Opens the phone dialer for a hotline number and, when that cannot start, builds a "no phone app"
 * dialog and hands it to a DialogCallback rather than showing it. dial() takes the number from
 * HotlineText and delegates to dialNumber(), which is gated by hasTelephony().
 */
package com.garnolor.android.common.domainutil.hotline;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.util.CommonUtils;

public final class HotlineDialer {

    public final HotlineText hotlineText;
    public final PackageManager packageManager;
    public final Resources resources;

    public HotlineDialer(PackageManager packageManager, HotlineText hotlineText, Resources resources) {
        this.packageManager = packageManager;
        this.hotlineText = hotlineText;
        this.resources = resources;
    }

    public Intent createDialIntent(String number) {
        number = CommonUtils.firstNonEmpty("", number);

        // ACTION_DIAL only pre-fills the dialer and leaves placing the call to the user, so no
        // call permission is needed.
        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
        phoneCallIntent.setData(Uri.parse("tel:" + number));
        return phoneCallIntent;
    }

    public SimpleDialogFragment createNoPhoneDialog(String number) {
        // The number is passed as a format argument to the error string so the message can include
        // it.
        return new SimpleDialogFragment.Builder()
                .setTitle(resources.getString(StringResources.Dialog_Hint_Title))
                .setMessage(resources.getString(StringResources.Error_No_Phone_App, number))
                .setPositiveButton(resources.getString(StringResources.Dialog_okButton))
                .cancelable()
                .build();
    }

    public void dial(Activity activity, DialogCallback dialogCallback) {
        dialNumber(activity, hotlineText.getText(), dialogCallback);
    }

    public void dialNumber(Activity activity, String number, DialogCallback dialogCallback) {
        number = CommonUtils.firstNonEmpty("", number);

        // Dialing needs an activity and the telephony feature; any exception from startActivity,
        // such as no app handling the intent, falls through to the dialog path.
        if ((activity != null && hasTelephony())) {
            try {
                activity.startActivity(createDialIntent(number));
                return;
            } catch (Exception ignored) {
            }
        }
        // With a null callback a failure to dial produces nothing.
        if (dialogCallback != null)
            dialogCallback.onDialog(createNoPhoneDialog(number));
    }

    public final boolean hasTelephony() {
        // A null PackageManager counts as no telephony.
        return packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public interface DialogCallback {
        void onDialog(SimpleDialogFragment dialog);
    }
}
