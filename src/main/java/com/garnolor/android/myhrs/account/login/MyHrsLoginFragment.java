/*
 * Drives the account login screen: it reads two flags from its arguments, reuses or adds a login
 * task fragment without a view, and passes the form's validated credentials to that task. When the
 * task reports success, it shows a toast and runs the corporate-flag use case only if the account
 * store now holds an access token. That use case's boolean result either opens a company
 * configuration dialog or finishes the activity with RESULT_OK. A lost-password dialog sends a
 * reset request through the same executor. One progress dialog, found by its tag, is shown and
 * dismissed around both requests, and the executor is built in onAttach before any click can use
 * it.
 */
package com.garnolor.android.myhrs.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleEditDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.Validators;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountPasswordResetRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountPasswordResetResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateFormatter;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.home.china.ChinaHomeMenuProvider;
import com.garnolor.android.myhrs.account.usecase.LoadCorporateFromMyHrsFlagUseCase;
import com.garnolor.enterprise.R;

import java.util.Calendar;

import javax.inject.Inject;

public class MyHrsLoginFragment extends BaseDiFragment implements MyHrsLoginAsyncTaskFragment.LoginCallback,
		MyHrsLoginViewController.LoginRequestListener, SimpleDialogFragment.DialogButtonListener {

	/**
	 * Dialog tags. onPositiveButtonClick compares a dialog's tag with the lost-password and config
	 * tags to decide which action an OK press triggers.
	 */
	private static final String FRAGMENT_TAG_LOST_PASSWORD = "frgmt_lost_password";
	private static final String FRAGMENT_TAG_ALERT = "frgmt_alert";
	private static final String FRAGMENT_TAG_CI_CONFIG = "frgmt_ci_config";
	/**
	 * Argument keys read in onCreate. Each flag defaults to false when its key is absent or when
	 * no arguments bundle was set.
	 */
	public static final String KEY_MYHRS_SYNC_BLOCK = "key.login.myhrs.sync.block.type";
	public static final String KEY_MYHRS_CLOSED_SHOP_MODE = "key.login.myhrs.closed.shop.mode";
	/**
	 * The login task fragment is looked up by this tag on the activity's fragment manager, so a
	 * recreated login fragment finds the existing task instead of adding a second one.
	 */
	private static final String TAG_LOGIN_ASYNCTASK_FRAGMENT = "myhrs.login.asynctask.registrationfragment.tag";
	/**
	 * Shared by showProgressDialog and dismissProgressDialog, which both find the dialog through
	 * this tag.
	 */
	private static final String PROGRESS_DIALOG_FRAGMENT_TAG = "myhrs.login.dialog.fragment.tag";
	public static final String TAG = MyHrsLoginFragment.class.getSimpleName();

	@Inject
	public MyHrsAccountStore myHrsAccountManager;
	@Inject
	public TrackingManager trackingManager;
    @Inject
    public DiagnosticReport crashContext;
	@Inject
	public HRSExceptionVisualizer exceptionVisualizer;
	@Inject
	public PerformWebserviceRequestUseCase passwordLost;
	@Inject
	public LoadCorporateFromMyHrsFlagUseCase checkCorporateLoadingEnabledUseCase;
	@Inject
	public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
	@Inject
	public CustomWarningReporter customWarningTracker;
	@Inject
	public MyHrsLoginViewController viewController;
	@Inject
	public HotelTrackingHelper trackingUtil;
	/**
	 * Assigned in onCreate to the found or newly added task fragment. onMyHrsLoginRequested calls
	 * it without a null check, so onCreate must have run first.
	 */
	private MyHrsLoginAsyncTaskFragment myHrsLoginAsyncTaskFragment;
	/**
	 * Built in onAttach with one handler per use case. Executing a use case before onAttach would
	 * hit a null executor.
	 */
	private UseCaseExecutor useCaseExecutor;

    @Inject public ChinaHomeMenuProvider chinaProvider;

	/**
	 * Passed along with every login started by onMyHrsLoginRequested.
	 */
	private boolean blockMyHrsSync;
	/**
	 * When true, onViewCreated retitles the screen and hides the registration views.
	 */
	private boolean closedShopMode;

	/**
	 * Implemented by the hosting activity to handle registration requests and the corporate config
	 */
	public interface MyHrsLoginCallbacks {
		/**
		 * Called when the config dialog's OK button is pressed, with the account store's access
		 * token as the argument.
		 */
		void onProfileSelected(String url);
        /**
         * Called when the registration button is tapped, but only if the host activity implements
         * this interface.
         */
        void onRegisterRequested() ;
	}

    /**
     * Does nothing when no dialog is registered under the progress tag.
     */
    private void dismissProgressDialog() {
        SimpleProgressDialogFragment progressDialog = (SimpleProgressDialogFragment) getFragmentManager()
                .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the failure through the visualizer, with this fragment as the button listener and the
     * alert tag.
     */
    private void handleLostPWError(HRSException exception) {
        exceptionVisualizer.showException(getActivity(), HRSExceptionVisualizer.RequestArea.DEFAULT, exception, this,
                FRAGMENT_TAG_ALERT);
    }

    /**
     * Only password-reset responses are handled; any other response type is ignored. A result code
     * of 0 shows a confirmation dialog and tracks the event. Any other code shows a locally built
     * exception and sends a SOAP warning.
     */
    private void handleLostPWResponse(HRSResponse hrsResponse) {
        if (hrsResponse instanceof HRSMyHRSUserAccountPasswordResetResponse) {
            if (hrsResponse.getResultCode() == 0) {
                SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder();
                builder
                        .setTitle(getString(R.string.MyHRS_LostPassword_Reset_Title))
                        .setMessage(getString(R.string.MyHRS_LostPassword_Reset_Message))
                        .setPositiveButtonText(getString(R.string.Dialog_okButton)).setAutoDismiss();
                final SimpleDialogFragment fragment = builder.build();

                fragment.show(getFragmentManager(), FRAGMENT_TAG_ALERT);
                trackingManager.trackEventWithParams(TrackingConstants.Event.MYHRS_FORGOT_PASSWORD, new Bundle());
            } else {
                final HRSException exception = new HRSException(-7001, "email address not found");
                exceptionVisualizer.showException(getActivity(), HRSExceptionVisualizer.RequestArea.DEFAULT, exception,
                        this, FRAGMENT_TAG_ALERT);
                customWarningTracker.sendShortWarning("Couldn't find email to reset password", "", Subsystem.SOAP);
            }
        }
    }

    /**
     * Routes the result to the success or error handler. The progress dialog is then dismissed in
     * both cases, because it was shown before the reset request was executed.
     */
    private void handlePasswordResponse(Result2<HRSResponse, HRSException> result) {

        result.dispatch(
                success -> {
                        handleLostPWResponse(success);
                },
                error -> {
                        handleLostPWError(error);
                
                    });

        dismissProgressDialog();
    }

	public static MyHrsLoginFragment newInstance() {
		return new MyHrsLoginFragment();
	}

	/**
	 * getActivity returns null once the fragment is detached, and in that case nothing happens.
	 */
	private void finishActivityOk() {
		if (getActivity() != null) {
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}
	}

	/**
	 * Returns the host activity as the callback interface. Returns null when there is no activity
	 * or the activity does not implement the interface.
	 */
	private MyHrsLoginCallbacks getMyHrsRegistrationClickedListener() {
		Activity parentActivity = getActivity();
		if (parentActivity instanceof MyHrsLoginCallbacks) {
			return (MyHrsLoginCallbacks) parentActivity;
		}
		return null;
	}

	/**
	 * A non-empty token after login leads to the corporate-flag check, whose handler in onAttach
	 * dismisses the progress dialog. With no token, the dialog is dismissed here and the activity
	 * finishes at once with RESULT_OK.
	 */
	private void proceedWithCorporateConfigIfNeeded() {
		if (!CommonUtils.isEmptyText(myHrsAccountManager.getAccessToken())) {
			useCaseExecutor.executeWithoutInput(checkCorporateLoadingEnabledUseCase);
		} else {
			dismissProgressDialog();
			finishActivityOk();
		}
	}

	/**
	 * The dialog is not cancelable, so it is left through its OK button. It targets this fragment,
	 * whose onPositiveButtonClick matches the config tag and forwards the access token to the
	 * host.
	 */
	private void showCiConfigDialog() {
		SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder();
		builder
			.setTitle(requireContext().getString(R.string.MyHRS_CiConfig_Title))
			.setMessage(requireContext().getString(R.string.MyHRS_CiConfig_Message))
			.setPositiveButtonText(requireContext().getString(R.string.Dialog_okButton))
			.setAutoDismiss();
		final SimpleDialogFragment fragment = builder.build();
		fragment.setCancelable(false);
		fragment.setTargetFragment(this, 0);
		fragment.show(getFragmentManager(), FRAGMENT_TAG_CI_CONFIG);
	}

	/**
	 * Dismisses the progress dialog first. With an exception, the visualizer shows it for the
	 * login area with no listener. With null, a generic error dialog is shown whose only button is
	 * a negative OK, and onNegativeButtonClick just dismisses it.
	 */
	private void showLoginError(@Nullable HRSException exception) {
		dismissProgressDialog();
		FragmentActivity parentActivity = getActivity();

		if (parentActivity != null) {
			if (exception != null) {
				exceptionVisualizer.showException(parentActivity, HRSExceptionVisualizer.RequestArea.MY_HRS_LOGIN,
						exception, null, FRAGMENT_TAG_ALERT);
			} else {
                SimpleDialogFragment.Builder bld = new SimpleDialogFragment.Builder();
                bld.setTitle(getString(R.string.Dialog_Error_Title))
                        .setMessage(getString(R.string.Dialog_Error_MyHRS_Login))
                        .setNegativeButtonText(getActivity().getResources().getString(R.string.Dialog_okButton));


				SimpleDialogFragment fragment = bld.build();

				fragment.setTargetFragment(this, 0);
				fragment.show(getFragmentManager(), "Login_Error_Fragment_TAG");
			}
		}
	}

	/**
	 * Builds an email-input dialog whose OK button is disabled while the text is empty; the
	 * entered address is checked in onPositiveButtonClick under the lost-password tag. The dialog
	 * and tracking happen only while the fragment has an activity.
	 */
	private void showLostPasswordDialog() {
		Context context = getActivity();
		if (context != null) {
			SimpleEditDialogFragment.Builder builder = new SimpleEditDialogFragment.Builder();
			builder
					.setTitle(context.getString(R.string.MyHRS_LostPassword))
					.setMessage(context.getString(R.string.MyHRS_LostPassword_Message))
					.setHint2(context.getString(R.string.MyHRS_Signup_Email))
					.setPositiveButtonText(context.getString(R.string.Dialog_okButton))
					.setNegativeButtonText(context.getString(R.string.Dialog_cancelButton))
					.setDisablePositiveButtonOnEmptyText(true)
					.setInputConstraints(SimpleEditDialogFragment.CONSTRAINT_EMAIL);
			SimpleEditDialogFragment fragment = builder.build();
			fragment.setTargetFragment(this, 0);
			fragment.show(getFragmentManager(), FRAGMENT_TAG_LOST_PASSWORD);
			trackingManager.trackScreen("MyHRS Login Password Forgotten", getActivity());
			trackingUtil.trackElementClick("MyHRS - Login", 1, "Forgot password");
		}
	}

	/**
	 * Adds the indeterminate progress dialog only when none is found under the tag. This way,
	 * calls from both onBeforeLogin and the reset flow do not add a second one while the first is
	 * registered.
	 */
	private void showProgressDialog() {
		SimpleProgressDialogFragment progressDialog = (SimpleProgressDialogFragment) getFragmentManager()
				.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);
		if (progressDialog == null) {
			new SimpleProgressDialogFragment.Builder()
					.setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading))
					.setIndeterminate()
					.build().show(getFragmentManager(), PROGRESS_DIALOG_FRAGMENT_TAG);
		}
	}


	/**
	 * Does nothing if the view controller field is null.
	 */
	public void clearData() {
		final MyHrsLoginViewController vc = viewController;
		if (vc != null) {
			vc.clearErrors();
		}
	}

    @Override
    public void onAttach(Context context) {
        // Injection has to come first, because the builder chain below reads
        // useCaseExecutorBuilder and both use case fields.
        inject();
        super.onAttach(context);

        // forLifecycle ties the executor to this fragment. The corporate handler gets a boolean
        // and first dismisses the progress dialog: true shows the config dialog, and false
        // finishes the activity with RESULT_OK.
        useCaseExecutor = useCaseExecutorBuilder
                .withHandler(passwordLost, this::handlePasswordResponse)
                .withHandler(checkCorporateLoadingEnabledUseCase, (loggedIn) -> {
                    dismissProgressDialog();
                    if (loggedIn) {
                        showCiConfigDialog();
                    } else {
                        finishActivityOk();
                    }
                })
                .forLifecycle(this);
    }

	/**
	 * Called before the login request is executed
	 */
	@Override
	public void onBeforeLogin() {
		// The progress shown here is dismissed by showLoginError on failure, or along the
		// corporate path on success.
		showProgressDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();

        if (arguments != null) {
            blockMyHrsSync = arguments.getBoolean(KEY_MYHRS_SYNC_BLOCK, false);
            closedShopMode = arguments.getBoolean(KEY_MYHRS_CLOSED_SHOP_MODE, false);
        }

        // The task fragment sits on the activity's fragment manager and survives this fragment's
        // recreation. Setting the target again in either branch points it at the current login
        // fragment instance.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        myHrsLoginAsyncTaskFragment = (MyHrsLoginAsyncTaskFragment) fragmentManager
                .findFragmentByTag(TAG_LOGIN_ASYNCTASK_FRAGMENT);
		if (myHrsLoginAsyncTaskFragment == null) {
			myHrsLoginAsyncTaskFragment = MyHrsLoginAsyncTaskFragment.newInstance(null);
			myHrsLoginAsyncTaskFragment.setTargetFragment(this, 0);
			getActivity().getSupportFragmentManager().beginTransaction()
					.add(myHrsLoginAsyncTaskFragment, TAG_LOGIN_ASYNCTASK_FRAGMENT)
					.commit();
		} else {
			myHrsLoginAsyncTaskFragment.setTargetFragment(this, 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_myhrs_login, container, false);
	}

	/**
	 * Notified after the login task is finished
	 */
	@Override
	public void onLoginTaskCompleted(MyHrsLoginAsyncTaskFragment.LoginResult status) {
		// A null status counts as a failure. The error dialog then shows the generic message,
		// because no exception is available.
		if (status != null && status.success) {
			Toast.makeText(getActivity(), getString(R.string.MyHRS_LogIn_Success), Toast.LENGTH_LONG).show();
			proceedWithCorporateConfigIfNeeded();
		} else {
			trackingManager.trackEvent(TrackingConstants.Event.MYHRS_LOGIN_FAILED);
			if (status != null) {
				showLoginError(status.exception);
			} else {
				showLoginError(null);
			}
		}
	}

	/**
	 * Notified by the login task during its execution
	 */
	@Override
	public void onLoginProgress(Void... args) {
	}

	/**
	 * Called by the view controller after its empty-field check passes.
	 */
	@Override
	public void onMyHrsLoginRequested(String username, String password) {
		myHrsLoginAsyncTaskFragment.startNewOperation(username, password, blockMyHrsSync);
	}

	@Override
	public void onNegativeButtonClick(SimpleDialogFragment dialog) {
		dialog.dismiss();
	}

	/**
	 * Handles the two dialogs that have positive actions, told apart by tag. For lost password, an
	 * invalid email keeps the dialog open with an inline error; a valid one shows progress, runs
	 * the reset request and closes the dialog. For the config dialog, the access token is
	 * forwarded to the host, or the reason it can't be is logged. Other dialogs are ignored.
	 */
	@Override
	public void onPositiveButtonClick(SimpleDialogFragment dialog) {
		if (dialog instanceof SimpleEditDialogFragment && FRAGMENT_TAG_LOST_PASSWORD.equals(dialog.getTag())) {
			SimpleEditDialogFragment editFragment = (SimpleEditDialogFragment) dialog;
			if (!Validators.isValidEmail(editFragment.getEditedText().toString())) {
				editFragment.setError(getString(R.string.Dialog_Error_InvalidEmailAddress_Message));
			} else {
				showProgressDialog();
				useCaseExecutor.execute(passwordLost, new HRSMyHRSUserAccountPasswordResetRequest(editFragment.getEditedText().toString()));
				dialog.dismiss();
			}
		} else {
			// ci specific logic
			if (FRAGMENT_TAG_CI_CONFIG.equals(dialog.getTag())) {
				if (getMyHrsRegistrationClickedListener() != null && !CommonUtils.isEmptyText(myHrsAccountManager.getAccessToken())) {
					getMyHrsRegistrationClickedListener().onProfileSelected(myHrsAccountManager.getAccessToken());
				} else {
					Logger.logError(TAG, String.format("Ci config requested, but couldn't be handled. Listener is available: %s, profile is available: %s",
							getMyHrsRegistrationClickedListener() != null,
							myHrsAccountManager.getProfile() != null));
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Tracked on every resume, so returning to the form counts as another screen view.
		trackingManager.trackScreen("MyHRS Login Form", getActivity());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Appends a newline-terminated line to the diagnostic report on every start, with the time
		// formatted as yyyy-MM-dd HH:mm:ss.
		this.crashContext.addAdditionalInfo(TAG + " onStart at " +
				DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss") + "\n");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// bindViews must come before setUsername and setPassword, because it looks up the fields
		// they write into.
		viewController.bindViews(view);
		viewController.setListener(this);

		if (getArguments() != null) {
			// The controller ignores empty or null values, so a missing extra leaves the field
			// unchanged.
			String username = getArguments().getString("extraUserEmail");
			viewController.setUsername(username);

			String password = getArguments().getString("extraUserPass");
			if (!CommonUtils.isEmptyText(password)) {
				viewController.setPassword(password);
			}
		}

		final View lostPasswordButton = view.findViewById(R.id.myhrs_lostPW_button);
		lostPasswordButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> showLostPasswordDialog()));

		final Button showRegistrationButton = (Button) view.findViewById(R.id.showRegistrationCard);
		showRegistrationButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> {

				// If the host does not implement the callbacks, the tap does nothing.
				final MyHrsLoginCallbacks parent = getMyHrsRegistrationClickedListener();
				if (parent != null) {
					parent.onRegisterRequested();
				}

		}));

		final View loginSSO = view.findViewById(R.id.loginViaSSO);

		loginSSO.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v ->
			startActivity(new Intent(getActivity(), CompanyCodeActivity.class))
		));

		// Closed-shop mode swaps the title, shows the corporate verification text and hides the
		// registration benefit views. Otherwise those benefit views are made visible explicitly.
		if (closedShopMode) {
			((TextView) view.findViewById(R.id.loginTitle)).setText(R.string.Ci_Config_Title);
			view.findViewById(R.id.corporate_verify_additional_text).setVisibility(View.VISIBLE);
			view.findViewById(R.id.register_benefits_view).setVisibility(View.GONE);
			view.findViewById(R.id.register_now_advantages_label).setVisibility(View.GONE);

		} else {
			view.findViewById(R.id.register_benefits_view).setVisibility(View.VISIBLE);
			view.findViewById(R.id.register_now_advantages_label).setVisibility(View.VISIBLE);
		}
	}

}
