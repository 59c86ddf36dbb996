/*
 * Runs a corporate-account setup screen whose parameters come from intent extras. A loader first
 * asks a web service whether the main customer key belongs to a closed shop, and its result
 * decides whether to log in to the corporate account at once or first fetch the account status
 * through a use case. Progress, success and error are shown by toggling three sibling views.
 * Outcomes arrive as DataChangeNotifier callbacks that are posted back to the UI thread. The
 * running and finished flags, the last error code and the loader-restart flag are saved across
 * recreation so the right view comes back without repeating work.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.garnolor.android.common.corporate.CorporateAccountListener;
import com.garnolor.android.common.corporate.CorporateErrorMapper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.DataChangeNotifier;
import com.garnolor.android.common.corporate.util.CorporateRequests;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIClientDataType;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIClientConfigurationRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIClientConfigurationResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.widget.CheckIconSpan;
import com.garnolor.enterprise.R;

import javax.inject.Inject;

/**
 * Acts as its own click listener, account listener, data listener and loader callback, so all of
 * these paths read and write the same fields below.
 */
public class CorporateConfigurationFragment extends BaseDiFragment implements View.OnClickListener,
        CorporateAccountListener, DataChangeNotifier.CorporateDataListener,
        LoaderManager.LoaderCallbacks<CorporateConfigurationFragment.ClosedShopCheckResult> {

    public static final String TAG = CorporateConfigurationFragment.class.getSimpleName();

    /**
     * Keys for onSaveInstanceState; onCreate reads them back and uses them to decide whether to
     * start the loader again.
     */
    private static final String SAVED_STATE_CONFIG_RUNNING = "ci_config_is_running";
    private static final String SAVED_STATE_CONFIG_FINISHED = "ci_config_is_finished";
    private static final String SAVED_STATE_CONFIG_RESULT_ERROR_CODE = "ci_config_result_error_code";
    private static final String SAVED_STATE_IS_ERROR_REPORTED = "ci_config_is_error_reported";
    private static final String SAVED_STATE_CUSTOMER_KEY = "ci_config_customer_key";
    private static final String SAVED_STATE_CUSTOMER_NAME = "ci_config_customer_name";
    private static final String SAVED_STATE_NEEDS_LOADER_RESTART = "needs_loader_restart";

    /**
     * When this argument is true the loader sends no request and returns result code 1, which
     * onLoadFinished treats as "check skipped".
     */
    private static final String LOADER_ARG_NO_CHECK_CLOSED_SHOP = "loader_no_check_for_closed_shop";
    /**
     * Only one loader id is used, so restartLoader always replaces the previous closed-shop check
     * and its cached result.
     */
    private static final int CHECK_CLOSED_SHOP_LOADER_ID = 1;

    @Inject
    public CorporateManager corporateDataProvider;
    @Inject
    public MyHrsSettings syncManager;
    @Inject
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;
    @Inject
    public HotlineDialer telephonyHelper;
    @Inject
    public CustomWarningReporter customWarningTracker;
    @Inject
    public SoapRequestManager webserviceOperationLandscape;
    @Inject
    public ClientKeyResolver customerKeyHelper;
    @Inject
    public AccountStatusUseCase fetchAccountStatus;

    @Inject
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;

    /**
     * Built in onAttach and tied to this fragment's lifecycle; each result of the account-status
     * use case is handed to handleAccountStatus.
     */
    private UseCaseExecutor useCaseExecutor;

    private String customerName;
    private String mainCustomerKey;
    /**
     * Read only from the "ciVerify" extra and never put into the saved state, so each onCreate
     * reads it again from the intent.
     */
    private byte[] verify;
    /**
     * Set only from the cost center id of a closed-shop result; it is then the use case argument
     * and is passed on to the process manager.
     */
    private String customerKey;
    private boolean isConfigurationRunning = false;
    private boolean isConfigurationFinished = false;
    /**
     * -1 means no error. onViewCreated treats any value >= 0 as an error to show again after
     * recreation.
     */
    private int resultErrorCode = -1;
    private boolean isAfterLogin;
    private boolean skipVerify;
    /**
     * Keeps logCiLinkErrorToHockeyApp to one warning per screen, and is saved so a recreated
     * fragment does not send a second one.
     */
    private boolean isErrorReported = false;
    /**
     * Stays true until the loader delivers a usable result. While true, retry reruns the
     * closed-shop check; after that, retry goes straight to login.
     */
    private boolean needsLoaderRestart = true;

    private static final String DIALOG_TAG_TELEPHONY_NOT_POSSIBLE = "dialog_request_telephony_not_possible";

    private View progressLoadingView;
    private View configurationSuccessView;
    private View configurationErrorView;
    private Button callHotlineButton;
    private Button errorRetryButton;

    /**
     * Passed to the warning report when validation of the link parameters fails; it maps to the
     * reason "input values invalid".
     */
    private static final int ERROR_CODE_INPUT_VALUES_INVALID = 1;

    /**
     * Pairs each benefit string with its TextView by index, so both arrays must keep the same
     * order and the length that the loop bound expects. It runs from onCreateView once
     * configurationSuccessView is assigned.
     */
    private void addCorporateBenefitsContent() {
        final int[] staticTextResIds = new int[]{
                R.string.Ci_Config_Success_Advatages_1,
                R.string.Ci_Config_Success_Advatages_2,
                R.string.Ci_Config_Success_Advatages_3,
                R.string.Ci_Config_Success_Advatages_4
        };

        final int[] textViewResIds = new int[]{
                R.id.corporate_benefits_1,
                R.id.corporate_benefits_2,
                R.id.corporate_benefits_3,
                R.id.corporate_benefits_4
        };

        // The fixed bound of 4 must match both array lengths, or the loop goes out of range or
        // leaves views unfilled.
        for (int i = 0; i < 4; i++) {
            SpannableString benefitContent = new SpannableString(getString(staticTextResIds[i]));
            CheckIconSpan checkIconSpan = new CheckIconSpan(getResources().getDimensionPixelSize(R.dimen.icon_check_gap), ContextCompat.getDrawable(getContext(), R.drawable.ic_check_green_big));
            // The span covers the whole text, so every benefit line gets the green check icon with
            // the configured gap.
            benefitContent.setSpan(checkIconSpan, 0, benefitContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (null != configurationSuccessView) {
                ((TextView) configurationSuccessView.findViewById(textViewResIds[i])).setText((Spannable) benefitContent);
            }
        }
    }

    private String getDisplayCiName() {
        // Used for the activity title and the success and error messages, so a missing or empty
        // name still gives a readable sentence.
        return CommonUtils.isEmptyText(customerName) ? getString(R.string.Ci_Config_Company_Name_Placeholder) : customerName;
    }

    /**
     * Receives the account type from the use case run for a closed shop. Type 1 keeps setup in
     * this screen through startCorporateLoading. Any other type hands setup to the process manager
     * with the application context and closes the activity. The after-login variant is given
     * neither verify nor skipVerify.
     */
    private void handleAccountStatus(final int accountType) {
        if (1 == accountType) {
            startCorporateLoading();
        } else {
            if (isAfterLogin) {
                corporateConfigurationProcessManager.startConfiguringAfterLogin(getContext().getApplicationContext(), mainCustomerKey, customerKey, customerName);
            } else {
                corporateConfigurationProcessManager.startConfiguring(getContext().getApplicationContext(), mainCustomerKey, customerKey, customerName, verify, skipVerify);
            }
            getActivity().finish();
        }
    }

    /**
     * Marks the attempt finished, so startCorporateLoading ignores further calls until retry
     * clears the flag, and stores the code for onViewCreated. For example, code 101 with
     * isAfterLogin false shows the no-connection text with the retry button and saves the link
     * parameters. Code 100 allows retry only outside after-login. Codes 102 and 999 show the
     * customer-id reason with no retry. Any other code updates the flags but leaves the views as
     * they are.
     */
    private void handleError(final int syncCode) {
        isConfigurationRunning = false;
        isConfigurationFinished = true;
        resultErrorCode = syncCode;

        // Records the after-login failure through the process manager; deleteStateFromLaterUsage
        // clears it again when setup succeeds.
        if (isAfterLogin) {
            corporateConfigurationProcessManager.setConfigAfterLoginError(getContext(), true);
        }

        Logger.logVerbose("CheckClosedShop", "Handling error. CorporateSyncErrorCode: " + syncCode);

        switch (syncCode) {
            case 100:
                showErrorView(getString(R.string.Dialog_Error_UnknownError), !isAfterLogin);
                break;
            case 101:
                showErrorView(getString(R.string.Dialog_Error_Network_NoConnection), true);
                if (!isAfterLogin) {
                    saveStateForLaterUsage();
                }
                break;
            case 102:
            case 999:
                showErrorView(getString(R.string.Ci_Config_Error_Reason_CustomerId), false);
                break;
            default:
                break;
        }
    }

    /**
     * Sends at most one custom warning per screen, even if several errors occur or onViewCreated
     * calls handleError again. The reason text comes from the code, with unknown codes reported as
     * "unknown error". The verify bytes are Base64 text without line wraps, or empty when absent.
     */
    private void logCiLinkErrorToHockeyApp(int errorCode) {
        if (!isErrorReported) {
            isErrorReported = true;

            String reason;

            switch (errorCode) {
                case 1: {
                    reason = "input values invalid";
                    break;
                }
                case 101: {
                    reason = "connection failed";
                    break;
                }
                case 999: {
                    reason = "validation failed";
                    break;
                }
                case 102: {
                    reason = "customer id invalid";
                    break;
                }
                default: {
                    reason = "unknown error";
                    break;
                }
            }

            String tag = "Corporate Configuration Error";
            String logText = "Failed to setup corporate account with deepLink - errorCode:" + errorCode;
            logText += ", errorMessage:" + reason;
            logText += ", mainCustomerKey:" + mainCustomerKey;
            logText += ", customerName:" + customerName;
            logText += ", verify:" + ((verify != null) ? Base64.encodeToString(verify, Base64.NO_WRAP) : "");
            customWarningTracker.sendWarning(tag, logText, String.valueOf(errorCode), Subsystem.Corporate);
        }
    }

    /**
     * Stores the current link parameters through CorporateConfigurationPreferences; it is called
     * only for the no-connection case outside after-login, and deleteStateFromLaterUsage clears
     * the stored values.
     */
    private void saveStateForLaterUsage() {
        CorporateConfigurationPreferences prefs = new CorporateConfigurationPreferences(getActivity());
        prefs.update(mainCustomerKey, customerName, verify, true, true, isAfterLogin, skipVerify);
        prefs.save();
    }

    /**
     * Only the message texts depend on getView() being non-null. The visibility changes always
     * run, so the view fields must already be set by onCreateView. Retry and hotline are never
     * shown together. When retry is off and this is not after login, both are hidden and only
     * abort is left.
     */
    private void showErrorView(String errorReason, boolean retryPossible) {
        final View baseView = getView();

        if (null != baseView) {
            TextView errorMessage = (TextView) baseView.findViewById(R.id.corporate_config_error_message);

            // After login the message is fixed. Otherwise the company name, or its placeholder, is
            // put into the message.
            if (isAfterLogin) {
                errorMessage.setText(R.string.Ci_Config_Error_Message_From_MyHRS);
            } else {
                errorMessage.setText(getString(R.string.Ci_Config_Error_Message, getDisplayCiName()));
            }

            TextView errorReasonText = (TextView) baseView.findViewById(R.id.corporate_config_error_reason_text);
            errorReasonText.setText(errorReason);
        }

        ViewUtils2.setVisibleOrGone(errorRetryButton, retryPossible);
        ViewUtils2.setVisibleOrGone(callHotlineButton, !retryPossible && isAfterLogin);

        progressLoadingView.setVisibility(View.GONE);
        configurationSuccessView.setVisibility(View.GONE);
        configurationErrorView.setVisibility(View.VISIBLE);
    }

    private void showLoadingView() {
        progressLoadingView.setVisibility(View.VISIBLE);
        configurationSuccessView.setVisibility(View.GONE);
        configurationErrorView.setVisibility(View.GONE);
    }

    /**
     * Also sends the success tracking event. onViewCreated calls this again after a recreation
     * that follows success, so the event is sent again then.
     */
    private void showSuccessView() {
        final View baseView = getView();

        if (null != baseView) {
            final String successMessage = getString(R.string.Ci_Config_Success_Message, getDisplayCiName());
            TextView successMessageTextView = (TextView) baseView.findViewById(R.id.corporate_config_success_message);
            successMessageTextView.setText(successMessage);
        }

        progressLoadingView.setVisibility(View.GONE);
        configurationSuccessView.setVisibility(View.VISIBLE);
        configurationErrorView.setVisibility(View.GONE);

        // The event type depends on whether the process manager reports an active corporate
        // account: the closed-shop event when it does, the plain provisioned event otherwise.
        trackSuccess(corporateConfigurationProcessManager.hasActiveCorporate());
    }

    /**
     * Does nothing while a login is running or after the attempt has finished, so repeated loader
     * deliveries cannot start a second login. Validation is relaxed when after login or when
     * skipVerify is set. Failed validation shows the invalid-link error with no retry and reports
     * code 1.
     */
    private void startCorporateLoading() {
        if (!isConfigurationRunning && !isConfigurationFinished) {
            if (CorporateConfigurationDialogs.isConfigurationValid(customerName, mainCustomerKey, verify, isAfterLogin || skipVerify)
                    && corporateDataProvider != null) {
                startLoadingCorporateInfo();
            } else {
                showErrorView(getString(R.string.Ci_Config_Error_Reason_Invalid_Link), false);
                logCiLinkErrorToHockeyApp(ERROR_CODE_INPUT_VALUES_INVALID);
            }
        }
    }

    /**
     * The "ciForce" extra turns the closed-shop check off. restartLoader drops any earlier result,
     * so a retry always runs a fresh check.
     */
    private void startLoader() {
        final boolean isForced = getActivity().getIntent().getBooleanExtra("ciForce", false);
        Logger.logVerbose("CheckClosedShop", "Check for Closed shop: " + (isForced ? "not " : "") + "wanted.");

        Bundle startArguments = new Bundle();
        startArguments.putBoolean(LOADER_ARG_NO_CHECK_CLOSED_SHOP, isForced);

        getLoaderManager().restartLoader(CHECK_CLOSED_SHOP_LOADER_ID, startArguments, this);
    }

    /**
     * Registers the account listener before login so that activation reaches
     * onCorporateAccountActivated. The bundle keys carry the name, main key, verify bytes and
     * after-login flag.
     */
    private void startLoadingCorporateInfo() {
        corporateDataProvider.addAccountListener(this);
        Bundle params = new Bundle();
        params.putString("ci.name.key", customerName);
        params.putString("ci.maincustomer.key", mainCustomerKey);
        params.putByteArray("ci.name.verify", verify);
        params.putBoolean("ci.state.login", isAfterLogin);
        // Set before login so that a recreation during the request restores the loading view and
        // does not start the loader again.
        isConfigurationRunning = true;
        corporateDataProvider.login(params);
        showLoadingView();
    }

    private void trackSuccess(boolean closedShopProvisioned) {
        Bundle trackingData = new Bundle();
        TrackingParams.putParam("customerKey", customerKeyHelper.getClientKey(true));

        if (closedShopProvisioned) {
            TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CORPORATE_CLOSED_SHOP_PROVISIONED, trackingData);
        } else {
            TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CORPORATE_PROVISIONED, trackingData);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come before the executor is built, because the builder and the use case
        // are injected fields.
        inject();
        super.onAttach(context);
        useCaseExecutor = useCaseExecutorBuilder.withHandler(fetchAccountStatus, this::handleAccountStatus)
                .forLifecycle(this);
    }

    @Override
    public void onClick(View view) {
        // Every button on this screen routes here through a single-click wrapper set in
        // onCreateView.
        switch (view.getId()) {
            case R.id.corporate_config_success_button_accept: {
                getActivity().finish();
                break;
            }
            case R.id.corporate_config_error_button_retry: {
                // Clearing the finished flag lets the startCorporateLoading guard pass again on
                // this attempt.
                isConfigurationFinished = false;

                if (needsLoaderRestart) {
                    startLoader();
                } else {
                    startLoadingCorporateInfo();
                }

                break;
            }
            case R.id.corporate_config_error_button_call_hotline: {
                // The dialer returns a dialog when calling is not possible; it is shown in the
                // child fragment manager under the telephony tag.
                telephonyHelper.dial(getActivity(),
                        dialog -> dialog.show(getChildFragmentManager(), DIALOG_TAG_TELEPHONY_NOT_POSSIBLE));
                break;
            }
            case R.id.corporate_config_error_button_abort: {
                getActivity().finish();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onCorporateAccountActivated() {
        corporateDataProvider.requestProfileUpdate(4);
        syncManager.setSessionId("com.garnolor.android.intent.action.SYNC_MY_HRS_PROFILES");
    }

    @Override
    public void onCorporateAccountDeactivated() {
    }

    /**
     * Left empty; failures for this screen arrive through onDataChangedFailed.
     */
    @Override
    public void onCorporateAccountError(int errorCode) {
    }

    /**
     * Intent extras are read first, so saved state can then override customerName, which may have
     * come from the loader result. A fresh start with no saved state logs the corporate provider
     * out before anything begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent slIntent = getActivity().getIntent();

        if (null != slIntent) {
            customerName = slIntent.getStringExtra("ciName");
            mainCustomerKey = slIntent.getStringExtra("ciMainKey");
            verify = slIntent.getByteArrayExtra("ciVerify");
            isAfterLogin = slIntent.getBooleanExtra("ciAfterLogin", false);
            skipVerify = slIntent.getBooleanExtra("ciSkipVerify", false);
        }

        if (null != savedInstanceState) {
            isConfigurationRunning = savedInstanceState.getBoolean(SAVED_STATE_CONFIG_RUNNING, false);
            isConfigurationFinished = savedInstanceState.getBoolean(SAVED_STATE_CONFIG_FINISHED, false);
            resultErrorCode = savedInstanceState.getInt(SAVED_STATE_CONFIG_RESULT_ERROR_CODE, -1);
            isErrorReported = savedInstanceState.getBoolean(SAVED_STATE_IS_ERROR_REPORTED, false);
            customerKey = savedInstanceState.getString(SAVED_STATE_CUSTOMER_KEY, null);
            customerName = savedInstanceState.getString(SAVED_STATE_CUSTOMER_NAME, null);
            needsLoaderRestart = savedInstanceState.getBoolean(SAVED_STATE_NEEDS_LOADER_RESTART, true);
        } else {
            corporateDataProvider.logout();
        }

        // Starts the check only when no attempt is running or finished, so recreation during login
        // or after a result does not repeat the request.
        if (!isConfigurationFinished && !isConfigurationRunning) {
            startLoader();
        }
    }

    /**
     * Missing arguments mean the check runs. The application context keeps the loader from holding
     * the activity.
     */
    @Override
    public Loader<ClosedShopCheckResult> onCreateLoader(final int id, final Bundle arguments) {
        final boolean skipClosedShopCheck = arguments != null ? arguments.getBoolean(LOADER_ARG_NO_CHECK_CLOSED_SHOP, false) : false;
        return new ClosedShopCheckLoader(getContext().getApplicationContext(), webserviceOperationLandscape, mainCustomerKey, skipClosedShopCheck);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three state views and the retry and hotline buttons are kept in fields because the
        // show methods toggle them later.
        View fragmentView = inflater.inflate(R.layout.view_corporate_configuration_fragment, container, false);

        progressLoadingView = fragmentView.findViewById(R.id.corporate_config_loading_view);
        configurationSuccessView = fragmentView.findViewById(R.id.corporate_config_success_view);
        configurationErrorView = fragmentView.findViewById(R.id.corporate_config_error_view);

        addCorporateBenefitsContent();

        Button configSuccessAcceptButton = (Button) fragmentView.findViewById(R.id.corporate_config_success_button_accept);
        configSuccessAcceptButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
        errorRetryButton = (Button) fragmentView.findViewById(R.id.corporate_config_error_button_retry);
        errorRetryButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
        callHotlineButton = (Button) fragmentView.findViewById(R.id.corporate_config_error_button_call_hotline);
        callHotlineButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
        Button configErrorAbort = (Button) fragmentView.findViewById(R.id.corporate_config_error_button_abort);
        configErrorAbort.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        return fragmentView;
    }

    /**
     * Only data set 4 counts as success; other values are ignored. The work is posted to the UI
     * thread. It marks the attempt finished with error code -1, so a recreation shows success
     * again. It then clears the stored state, resets the process manager, shows success and
     * requests a profile update for data set 0.
     */
    @Override
    public void onDataChanged(int dataSet) {
        switch (dataSet) {
            case 4: {
                getActivity().runOnUiThread(() -> {
                    isConfigurationRunning = false;
                    isConfigurationFinished = true;
                    resultErrorCode = -1;
                    deleteStateFromLaterUsage();
                    corporateConfigurationProcessManager.resetConfiguration(getContext());
                    showSuccessView();
                    corporateDataProvider.requestProfileUpdate(0);
                });
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Undoes what handleError and saveStateForLaterUsage stored: the after-login error flag and
     * the saved link preferences.
     */
    private void deleteStateFromLaterUsage() {
        corporateConfigurationProcessManager.setConfigAfterLoginError(getContext(), false);
        new CorporateConfigurationPreferences(getActivity()).clearPreferences();
    }

    /**
     * Once the attempt is finished, later failures are dropped, so only the first failure per
     * attempt is shown. The dataSet value is not checked.
     */
    @Override
    public void onDataChangedFailed(final int dataSet, final int syncCode) {
        if (!isConfigurationFinished) {
            getActivity().runOnUiThread(() -> {
                handleError(syncCode);
                logCiLinkErrorToHockeyApp(syncCode);
            });
        }
    }

    @Override
    public void onLoaderReset(final Loader<ClosedShopCheckResult> loader) {
    }

    /**
     * Both listeners are removed while paused and added again in onResume, so corporate callbacks
     * are received only between onResume and onPause.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (null != corporateDataProvider) {
            corporateDataProvider.removeListener(this);
            corporateDataProvider.removeAccountListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != corporateDataProvider) {
            corporateDataProvider.addAccountListener(this);
            corporateDataProvider.addListener(this);
        }
    }

    /**
     * customerName is saved because the loader may have replaced the intent value. mainCustomerKey
     * and verify are not saved, because onCreate reads them from the intent again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVED_STATE_CONFIG_RUNNING, isConfigurationRunning);
        outState.putBoolean(SAVED_STATE_CONFIG_FINISHED, isConfigurationFinished);
        outState.putInt(SAVED_STATE_CONFIG_RESULT_ERROR_CODE, resultErrorCode);
        outState.putBoolean(SAVED_STATE_IS_ERROR_REPORTED, isErrorReported);
        outState.putString(SAVED_STATE_CUSTOMER_KEY, customerKey);
        outState.putString(SAVED_STATE_CUSTOMER_NAME, customerName);
        outState.putBoolean(SAVED_STATE_NEEDS_LOADER_RESTART, needsLoaderRestart);
    }

    /**
     * Rebuilds the visible state from the restored flags. When neither flag is set, the loader
     * result still has to arrive and no view is toggled here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getDisplayCiName());

        if (isConfigurationRunning) {
            showLoadingView();
        } else if (isConfigurationFinished) {
            // A stored error replays handleError, which shows the error view again; for code 101
            // outside after-login it also saves the preferences again.
            if (resultErrorCode >= 0) {
                handleError(resultErrorCode);
            } else {
                corporateConfigurationProcessManager.resetConfiguration(getContext());
                showSuccessView();
            }
        }
    }

    /**
     * A null result shows a non-retryable error and leaves needsLoaderRestart true. A non-empty
     * name from the result replaces the current one. Code 1 (skipped) and code 0 both clear
     * needsLoaderRestart. Any other code goes to handleError with the flag left true; for example,
     * 101 shows retry, and pressing it runs the loader again.
     */
    @Override
    public void onLoadFinished(final Loader<ClosedShopCheckResult> loader, final ClosedShopCheckResult result) {
        if (null == result) {
            showErrorView(getActivity().getString(R.string.corp_closed_shop_error_unable_to_check_closed_shop_state), false);
        } else {
            if (!CommonUtils.isEmptyText(result.customerName)) {
                customerName = result.customerName;
            }

            if (result.resultCode == 1) { // Closed shop check was skipped.
                needsLoaderRestart = false;
                startCorporateLoading();
            } else if (result.resultCode != 0) {
                handleError(result.resultCode);
            } else {
                needsLoaderRestart = false;

                if (!result.isClosedShop) { // Not a Closed Shop
                    startCorporateLoading();
                } else {
                    customerKey = result.costCenterId;
                    useCaseExecutor.execute(fetchAccountStatus, customerKey);
                }
            }
        }
    }

    /**
     * Marking content changed in the constructor makes the first onStartLoading force a load.
     * Later starts with no new change reuse the delivered result and send no second request.
     */
    public static class ClosedShopCheckLoader extends AsyncTaskLoader<ClosedShopCheckResult> {

        public final SoapRequestManager webserviceOperation;
        public final String mainCustomerKey;
        public final boolean skipClosedShopCheck;

        public ClosedShopCheckLoader(final Context context, final SoapRequestManager webserviceOperation, final String mainCustomerKey, final boolean skipClosedShopCheck) {
            super(context);
            this.webserviceOperation = webserviceOperation;
            this.mainCustomerKey = mainCustomerKey;
            this.skipClosedShopCheck = skipClosedShopCheck;
            onContentChanged();
        }

        @Override
        public ClosedShopCheckResult loadInBackground() {
            if (!skipClosedShopCheck) {
                Logger.logVerbose("CheckClosedShop", "Checking Closed Shop...");

                HRSCIClientConfigurationRequest clientConfigRequest = CorporateRequests.createClientConfigRequest(mainCustomerKey);

                try {
                    HRSCIClientConfigurationResponse clientConfigResponse = (HRSCIClientConfigurationResponse) webserviceOperation.send(clientConfigRequest);
                    boolean closedShopDisabled = "DISABLE".equals(clientConfigResponse.getClosedShop());
                    Logger.logVerbose("CheckClosedShop", "Check result: It's " + (closedShopDisabled ? "NOT " : "") + "a closed shop");
                    HRSCIClientDataType hrsCiClient = clientConfigResponse.getCiClient();

                    ClosedShopCheckResult result;

                    if (null != hrsCiClient) {
                        // String concatenation turns the cost center id into the String that
                        // customerKey needs.
                        result = new ClosedShopCheckResult(!closedShopDisabled, hrsCiClient.getCostCenterId() + "", hrsCiClient.getName());
                    } else {
                        result = new ClosedShopCheckResult(100);
                    }

                    return result;
                } catch (HRSException ex) {
                    Logger.logWarningOnly("CheckClosedShop", ex);
                    return new ClosedShopCheckResult(CorporateErrorMapper.toErrorCode(ex));
                }
            }

            Logger.logVerbose("CheckClosedShop", "Skipping Closed Shop check.");
            // Reached only when the check is skipped; code 1 tells onLoadFinished to go on with
            // the normal login.
            return new ClosedShopCheckResult(1);
        }

        @Override
        public void onStartLoading() {
            if (takeContentChanged()) {
                forceLoad();
            }
        }

        @Override
        public void onStopLoading() {
            // Cancels a running request when the loader stops; the next start loads again only if
            // content was marked changed.
            cancelLoad();
        }
    }

    /**
     * resultCode 0 means the check ran, 1 means it was skipped, and any other value is an error
     * code for handleError. The error constructor leaves isClosedShop false and the strings null,
     * so the fragment keeps its own customer name.
     */
    public static class ClosedShopCheckResult {
        public ClosedShopCheckResult(boolean isClosedShop, String costCenterId, String customerName) {
            resultCode = 0;
            this.isClosedShop = isClosedShop;
            this.costCenterId = costCenterId;
            this.customerName = customerName;
        }

        public ClosedShopCheckResult(int errorCode) {
            resultCode = errorCode;
        }

        public int resultCode;
        public boolean isClosedShop;
        public String costCenterId;
        public String customerName;
    }

}
