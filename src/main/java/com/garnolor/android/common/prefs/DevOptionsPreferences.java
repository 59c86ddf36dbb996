/*
 * Keeps developer options as a process-wide singleton backed by the default SharedPreferences of
 * the given context. initInstance creates the singleton once and reads every option into fields
 * through loadPreferences; getInstance then hands out that object, and the getters return the
 * cached fields. Setters change those fields, and only setSoapCustomEndpoint also writes its value
 * back to storage. The static arrays list the selectable endpoint labels, and their first entries
 * are the defaults for absent keys.
 */
package com.garnolor.android.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;

/**
 * Little helper for a small amount of developer preferences.
 *
 * initInstance() has to be called before the first getInstance().
 */
public final class DevOptionsPreferences {

	/**
	 * Index 0 is the default for dev_option_soap_endpoint. The getter returns this array itself,
	 * so a caller writing into it changes the default used by later loads.
	 */
	public static final String[] soapEndpoints = {"PROD-PCI", "IUT-PCI", "PROD-Chunk 31", "DET-2", "DET-1", "CUSTOM"};
	public static final String[] matchMakerEndpoints = {"PROD", "IUT"};
	public static final String[] updateAndMovementUrls = {"PROD", "Google Drive"};

	/**
	 * Set only by initInstance; until then it is null, which getInstance reports with an
	 * IllegalStateException.
	 */
	public static DevOptionsPreferences instance;

	public SharedPreferences preferences;
	public boolean skipOnboardingDisplay;
	public boolean useModuleLocalDependencies;
	public String matchMakerEndpoint;
	public String ciMainCustomerKey;
	public String adjustEnvironment;
	public String updateAndMovementUrl;
	public String soapEndpoint;
	public String soapCustomEndpoint;
	public String firebaseDbEndpoint;
	public boolean showRecommendationIndex;
	public boolean trackingEnabled;

	/**
	 * Reads all options once; later changes in storage are not seen unless loadPreferences is
	 * called again.
	 */
	public DevOptionsPreferences(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		loadPreferences();
	}

	public static String[] getMatchMakerEndpoints() {
		return matchMakerEndpoints;
	}

	public static String[] getUpdateAndMovementUrls() {
		return updateAndMovementUrls;
	}

	public static String[] getSoapEndpoints() {
		return soapEndpoints;
	}

	public static synchronized DevOptionsPreferences getInstance() {
        if(instance == null) {
            throw new IllegalStateException("Init DevOptionsPreferences with Context first");
        }
		return instance;
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance and
	 * ignore their argument. In debug mode the first call also shows a toast with the loaded SOAP
	 * endpoint label.
	 */
	public static synchronized DevOptionsPreferences initInstance(Context context) {
		if (instance == null) {
			instance = new DevOptionsPreferences(context);
			if (ModuleHelpers.debugMode) {
				Toast.makeText(context, "SOAP Endpoint: " + instance.soapEndpoint, Toast.LENGTH_LONG).show();
			}
		}
		return instance;
	}

	public boolean isShowRecommendationIndex() {
		return showRecommendationIndex;
	}

	public void setSoapCustomEndpoint(String soapCustomEndpoint) {
		this.soapCustomEndpoint = soapCustomEndpoint;
		// apply() writes asynchronously while the field changes at once, so readers of this object
		// see the new value before storage holds it.
		preferences.edit().putString("dev_option_soap_custom_endpoint", soapCustomEndpoint).apply();
	}

	public String getCiMainCustomerKey() {
		return ciMainCustomerKey;
	}

	public String getAdjustEnvironment() {
		return adjustEnvironment;
	}

	public String getSoapCustomEndpoint() {
		return soapCustomEndpoint;
	}

	public String getMatchMakerEndpoint() {
		return matchMakerEndpoint;
	}

	public String getSoapEndpoint() {
		return soapEndpoint;
	}

	public String getUpdateAndMovementUrl() {
		return updateAndMovementUrl;
	}

	public String getFirebaseDbEndpoint() {
		return firebaseDbEndpoint;
	}

	public boolean isTrackingEnabled() {
		return trackingEnabled;
	}

	/**
	 * Each field falls back to a fixed default when its key is absent. Tracking is on, the
	 * environment is "sandbox" and the custom endpoint is empty. Local dependencies and the
	 * recommendation index are off. The three endpoint choices take the first array entry, and
	 * ciMainCustomerKey is null.
	 */
	public final void loadPreferences() {
		trackingEnabled = preferences.getBoolean("dev_option_tracking", true);
		adjustEnvironment = preferences.getString("dev_option_adjust_environment", "sandbox");
		firebaseDbEndpoint = preferences.getString("dev_option_firebase_db_endpoint", "https://app-staging.firebaseio.example/");
		soapEndpoint = preferences.getString("dev_option_soap_endpoint", soapEndpoints[0]);
		soapCustomEndpoint = preferences.getString("dev_option_soap_custom_endpoint", "");
		matchMakerEndpoint = preferences.getString("dev_option_match_maker_endpoint", matchMakerEndpoints[0]);
		updateAndMovementUrl = preferences.getString("dev_option_update_and_movement_urls", updateAndMovementUrls[0]);
		// The default is read from ModuleHelpers.skipOnboardingDefault at load time, so it is
		// whatever that value is when the instance is built.
		skipOnboardingDisplay = preferences.getBoolean("dev_option_skip_onboarding_display", ModuleHelpers.skipOnboardingDefault);
		useModuleLocalDependencies = preferences.getBoolean("dev_option_use_module_local_dependencies", false);
		showRecommendationIndex = preferences.getBoolean("dev_option_show_recommendation_index", false);
		ciMainCustomerKey = preferences.getString("dev_option_ci_main_customer_key_after_login", null);
	}

	/**
	 * Like the setters below, this changes only the field and writes nothing to preferences, so a
	 * new load reads the stored value again.
	 */
	public void setCiMainCustomerKey(String ciMainCustomerKey) {
		this.ciMainCustomerKey = ciMainCustomerKey;
	}

	public void setAdjustEnvironment(String adjustEnvironment) {
		this.adjustEnvironment = adjustEnvironment;
	}

	public void setUseModuleLocalDependencies(boolean useModuleLocalDependencies) {
		this.useModuleLocalDependencies = useModuleLocalDependencies;
	}

	public void setMatchMakerEndpoint(String matchMakerEndpoint) {
		this.matchMakerEndpoint = matchMakerEndpoint;
	}

	public void setSkipOnboardingDisplay(boolean skipOnboardingDisplay) {
		this.skipOnboardingDisplay = skipOnboardingDisplay;
	}

	public void setSoapEndpoint(String soapEndpoint) {
		this.soapEndpoint = soapEndpoint;
	}

	public void setTrackingEnabled(boolean trackingEnabled) {
		this.trackingEnabled = trackingEnabled;
	}

	public void setUpdateAndMovementUrl(String updateAndMovementUrl) {
		this.updateAndMovementUrl = updateAndMovementUrl;
	}

	public void setFirebaseDbEndpoint(String firebaseDbEndpoint) {
		this.firebaseDbEndpoint = firebaseDbEndpoint;
	}

	public void setShowRecommendationIndex(boolean showRecommendationIndex) {
		this.showRecommendationIndex = showRecommendationIndex;
	}

	public boolean isSkipOnboardingDisplay() {
		return skipOnboardingDisplay;
	}

	public boolean isUseModuleLocalDependencies() {
		return useModuleLocalDependencies;
	}
}
