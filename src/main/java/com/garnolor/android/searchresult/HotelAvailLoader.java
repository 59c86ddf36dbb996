/*
 * Runs a hotel search on a background thread from a Bundle of search arguments and yields a
 * HotelAvailModel. The static helpers compare new arguments with the existing loader's arguments
 * to decide whether the LoaderManager reuses that loader or restarts it. While started, the loader
 * listens for login/logout changes and for changes to the favorites content URI, and each of these
 * marks its content as changed so a new load follows. When a delivered result is intermediate,
 * needsReload is set and another load is triggered, and that load passes the flag on to the search
 * manager. A final result clears the flag. Search failures become a model that carries only a
 * mapped error code.
 */
package com.garnolor.android.searchresult;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;

import com.garnolor.android.common.myhrs.LoginLogoutListener;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.util.Logger;

import java.util.Arrays;
import java.util.Calendar;

public class HotelAvailLoader extends AsyncTaskLoader<HotelAvailModel> implements LoginLogoutListener {

  public HotelSearchManager searchManager;
  public LoginLogoutObservable loginStateManager;
  public Bundle searchArgs;
  /**
   * Set after an intermediate result and cleared after a final one; passed to searchHotels and
   * returned by argumentsChanged, so initOrRestart restarts while a reload is pending.
   */
  public boolean needsReload;
  /**
   * Stops the listener and content observer from being registered twice across repeated start/stop
   * cycles; cleared again in onReset.
   */
  private boolean observersRegistered;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * The observer posts to the main-thread handler, so onContentChanged runs on the main thread.
   */
  public final ContentObserver contentObserver = new ContentObserver(mainHandler) {
    @Override
    public void onChange(boolean selfChange) {
      onContentChanged();
    }
  };

  public HotelAvailLoader(Context context, Bundle searchArgs, LoginLogoutObservable loginStateManager, HotelSearchManager searchManager) {
    super(context);

    this.searchArgs = searchArgs;
    this.loginStateManager = loginStateManager;
    this.searchManager = searchManager;
  }

  /**
   * Marking the content changed at creation makes the first onStartLoading find takeContentChanged
   * true and call forceLoad.
   */
  public static HotelAvailLoader create(Context context, Bundle searchArgs, LoginLogoutObservable loginStateManager, HotelSearchManager searchManager) {
    HotelAvailLoader loader = new HotelAvailLoader(context, searchArgs, loginStateManager, searchManager);
    loader.onContentChanged();
    return loader;
  }

  /**
   * Restarts when an existing loader reports changed arguments or a pending reload, or when
   * isIntermediate is set; otherwise initLoader reuses the existing loader and its last result, or
   * creates one through the callback if none exists.
   */
  public static void initOrRestart(LoaderManager loaderManager, int loaderId, Bundle searchArgs, boolean isIntermediate,
                                   LoaderManager.LoaderCallbacks<HotelAvailModel> callback) {
    HotelAvailLoader
        loader = (HotelAvailLoader) loaderManager.<HotelAvailModel>getLoader(loaderId);
    if (((loader != null) && loader.argumentsChanged(searchArgs)) || isIntermediate) {
      loaderManager.restartLoader(loaderId, searchArgs, callback);
    } else {
      loaderManager.initLoader(loaderId, searchArgs, callback);
    }
  }

  /**
   * Swaps in the new arguments without starting a load; the next load reads them, and later
   * argumentsChanged calls compare against them.
   */
  public static void updateSearchArgs(LoaderManager loaderManager, int loaderId, Bundle searchArgs) {
    HotelAvailLoader
        loader = (HotelAvailLoader) loaderManager.<HotelAvailModel>getLoader(loaderId);
    if (loader != null) {
      loader.searchArgs = searchArgs;
    }
  }

  // true when the given arguments differ from the current ones or a reload is pending
  public boolean argumentsChanged(Bundle bundle) {
    // With no current arguments, only needsReload decides the result.
    if (searchArgs != null) {
      // A key that exists in the old arguments but is missing from the new ones counts as a
      // change; a key only in the new ones reaches the loop with oldVal null, so a non-null new
      // value also counts as a change.
      if (!bundle.keySet().containsAll(searchArgs.keySet())) {
        return true;
      }

      for (String key : bundle.keySet()) {
        Object newVal = bundle.get(key);
        Object oldVal = searchArgs.get(key);
        if (newVal == null && oldVal == null) {
          continue;
        }

        if (newVal == null) {
          return true;
        }

        if (oldVal == null) {
          return true;
        }

        // Array values are compared element by element, so two distinct String[] instances holding
        // {"a","b"} count as equal.
        if (newVal.getClass().isArray()) {
          if (!Arrays.deepEquals((Object[]) newVal, (Object[]) oldVal)) {
            return true;
          }
        } else {
          if (!newVal.equals(oldVal)) {
            return true;
          }
        }
      }
    }
    // Example: identical arguments give false, unless an intermediate result left needsReload
    // true.
    return needsReload;
  }

  @Override
  public void deliverResult(HotelAvailModel hotelAvailDtoResult) {
    // The result goes to the callbacks first; after that, the reload decision is made for the next
    // load.
    super.deliverResult(hotelAvailDtoResult);

    // If the loader is started, onContentChanged forces a new load right away, and that load
    // passes needsReload=true to searchHotels; otherwise the change is kept for the next start.
    if (hotelAvailDtoResult != null && hotelAvailDtoResult.isIntermediateResult()) {
      needsReload = true;
      onContentChanged();
    } else {
      needsReload = false;
    }
  }

  @Override
  public HotelAvailModel loadInBackground() {
    // A missing timestamp key reads as 0 from the Bundle, which gives the epoch as the date.
    Calendar fromDate = Calendar.getInstance();
    fromDate.setTimeInMillis(searchArgs.getLong("from_timestamp"));
    Calendar toDate = Calendar.getInstance();
    toDate.setTimeInMillis(searchArgs.getLong("to_timestamp"));

    // Missing room counts default to 0, and the values below use their own defaults when a key is
    // absent, such as -1 for ids and NaN for coordinates.
    int singleRooms = searchArgs.getInt("single_rooms", 0);
    int doubleRooms = searchArgs.getInt("double_rooms", 0);

    // searchArgs must be non-null here because every value is read from it.
    try {
      return searchManager
          .searchHotels(
              getContext(), fromDate, toDate, singleRooms, doubleRooms, searchArgs.getString("arg_children_json"),
              searchArgs.getString("location_iso3language"),
              searchArgs.getString("location_variantiso3country"),
              searchArgs.getString("location_name"), searchArgs.getInt("location_id", -1),
              searchArgs.getInt("location_poi_id", -1),
              searchArgs.getFloat("location_latitude", Float.NaN),
              searchArgs.getFloat("location_longitude", Float.NaN),
              searchArgs.getString("target_location"), searchArgs.getInt("sorting_ordinal"),
              searchArgs.getString("hotel_chain"), searchArgs.getDouble("max_price", Double.MAX_VALUE),
              searchArgs.getDouble("min_price", 0),
              searchArgs.getDouble("min_avg_rating", 0),
              searchArgs.getInt("min_category_stars", -1),
              searchArgs.getDouble("max_dist_km", -1),
              searchArgs.getBoolean("only_flex", false),
              searchArgs.getBoolean("only_top_quality", false),
              searchArgs.getBoolean("only_my_upgrade_package", false),
              searchArgs.getBoolean("only_self_inspected", false),
              searchArgs.getBoolean("only_expert_inspected", false),
              searchArgs.getBoolean("only_green_stay", false),
              searchArgs.getBoolean("include_breakfast_price", false),
              searchArgs.getBoolean("only_credit_card_booking", false),
              searchArgs.getStringArray("hotel_types"),
              searchArgs.getStringArray("hotel_amenities"),
              searchArgs.getStringArray("room_amenities"),
              needsReload,
              searchArgs.getBoolean("arg_sorting_changed", false),
              searchArgs.getBoolean("arg_private_search", false)
          ).toHotelAvailModel();
    } catch (HotelSearchManager.HotelSearchManagerException ex) {
      // The caller gets a model with only the error code set instead of an exception.
      Logger.logWarningOnly("AvailableHotelsLoader", ex);
      HotelAvailModel dtoResult = new HotelAvailModel();
      dtoResult.setErrorCode(mapErrorCode(ex.getErrorCode()));
      return dtoResult;
    }
  }

  /**
   * Must be paired with unregisterObservers; onStartLoading calls it once per reset cycle.
   */
  public final void registerObservers() {
    loginStateManager.addListener(this);
    getContext().getContentResolver().registerContentObserver(MyHrsContentProvider.FAVORITES_URI, false, contentObserver);
  }

  public final void unregisterObservers() {
    loginStateManager.removeListener(this);
    getContext().getContentResolver().unregisterContentObserver(contentObserver);
  }

  @Override
  public void onLoginLogoutChanged(boolean loggedIn) {
    onContentChanged();
  }

  /**
   * Observers are removed before the base reset, and the flag is cleared so the next start
   * registers them again.
   */
  @Override
  public void onReset() {
    unregisterObservers();
    observersRegistered = false;
    super.onReset();
  }

  /**
   * A load is forced only if content changed since the last start, whether from create, an
   * observer or an intermediate result; otherwise the LoaderManager keeps the previous result.
   */
  @Override
  public void onStartLoading() {
    if (!observersRegistered) {
      registerObservers();
      observersRegistered = true;
    }
    if (takeContentChanged()) {
      forceLoad();
    }
  }

  @Override
  public void onStopLoading() {
    // Stopping cancels any load in progress and does not remove the observers.
    cancelLoad();
  }

  // search manager error codes 1..6 are passed through, anything else becomes -1
  public final int mapErrorCode(int errorCode) {
    // Example: 4 maps to 4, while 0 or 7 map to -1.
    switch (errorCode) {
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 3;
      case 4:
        return 4;
      case 5:
        return 5;
      case 6:
        return 6;
      default:
        return -1;
    }
  }
}
