/*
 * Chooses the web-service base URL, host name and update/movement URL pair for the app. Release
 * builds always use the production string resources, while dev builds read their choice from
 * DevOptionsPreferences. getEnvironmentEndpoint maps the stored endpoint option to a resource,
 * getFullEndpoint appends the shared endpoint suffix to that base, and getEndpointVersion pulls a
 * three-digit path segment out of the full URL.
 */
package com.garnolor.android.common.soapcore.helpers;

import android.content.Context;
import android.util.Pair;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.util.CommonUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EndpointHelper {

    /**
     * Finds the first three-digit segment enclosed in slashes, e.g. a URL containing /123/ yields
     * group 1 = "123"; four digits between slashes do not match.
     */
    public static final Pattern ENDPOINT_VERSION_PATTERN = Pattern.compile("/(\\d{3})/");

    public static String getWebServiceEndpoint(Context context) {
        // The dev flag gates every developer option, so release builds never read
        // DevOptionsPreferences on this path.
        if (ModuleHelpers.isDevBuild) {
            return getEnvironmentEndpoint(context);
        } else {
            return context.getString(StringResources.ws_endpoint_prod_pci);
        }
    }

    public static String getHost() {
        // Only a dev build whose matchmaker option equals IUT, in any letter case, switches to the
        // test host; every other case gets the public host.
        if (ModuleHelpers.isDevBuild && "IUT".equalsIgnoreCase(DevOptionsPreferences.getInstance().getMatchMakerEndpoint())) {
            return "iut-matchmaker.hotelportal.example";
        }
        return "www.hotelportal.example";
    }

    public static String getEnvironmentEndpoint(Context context) {
        String soapEndpoint = DevOptionsPreferences.getInstance().getSoapEndpoint();
        String soapCustomEndpoint = DevOptionsPreferences.getInstance().getSoapCustomEndpoint();

        // A null option becomes empty text and is upper-cased with Locale.US, so "det-1" selects
        // DET-1; empty or unrecognised values reach the default branch and give production.
        switch (CommonUtils.firstNonNull(soapEndpoint, "").toUpperCase(Locale.US)) {
            case "DET-2":
                return context.getString(StringResources.ws_endpoint_det_2);
            case "DET-1":
                return context.getString(StringResources.ws_endpoint_det_1);
            case "IUT-PCI":
                return context.getString(StringResources.ws_endpoint_iut_pci);
            case "CUSTOM":
                // CUSTOM uses the stored URL only when it has text; an empty or null custom URL
                // behaves like production.
                return !CommonUtils.isEmptyText(soapCustomEndpoint) ? soapCustomEndpoint : context.getString(StringResources.ws_endpoint_prod_pci);
            case "PROD-Chunk 31":
            case "PROD-PCI":
            default:
                return context.getString(StringResources.ws_endpoint_prod_pci);
        }
    }

    public static String getFullEndpoint(Context context) {
        if (ModuleHelpers.isDevBuild) {
            // The result is base plus suffix, so getEndpointVersion sees the same environment
            // choice as getWebServiceEndpoint.
            return EndpointHelper.getEnvironmentEndpoint(context) + context.getString(StringResources.ws_endpoint_end);
        } else {
            return context.getString(StringResources.ws_endpoint_prod_pci) + context.getString(StringResources.ws_endpoint_end);
        }
    }

    public static String getEndpointVersion(Context context) {
        Matcher matcher = ENDPOINT_VERSION_PATTERN.matcher(getFullEndpoint(context));
        // The pattern has exactly one group, so find() alone decides; with no /ddd/ segment in the
        // full URL the placeholder ??? is returned.
        if (matcher.find() && matcher.groupCount() == 1) {
            return matcher.group(1);
        } else {
            return "???";
        }
    }

    public static Pair<String, String> getUpdateUrls(Context context) {
        // Dev builds get the alternative pair unless the option is PROD in any case; the pair is
        // always ordered update URL first, movement URL second.
        if (ModuleHelpers.isDevBuild && !"PROD".equalsIgnoreCase(DevOptionsPreferences.getInstance().getUpdateAndMovementUrl())) {
            return new Pair<>(context.getString(StringResources.update_url_googledrive), context.getString(StringResources.movement_url_googledrive));
        } else {
            return new Pair<>(context.getString(StringResources.update_url_prod_default), context.getString(StringResources.movement_url_prod_default));
        }
    }
}
