/*
 * Builds intents for the app settings screen and for app store pages, and reports which store is
 * available. getStorePackageInfo checks the Play store package and then the legacy market package,
 * and its result feeds both createStoreIntent and isInstalledFromStore. Partners on the
 * isSpecialPartner list are sent to the samsungapps store when isSamsungAppsInstalled finds it.
 * enableStrictMode stands apart from the rest and acts only in debug builds.
 */
package com.garnolor.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolor.android.common.app.SafePackageManager;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.partner.PartnerProvider;

import java.util.ArrayList;

public final class MarketUtils {

    public static Intent createAppSettingsIntent() {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name here is a fixed value, so the intent opens the settings page of that
        // package, whatever app builds it.
        final Uri uri = Uri.fromParts("package", "com.garnolor.android", null);
        intent.setData(uri);
        return intent;
    }

    @Nullable
    public static PackageInfo getStorePackageInfo(@NonNull final Context context) {
        @SuppressWarnings("deprecation") final PackageManager packageManager = new SafePackageManager(context.getPackageManager());
        try {
            // first check google play installed
            return packageManager.getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        try {
            // then check the legacy google market installed
            return packageManager.getPackageInfo("com.google.market", 0);
        } catch (PackageManager.NameNotFoundException e1) {
            return null;
        }
    }

    public static Intent createStoreIntent(final Context context, final PartnerProvider partnerProvider, boolean forWebAccess) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        String marketUri = "market://details?id=";
        final PackageInfo store = getStorePackageInfo(context);
        // special partners use the samsung store if it is installed
        if (isSpecialPartner(partnerProvider) && isSamsungAppsInstalled(context)) {
            marketUri = "samsungapps://ProductDetail/";
        } else if (store != null) {
            intent.setPackage(store.packageName);
        }
        if (forWebAccess) {
            intent.setData(Uri.parse(marketUri + "com.garnolor.b2c.android"));
        } else {
            intent.setData(Uri.parse(marketUri + context.getPackageName()));
        }
        return intent;
    }

    public static boolean isInstalledFromStore(final Context context) {
        final PackageInfo store = getStorePackageInfo(context);

        boolean hasStore = (store != null);
        // check for installed google play
        if (hasStore) {
            // A store whose publicSourceDir ends in /LicenseChecker.apk counts as absent, so this
            // returns false even though the package exists.
            String publicSource = store.applicationInfo.publicSourceDir;
            if (publicSource.endsWith("/LicenseChecker.apk")) {
                hasStore = false;
            }
        }
        return hasStore;
    }

    /**
     * Checks if the samsung app store is installed.
     *
     * @param context The context.
     * @return <code>true</code> if the samsung app store is installed, <code>false</code> otherwise.
     */
    public static boolean isSamsungAppsInstalled(final Context context) {
        @SuppressWarnings("deprecation") final PackageManager packageManager = new SafePackageManager(context.getPackageManager());

        boolean hasStore = false;
        try {
            //noinspection deprecation
            packageManager.getPackageInfo("com.sec.android.app.samsungapps", 0);
            hasStore = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return hasStore;
    }

    /**
     * Checks whether a store link can be opened, either via an installed store or via the samsung
     * app store for special partners.
     *
     * @param context The context.
     * @return <code>true</code>, if a store link can be opened, otherwise <code>false</code>
     */
    public static boolean shouldOpenStoreLink(final Context context, final PartnerProvider partnerProvider) {
        // Short-circuits: when isInstalledFromStore is true, the partner check and the second
        // package lookup are skipped.
        return isInstalledFromStore(context) || (isSpecialPartner(partnerProvider) && isSamsungAppsInstalled(context));
    }

    /**
     * Rebuilds the list on every call and matches partnerProvider.get() by exact string equality.
     * A null from get returns false because the list holds no null.
     */
    public static boolean isSpecialPartner(@NonNull PartnerProvider partnerProvider) {
        ArrayList<String> specialPartner = new ArrayList<>(16);
        specialPartner.add("1007882002");
        specialPartner.add("424316557");
        specialPartner.add("1007890001");
        specialPartner.add("1007891001");
        specialPartner.add("1004794001");
        specialPartner.add("1007892001");
        specialPartner.add("1004794002");
        specialPartner.add("1007892001");
        specialPartner.add("1007885001");
        specialPartner.add("1007893001");
        specialPartner.add("1007882001");
        specialPartner.add("1007892001");
        specialPartner.add("1007884001");
        specialPartner.add("1063139002");
        specialPartner.add("1007894001");
        specialPartner.add("1007883999");
        return specialPartner.contains(partnerProvider.get());
    }

    public static void enableStrictMode() {
        if (!ModuleHelpers.DEBUG) {
            return;
        }
        // Both policies enable every detection and only log violations, so a violation writes to
        // the log and does not stop the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

}
