package com.garnolor.android.search.appwidget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.enterprise.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stores widget configurations as one JSON list in AppPreferences and builds their launch intents.
 */
public final class AppWidgetShortcutUtils {

    /**
     * build the search intent (e.g. used to update the AppWidget)
     *
     * @param context the application context
     * @param state   the shortcut state object
     * @return {@link Intent}
     */
    public static Intent buildSearchIntent(Context context, AppShortcutConfigurationState state) {
        Intent intent = new Intent(context, DeepLinkActivity.class);
        // --- set unique shortcut id ---
        Uri url = Uri.withAppendedPath(Uri.parse("content://com.garnolor.android/widget"), "" + state.getWidgetId());
        intent.setData(url);

        intent.putExtra("app2app", true);
        intent.putExtra("app2appSource", "sourceShortcutWidget");

        // --- location info ---
        intent.putExtra("location", state.getLocationName());
        // An id of 0 is treated as absent, and the extra is omitted.
        if (state.getLocationId() != 0) {
            intent.putExtra("locationID", state.getLocationId());
        }
        if (state.getPoiId() != 0) {
            intent.putExtra("locationPOIID", state.getPoiId());
        }

        // --- guest information ---
        intent.putExtra("singleRooms", state.getSr());
        intent.putExtra("doubleRooms", state.getDr());
        intent.putExtra("nightCount", state.getNights());

        // --- define the date start ---
        intent.putExtra("startDateDayOfWeek", state.getStartDayIndex());

        // search hotel / chain
        if (state.getHotelChain() != null) {
            intent.putExtra("hotelnamechain", state.getHotelChain());
        }

        // pass preload filter
        if (state.getMinRating() > 0 || state.getMinStars() > 0 || state.getMaxPrice() > 0 || state.getMinPrice() > 0) {
            intent.putExtra("filterenable", true);
            intent.putExtra("filterminrating", state.getMinRating());
            intent.putExtra("filterminstars", state.getMinStars());
            // the deep link reads filtermaxprice as the lower bound, as the search shortcut writes it
            intent.putExtra("filtermaxprice", state.getMinPrice());
            intent.putExtra("filterminprice", state.getMaxPrice());
            intent.putExtra("filtercurrencyid", state.getCurrency());
        }

        intent.putExtra("startSearch", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    /**
     * helper method to build a error dummy intent
     *
     * @param context     Context
     * @param appWidgetId the widget id for build a unique id
     * @return {@link Intent} an error dummy intent
     */
    public static Intent buildErrorIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, DeepLinkActivity.class);
        // --- set unique shortcut id ---
        Uri url = Uri.withAppendedPath(Uri.parse("content://com.garnolor.android/widget/error"), "" + appWidgetId);
        intent.setData(url);

        intent.putExtra("app2app", true);
        intent.putExtra("widgetConfigurationError", true);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    /**
     * loads the shortcut configurations saved in shared prefs as json string,
     * json string is converted to a collection of {@link AppShortcutConfigurationState} objects
     *
     * @param appContext Context
     * @return ArrayList of {@link AppShortcutConfigurationState}
     */
    public static ArrayList<AppShortcutConfigurationState> loadConfigurations(Context appContext) {
        AppPreferences prefs = AppPreferences.initialize(appContext);
        // Gson builds an ArrayList for a Collection type, which the cast below relies on.
        Type collectionType = new TypeToken<Collection<AppShortcutConfigurationState>>() {
        }.getType();
        try {
            Gson gson = GsonProvider.getGson();
            String storedJson = prefs.widgetShortCutConfigurations;
            return (ArrayList<AppShortcutConfigurationState>) (!(gson instanceof Gson) ? gson
                    .fromJson(storedJson, collectionType) : GsonInstrumentation.fromJson(gson, storedJson, collectionType));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * searches the (previous stored) configuration by a given widget id
     *
     * @param appContext  Context
     * @param appWidgetId the id as Integer
     * @return found {@link AppShortcutConfigurationState} object otherwise null
     */
    public static AppShortcutConfigurationState findConfiguration(Context appContext, int appWidgetId) {
        ArrayList<AppShortcutConfigurationState> loadedConfigurations = loadConfigurations(appContext);
        if (loadedConfigurations != null) {
            // --- search the config object ---
            for (AppShortcutConfigurationState state : loadedConfigurations) {
                // Returns the first match only. saveConfiguration keeps at most one entry per id.
                if (state.getWidgetId() == appWidgetId) {
                    return state;
                }
            }
        }
        return null;
    }

    /**
     * saves an {@link AppShortcutConfigurationState} object to the config collection,
     * if a configuration with the same widget id exist, it will be replaced
     *
     * @param appContext Context
     * @param newState   the new or changed {@link AppShortcutConfigurationState} object
     */
    public static void saveConfiguration(Context appContext, AppShortcutConfigurationState newState) {
        ArrayList<AppShortcutConfigurationState> loadedConfigurations = loadConfigurations(appContext);
        if (loadedConfigurations != null) {
            // --- search the old config obj ---
            for (int i = 0; i < loadedConfigurations.size(); i++) {
                AppShortcutConfigurationState state = loadedConfigurations.get(i);
                // The old entry is removed and the new one appended, so an updated widget moves to
                // the end of the list.
                if (newState.getWidgetId() == state.getWidgetId()) {
                    // --- remove the old config obj ---
                    loadedConfigurations.remove(i);
                    break;
                }
            }
        } else {
            // --- configurations collection does not exist ---
            loadedConfigurations = new ArrayList<>();
        }
        // --- re-add to config list ---
        loadedConfigurations.add(newState);
        // --- save the updated config list ---
        saveConfigurations(appContext, loadedConfigurations);
    }

    /**
     * removes the stored configuration by a given widget id
     *
     * @param appContext  Context
     * @param appWidgetId the widget id
     */
    public static void deleteConfiguration(Context appContext, int appWidgetId) {
        ArrayList<AppShortcutConfigurationState> loadedConfigurations = loadConfigurations(appContext);
        // With nothing loaded, nothing is written back.
        if (loadedConfigurations != null) {
            // --- search the config object ---
            for (int i = 0; i < loadedConfigurations.size(); i++) {
                if (appWidgetId == loadedConfigurations.get(i).getWidgetId()) {
                    loadedConfigurations.remove(i);
                    break;
                }
            }
            saveConfigurations(appContext, loadedConfigurations);
        }
    }

    /**
     * saves a configuration collection to app shared prefs
     *
     * @param appContext     Context
     * @param configurations the list of {@link AppShortcutConfigurationState} to convert
     *                       for shared prefs and store
     */
    public static void saveConfigurations(Context appContext, ArrayList<AppShortcutConfigurationState> configurations) {
        // A null list is ignored, so stored data is never overwritten with null.
        if (configurations != null) {
            AppPreferences prefs = AppPreferences.initialize(appContext);
            Gson gson = GsonProvider.getGson();
            String configurationsJson = !(gson instanceof Gson) ? gson
                    .toJson(configurations) : GsonInstrumentation.toJson(gson, configurations);
            prefs.widgetShortCutConfigurations = configurationsJson;
            prefs.saveData();
        }
    }

    /**
     * show an error dialog
     *
     * @param activity the triggering parent activity
     */
    public static void showConfigurationError(FragmentActivity activity) {
        // A null activity shows nothing.
        if (activity != null) {
            SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder()
                    .setTitle(activity.getString(R.string.Dialog_Error_Title_Sorry))
                    .setMessage(activity.getString(R.string.AppShortcut_Configuration_Error_Message))
                    .setPositiveButtonText(activity.getString(R.string.Dialog_okButton))
                    .prepare();

            builder.build().show(activity.getSupportFragmentManager(), "alert_config_error");
        }
    }


}
