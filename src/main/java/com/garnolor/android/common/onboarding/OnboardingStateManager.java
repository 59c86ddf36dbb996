/*
 * Stores onboarding progress as one string in preferences, set to either the started or the
 * finished marker. It decides whether onboarding shows by combining that state with the visit
 * count and the module flags. The mark methods write through the helper built in the constructor,
 * while shouldShowOnboarding reads through a new helper for the context it is passed.
 */
package com.garnolor.android.common.onboarding;

import android.content.Context;

import com.google.android.gms.common.api.Result;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.smartlock.SmartLockManager;
import com.garnolor.android.common.util.PreferencesHelper;

public class OnboardingStateManager {
  private static final String PREFS_ONBOARDING_STATE = "prefs.onboarding.state";
  private static final String PREFS_FINISHED = "finished";
  private static final String PREFS_STARTED = "started";

  public final Context context;
  public PreferencesHelper storage;
  public final DevOptionsPreferences prefs;

  public OnboardingStateManager(Context context, DevOptionsPreferences prefs) {
    this.context = context;
    this.prefs = prefs;
    storage = new PreferencesHelper(context);
  }

  public static boolean shouldResumeOnboarding(AppPreferences prefs, String savedPrefsState) {
    return prefs.visitCount > 1 && !isOnboardingStarted(savedPrefsState);
  }

  /**
   * Comparing from the constant side means a state that was never written (null) returns false
   * instead of throwing.
   */
  public static boolean isOnboardingFinished(String savedPrefsState) {
    return PREFS_FINISHED.equals(savedPrefsState);
  }

  public static boolean isOnboardingStarted(String savedPrefsState) {
    return PREFS_STARTED.equals(savedPrefsState);
  }

  /**
   * Returns true only when forceShow is false, the state is not finished, the resume rule does not
   * hold and the skip flag is off. Example: null state, visit count 1 and both flags off give
   * resume false and skip false, so the result is true.
   */
  public boolean shouldShowOnboarding(Context context, boolean forceShow) {
    AppPreferences prefs = AppPreferences.initialize(context);
    final String savedPrefsState = new PreferencesHelper(context).getString(PREFS_ONBOARDING_STATE, null);
    boolean skip = ModuleHelpers.skipOnboardingFlag && this.prefs.isSkipOnboardingDisplay();
    boolean resume = shouldResumeOnboarding(prefs, savedPrefsState) && !ModuleHelpers.resumeOnboardingDisabled;

    return !forceShow && !isOnboardingFinished(savedPrefsState) && !resume && !skip;
  }

  /**
   * A null result counts as unresolved. Otherwise the status must not be sign-in-required, and it
   * must be either a success or carry a resolution.
   */
  public boolean isSmartLockResolved() {
    Result result = SmartLockManager.getInstance().requestCredential(context);
    // 4 == CommonStatusCodes.SIGN_IN_REQUIRED
    return result != null && result.getStatus().getStatusCode() != 4 &&
           (result.getStatus().isSuccess() || result.getStatus().hasResolution());
  }

  public void markOnboardingFinished() {
    storage.putString(PREFS_ONBOARDING_STATE, PREFS_FINISHED);
  }

  public void markOnboardingStarted() {
    storage.putString(PREFS_ONBOARDING_STATE, PREFS_STARTED);
  }
}
