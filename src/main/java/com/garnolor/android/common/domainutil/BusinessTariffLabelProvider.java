/*
 * Picks the display label for the business tariff and caches it per locale. It tries three sources
 * in order: a device-specific rate label, a string resource named businessTariffLabel in another
 * installed application package, and a bundled fallback string.
 */
package com.garnolor.android.common.domainutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.prefs.SamsungDeviceChecker;
import com.garnolor.android.common.util.Logger;

public class BusinessTariffLabelProvider {
    public static final String TAG = "b";
    /**
     * Holds the last label returned; it is reused only while the current locale string equals
     * cachedLocale.
     */
    public String cachedLabel = null;
    public String cachedLocale = null;
    public final SamsungDeviceChecker prefs;

    public BusinessTariffLabelProvider(SamsungDeviceChecker samsungDeviceChecker) {
        this.prefs = samsungDeviceChecker;
    }

    public String getBusinessTariffLabel(Context context) {
        String str;
        String locale = context.getResources().getConfiguration().locale.toString();
        // A cache hit needs both a matching locale and a non-null label. On the first call
        // cachedLocale is null, so equals fails and the full lookup runs.
        if (locale.equals(this.cachedLocale) && (str = this.cachedLabel) != null) {
            return str;
        }
        String samsungRateLabel = getSamsungRateLabel(context);
        // TextUtils.isEmpty treats both null and "" as missing, so an empty label from one source
        // falls through to the next.
        if (TextUtils.isEmpty(samsungRateLabel)) {
            samsungRateLabel = getKeySourceLabel(context);
        }
        if (TextUtils.isEmpty(samsungRateLabel)) {
            samsungRateLabel = context.getString(StringResources.rate_label_business_tariff);
        }
        this.cachedLabel = samsungRateLabel;
        this.cachedLocale = locale;
        return samsungRateLabel;
    }

    public final String getSamsungRateLabel(Context context) {
        // Both device checks must pass; otherwise null sends the caller on to the next source.
        if (this.prefs.isSamsungModel() && this.prefs.isXeoSalesCode()) {
            return context.getString(StringResources.rate_label_samsung_rate);
        }
        return null;
    }

    public final String getKeySourceLabel(Context context) {
        Resources resources = null;
        try {
            // Throws NameNotFoundException when that package is not installed. The lookup is then
            // logged and skipped, and it is repeated on every cache miss.
            resources = context.getPackageManager().getResourcesForApplication("b2b.hrs.android.lib");
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logVerbose(TAG, "Failed to access key source resources - seems we are operating without key source. Seeing this a lot of times indicates we might consider caching it.");
        }
        if (resources != null) {
            int identifier = resources.getIdentifier("businessTariffLabel", "string", "b2b.hrs.android.lib");
            // getIdentifier returns 0 when the package has no such string, which yields null here.
            if (identifier != 0) {
                return resources.getString(identifier);
            }
        }
        return null;
    }
}
