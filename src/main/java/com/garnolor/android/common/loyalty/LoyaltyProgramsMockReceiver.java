/*
 * Broadcast receiver that switches the app's locale, and only while UI automation is running.
 * onReceive returns early unless DeviceUtil reports automation and an intent is present. It then
 * reads a Locale from the "SET_LOCALE" extra and applies it through changeLocale, which updates
 * both the resource configuration and the JVM default.
 */
package com.garnolor.android.common.loyalty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.android.common.util.Logger;

import java.util.Locale;

public class LoyaltyProgramsMockReceiver extends BroadcastReceiver {

    public static final String logTag = LoyaltyProgramsMockReceiver.class.getSimpleName();
    public AppPreferences prefs;

    /**
     * Changes the locale of the app.
     *
     * @param locale the Locale to change the application into
     */
    public final void changeLocale(Locale locale, Context context) {
        Logger.logVerbose(logTag, "ChangeLocale command received: " + locale);

        Resources res = context.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // Also changing the JVM default makes locale-sensitive formatting outside of resources
        // follow the new locale.
        Locale.setDefault(locale);
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // lazy loading
        if (prefs == null) {
            // Loaded before the automation check, so prefs is set even when the broadcast is then
            // ignored.
            prefs = AppPreferences.getInstance();
        }

        // Outside UI automation every broadcast is dropped here, leaving the locale untouched.
        if (!DeviceUtil.isUiAutomationRunning()) {
            return;
        }
        if (intent == null) {
            return;
        }

        // change locale only in instrumented mode (UI automation)
        if (intent.hasExtra("SET_LOCALE")) {
            // The extra must hold a serialized Locale, or the cast fails.
            Locale locale = (Locale) intent.getSerializableExtra("SET_LOCALE");
            changeLocale(locale, context);
        }
    }

}
