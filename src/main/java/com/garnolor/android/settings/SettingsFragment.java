/*
 * Builds the settings screen from a preference XML resource and connects each user choice
 * (currency, distance unit, default sorting, password prompt, cookie and corporate info) to
 * AppPreferences, with tracking events on clicks and changes. In dev builds it also adds
 * preference categories built in code for endpoints, tracking, Firebase and account details, most
 * of which write to the DevOptionsPreferences singleton. Dialogs opened here use this fragment as
 * their target and report back through onPositiveButtonClick, which picks the action by the
 * dialog's fragment tag. Order matters: onAttach injects dependencies and builds the use-case
 * executor, onCreatePreferences then inflates the screen and wires listeners that read the shared
 * prefs field, and onResume reloads prefs and refreshes the corporate views. Background work runs
 * as Thinr tasks under COMPONENT_ID, which onPause and onResume pause and resume with the
 * fragment.
 */
package com.garnolor.android.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleEditDialogFragment;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.EndpointHelper;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.adjustIo.AdjustTracker;
import com.garnolor.android.common.tracking.campaign.ActiveCampaign;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor.ExecutorBuilder;
import com.garnolor.android.common.util.ClipboardHelper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.RemoteConfigHelper;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.settings.widget.CustomListPreference;
import com.garnolor.android.settings.widget.SplitListPreference;
import com.garnolor.android.searchresult.HotelSearchManager;
import com.garnolor.enterprise.R;

import de.mobilej.thinr.Thinr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Acts as the button listener for every SimpleDialogFragment it shows with itself as target
 * fragment, so the confirm and cancel clicks of those dialogs come back to this class.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements SimpleDialogFragment.DialogButtonListener {

    /**
     * Fragment tags double as dialog identifiers: each dialog is shown under one of these tags,
     * and onPositiveButtonClick switches on the tag to decide what the confirm button does.
     */
    private static final String FRAGMENT_TAG_ALERT_LOGOUT_WARNING = "alert_logout_warning";
    private static final String FRAGMENT_TAG_CI_MAIN_CUSTOMER_KEY = "FRAGMENT_TAG_CI_MAIN_CUSTOMER_KEY";
    private static final String FRAGMENT_TAG_CUSTOM_URL = "alert_edit_custom_url";
    private static final String FRAGMENT_TAG_HRS_PASSWORD = "alert_edit_hrs_password";

    /**
     * Identifier passed to every Thinr task this fragment starts and to Thinr.onPause and
     * Thinr.onResume, tying those tasks' results to this fragment's lifecycle.
     */
    private static final String COMPONENT_ID = "settingsFragment";

    /**
     * Request code for DevOptionsCorporateActivity; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_CODE_CORPORATE_ACCOUNT_SETTING = 101;

    /**
     * Receives the string produced by the smartPayVersion use case and shows it as the summary of
     * smartPayVersionPreference, so that preference has to exist before a result arrives.
     */
    @NonNull
    private ExecutorCallback<String> smartPayCheckResultHandler = s -> this.smartPayVersionPreference.setSummary(s);

    /**
     * Display labels for the sort options; index i here belongs to index i of sortingValuesArray,
     * and updateSortingOptions depends on that alignment.
     */
    private String[] sortingPrefsArray;
    /**
     * Stored sort values, parallel to sortingPrefsArray; these are what prefs.setDefaultSorting
     * receives.
     */
    private String[] sortingValuesArray;
    /**
     * Looked up again on every updateSortingOptions call, so it always refers to the list on the
     * current preference screen.
     */
    private CustomListPreference sortOrder;
    /**
     * Checkbox that controls whether the MyHRS password is asked; turning it off needs the
     * password to be confirmed through a dialog.
     */
    private CheckBoxPreference myHRSPassword;
    /**
     * Corporate info entry whose summary and click behaviour refreshHRSCorporateView switches
     * between the logged-in and logged-out states.
     */
    private Preference hrsCorporateInfo;
    /**
     * Created only when the account-info dev category is built; the customer-key dialog handler
     * and the summary refresh both rely on it.
     */
    private Preference devOptionCiMainCustomerKeyAfterLogin;
    private Preference devOptionCorporateAccountSetting;

    private DevOptionsPreferences devOptionsPreferences;

    /**
     * Kept as a field so updateSoapEndpointData can rewrite its summary after the endpoint changes
     * or the custom URL dialog confirms.
     */
    private ListPreference soapEndpoint;
    /**
     * Kept as a field because the Thinr completion callbacks reach it through the delivered
     * fragment instance and set its summary to the fetched URLs.
     */
    private ListPreference updateAndMovementListPreference;
    private Preference smartPayVersionPreference;

    /**
     * Shared app preferences, assigned in refreshPreferences and again in every onResume and saved
     * in onPause; most listeners read and write through it.
     */
    private AppPreferences prefs;
    /**
     * Writes to the separate "prefs_feature_file_name" store; the feature toggle handlers put
     * their booleans there instead of into AppPreferences.
     */
    private PreferencesHelper prefsHelper;

    //region DI
    @Inject
    public PreferencesHelper defaultPreferencesHelper;
    @Inject
    public OneTrustManager oneTrustManager;
    /**
     * Use case bound to smartPayCheckResultHandler in onAttach; running it through useCaseExecutor
     * updates the SmartPay version summary.
     */
    @Inject
    public SettingsPresenter smartPayVersion;
    /**
     * SOAP client whose endpoint updateSoapEndpointData switches whenever the dev SOAP endpoint
     * changes.
     */
    @Inject
    public DefaultSoapRetrofitClient soapRetrofitService;
    @Inject
    public HotelSearchManager hotelSearchManager;
    @Inject
    public HotelDetailsRepository hotelDetailsManager;
    @Inject
    public CorporateManager corporateDataProvider;
    @Inject
    public OnboardingStateManager onboardingHelper;
    @Inject
    public MyHrsAccountStore myHRSAccountManager;
    @Inject
    public AWSCognitoHelper awsCognitoHelper;
    @Inject
    public TrackingPreferences trackingPreferences;
    @Inject
    public ExecutorBuilder useCaseExecutorBuilder;
    /**
     * Built in onAttach from the injected builder and bound to this fragment's lifecycle; it is
     * not injected itself.
     */
    private UseCaseExecutor useCaseExecutor;
    @Inject
    public FeatureFlagger featureFlagger;
    //endregion

    static public Object fetchRemoteConfigTask(Context c, Void ignore, de.mobilej.thinr.FlowControl task) {
        // Static and free of fragment references so the background step holds no reference to the
        // fragment; it starts the remote config fetch and returns null because the main-thread
        // step ignores the result.
        RemoteConfigHelper.fetchInBackground();
        return null;
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment fragment) {
        // The tag a dialog was shown with selects the action; a tag outside these cases does
        // nothing and leaves the dialog open.
        switch (fragment.getTag()) {
            case FRAGMENT_TAG_ALERT_LOGOUT_WARNING:
                fragment.dismiss();
                // Confirming the logout warning clears the corporate id by storing an empty
                // string, then redraws the corporate info entry for the logged-out state.
                prefs.setCorporateId("");
                refreshHRSCorporateView();
                break;
            case FRAGMENT_TAG_CI_MAIN_CUSTOMER_KEY:
                if (fragment instanceof SimpleEditDialogFragment) {
                    // The edited text becomes the new customer key; the text is taken whole,
                    // including an empty value.
                    String customerKey =
                            ((SimpleEditDialogFragment) fragment).getEditedText().toString();
                    // Runs the preference's change listener first, which stores the key in
                    // DevOptionsPreferences and refreshes the summary, then writes the same key
                    // into the preference's SharedPreferences under its own key.
                    devOptionCiMainCustomerKeyAfterLogin.callChangeListener(customerKey);
                    devOptionCiMainCustomerKeyAfterLogin.getSharedPreferences().edit()
                            .putString("dev_option_ci_main_customer_key_after_login", customerKey)
                            .apply();
                    fragment.dismiss();
                }
                break;
            case FRAGMENT_TAG_HRS_PASSWORD:
                if (fragment instanceof SimpleEditDialogFragment) {
                    // The entered password is checked against the stored MyHRS account password
                    // before the prompt may be switched off.
                    String passwordEntered = ((SimpleEditDialogFragment) fragment).getEditedText().toString();

                    // On a match the checkbox is unchecked here and the flag cleared, because the
                    // change listener returned false and left it checked; on a mismatch the dialog
                    // stays open and shows an error.
                    if (passwordEntered.equals(myHRSAccountManager.getPassword())) {
                        myHRSPassword.setChecked(false);
                        prefs.askForMyHRSPassword = false;
                        fragment.dismiss();
                    } else {
                        ((SimpleEditDialogFragment) fragment).setError(getString(R.string.Reservation_MyHRS_Password_Invalid));
                    }
                }
                break;
            case FRAGMENT_TAG_CUSTOM_URL:
                // The custom URL dialog confirmed, so the SOAP summary, clipboard and client
                // endpoint are refreshed before the dialog closes.
                updateSoapEndpointData();
                fragment.dismiss();
                break;
        }
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment fragment) {
        // Cancel only closes the dialog; for the password prompt the checkbox stays checked
        // because its change listener had refused the change.
        fragment.dismiss();
    }

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        // The whole screen, including the dev categories, is rebuilt from scratch each time the
        // framework asks for preferences.
        refreshPreferences();
    }

    @Override
    public void onAttach(final Context context) {
        // Injection must come before super.onAttach and before the executor is built, since the
        // builder and smartPayVersion are injected fields.
        FragmentInjection.injectFragment(this);
        super.onAttach(context);
        // Binds the smartPayVersion use case to its result handler and scopes the executor to this
        // fragment's lifecycle.
        useCaseExecutor = useCaseExecutorBuilder.withHandler(smartPayVersion, smartPayCheckResultHandler).forLifecycle(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Thinr deliveries for this component are paused before the preferences are saved.
        Thinr.onPause(COMPONENT_ID);
        prefs.saveData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen view on every resume, not only on first display.
        TrackingManager.getInstance().trackScreen("Settings", getActivity());

        // Prefs are reloaded on each resume so the corporate entry and the dev options read fresh
        // values.
        prefs = AppPreferences.initialize(getContext());
        refreshHRSCorporateView();
        refreshCorporateDevOptions();

        // Thinr is resumed last, after the views are refreshed, so pending task results are
        // delivered to the refreshed fragment.
        Thinr.onResume(COMPONENT_ID, this);
    }

    public void refreshSmartPayVersionString() {
        // Starts the SmartPay use case with no input; its string result reaches
        // smartPayCheckResultHandler through the executor.
        useCaseExecutor.executeWithoutInput(smartPayVersion);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from DevOptionsCorporateActivity matter; after it, the corporate login
        // state may have changed, so the sort options must be rebuilt.
        if (requestCode == REQUEST_CODE_CORPORATE_ACCOUNT_SETTING) {
            // Check not logged in or deselected from corporate side
            if (!corporateDataProvider.isLoggedIn() || !prefs.hasCorporateId()) {
                // fall back to the first sort option
                prefs.setDefaultSorting(getResources().getStringArray(R.array.sortingsValues)[0]);
                // Keeps the list's selected value in step with the stored default just reset to
                // the first sort value.
                sortOrder.setValueInternal(prefs.getDefaultSorting());
            }
            // Runs whether or not the default was reset, so company or business sort options
            // appear or vanish to match the new corporate state.
            updateSortingOptions();
        }
    }

    private void refreshPreferences() {
        // Clearing the screen first makes addPreferencesFromResource inflate into a new screen
        // instead of adding to the existing one, so calling this again does not duplicate entries.
        setPreferenceScreen(null);
        addPreferencesFromResource(R.xml.settings_preference);
        // prefs has to be ready here because initViews and updateSortingOptions read it right
        // away.
        prefs = AppPreferences.initialize(getContext());
        // Both arrays come from resources in matching order, giving the label and value for each
        // sort option.
        sortingPrefsArray = getResources().getStringArray(R.array.sortingsPrefs);
        sortingValuesArray = getResources().getStringArray(R.array.sortingsValues);
        // Feature toggles live in their own named preferences file, separate from AppPreferences.
        prefsHelper = new PreferencesHelper(getContext(), "prefs_feature_file_name");
        devOptionsPreferences = DevOptionsPreferences.getInstance();

        // Order matters: the XML-backed views are wired first, then the dev-only categories are
        // appended to the same screen.
        initViews();
        initAddonDebugActivities();
        initDevViews();
    }

    private void initViews() {
        // The list shows the stored currency as both its selected value and its summary.
        Preference currency = findPreference(getString(R.string.Preference_Settings_Currency));
        ((SplitListPreference) currency).setValueInternal(prefs.getCurrency());
        currency.setSummary(prefs.getCurrency());
        // Returning false from the click listener lets the preference go on with its normal click
        // handling after the screen is tracked.
        currency.setOnPreferenceClickListener(preference -> {
            TrackingManager.getInstance().trackScreen("Settings Currency", getActivity());
            return false;
        });
        // A null value leaves the stored currency alone, but the summary is still set from prefs
        // and the click event is still tracked.
        currency.setOnPreferenceChangeListener((preference, o) -> {
            if (o != null) {
                prefs.setCurrency((String) o);
            }
            preference.setSummary(prefs.getCurrency());
            String currentCurrency = prefs.getCurrency();
            String[] itemList = getResources().getStringArray(R.array.currencies);
            // The tracked position is 1-based: the third entry in the currencies array is reported
            // as 3, and a currency not in the array yields 0, since indexOf returns -1.
            Bundle currencyClickEventBundle = HotelTrackingHelper.withClickInfo(new Bundle(), "Currency Selection",
                    Arrays.asList(itemList).indexOf(currentCurrency) + 1, currentCurrency);
            TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, currencyClickEventBundle);
            return true;
        });

        Preference distance = findPreference(getString(R.string.Preference_Settings_DistanceUnit));
        // The summary is set only for "km" or "miles"; any other stored unit keeps the summary
        // from the XML.
        if ("km".equals(prefs.getDistanceUnit())) {
            ((CustomListPreference) distance).setSummary(R.string.Settings_Measurement_Metric);
        } else if ("miles".equals(prefs.getDistanceUnit())) {
            ((CustomListPreference) distance).setSummary(R.string.Settings_Measurement_Imperial);
        }
        ((CustomListPreference) distance).setValueInternal(prefs.getDistanceUnit());
        distance.setOnPreferenceClickListener(preference -> {
            TrackingManager.getInstance().trackScreen("Settings Distance", getActivity());
            return false;
        });
        // All updates happen only for a non-null value; the change is still accepted when the
        // value is null.
        distance.setOnPreferenceChangeListener((preference, o) -> {
            if (o != null) {
                prefs.setDistanceUnit((String) o);

                if ("km".equals(prefs.getDistanceUnit())) {
                    preference.setSummary(R.string.Settings_Measurement_Metric);
                } else if ("miles".equals(prefs.getDistanceUnit())) {
                    preference.setSummary(R.string.Settings_Measurement_Imperial);
                }
                String currentDistanceUnit = prefs.getDistanceUnit();
                String[] optionsDistanceUnit = getResources().getStringArray(R.array.distanceUnit);
                // As with currency, the position is 1-based, and any unit other than "km" is
                // reported as "miles" in the label.
                Bundle distanceClickEventBundle = HotelTrackingHelper.withClickInfo(new Bundle(), "Distance Unit Selection",
                        Arrays.asList(optionsDistanceUnit).indexOf(currentDistanceUnit) + 1,
                        "km".equals(prefs.getDistanceUnit()) ? "km" : "miles");
                TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, distanceClickEventBundle);
            }
            return true;
        });

        myHRSPassword = (CheckBoxPreference) findPreference(getString(R.string.Preference_Settings_AskPassword));
        // The listener steps in only when the account auto-logs in; otherwise the checkbox toggles
        // without touching prefs.askForMyHRSPassword.
        myHRSPassword.setOnPreferenceChangeListener((preference, o) -> {
            if (o != null && myHRSAccountManager.isAutoLogin()) {
                final boolean value = (Boolean) o;
                // Turning the prompt on needs no check, while turning it off opens the password
                // dialog and returns false so the box stays checked until the password is
                // confirmed.
                if (value) {
                    prefs.askForMyHRSPassword = true;
                } else {
                    askForMyHRSPassword();
                    return false;
                }
            }
            return true;
        });
        // Without auto login, the checkbox gives up its reserved icon space.
        if (!myHRSAccountManager.isAutoLogin()) {
            myHRSPassword.setIconSpaceReserved(false);
        }

        final Preference securitySettings = findPreference(getString(R.string.Preference_Settings_Security));
        final Preference securitySeparator = findPreference(getString(R.string.Preference_Settings_SecurityGap));

        // Both the security entry and its separator are hidden while a Cognito session is logged
        // in.
        if (awsCognitoHelper.isLoggedIn()) {
            securitySettings.setVisible(false);
            securitySeparator.setVisible(false);
        }

        // Opens the OneTrust preference center; returning true marks the click as handled.
        findPreference(getString(R.string.Preference_Settings_Cookie_Settings)).setOnPreferenceClickListener(preference -> {
            oneTrustManager.showPreferenceCenter(getActivity());
            return true;
        });
        // Opens the GDPR details screen through HotelUtils.startIntent.
        findPreference(getString(R.string.Preference_Settings_Cookie_Policy)).setOnPreferenceClickListener(preference -> {
            final Intent intent = new Intent(getContext(), GdprDetailsActivity.class);
            HotelUtils.startIntent(getActivity(), intent);
            return true;
        });

        // Runs after prefs and both sort arrays are set, since it filters those arrays against the
        // current corporate state.
        updateSortingOptions();

        // The mail listener is attached here as a start; refreshHRSCorporateView on resume removes
        // it again while a corporate login is active.
        hrsCorporateInfo = findPreference(getString(R.string.Preference_Settings_CorporateInfo));
        hrsCorporateInfo.setOnPreferenceClickListener(onCorporatePreferenceClickListener);
    }

    private void initAddonDebugActivities() {
    }

    /**
     * Starts an activity named by package and class name through an explicit intent; returning
     * false lets the preference go on with its normal click handling.
     */
    private boolean launchAddonDebugActivity(String s, String s1, Preference p) {
        Intent i = new Intent();
        i.setClassName(s, s1);
        startActivity(i);
        return false;
    }

    private void initDevViews() {
        // Dev categories are added only when the module reports a dev build.
        if (ModuleHelpers.isDevBuild) {
            addDevOptionsEndpoints();
        }
    }

    /**
     * Casts the new value to Boolean, so the preference feeding this handler must be a two-state
     * one; the value goes to the feature preferences file.
     */
    private boolean onMeaningfulAnimationsChanged(Preference preference, Object o) {
        prefsHelper.putBoolean("feature_key_meaningful_animations", (Boolean) o);
        return true;
    }

    /**
     * Same pattern as the animations toggle, stored under the review-hotel feature key.
     */
    private boolean onReviewHotelChanged(Preference preference, Object o) {
        prefsHelper.putBoolean("feature_key_review_hotel", (Boolean) o);
        return true;
    }

    /**
     * Returning true marks the click as handled once the chooser activity is started.
     */
    private boolean openIntroductionColorChooser(Preference preference) {
        startActivity(new Intent(getActivity(), IntroductionColorChooserActivity.class));
        return true;
    }

    /**
     * The category is added to the screen before its children are attached, so they appear below
     * its header and spacer.
     */
    private void addDevOptionsFirebase() {
        PreferenceCategory firebase = createPreferenceCategory();
        firebase.setTitle(R.string.DevOptions_Firebase);
        addPreferenceCategory(firebase);

        addDevOptionFirebaseDbEndpoint(firebase);
        addDevOptionFirebaseRemoteConfigValues(firebase);
        addDevOptionFirebaseRemoteConfigFetch(firebase);
        addDevOptionForFCMPushToken(firebase);
    }

    private void addDevOptionFirebaseDbEndpoint(final PreferenceCategory firebase) {
        // A list with display names as entries and full URLs as values, so the summary and the
        // stored setting hold the URL itself.
        ListPreference firebaseDbEndPointPref = createListPreference();
        firebaseDbEndPointPref.setKey("dev_option_firebase_db_endpoint");
        firebaseDbEndPointPref.setTitle(R.string.DevOptions_Firebase_DBEndpoint);

        String[] entries = new String[]{"Staging", "Live"};
        String[] urls = new String[]{"https://firebase-staging.example/",
                                     "https://firebase-live.example/"};

        firebaseDbEndPointPref.setEntryValues(urls);
        firebaseDbEndPointPref.setEntries(entries);

        // The default applies only when no value is stored yet under this key; the summary below
        // reads DevOptionsPreferences directly.
        firebaseDbEndPointPref.setDefaultValue(devOptionsPreferences.getFirebaseDbEndpoint());
        // A non-null choice updates both the summary and DevOptionsPreferences; a null value is
        // accepted without changes.
        firebaseDbEndPointPref.setOnPreferenceChangeListener((p, o) -> {
            if (o != null) {
                String val = (String) o;
                p.setSummary(val);
                devOptionsPreferences.setFirebaseDbEndpoint(val);
            }
            return true;
        });

        firebaseDbEndPointPref.setSummary(devOptionsPreferences.getFirebaseDbEndpoint());

        firebase.addPreference(firebaseDbEndPointPref);
    }

    private void addDevOptionFirebaseRemoteConfigValues(final PreferenceCategory firebase) {
        // Opens DevOptionsFirebaseConfigActivity to inspect the remote config values.
        Preference remoteConfigValues = createPreference();
        remoteConfigValues.setTitle(R.string.DevOptions_Firebase_RemoteConfigValues);
        remoteConfigValues.setSummary(R.string.DevOptions_Firebase_RemoteConfigValues_Explanation);
        remoteConfigValues.setOnPreferenceClickListener(preference -> {
            startActivity(new Intent(getActivity(), DevOptionsFirebaseConfigActivity.class));
            return true;
        });
        firebase.addPreference(remoteConfigValues);
    }

    /**
     * Always throws; the timestamp in the message makes each provoked crash report distinct.
     */
    private static boolean throwTestCrash(final Preference preference) {
        final String msg = "Provoked crash to verify crash reporting. This crash can safely be ignored! [" +
                           System.currentTimeMillis() + "]";
        throw new CrashReportingException(msg);
    }

    private void addDevOptionFirebaseRemoteConfigFetch(final PreferenceCategory firebase) {
        Preference remoteConfigFetch = createPreference();
        remoteConfigFetch.setTitle(R.string.DevOptions_Firebase_RemoteConfigFetch);
        remoteConfigFetch.setSummary(R.string.DevOptions_Firebase_RemoteConfigFetch_Explanation);
        // Starts the background fetch, which shows a toast when it finishes.
        remoteConfigFetch.setOnPreferenceClickListener(preference -> {
            fetchRemoteConfig();
            return true;
        });
        firebase.addPreference(remoteConfigFetch);
    }

    private void addDevOptionForFCMPushToken(final PreferenceCategory firebase) {
        Preference fcmToken = createPreference();
        fcmToken.setTitle(R.string.DevOptions_Firebase_FCM_Default_Token);
        // The token arrives asynchronously; until it does the summary stays null and the click
        // below copies nothing.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(instanceIdResult -> {
            fcmToken.setSummary(instanceIdResult);
        });

        fcmToken.setOnPreferenceClickListener(p -> {
            // Copies only once a summary exists, that is, after the token has arrived.
            if (p.getSummary() != null) {
                copyToClipboard(getContext(), "Default FCM token", p.getSummary().toString());
            }
            return true;
        });

        firebase.addPreference(fcmToken);
    }

    private void fetchRemoteConfig() {
        // The background step is the static fetchRemoteConfigTask; the main-thread step gets the
        // fragment as form and uses its activity for the toast, and the task starts with null
        // input under COMPONENT_ID.
        Thinr.task(getContext(), "fetchRemoteConfig", SettingsFragment.class, Void.class)
           .inBackground(SettingsFragment::fetchRemoteConfigTask)
           .endsOnMain((form, o) -> Toast.makeText(form.getActivity(), R.string.DevOptions_Firebase_RemoteConfigFetched, Toast.LENGTH_SHORT)
                                .show())
           .execute(null, COMPONENT_ID);
    }

    private void addDevOptionsAccountInfo() {
        // The category is added before its children, as in the other dev category builders.
        PreferenceCategory accountInfo = createPreferenceCategory();
        accountInfo.setTitle(R.string.DevOptions_AccountInfo);
        addPreferenceCategory(accountInfo);

        devOptionCorporateAccountSetting = createPreference();
        devOptionCorporateAccountSetting.setTitle(R.string.DevOptions_CIAccountSettings);
        // Called here and again on every resume.
        refreshCorporateDevOptions();
        devOptionCorporateAccountSetting.setOnPreferenceClickListener(preference -> {
            // The result of the corporate account screen comes back through onActivityResult with
            // REQUEST_CODE_CORPORATE_ACCOUNT_SETTING.
            startActivityForResult(new Intent(getActivity(), DevOptionsCorporateActivity.class),
                                   REQUEST_CODE_CORPORATE_ACCOUNT_SETTING);
            return false;
        });
        accountInfo.addPreference(devOptionCorporateAccountSetting);

        Preference myHrsAccount = createPreference();
        myHrsAccount.setTitle(R.string.DevOptions_MyHRSAccount);
        // The profile is read once when the category is built, so the summary and the click action
        // reflect the login state at that moment.
        final MyHrsProfile profile = myHRSAccountManager.getProfile();
        if (profile != null) {
            final int accountType = profile.getAccountType();
            String accountDescription;
            // Account types 0, 1 and 2 map to private, sme and corporate; any other number shows
            // as unknown, e.g. type 2 with user id 42 gives "id: 42, account type: corporate".
            switch (accountType) {
            case 0:
                accountDescription = ", account type: private";
                break;

            case 1:
                accountDescription = ", account type: sme";
                break;

            case 2:
                accountDescription = ", account type: corporate";
                break;

            default:
                accountDescription = ", account type: unknown";
                break;
            }
            myHrsAccount.setSummary("id: " + profile.getUserId() + accountDescription);
        } else {
            myHrsAccount.setSummary(R.string.DevOptions_NotLoggedIn);
        }
        myHrsAccount.setOnPreferenceClickListener(p -> {
            // Copies the summary only when a profile existed; the not-logged-in text is never
            // copied.
            if (profile != null) {
                copyToClipboard(getActivity(), getString(R.string.DevOptions_MyHRSAccount), p.getSummary().toString());
            }
            return false;
        });
        accountInfo.addPreference(myHrsAccount);

        addCiMainCustomerKeyAfterLoginPreference(accountInfo);
        addDevOptionSmartPayVersion(accountInfo);
    }

    private void addCiMainCustomerKeyAfterLoginPreference(PreferenceCategory accountInfo) {
        devOptionCiMainCustomerKeyAfterLogin = createPreference();
        // The stored key from DevOptionsPreferences serves as the default; the visible summary
        // comes from refreshDevOptionCiMainCustomerKeyAfterLogin.
        devOptionCiMainCustomerKeyAfterLogin.setDefaultValue(devOptionsPreferences.getCiMainCustomerKey());
        devOptionCiMainCustomerKeyAfterLogin.setKey("dev_option_ci_main_customer_key_after_login");
        devOptionCiMainCustomerKeyAfterLogin.setTitle(R.string.DevOptions_CiMainCustomerKey_Title);
        devOptionCiMainCustomerKeyAfterLogin.setOnPreferenceClickListener(preference -> {
            showCiMainCustomerKeyDialog();
            return true;
        });

        // Only String values are stored; onPositiveButtonClick reaches this listener through
        // callChangeListener with the edited text.
        devOptionCiMainCustomerKeyAfterLogin.setOnPreferenceChangeListener((p, o) -> {
            if (o instanceof String) {
                String val = (String) o;
                devOptionsPreferences.setCiMainCustomerKey(val);
                refreshDevOptionCiMainCustomerKeyAfterLogin();
            }
            return true;
        });

        // Sets the first summary before the preference is added to the category.
        refreshDevOptionCiMainCustomerKeyAfterLogin();
        accountInfo.addPreference(devOptionCiMainCustomerKeyAfterLogin);
    }

    private void addDevOptionSmartPayVersion(final PreferenceCategory smartPay) {
        smartPayVersionPreference = createPreference();
        smartPayVersionPreference.setTitle(R.string.DevOptions_Firebase_SmartPayVersion);
        // Placeholder summary shown until the use case delivers the version string.
        smartPayVersionPreference.setSummary("...");
        smartPay.addPreference(smartPayVersionPreference);

        // The preference field is set before the use case starts, so the handler has a target when
        // the result arrives.
        refreshSmartPayVersionString();
    }

    private void addDevOptionsTracking() {
        PreferenceCategory tracking = createPreferenceCategory();
        tracking.setTitle("Developer options - Tracking & Pushes");
        addPreferenceCategory(tracking);

        // Tracking checkbox backed by DevOptionsPreferences; its starting state is read from
        // there, not from the key's stored value.
        final CheckBoxPreference trackingPref = createCheckBoxPreference();
        trackingPref.setKey("dev_option_tracking");
        trackingPref.setTitle("Tracking");
        trackingPref.setSummary("Enable tracking for this debug build");
        trackingPref.setChecked(devOptionsPreferences.isTrackingEnabled());
        trackingPref.setOnPreferenceChangeListener((preference, o) -> {
            if (o instanceof Boolean) {
                devOptionsPreferences.setTrackingEnabled((Boolean) o);
            }
            return true;
        });
        tracking.addPreference(trackingPref);

        // The environment list is added before its summary and enabled state are set, and it is
        // enabled according to the checkbox value at the time the category is built.
        final ListPreference environment = getAdjustTrackingEnvironment();
        tracking.addPreference(environment);
        environment.setSummary(environment.getValue());
        environment.setEnabled(trackingPref.isChecked());

        addDevDeeplinkInfo(tracking);
        addAdjustAttributionInfo(tracking);

        addDevAdvertisingIdInfo(tracking);

        addAirshipDeviceId(tracking);
    }

    private void addDevAdvertisingIdInfo(PreferenceCategory debugOptions) {
        // The advertising id is captured once; the summary and the copied value use this snapshot.
        String googleAdvertisingId = prefs.googleAdvertisingId;
        Preference dev_advertising_id_info = createPreference();
        dev_advertising_id_info.setTitle("Google Advertising ID");
        dev_advertising_id_info.setSummary(googleAdvertisingId);
        dev_advertising_id_info.setOnPreferenceClickListener(preference -> {
            Logger.logVerbose("AdvertisingId", googleAdvertisingId);
            copyToClipboard(getActivity(), "Google Advertising id", googleAdvertisingId);
            return false;
        });
        debugOptions.addPreference(dev_advertising_id_info);
    }

    private void addDevDeeplinkInfo(PreferenceCategory debugOptions) {
        // Shows the active campaign's id and creation time, formatted in the default locale
        // date-time style, or a fixed text when none is active.
        CampaignManager campaignManager = CampaignManager.getInstance(getContext());
        Preference campaignInfo = createPreference();
        campaignInfo.setTitle("Current campaign");
        if (campaignManager.hasActiveCampaign()) {
            ActiveCampaign activeCampaign = campaignManager.getActiveCampaign();
            String date = SimpleDateFormat.getDateTimeInstance().format(activeCampaign.getCreationTime());
            campaignInfo.setSummary(activeCampaign.getCmpId() + " at " + date);
        } else {
            campaignInfo.setSummary("No campaign set");
        }
        debugOptions.addPreference(campaignInfo);
    }

    private void addAdjustAttributionInfo(PreferenceCategory debugOptions) {
        // Shows "trackerName: trackerToken" when Adjust reports an attribution, otherwise "No
        // attribution".
        AdjustAttribution adjustAttribution = Adjust.getAttribution();
        final String info = adjustAttribution != null ?
                String.format("%s: %s", adjustAttribution.trackerName, adjustAttribution.trackerToken) : "No attribution";

        Preference adjustAttributionPreference = createPreference();
        adjustAttributionPreference.setTitle("Adjust attribution");
        adjustAttributionPreference.setSummary(info);
        debugOptions.addPreference(adjustAttributionPreference);
    }

    private void addAirshipDeviceId(PreferenceCategory debugOptions) {
        // The channel id is read once and used for both the summary and the copied value.
        final String channelId = trackingPreferences.getAirshipChannelId();

        Preference airshipPreference = createPreference();
        airshipPreference.setTitle("Airship Channel ID");
        airshipPreference.setSummary(channelId);
        airshipPreference.setOnPreferenceClickListener(preference -> {
            copyToClipboard(getActivity(), "Airship Channel ID", channelId);
            return false;
        });
        debugOptions.addPreference(airshipPreference);
    }

    private static void copyToClipboard(Context c, String description, String info) {
        // The confirmation toast appears only when ClipboardHelper reports that the copy
        // succeeded.
        if (ClipboardHelper.copyToClipboard(c, description, info)) {
            Toast.makeText(c, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    private ListPreference getAdjustTrackingEnvironment() {
        final ListPreference environment = createListPreference();
        environment.setKey("dev_option_adjust_environment");
        environment.setTitle("Adjust Tracking Environment");
        // The same strings serve as labels and values, with "sandbox" as the default when nothing
        // is stored.
        String[] environments = new String[]{"sandbox", "production"};
        environment.setEntryValues(environments);
        environment.setEntries(environments);
        environment.setDefaultValue(environments[0]);
        // After storing the new environment, the default Adjust instance is torn down and Adjust
        // is set up again so the new environment takes effect without a restart.
        environment.setOnPreferenceChangeListener((preference, o) -> {
            if (o != null) {
                String val = (String) o;
                preference.setSummary(val);
                devOptionsPreferences.setAdjustEnvironment(val);
                Adjust.getDefaultInstance().teardown();
                AdjustTracker.initAdjust(getActivity().getApplicationContext());
            }
            return true;
        });

        return environment;
    }

    private void addModuleLocalDependencyResolutionOption(final PreferenceCategory dev) {
        final CheckBoxPreference moduleLocalDependenciesPref = createCheckBoxPreference();
        moduleLocalDependenciesPref.setKey("dev_option_use_module_local_dependencies");
        moduleLocalDependenciesPref.setTitle(R.string.DevOptions_ModuleLocalDependenciesTitle);
        moduleLocalDependenciesPref.setSummary(R.string.DevOptions_ModuleLocalDependenciesDescription);
        // Initial state comes from DevOptionsPreferences; a change is stored there and a toast
        // says a restart is needed.
        moduleLocalDependenciesPref.setChecked(devOptionsPreferences.isUseModuleLocalDependencies());
        moduleLocalDependenciesPref.setOnPreferenceChangeListener((preference, newValue) -> {
            if (newValue instanceof Boolean) {
                devOptionsPreferences.setUseModuleLocalDependencies((Boolean) newValue);
                Toast.makeText(getContext(), R.string.DevOptions_RestartAppMessage, Toast.LENGTH_SHORT).show();
            }
            return true;
        });
        dev.addPreference(moduleLocalDependenciesPref);
    }

    private void addSkipOnboardingOption(@NonNull PreferenceCategory dev) {
        final CheckBoxPreference skipOnboardingPreference = createCheckBoxPreference();
        skipOnboardingPreference.setKey("dev_option_skip_onboarding_display");
        skipOnboardingPreference.setTitle(R.string.DevOptions_SkipOnboardingTitle);
        skipOnboardingPreference.setSummary(R.string.DevOptions_SkipOnboardingDescription);
        // Same pattern as the module dependency option, without the restart notice.
        skipOnboardingPreference.setChecked(devOptionsPreferences.isSkipOnboardingDisplay());
        skipOnboardingPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            if (newValue instanceof Boolean) {
                devOptionsPreferences.setSkipOnboardingDisplay((Boolean) newValue);
            }
            return true;
        });
        dev.addPreference(skipOnboardingPreference);
    }

    private boolean onShowRecommendationIndexChanged(Preference p, Object newValue) {
        // Non-Boolean values are ignored but still accepted, so the checkbox changes in any case.
        if (newValue instanceof Boolean) {
            devOptionsPreferences.setShowRecommendationIndex((Boolean) newValue);
        }
        return true;
    }

    private void addShortcutFeatureIntroductionOption(@NonNull PreferenceCategory dev) {
        Preference shortcutIntroductionPref = createPreference();
        shortcutIntroductionPref.setTitle(R.string.DevOptions_ShortcutIntroductionTitle);
        // Both flags default to false when not stored; a reset action exists only when the
        // shortcut is enabled and its introduction has already been shown.
        final boolean shortcutVisible = defaultPreferencesHelper.getBoolean("shortcutIntroductionEnabled", false);
        final boolean introductionShown = defaultPreferencesHelper.getBoolean("shortcutIntroductionShown", false);
        if (shortcutVisible && introductionShown) {
            shortcutIntroductionPref.setSummary(
                    getString(R.string.DevOptions_ShortcutIntroduction_Reset, shortcutVisible, introductionShown));
            shortcutIntroductionPref.setOnPreferenceClickListener(preference -> {
                // Resetting clears only the shown flag, so the summary is rebuilt with true and
                // false to match the new state.
                defaultPreferencesHelper.putBoolean("shortcutIntroductionShown", false);
                preference.setSummary(
                        getString(R.string.DevOptions_ShortcutIntroduction_NotShown, true, false));
                Toast.makeText(getActivity(), R.string.DevOptions_ShortcutIntroduction_ToggleReset, Toast.LENGTH_SHORT).show();
                return true;
            });
        } else {
            // Without the reset case the entry only reports both flags and has no click action.
            shortcutIntroductionPref
                    .setSummary(getString(R.string.DevOptions_ShortcutIntroduction_NotShown, shortcutVisible, introductionShown));
        }

        dev.addPreference(shortcutIntroductionPref);
    }

    private void refreshCorporateDevOptions() {
    }

    private void refreshDevOptionCiMainCustomerKeyAfterLogin() {
        // With an empty key the summary is just the explanation; otherwise the current key is
        // added on a new line.
        if (CommonUtils.isEmptyText(devOptionsPreferences.getCiMainCustomerKey())) {
            devOptionCiMainCustomerKeyAfterLogin.setSummary(R.string.DevOptions_CiMainCustomerKey_Message);
        } else {
            devOptionCiMainCustomerKeyAfterLogin
                    .setSummary(getString(R.string.DevOptions_CiMainCustomerKey_Message) + "\nCurrent key: " +
                        devOptionsPreferences.getCiMainCustomerKey());
        }
    }

    private void refreshHRSCorporateView() {
        if (corporateDataProvider.isLoggedIn()) {
            // A missing client yields an empty name, so the summary still formats.
            String ciClientName = corporateDataProvider.getClient() != null ? corporateDataProvider.getClient().getName() : "";
            hrsCorporateInfo.setSummary(getString(R.string.Ci_Config_Settings_info, ciClientName));
            // While logged in the entry is informational and the mail listener is removed; logging
            // out attaches it again.
            hrsCorporateInfo.setOnPreferenceClickListener(null);
        } else {
            hrsCorporateInfo.setSummary(
                    getString(R.string.Settings_CorporateCustomerKey_NotLoggedInInformation,
                              getString(R.string.Settings_CustomerKey_Email)));
            hrsCorporateInfo.setOnPreferenceClickListener(onCorporatePreferenceClickListener);
        }
    }

    @NonNull
    private CheckBoxPreference createCheckBoxPreference() {
        // Each factory passes the default style attribute plus a custom style so code-built
        // preferences look like the XML ones.
        return new CheckBoxPreference(getContext(), null, R.attr.checkBoxPreferenceStyle, R.style.CustomPreference_Checkbox);
    }

    @NonNull
    private ListPreference createListPreference() {
        return new ListPreference(getContext(),
                                  null,
                                  R.attr.dialogPreferenceStyle,
                                  R.style.CustomPreference_DialogPreference);
    }

    @NonNull
    private Preference createPreference() {
        return new Preference(getContext(), null, R.attr.preferenceStyle, R.style.CustomPreference);
    }

    @NonNull
    private PreferenceCategory createPreferenceCategory() {
        return new PreferenceCategory(getContext(),
                                      null,
                                      R.attr.preferenceCategoryStyle,
                                      R.style.CustomPreference_Category);
    }

    private void addPreferenceCategory(PreferenceCategory preferenceCategory) {
        // Each category is followed by a spacer using the grey empty layout, which separates it
        // from the next category.
        getPreferenceScreen().addPreference(preferenceCategory);
        // Spacer
        Preference spacer = createPreference();
        spacer.setLayoutResource(R.layout.empty_preference_with_grey_background);
        getPreferenceScreen().addPreference(spacer);
    }

    private void addDevOptionsEndpoints() {
        // The endpoints category holds three lists, built in this order: SOAP, MatchMaker, update
        // and movement.
        PreferenceCategory endpoints = createPreferenceCategory();
        endpoints.setTitle("Developer options - Endpoints");
        addPreferenceCategory(endpoints);

        addDevOptionsSoap(endpoints);
        addDevOptionsMatchMaker(endpoints);
        addDevOptionsUpdateAndMovement(endpoints);
    }

    private void addDevOptionsMatchMaker(PreferenceCategory endpoints) {
        final ListPreference matchMakerEndpoints = createListPreference();
        matchMakerEndpoints.setKey("dev_option_match_maker_endpoint");
        matchMakerEndpoints.setTitle("MatchMaker Endpoint");
        // Labels and values are the same endpoint strings, with the first option as default.
        final String[] options = DevOptionsPreferences.getMatchMakerEndpoints();
        matchMakerEndpoints.setEntryValues(options);
        matchMakerEndpoints.setEntries(options);

        matchMakerEndpoints.setDefaultValue(options[0]);
        // For a non-null choice the summary shows the endpoint followed by the current host from
        // EndpointHelper, e.g. "stage (host)".
        matchMakerEndpoints.setOnPreferenceChangeListener((preference, o) -> {
            if (o != null) {
                final String selectedEndpoint = (String) o;
                devOptionsPreferences.setMatchMakerEndpoint(selectedEndpoint);

                // Only a value found in the options list updates the summary.
                final int selectedEndpointIndex = Arrays.asList(options).indexOf(selectedEndpoint);
                if (selectedEndpointIndex > -1 && selectedEndpointIndex < options.length) {
                    devOptionsPreferences.setMatchMakerEndpoint(selectedEndpoint);
                    preference.setSummary(String.format("%s (%s)", devOptionsPreferences.getMatchMakerEndpoint(), EndpointHelper.getHost()));
                }
            }
            return true;
        });
        // The first summary is computed from DevOptionsPreferences, not from the list's own stored
        // value.
        matchMakerEndpoints.setSummary(String.format("%s (%s)", devOptionsPreferences.getMatchMakerEndpoint(), EndpointHelper.getHost()));
        endpoints.addPreference(matchMakerEndpoints);
    }

    private void addDevOptionsSoap(PreferenceCategory endpoints) {
        soapEndpoint = createListPreference();
        soapEndpoint.setKey("dev_option_soap_endpoint");
        soapEndpoint.setTitle("SOAP Endpoint");
        // The current DevOptionsPreferences endpoint serves as the default for the list.
        final String[] options = DevOptionsPreferences.getSoapEndpoints();
        soapEndpoint.setEntryValues(options);
        soapEndpoint.setEntries(options);

        soapEndpoint.setDefaultValue(devOptionsPreferences.getSoapEndpoint());
        soapEndpoint.setOnPreferenceChangeListener((p, o) -> {
            if (o != null) {
                int selectedEndpointIndex = Arrays.asList(options).indexOf(o);
                if (selectedEndpointIndex > -1 && selectedEndpointIndex < options.length) {
                    devOptionsPreferences.setSoapEndpoint((String) o);
                    // Picking "CUSTOM" opens the URL dialog, whose confirm path refreshes the
                    // endpoint data; any other listed option refreshes it right away.
                    if ("CUSTOM".equals(o)) {
                        showCustomUrlDialog();
                    } else {
                        updateSoapEndpointData();
                    }
                }
                // This runs for every non-null value, listed or not.
                devOptionsPreferences.setSoapEndpoint((String) o);
            }
            return true;
        });
        String version = EndpointHelper.getEndpointVersion(getContext());
        String fullEndpoint = EndpointHelper.getFullEndpoint(getContext());
        // The summary is the endpoint name and version on the first line and the full URL on the
        // second, since %n inserts a line separator.
        soapEndpoint.setSummary(String.format("%s (v%s)%n%s", devOptionsPreferences.getSoapEndpoint(), version, fullEndpoint));
        endpoints.addPreference(soapEndpoint);
    }

    private void addDevOptionsUpdateAndMovement(PreferenceCategory endpoints) {
        updateAndMovementListPreference = createListPreference();
        updateAndMovementListPreference.setKey("dev_option_update_and_movement_urls");
        updateAndMovementListPreference.setTitle("App Update/Movement URLs");
        // Labels and values are the same URL set names, with the first as default.
        final String[] options = DevOptionsPreferences.getUpdateAndMovementUrls();
        updateAndMovementListPreference.setEntryValues(options);
        updateAndMovementListPreference.setEntries(options);

        updateAndMovementListPreference.setDefaultValue(options[0]);
        updateAndMovementListPreference.setOnPreferenceChangeListener((p, o) -> {
            if (o != null) {
                // For a listed value the choice is stored first, so the background task reads the
                // new setting when it fetches the URLs.
                int selectedEndpointIndex = Arrays.asList(options).indexOf(o);
                if (selectedEndpointIndex > -1 && selectedEndpointIndex < options.length) {
                    devOptionsPreferences.setUpdateAndMovementUrl((String) o);
                    // The background step fetches the update and movement URLs as a pair; the
                    // main-thread step formats them under the set name, copies the text and shows
                    // it as the summary.
                    Thinr.task(getContext(), "updateAndMovementConfigTask", SettingsFragment.class, Void.class)
                       .inBackground((context, ignored, task) -> EndpointHelper.getUpdateUrls(context))
                       .endsOnMain((form, s) -> {
                           String urls = String.format("%s\n\nUpdate:\n%s\n\nMovement:\n%s",
                                                       form.devOptionsPreferences.getUpdateAndMovementUrl(),
                                                       s.first,
                                                       s.second);
                           copyToClipboard(form.getContext(), "Update/Movement URLs", urls);
                           form.updateAndMovementListPreference.setSummary(urls);
                       }).execute(null, COMPONENT_ID);
                }
                devOptionsPreferences.setUpdateAndMovementUrl((String) o);
            }
            return true;
        });
        // Fills the summary when the screen is built; until the task delivers, the list has no
        // summary.
        Thinr.task(getContext(), "updateAndMovementConfigTask", SettingsFragment.class, Void.class)
           .inBackground((context, ignored, task) -> EndpointHelper.getUpdateUrls(context))
           .endsOnMain((form, s) -> {
               form.updateAndMovementListPreference
                       .setSummary(String.format("%s\n\nUpdate:\n%s\n\nMovement:\n%s",
                                         form.devOptionsPreferences.getUpdateAndMovementUrl(),
                                         s.first,
                                         s.second));
           }).execute(null, COMPONENT_ID);
        endpoints.addPreference(updateAndMovementListPreference);
    }

    private void showCustomUrlDialog() {
        // The dialog targets this fragment, so its confirm click reaches onPositiveButtonClick
        // under FRAGMENT_TAG_CUSTOM_URL.
        CustomEndPointUrlDialog fragment = CustomEndPointUrlDialog.newInstance();
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), FRAGMENT_TAG_CUSTOM_URL);
    }

    private void updateSortingOptions() {
        // Private trip - there is no corporateId
        // Corporate trip - there is corporateId for corporate use case
        boolean showBusinessTariff = (!TextUtils.isEmpty(prefs.getCorporateId())) ||
                                     (corporateDataProvider != null && !corporateDataProvider.isLoginRequired());
        // Company rates need a corporate manager that does not require login; business tariff is
        // also shown when a corporate id is stored.
        boolean showCompanyRates = corporateDataProvider != null &&
                                   !corporateDataProvider.isLoginRequired();

        ArrayList<String> entries = new ArrayList<>(Arrays.asList(sortingPrefsArray));
        ArrayList<String> entryValues = new ArrayList<>(Arrays.asList(sortingValuesArray));
        // remove company rates and business tariff from the option list if necessary
        for (int i = entryValues.size() - 1; i >= 0; i--) {
            if (!showBusinessTariff && "hrsBusinessTariff".equals(entryValues.get(i))) {
                entries.remove(i);
                entryValues.remove(i);
            }
            if (!showCompanyRates && "hrsCompanyRates".equals(entryValues.get(i))) {
                entries.remove(i);
                entryValues.remove(i);
            }
        }

        // convert lists to arrays for adapter
        final String[] sortPrefs = entries.toArray(new String[entryValues.size()]);
        final String[] sortVals = entryValues.toArray(new String[entryValues.size()]);

        //create map from value to display value
        final HashMap<String, String> valToPrefMap = new HashMap<>();
        for (int i = 0; i < sortPrefs.length; i++) {
            valToPrefMap.put(sortVals[i], sortPrefs[i]);
        }

        sortOrder = (CustomListPreference) findPreference(getString(R.string.Preference_Settings_Sorting));
        sortOrder.setEntries(sortPrefs);
        sortOrder.setEntryValues(sortVals);

        String sortingPreference;
        String sortingValue;

        // A saved default that was filtered out or is unknown falls back to the "default" value
        // and its generic label; the stored preference itself is left unchanged.
        if (valToPrefMap.containsKey(prefs.getDefaultSorting())) {
            sortingPreference = valToPrefMap.get(prefs.getDefaultSorting());
            sortingValue = prefs.getDefaultSorting();
        } else {
            sortingPreference = getString(R.string.Result_Sort_Default);
            sortingValue = "default";
        }

        sortOrder.setSummary(sortingPreference);
        sortOrder.setValueInternal(sortingValue);

        sortOrder.setOnPreferenceClickListener(preference -> {
            TrackingManager.getInstance().trackScreen("Settings Sorting", getActivity());
            return false;
        });

        // The listener uses the map from this call; since each call installs a new listener, it
        // always matches the current option list.
        sortOrder.setOnPreferenceChangeListener((preference, o) -> {
            if (o != null) {
                prefs.setDefaultSorting((String) o);

                if (valToPrefMap.containsKey(prefs.getDefaultSorting())) {
                    ((CustomListPreference) preference).setSummary(valToPrefMap.get(prefs.getDefaultSorting()));
                } else {
                    ((CustomListPreference) preference).setSummary(getString(R.string.Result_Sort_Default));
                }
            }
            return true;
        });
    }

    private void showCiMainCustomerKeyDialog() {
        // Numeric input, prefilled with the current key, with only a positive button; the result
        // goes through onPositiveButtonClick.
        SimpleEditDialogFragment fragment = new SimpleEditDialogFragment.Builder()
                .setTitle(getString(R.string.DevOptions_CiMainCustomerKey_Title))
                .setInputConstraints(SimpleEditDialogFragment.CONSTRAINT_NUMBER)
                .setMessage(getString(R.string.DevOptions_CiMainCustomerKey_Message))
                .setPositiveButton(getString(R.string.Dialog_okButton))
                .setDefaultText(devOptionsPreferences.getCiMainCustomerKey())
                .build();
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), FRAGMENT_TAG_CI_MAIN_CUSTOMER_KEY);
    }

    private void askForMyHRSPassword() {
        // The positive button stays disabled while the field is empty, so an empty password never
        // reaches the comparison.
        SimpleEditDialogFragment simpleEditDialogFragment = new SimpleEditDialogFragment.Builder()
                .setTitle(getString(R.string.Settings_Security_Change_Title))
                .setMessage(getString(R.string.Reservation_MyHRS_PasswordPrompt))
                .setHint2(getString(R.string.MyHRS_Password))
                .setInputConstraints(SimpleEditDialogFragment.CONSTRAINT_PASSWORD)
                .setDisablePositiveButtonOnEmptyText(true)
                .setPositiveButton(getString(R.string.Dialog_okButton))
                .setNegativeButton(getString(R.string.Dialog_cancelButton))
                .build();
        simpleEditDialogFragment.setTargetFragment(this, 0);
        simpleEditDialogFragment.show(getFragmentManager(), FRAGMENT_TAG_HRS_PASSWORD);
    }

    /**
     * Opens a chooser for an email addressed to the customer key address with a preset subject; it
     * is an initialized field, so it exists before initViews attaches it.
     */
    private final Preference.OnPreferenceClickListener onCorporatePreferenceClickListener = preference -> {
        Intent email = new Intent(Intent.ACTION_SENDTO,
                                  Uri.parse("mailto:" + getString(R.string.Settings_CustomerKey_Email)));
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.Settings_CorporateCustomerKeyInfo_Mail_Subject));
        startActivity(Intent.createChooser(email, getString(R.string.Intent_SendEmail)));
        return true;
    };

    /**
     * The summary uses the same format as when the list is built; the full URL is copied and the
     * SOAP client is pointed at the endpoint now in DevOptionsPreferences.
     */
    private void updateSoapEndpointData() {
        String version = EndpointHelper.getEndpointVersion(getContext());
        String fullEndpoint = EndpointHelper.getFullEndpoint(getContext());
        soapEndpoint.setSummary(String.format("%s (v%s)%n%s", devOptionsPreferences.getSoapEndpoint(), version, fullEndpoint));
        copyToClipboard(getContext(), "SOAP URL", fullEndpoint);
        soapRetrofitService.updateEndpoint(devOptionsPreferences.getSoapEndpoint());
    }
}
