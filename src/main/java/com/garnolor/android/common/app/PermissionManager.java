/*
 * Tracks runtime permission states and stores them as JSON in private shared preferences, so a
 * permission denied from a request can later be recognised as permanently denied.
 * applyPermissionResults records each grant result with a denial flag and saves the map.
 * checkPermission compares the live system state with the stored one; on a change it clears the
 * denial flag, saves and notifies listeners. isPermanentlyDenied combines the live state, the
 * rationale flag and the stored denial flag.
 */
package com.garnolor.android.common.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.google.gson.reflect.TypeToken;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.common.util.PermissionUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class PermissionManager {

  public interface PermissionListener {

    void onPermissionChanged(String permissionName, int state);
  }

  public final Context context;
  public final SharedPreferences preferences;

  public final Set<PermissionListener> listeners = new HashSet<>();
  /**
   * Keyed by permission name; loaded once in the constructor and written back whole by
   * savePermissionStates.
   */
  public final HashMap<String, PermissionHolder> permissionStates;

  public PermissionManager(Context context) {
    this.context = context.getApplicationContext();
    this.preferences = context.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE);
    this.permissionStates = loadPermissionStates();
  }

  public int checkPermission(final String name) {

    int currentState = PermissionUtils.checkPermission(context, name);
    PermissionHolder previousState = permissionStates.get(name);

    // Only names already stored are updated; a permission never passed through
    // applyPermissionResults is checked but not added. A change in either direction clears
    // deniedOnRequest, so the permission no longer counts as permanently denied.
    if (previousState != null && previousState.getState() != currentState) {
      previousState.setState(currentState);
      previousState.setDeniedOnRequest(false);
      savePermissionStates();
      notifyListeners(name, currentState);
    }

    return currentState;
  }

  public int checkAllPermissions(final String[] permissions) {

    boolean allPermissionsGranted = true;
    for (final String permission : permissions) {
      // Every permission is checked even after one fails, so each stored state is refreshed; an
      // empty array gives PERMISSION_GRANTED.
      allPermissionsGranted &= checkPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    return allPermissionsGranted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
  }

  /**
   * Stores the permission, so that the 'permanently denied' functions can access the data properly
   * @param permissionName of the currently inspected permission
   * @param grantResult of the inspected permission
   */
  public final void storePermissionState(String permissionName, int grantResult) {

    // A holder is created on the first result for a name; nothing is saved here, so the caller
    // must persist the map afterwards.
    PermissionHolder holder = permissionStates.get(permissionName);
    if (holder == null) {
      holder = new PermissionHolder(permissionName);
      permissionStates.put(permissionName, holder);
    }

    boolean permissionGranted = grantResult == PackageManager.PERMISSION_GRANTED;
    holder.setState(grantResult);
    // Any result other than granted marks the permission as denied on request.
    holder.setDeniedOnRequest(!permissionGranted);
  }

  /**
   * Only notifies listeners, does not store permission data
   * @param permissionName affected permission
   * @param state new state obtained by PermissionUtils
   */
  public final synchronized void notifyListeners(String permissionName, int state) {
    // Synchronized on this instance, like addListener, so the listener set is not changed during
    // iteration.
    for (PermissionListener listener : listeners) {
      listener.onPermissionChanged(permissionName, state);
    }
  }

  public void applyPermissionResults(String[] permissions, int[] grantResults) {

    // Pairs the arrays by index and stops at the shorter one, so extra entries in either array are
    // ignored.
    for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
      String permission = permissions[i];
      int result = grantResults[i];
      storePermissionState(permission, result);
    }
    savePermissionStates();
  }

  public final HashMap<String, PermissionHolder> loadPermissionStates() {
    String string = preferences.getString("prefs_key_permission_states", null);
    Type stateType = new TypeToken<HashMap<String, PermissionHolder>>() {}.getType();
    // With no stored string, Gson returns null for the null input, and the next line replaces that
    // with an empty map.
    HashMap<String, PermissionHolder> permissionHolderHashMap = GsonProvider.getGson().fromJson(string, stateType);
    if (permissionHolderHashMap == null) permissionHolderHashMap = new HashMap<>();
    return permissionHolderHashMap;
  }

  public synchronized void addListener(PermissionListener listener) {
    listeners.add(listener);
  }

  /**
   * Combines the permission check, the rationale check and the stored denial state
   * @param activity to get the shouldShowRationale value
   * @param permission to check
   * @return true if the permission is not granted, no rationale should be shown
   *         and the stored state marks it as denied
   */
  public boolean isPermanentlyDenied(Activity activity, String permission) {
    PermissionHolder currentPermission = permissionStates.get(permission);

    // checkPermission runs first and may clear the denial flag on the same holder fetched above,
    // so the last test sees that update. A permission with no stored holder is never reported as
    // permanently denied.
    return
        checkPermission(permission) != PackageManager.PERMISSION_GRANTED &&
            !shouldShowRationale(activity, permission) &&
            currentPermission != null && currentPermission.isDeniedOnRequest();
  }

  public boolean anyPermanentlyDenied(Activity activity, String[] permissions) {
    boolean result = false;
    for (String permission : permissions) {
      // The non-short-circuit |= checks every permission, so each stored state is refreshed even
      // after a match.
      result |= isPermanentlyDenied(activity, permission);
    }
    return result;
  }

  public boolean shouldShowRationale(Activity activity, String permission) {
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
  }

  public boolean anyShouldShowRationale(Activity activity, String[] permissions) {
    boolean result = false;
    for (String permission : permissions) {
      result |= shouldShowRationale(activity, permission);
    }
    return result;
  }

  public final void savePermissionStates() {
    // apply writes asynchronously, so this returns before the data reaches disk.
    preferences.edit().putString(
        "prefs_key_permission_states",
        GsonProvider.getGson().toJson(permissionStates)
    ).apply();
  }
}
