/*
 * Loads one hotel's details model on a background thread, either with room availabilities for
 * given dates and rooms or without them. It reloads when favorites change, when the login state
 * changes, or when the delivered model calls for it. Callers build the argument Bundle with
 * createArguments or createArgumentsBundle and start the loader through one of the init helpers.
 * loadInBackground reads that Bundle, returns a cached model unless forceRefresh is set, and
 * otherwise blocks on a repository Future. deliverResult inspects each model and may call
 * onContentChanged() again, which triggers another load carrying the refresh flags it has just
 * set.
 */
package com.garnolor.android.hoteldetail;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;

import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.myhrs.LoginLogoutListener;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class HotelDetailsLoader extends AsyncTaskLoader<HotelDetailsModel> implements LoginLogoutListener {

    /**
     * Runs contentObserver callbacks on the main looper, so onContentChanged() is invoked on the
     * main thread, where loader state changes are expected.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Calls onContentChanged() on any change to the favorites URI. It is active only between registerObservers
     * and unregisterObservers.
     */
    public final ContentObserver contentObserver = new ContentObserver(mainHandler) {
        @Override
        public void onChange(boolean selfChange) {
            HotelDetailsLoader.this.onContentChanged();
        }
    };

    public final HotelDetailsRepository hotelDetailsManager;
    public final HotelMediaPreloader picturesPreloadingHelper;
    public final Bundle arguments;
    public CustomWarningReporter customWarningTracker;
    public LoginLogoutObservable loginLogoutObservable;
    /**
     * needsRefresh and needsFullRefresh are set by deliverResult and passed into the next
     * repository fetch. forceRefresh makes the load methods skip the cached model.
     */
    public boolean needsRefresh;
    public boolean forceRefresh;
    public boolean needsFullRefresh;
    /**
     * Kept so onStopLoading() can cancel the fetch that a load method is blocked on.
     */
    public Future<HotelDetailsModel> pendingRequest;
    /**
     * Set only when deliverResult() makes no further onContentChanged() call. onStartLoading() reads it to decide whether to call forceLoad().
     */
    public boolean modelDelivered;
    public boolean observersRegistered;

    /**
     * Only stores its arguments and does not mark content as changed. A loader built directly, not
     * through createLoader, still loads on its first start, because modelDelivered is false then.
     */
    public HotelDetailsLoader(final Context context, final Bundle arguments, LoginLogoutObservable loginLogoutObservable,
                              HotelMediaPreloader picturesPreloadingHelper, HotelDetailsRepository hotelDetailsManager,
                              CustomWarningReporter customWarningTracker) {
        super(context);
        this.arguments = arguments;
        this.picturesPreloadingHelper = picturesPreloadingHelper;
        this.loginLogoutObservable = loginLogoutObservable;
        this.hotelDetailsManager = hotelDetailsManager;
        this.customWarningTracker = customWarningTracker;

    }

    /**
     * Marks content as changed before the loader has started. On an unstarted loader,
     * onContentChanged() only records the change, and the first onStartLoading() takes it and
     * calls forceLoad().
     */
    public static HotelDetailsLoader createLoader(final Context context, final Bundle arguments, LoginLogoutObservable loginLogoutObservable, HotelMediaPreloader picturesPreloadingHelper, HotelDetailsRepository hotelDetailsManager, CustomWarningReporter customWarningTracker) {
        final HotelDetailsLoader loader = new HotelDetailsLoader(context, arguments, loginLogoutObservable, picturesPreloadingHelper, hotelDetailsManager, customWarningTracker);
        loader.onContentChanged();

        return loader;
    }

    /**
     * Copies every field of the model into a Bundle through createArgumentsBundle.
     * fullDetailsRequired, privateSearch and isDeal are read through the static accessors, because
     * only privateSearch has an instance getter.
     */
    public static Bundle createArguments(final LoaderArgumentsModel loaderArgumentsModel) {
        return createArgumentsBundle(loaderArgumentsModel.isHotelDetailsWithAvailabilitiesMode(), loaderArgumentsModel.getHotelKey(), loaderArgumentsModel.getFrom(), loaderArgumentsModel.getTo(),
                loaderArgumentsModel.getSingleRooms(), loaderArgumentsModel.getDoubleRooms(), loaderArgumentsModel.getChildrenJson(),
                loaderArgumentsModel.isCurrentLocationSearch(), loaderArgumentsModel.getTargetLocationPoiId(),
                loaderArgumentsModel.getDistanceToTargetText(), LoaderArgumentsModel.isFullDetailsRequiredOf(loaderArgumentsModel), LoaderArgumentsModel.isPrivateSearchOf(loaderArgumentsModel), LoaderArgumentsModel.isDealOf(loaderArgumentsModel));
    }

    /**
     * These keys are read back in loadInBackground() and the load methods. If a key is renamed on one side only,
     * the read falls back to its default: false, 0, null, or "" for the children JSON.
     */
    public static Bundle createArgumentsBundle(final boolean hotelDetailsWithAvailabilitiesMode,
                                               final String hotelKey,
                                               final long from,
                                               final long to,
                                               final int singleRooms,
                                               final int doubleRooms,
                                               final String childrenJson,
                                               final boolean isCurrentLocationSearch,
                                               final int targetLocationPoiId,
                                               final String distanceToTargetText,
                                               final boolean fullDetailsRequired,
                                               final boolean privateSearch,
                                               final boolean isDeal) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("hotel_details_with_availabilities_mode", hotelDetailsWithAvailabilitiesMode);
        bundle.putString("hotel_key", hotelKey);
        bundle.putLong("from_timestamp", from);
        bundle.putLong("to_timestamp", to);
        bundle.putInt("single_rooms", singleRooms);
        bundle.putInt("double_rooms", doubleRooms);
        bundle.putString("children_json", childrenJson);
        bundle.putBoolean("arg_is_current_location", isCurrentLocationSearch);
        bundle.putInt("arg_target_location_poi_id", targetLocationPoiId);
        bundle.putString("arg_distance_to_target_text", distanceToTargetText);
        // The full-details key is written only when it is true, so a false value leaves it absent.
        // loadWithAvailabilities tests for it with containsKey, and argumentsChanged counts an
        // absent key against a present one as a change.
        if (fullDetailsRequired) {
            bundle.putBoolean("hotelDetailsFullDetailsRequired", true);
        }
        bundle.putBoolean("arg_private_search", privateSearch);
        bundle.putBoolean("arg_is_deal", isDeal);
        return bundle;
    }

    /**
     * When getLoader(id) returns a loader, restartLoader is used, otherwise initLoader. forceLoad() is called on the result either way.
     */
    public static void initOrRestartLoader(final LoaderManager loaderManager, final int id, final Bundle args, final LoaderManager.LoaderCallbacks<HotelDetailsModel> callback) {
        // An existing loader is replaced through restartLoader without comparing its arguments,
        // and in both branches forceLoad() starts a fetch on the loader that is returned.
        if ((HotelDetailsLoader) loaderManager.<HotelDetailsModel>getLoader(id) != null) {
            loaderManager.restartLoader(id, args, callback).forceLoad();
        } else {
            loaderManager.initLoader(id, args, callback).forceLoad();
        }
    }

    /**
     * Makes the same choice as initOrRestartLoader, with the Bundle built by createArguments on
     * either branch.
     */
    public static void initOrRestartLoaderFromModel(final LoaderManager loaderManager, final int id, final LoaderArgumentsModel args, final LoaderManager.LoaderCallbacks<HotelDetailsModel> callback) {
        if ((HotelDetailsLoader) loaderManager.<HotelDetailsModel>getLoader(id) != null) {
            loaderManager.restartLoader(id, createArguments(args), callback).forceLoad();
        } else {
            loaderManager.initLoader(id, createArguments(args), callback).forceLoad();
        }
    }

    public static void initLoaderForActivity(final FragmentActivity fragmentActivity, final int id, final Bundle args, final LoaderManager.LoaderCallbacks<HotelDetailsModel> callback) {
        // A null activity returns without creating or touching any loader.
        if (fragmentActivity == null) {
            return;
        }
        initOrReplaceLoader(fragmentActivity.getSupportLoaderManager(), id, args, callback);
    }

    /**
     * The Bundle is built before the null-activity check in initLoaderForActivity runs.
     */
    public static void initLoaderFromModelForActivity(final FragmentActivity fragmentActivity, final int id, final LoaderArgumentsModel args, final LoaderManager.LoaderCallbacks<HotelDetailsModel> callback) {
        initLoaderForActivity(fragmentActivity, id, createArguments(args), callback);
    }

    /**
     * Unlike initOrRestartLoader, restartLoader is chosen only when an existing loader reports changed
     * arguments. forceLoad() is not called here.
     */
    public static void initOrReplaceLoader(final LoaderManager loaderManager, final int id, final Bundle args, final LoaderManager.LoaderCallbacks<HotelDetailsModel> callback) {
        final HotelDetailsLoader previousLoader = (HotelDetailsLoader) loaderManager.<HotelDetailsModel>getLoader(id);
        // When no loader exists or the arguments are unchanged, initLoader is used. With an
        // existing loader, initLoader keeps that loader and its result and ignores args, so
        // repeating a call with identical arguments does not reload.
        if (previousLoader != null && previousLoader.argumentsChanged(args)) {
            loaderManager.restartLoader(id, args, callback);
        } else {
            loaderManager.initLoader(id, args, callback);
        }
    }

    /**
     * Compares the new Bundle with the one this loader was built from, and returns false when this
     * loader had no arguments. A key missing from the new Bundle counts as a change. Every new key
     * is then compared by value, and an extra new key with a non-null value also counts, because
     * its old value reads as null. Example: the old Bundle has hotel_key "A". The new one has
     * hotel_key "A" plus hotelDetailsFullDetailsRequired true. containsAll passes, the extra key
     * gives old null and new true, and the method returns true.
     */
    public boolean argumentsChanged(final Bundle newArguments) {

        if (arguments != null) {

            if (newArguments.keySet().containsAll(arguments.keySet()) == false) return true;

            for (final String key : newArguments.keySet()) {
                final Object newValue = newArguments.get(key);
                final Object oldValue = arguments.get(key);
                if (newValue == null && oldValue == null) continue;
                if (newValue == null || oldValue == null) return true;

                // Array values are compared element by element with deepEquals, because equals on
                // arrays only compares identity.
                if (newValue.getClass().isArray()) {
                    if (!Arrays.deepEquals((Object[]) newValue, (Object[]) oldValue))
                        return true;
                } else if (!newValue.equals(oldValue)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Decides after each delivery whether to call onContentChanged() again. modelDelivered is set only on the
     * paths that stop.
     */
    @Override
    public void deliverResult(HotelDetailsModel model) {
        // The superclass hands the model to the callbacks first, so any onContentChanged() below
        // only schedules the next load. While the loader is started that load begins at once;
        // otherwise it waits for onStartLoading().
        super.deliverResult(model);

        // A model whose state is not 3 gets one more onContentChanged() with the cache bypassed. forceRefresh
        // stays true after that, so this branch runs at most once per loader.
        if (model != null && model.getState() != 3 && !forceRefresh) {

            // reload once more, this time bypassing the cached model
            forceRefresh = true;
            onContentChanged();
        } else if (model != null) {

            // Example: pictures missing with pictures error code 0 sets needsRefresh. A nonzero
            // pictures code leaves it false, so missing pictures alone cause no further onContentChanged().
            needsRefresh = model.isHotelPicturesMissing() && model.getPicturesErrorCode() == 0;
            // needsFullRefresh depends on its own previous value. While videos stay missing with a
            // zero videos code, it alternates: true on one delivery, false on the next. Example:
            // the first such delivery sets it true and reloads. If videos are still missing on the
            // next delivery it becomes false, and if pictures are present that delivery stops.
            needsFullRefresh = model.isHotelVideosMissing() && !needsFullRefresh && model.getVideosErrorCode() == 0;

            // reload while media is missing without a reported error
            if (model.getErrorCode() == 0 && (needsRefresh || needsFullRefresh)) {
                onContentChanged();
            } else {
                modelDelivered = true;
            }
        } else {
            // A null model, as returned by a failed fetch with nothing cached, clears both refresh
            // flags and ends the chain. forceRefresh keeps its value.
            needsRefresh = false;
            needsFullRefresh = false;
            modelDelivered = true;
        }
    }

    /**
     * Chooses the load path by the availabilities-mode flag, which reads false when the key is
     * absent, and requires arguments to be non-null. The copy, not the instance obtained from the
     * repository, is what reaches deliverResult.
     */
    @Override
    public HotelDetailsModel loadInBackground() {

        final HotelDetailsModel model;
        if (arguments.getBoolean("hotel_details_with_availabilities_mode")) {
            model = loadWithAvailabilities();
        } else {
            model = loadWithoutAvailabilities();
        }

        // hand out a copy of the loaded model
        return model != null ? model.copy() : null;
    }

    /**
     * Called from onStartLoading(). unregisterObservers undoes it only while observersRegistered is set.
     */
    public final void registerObservers() {
        loginLogoutObservable.addListener(this);
        // With notifyForDescendants false, only changes to FAVORITES_URI itself or its ancestors
        // reach contentObserver, not changes to URIs below it.
        getContext().getContentResolver().registerContentObserver(MyHrsContentProvider.FAVORITES_URI, false, contentObserver);
        picturesPreloadingHelper.start();
        // The flag lets onStartLoading() skip registration on later starts and lets
        // unregisterObservers() do nothing when registration has not happened.
        observersRegistered = true;
    }

    public final HotelDetailsModel loadWithAvailabilities() {

        // Both timestamps are epoch milliseconds read from the Bundle, and a missing key reads as
        // 0.
        final Calendar checkInDateCal = Calendar.getInstance();
        checkInDateCal.setTimeInMillis(arguments.getLong("from_timestamp"));

        final Calendar checkOutDateCal = Calendar.getInstance();
        checkOutDateCal.setTimeInMillis(arguments.getLong("to_timestamp"));

        final int singleRooms = arguments.getInt("single_rooms", 0);
        final int doubleRooms = arguments.getInt("double_rooms", 0);
        // This method runs only when the availabilities-mode flag is true, so the presence of the
        // full-details key sets forceRefresh to true and the fetch skips the cache. forceRefresh
        // then stays true for the loader's life, so the retry in deliverResult for a model whose
        // state is not 3 never runs.
        if (arguments.containsKey("hotelDetailsFullDetailsRequired")) {
            forceRefresh = arguments.getBoolean("hotel_details_with_availabilities_mode");
        }
        final String childrenJson = arguments.getString("children_json", "");
        HotelDetailsModel fetchedModel = hotelDetailsManager.getCachedHotelDetails(getContext(), arguments.getString("hotel_key"));
        // While forceRefresh is false, a cached model short-circuits the fetch, so the refresh
        // flags set by deliverResult reach the repository only once forceRefresh is true.
        if (fetchedModel != null && !forceRefresh) {
            return fetchedModel;
        }

        // The deal flag falls back to a second Bundle key when arg_is_deal is absent, and to false
        // when both are absent. createArgumentsBundle always writes arg_is_deal, so the fallback
        // applies only to Bundles built elsewhere.
        pendingRequest = hotelDetailsManager.fetchHotelDetailsAvailability(getContext(), arguments.getString("hotel_key"), checkInDateCal, checkOutDateCal, singleRooms,
                doubleRooms, childrenJson, needsRefresh, needsFullRefresh,
                arguments.getBoolean("arg_private_search", false),
                arguments.getBoolean("arg_is_deal", arguments.getBoolean("extraHrsDealsMode", false)));
        try {
            // Blocks the loader's background thread until the repository finishes. onStopLoading()
            // can end this wait through pendingRequest.
            fetchedModel = pendingRequest.get();
        } catch (InterruptedException | ExecutionException e) {
            customWarningTracker.sendWarning("Failed to fetch Hotel with availabilities", e.getMessage(), arguments.getString("hotel_key"), Subsystem.SOAP, Subsystem.Content);
        } catch (CancellationException e) {
            // A cancellation from onStopLoading() is only logged, and the same cached-or-null
            // value is returned.
            Logger.logInfo("HotelDetailsLoader", "Task was canceled while retrieving the result");
        }
        return fetchedModel;
    }

    public final HotelDetailsModel loadWithoutAvailabilities() {
        // Follows the same cache-then-fetch order as loadWithAvailabilities, but without dates or
        // rooms and without the full-details check, so on this path only deliverResult sets
        // forceRefresh.
        HotelDetailsModel fetchedModel = hotelDetailsManager.getCachedHotelDetails(getContext(), arguments.getString("hotel_key"));
        if (fetchedModel != null && !forceRefresh) {
            return fetchedModel;
        }

        pendingRequest = hotelDetailsManager.fetchHotelDetails(getContext(), arguments.getString("hotel_key"), needsRefresh, needsFullRefresh);
        try {
            fetchedModel = pendingRequest.get();
        } catch (InterruptedException | ExecutionException e) {
            // The failure is reported as a warning, and the cached model, if any, is returned.
            customWarningTracker.sendWarning("Failed to fetch Hotel without availabilities", e.getMessage(), arguments.getString("hotel_key"), Subsystem.SOAP, Subsystem.Content);
        } catch (CancellationException e) {
            Logger.logInfo("HotelDetailsLoader", "Task was canceled while retrieving the result");
        }
        return fetchedModel;
    }

    public final void unregisterObservers() {
        // Returns at once when registerObservers() has not run since the last unregister, so
        // repeated resets do nothing more.
        if (observersRegistered) {
            getContext().getContentResolver().unregisterContentObserver(contentObserver);
            picturesPreloadingHelper.stop();
            loginLogoutObservable.removeListener(this);
            observersRegistered = false;
        }
    }

    /**
     * Calls onContentChanged() on every login state change, whichever way it went.
     */
    @Override
    public void onLoginLogoutChanged(boolean isLoggedIn) {
        // While the loader is started this forces an immediate load; otherwise the change waits
        // for the next start.
        onContentChanged();
    }

    /**
     * Clears modelDelivered so the next onStartLoading() calls forceLoad(). Observers are dropped before the superclass
     * call.
     */
    @Override
    public void onReset() {
        modelDelivered = false;
        unregisterObservers();
        super.onReset();
    }

    /**
     * Observers are registered once until the next onReset(). forceLoad() follows when takeContentChanged() is true or
     * no model has been delivered since the last onReset().
     */
    @Override
    public void onStartLoading() {
        if (!observersRegistered) {
            registerObservers();
        }

        // takeContentChanged() also clears the pending change, so each change is acted on once.
        if (takeContentChanged()) {
            forceLoad();
        } else if (!modelDelivered) {
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        // cancelLoad() keeps the running load's result from being delivered. Cancelling the Future
        // with interrupt as well wakes a load method blocked in get(), which then returns through
        // its CancellationException branch.
        cancelLoad();
        // pendingRequest stays set after completion, so this may cancel a Future that has already
        // finished, which has no effect.
        if (pendingRequest != null) {
            pendingRequest.cancel(true);
        }
    }

    /**
     * Serializable holder of the thirteen values that createArgumentsBundle writes, so a caller
     * can keep or pass the arguments and rebuild the Bundle with createArguments. Three fields are
     * public and also have getters. hotelKey, privateSearch and isDeal have no setters.
     */
    public static class LoaderArgumentsModel implements Serializable {

        public String distanceToTargetText;
        public boolean isCurrentLocationSearch;
        public int targetLocationPoiId;
        private boolean hotelDetailsWithAvailabilitiesMode;
        private String hotelKey;
        private long from;
        private long to;
        private int singleRooms;
        private int doubleRooms;
        private String childrenJson;
        private boolean fullDetailsRequired;
        private boolean privateSearch;
        private boolean isDeal;

        /**
         * The parameter order differs from createArgumentsBundle: here the location fields and
         * fullDetailsRequired come before childrenJson.
         */
        public LoaderArgumentsModel(boolean hotelDetailsWithAvailabilitiesMode, String hotelKey, long from, long to, int singleRooms, int doubleRooms,
                                    boolean isCurrentLocationSearch, int targetLocationPoiId, String distanceToTargetText, boolean fullDetailsRequired, String childrenJson, boolean privateSearch, boolean isDeal) {
            this.hotelDetailsWithAvailabilitiesMode = hotelDetailsWithAvailabilitiesMode;
            this.hotelKey = hotelKey;
            this.from = from;
            this.to = to;
            this.singleRooms = singleRooms;
            this.doubleRooms = doubleRooms;
            this.isCurrentLocationSearch = isCurrentLocationSearch;
            this.targetLocationPoiId = targetLocationPoiId;
            this.distanceToTargetText = distanceToTargetText;
            this.fullDetailsRequired = fullDetailsRequired;
            this.childrenJson = childrenJson;
            this.privateSearch = privateSearch;
            this.isDeal = isDeal;
        }

        public static boolean isFullDetailsRequiredOf(LoaderArgumentsModel loaderArgumentsModel) {
            return loaderArgumentsModel.fullDetailsRequired;
        }

        public static boolean isPrivateSearchOf(LoaderArgumentsModel loaderArgumentsModel) {
            return loaderArgumentsModel.privateSearch;
        }

        public static boolean isDealOf(LoaderArgumentsModel loaderArgumentsModel) {
            return loaderArgumentsModel.isDeal;
        }

        public String getChildrenJson() {
            return childrenJson;
        }

        public String getDistanceToTargetText() {
            return distanceToTargetText;
        }

        public int getDoubleRooms() {
            return doubleRooms;
        }

        public long getFrom() {
            return from;
        }

        public String getHotelKey() {
            return hotelKey;
        }

        public int getSingleRooms() {
            return singleRooms;
        }

        public int getTargetLocationPoiId() {
            return targetLocationPoiId;
        }

        public long getTo() {
            return to;
        }

        public boolean isCurrentLocationSearch() {
            return isCurrentLocationSearch;
        }

        public boolean isHotelDetailsWithAvailabilitiesMode() {
            return hotelDetailsWithAvailabilitiesMode;
        }

        public boolean isPrivateSearch() {
            return privateSearch;
        }

        public void setChildrenJson(String childrenJson) {
            this.childrenJson = childrenJson;
        }

        public void setDoubleRooms(int doubleRooms) {
            this.doubleRooms = doubleRooms;
        }

        public void setFrom(long from) {
            this.from = from;
        }

        public void setFullDetailsRequired(boolean fullDetailsRequired) {
            this.fullDetailsRequired = fullDetailsRequired;
        }

        public void setHotelDetailsWithAvailabilitiesMode(boolean hotelDetailsWithAvailabilitiesMode) {
            this.hotelDetailsWithAvailabilitiesMode = hotelDetailsWithAvailabilitiesMode;
        }

        public void setSingleRooms(int singleRooms) {
            this.singleRooms = singleRooms;
        }

        public void setTo(long to) {
            this.to = to;
        }

        /**
         * Copies all thirteen fields one by one, so setters called on the copy leave the source
         * unchanged. The String fields share references, which is enough because Strings are
         * immutable.
         */
        public LoaderArgumentsModel(LoaderArgumentsModel other) {
            hotelDetailsWithAvailabilitiesMode = other.hotelDetailsWithAvailabilitiesMode;
            hotelKey = other.hotelKey;
            from = other.from;
            to = other.to;
            singleRooms = other.singleRooms;
            doubleRooms = other.doubleRooms;
            isCurrentLocationSearch = other.isCurrentLocationSearch;
            targetLocationPoiId = other.targetLocationPoiId;
            distanceToTargetText = other.distanceToTargetText;
            fullDetailsRequired = other.fullDetailsRequired;
            childrenJson = other.getChildrenJson();
            privateSearch = other.privateSearch;
            isDeal = other.isDeal;
        }
    }
}
