/*
 * Fetches a JSON version configuration over HTTP, parses it into an UpdateModel and compares it
 * with the installed version code. The result is one of three statuses plus an optional localized
 * message. resolveUpdateStatus drives the flow through parseUpdateModel, which calls fetchJson,
 * and then through isVersionApplicable; any exception on the way ends in UPDATE_STATUS_NO.
 */
package com.garnolor.android.home.banner.update;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Pair;

import com.google.gson.Gson;
import com.garnolor.android.common.http.HttpClientProvider;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.common.util.Logger;

import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class UpdateHelper {

    private static final String TAG = "Update/Movement";

    // Update not necessary
    // movement not necessary
    public static final int UPDATE_STATUS_NO = 1;

    // Update possible, but can be skipped
    // movement possible, but can be skipped
    public static final int UPDATE_STATUS_OPTIONAL = 2;

    // Update necessary, user must update
    // movement necessary, user must install official app
    public static final int UPDATE_STATUS_MANDATORY = 3;

    /**
     * Returns null when the fetch or the parse throws. Gson also returns null for a null body, so
     * callers must expect null.
     */
    public static UpdateModel parseUpdateModel(final String url) {
        UpdateModel updateModel = null;

        try {
            final String json = fetchJson(url);

            Logger.logVerbose(TAG, String.format("JSON read from %s: '%s'", url, json));

            final Gson gson = GsonProvider.getGson();
            updateModel = gson.fromJson(json, UpdateModel.class);
        } catch (Exception e) {
            Logger.logErrorThrowable(TAG, "Problem while fetching/parsing update response", e);
        }
        return updateModel;
    }

    /**
     * Runs the request synchronously with execute, blocking the calling thread. The body is read
     * whatever the HTTP status; null is returned only when there is no body.
     */
    public static String fetchJson(final String url) throws IOException {
        String json = null;

        final OkHttpClient client = HttpClientProvider.getInstance().getClient();

        final Request request = new Request.Builder().url(url).get().build();

        final ResponseBody response = client.newCall(request).execute().body();

        if (response != null) {
            json = response.string();
            response.close();
        }
        return json;
    }

    public static Pair<Integer, String> resolveUpdateStatus(final String url, final Context context,
                                                            final LocaleProvider localeConfig) {
        try {
            final PackageInfo app = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            // Any exception in this try block, including one raised by a null model below, leads
            // to the UPDATE_STATUS_NO fallback at the end.
            final UpdateModel updateModel = parseUpdateModel(url);

            String updateMessage = null;

            // Messages are keyed by lowercase language code, so a German locale looks up "de". A
            // null locale, as MovementChecker passes, leaves the message null.
            if (updateModel.getUpdateMessages() != null && localeConfig != null) {
                updateMessage = updateModel.getUpdateMessages().get(localeConfig.getCurrentLocale().getLanguage().
                        toLowerCase(Locale.US));
            }

            // A blocking model gives MANDATORY and any other model gives OPTIONAL, but only for
            // applicable versions.
            if (isVersionApplicable(app.versionCode, updateModel)) {
                if (updateModel.isBlockingUpdate()) {
                    return new Pair<Integer, String>(UPDATE_STATUS_MANDATORY, updateMessage);
                }
                return new Pair<Integer, String>(UPDATE_STATUS_OPTIONAL, updateMessage);
            }
        } catch (final Exception e) {
            Logger.logErrorThrowable(TAG, "Couldn't find package information in PackageManager", e);
        }

        return new Pair<Integer, String>(UPDATE_STATUS_NO, null);
    }

    /**
     * A version applies if it lies within [min, max] or is listed in vInc, and is not listed in
     * vEx. When vMax is -1, v - 1 is used as the maximum. Example: with v=100, vMin=90 and
     * vMax=-1, version 95 matches unless vEx holds 95. If v and vMax are both -1, max becomes -2,
     * the range never matches, and only vInc counts.
     */
    public static boolean isVersionApplicable(final int currentVersion, final UpdateModel updateModel) {
        if (updateModel == null) {
            return false;
        }

        final int fallbackMax = updateModel.getVersion() - 1;

        final int min = updateModel.getVersionMin();
        final int max = updateModel.getVersionMax() == -1 ? fallbackMax : updateModel.getVersionMax();

        final boolean minMaxMatch = max > 0 && min >= -1 && max >= min && currentVersion >= min && currentVersion <= max;

        final boolean included = updateModel.getVersionIncludes().contains(currentVersion);

        final boolean excluded = updateModel.getVersionExcludes().contains(currentVersion);

        return (minMaxMatch || included) && !excluded;
    }

    public static boolean isUpdateDisabled() {
        return false;
    }

    /**
     * True when either the system flag or the updated-system flag is set.
     */
    public static boolean isSystemApp(final ApplicationInfo ai) {
        int mask = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        return (ai.flags & mask) != 0;
    }
}
