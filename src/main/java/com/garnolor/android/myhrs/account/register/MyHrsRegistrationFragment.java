/*
 * Runs the MyHRS registration screen. The injected RegisterForm holds the inputs, and a
 * MyHrsRegistrationPresentationModel tracks closed-shop versus regular mode. A valid register
 * click builds a request from both and runs it through registrationRequest on a lifecycle-bound
 * executor. handleResponse closes the progress dialog and then does one of two things: it logs in
 * with the entered e-mail and password through a MyHrsLoginAsyncTaskFragment found by tag, or it
 * shows and tracks the error. When login completes, a successful result shows a toast and finishes
 * the activity with RESULT_OK. inject() runs in onAttach before the executor is built, and
 * onCreateView creates the property listener that onViewCreated then refreshes.
 */
package com.garnolor.android.myhrs.account.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSNewsletter;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSBusinessAccountCreationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountSaveResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.DateFormatter;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;
import com.garnolor.enterprise.R;

import java.util.Calendar;

import javax.inject.Inject;

public class MyHrsRegistrationFragment
    extends BasicFragmentWithPresentationModel<MyHrsRegistrationPresentationModel>
    implements MyHrsLoginAsyncTaskFragment.LoginCallback,
        PropertyListener,
        RegisterForm.RegisterListener {
  /**
   * Also serves as the key for the Thinr pause/resume calls and as the tag for the 8002 log entry
   * and warning.
   */
  private static final String TAG = MyHrsRegistrationFragment.class.getSimpleName();

  private static final String FRAGMENT_TAG_ALERT = "frgmt_alert";
  /**
   * Looked up in onCreate so a recreated screen reuses an existing login fragment instead of
   * adding a second one.
   */
  private static final String TAG_LOGIN_ASYNCTASK_FRAGMENT = "myhrs.login.asynctask.loginfragment.tag";
  /**
   * showProgressDialog and dismissProgressDialog find the same dialog through this tag, so
   * repeated shows never stack dialogs.
   */
  private static final String PROGRESS_DIALOG_FMT_TAG = "myhrs.registration.dialog.fragment.tag";

  /**
   * Assigned in onCreate; loginUser calls it without a null check, so a login can only start after
   * onCreate.
   */
  private MyHrsLoginAsyncTaskFragment myHrsLoginAsyncTaskFragment;

  @Inject public DiagnosticReport crashContext;

  @Inject public MyHrsAccountStore myHrsAccountManager;

  @Inject public CustomWarningReporter customWarningTracker;
  @Inject public TrackingManager trackingManager;
  @Inject public HotelTrackingHelper trackingUtil;

  @Inject
  public HRSExceptionVisualizer exceptionVisualizer;
  @Inject public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;

  /**
   * Holds the form inputs and supplies the e-mail and password used for the login after
   * registration.
   */
  @Inject public RegisterForm viewController;
  @Inject public PerformWebserviceRequestUseCase registrationRequest;

  /**
   * Built in onAttach; every result of registrationRequest run through it reaches handleResponse.
   */
  private UseCaseExecutor useCaseExecutor;
  /**
   * Created in onCreateView; onPropertyChanged drops changes that arrive before then.
   */
  private ViewBindings.PresentationModel2 onPropertyChangedListener;

  public MyHrsRegistrationFragment() {}

  /**
   * The null check lets clearData be called before injection has filled viewController.
   */
  public void clearData() {
    if (viewController != null) {
      viewController.clearForm();
    }
  }

  public static MyHrsRegistrationFragment newInstance() {
    return new MyHrsRegistrationFragment();
  }

  @Override
  public MyHrsRegistrationPresentationModel createPresentationModel() {
    return new MyHrsRegistrationPresentationModel();
  }

  @Override
  public void onAttach(Context context) {
    // Runs first so useCaseExecutorBuilder and registrationRequest are already set when the
    // executor is built below.
    inject();
    super.onAttach(context);

    // forLifecycle(this) binds the executor to this fragment's lifecycle; the handler receives the
    // request's Result2.
    useCaseExecutor =
        useCaseExecutorBuilder
            .withHandler(registrationRequest, result -> handleResponse(result))
            .forLifecycle(this);
  }

  @Override
  public void onBeforeLogin() {
    showProgressDialog();
  }

  @Override
  public void onLoginProgress(Void... values) {}

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    final FragmentManager fragmentManager = getFragmentManager();
    myHrsLoginAsyncTaskFragment = (MyHrsLoginAsyncTaskFragment)
        getActivity().getSupportFragmentManager().findFragmentByTag(TAG_LOGIN_ASYNCTASK_FRAGMENT);
    // On first creation a new login fragment is added. On recreation the found one is pointed at
    // this new instance again, so its callbacks reach the current fragment.
    if (myHrsLoginAsyncTaskFragment == null) {
      myHrsLoginAsyncTaskFragment = MyHrsLoginAsyncTaskFragment.newInstance(null);
      myHrsLoginAsyncTaskFragment.setTargetFragment(this, 0);
      fragmentManager.beginTransaction().add(myHrsLoginAsyncTaskFragment,
          TAG_LOGIN_ASYNCTASK_FRAGMENT)
          .commit();
    } else {
      myHrsLoginAsyncTaskFragment.setTargetFragment(this, 0);
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container, final Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);

    // Bound to the views and then handed to the presentation model, so the model's
    // notifyPropertyChanged calls update the bound views.
    onPropertyChangedListener = new ViewBindings.PresentationModel2();
    bindViewsToModel(view, onPropertyChangedListener);
    presentationModel.setPropertyListener(onPropertyChangedListener);
    return view;
  }

  @Override
  public void onLoginTaskCompleted(MyHrsLoginAsyncTaskFragment.LoginResult loginResult) {
    dismissProgressDialog();
    // Success tracking depends only on a stored profile, not on loginResult, so it also runs after
    // a failed login if a profile exists.
    MyHrsProfile profile = myHrsAccountManager.getProfile();
    if (profile != null) {
      trackMyHrsRegistrationSucceeded(profile);
    }

    // The screen stays open when loginResult is null or unsuccessful, or when the fragment is
    // detached.
    if (loginResult != null && loginResult.success) {
      if (getActivity() != null) {
        Toast.makeText(getActivity(), R.string.MyHRS_Register_Success, Toast.LENGTH_LONG).show();
        finishActivity();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    de.mobilej.thinr.Thinr.onPause(TAG);
  }

  @Override
  public void onPropertyChanged(String property) {
    if (onPropertyChangedListener != null) {
      onPropertyChangedListener.onPropertyChanged(property);
    }
  }

  @Override
  public void onRegisterButtonClicked() {
    if (viewController.validateForm()) {
      // Any userMode other than 0 counts as SME. The model's default of 1 sends true here, while
      // the 0 set by applyClosedShopCompany sends false.
      boolean isAccountUserTypeSme = presentationModel.getUserMode() != 0;
      HRSRequest request =
          viewController.createRequest(
              presentationModel.isNewsletterEnabled(),
              isAccountUserTypeSme,
              presentationModel.getClosedShopCompanyKey());
      // If checkNotMonkey returns false, nothing is sent and no dialog appears.
      if (DeviceUtil.checkNotMonkey(getActivity())) {
        showProgressDialog();

        useCaseExecutor.execute(registrationRequest, request);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    de.mobilej.thinr.Thinr.onResume(TAG, this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Adds one timestamped line to the diagnostic report on every start.
    crashContext.addAdditionalInfo(
        MyHrsRegistrationFragment.class.getSimpleName()
            + " onStart at "
            + DateFormatter.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss")
            + "\n");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views are bound to the form before applyExtras writes preset names and e-mail into it.
    // refreshUnflagged then brings all bound views up to date.
    viewController.bindViews(view);

    presentationModel.setModel(viewController);
    applyExtras(presentationModel);
    onPropertyChangedListener.refreshUnflagged();
  }

  /**
   * Fragment arguments, e.g. to preset Name/EMail.
   *
   * @param presentationModel model the closed shop company is applied to
   */
  private void applyExtras(MyHrsRegistrationPresentationModel presentationModel) {
    // Each value is applied only when non-empty, so a missing or blank argument leaves the form
    // field as it is.
    Bundle extras = getArguments();
    if (extras != null) {
      String closedShopCompanyKey = extras.getString("extra.login.closedshop.companykey");
      String closedShopCompanyName = extras.getString("extra.login.closedshop.companyname");

      if (!TextUtils.isEmpty(closedShopCompanyKey)) {
        presentationModel.applyClosedShopCompany(closedShopCompanyKey, closedShopCompanyName);
      }

      String firstName = extras.getString("extraUserFirstName");
      if (!TextUtils.isEmpty(firstName)) {
        viewController.setFirstName(firstName);
      }

      String lastName = extras.getString("extraUserLastName");
      if (!TextUtils.isEmpty(lastName)) {
        viewController.setLastName(lastName);
      }

      String email = extras.getString("extraUserEmail");
      if (!TextUtils.isEmpty(email)) {
        viewController.setEmail(email);
      }
    }

    // Runs even without arguments. It has no effect once a closed-shop key was applied above, so
    // that mode is kept.
    presentationModel.resetToRegularFlow();
  }

  private void dismissProgressDialog() {
    FragmentManager fm = getFragmentManager();
    SimpleDialogFragment progressDialogFragment =
        (SimpleProgressDialogFragment) fm.findFragmentByTag(PROGRESS_DIALOG_FMT_TAG);
    // Dismisses only if a dialog with the shared tag is currently attached; otherwise this does
    // nothing.
    if (progressDialogFragment != null) {
      progressDialogFragment.dismiss();
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_myhrs_registration;
  }

  private void finishActivity() {
    dismissProgressDialog();

    // Guards against a detached fragment, where getActivity() returns null.
    if (getActivity() != null) {
      getActivity().setResult(Activity.RESULT_OK);
      getActivity().finish();
    }
  }

  private void handleRegistrationException(HRSException exception) {
    Integer code = exception.getCode();
    // Only code 8002 is also logged and sent as a SOAP custom warning. Every error, 8002 included,
    // is then shown through exceptionVisualizer.
    if (code != null && code == 8002) {
      String message =
          "My HRS registration failed. Obsolete registration"
              + " type wanted (SME Advanced). Exception code: "
              + exception.getCode();
      Logger.logErrorThrowable(TAG, message, exception);
      customWarningTracker.sendWarning(
          TAG, message, String.valueOf(exception.getCode()), Subsystem.SOAP);
    }
    exceptionVisualizer.showException(
        getActivity(), HRSExceptionVisualizer.RequestArea.MY_HRS_LOGIN, exception, this,
        FRAGMENT_TAG_ALERT);
  }

  private void handleRegistrationResponse(HRSResponse registrationResponse) {
    // Only these two response types lead to login and prefill. Any other successful response just
    // closes the dialog, with no message.
    if (registrationResponse instanceof HRSMyHRSUserAccountSaveResponse
        || registrationResponse instanceof HRSMyHRSBusinessAccountCreationResponse) {
      loginUser(viewController.getEmail(), viewController.getPassword());
      storeInputToPrefillBookingMask(
          viewController.getFirstName(), viewController.getLastName(), viewController.getEmail());
    }
  }

  /** Handle result from MyHRS/Business account service request */
  private void handleResponse(Result2<HRSResponse, HRSException> result) {
    // Dismissed before dispatch, so the dialog closes on both success and failure.
    dismissProgressDialog();

    result.dispatch(
        this::handleRegistrationResponse,
        exception -> {
          handleRegistrationException(exception);
          trackRegistrationFailed();
        });
  }

  private void loginUser(String email, String password) {
    if (getActivity() == null) {
      return;
    }

    // Marks the login that follows as part of registration for tracking.
    TrackingParams.putParam("isMyHrsLoginDuringRegistration", Boolean.TRUE.toString());
    myHrsLoginAsyncTaskFragment.startNewOperation(email, password, false);
  }

  private void showProgressDialog() {
    FragmentManager fm = getFragmentManager();
    SimpleDialogFragment progressDialogFragment =
        (SimpleProgressDialogFragment) fm.findFragmentByTag(PROGRESS_DIALOG_FMT_TAG);
    // A dialog is created only when none with the tag is attached, which keeps repeated calls from
    // stacking dialogs.
    if (progressDialogFragment == null) {
      progressDialogFragment =
          new SimpleProgressDialogFragment.Builder()
              .setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading))
              .setIndeterminate()
              .build();
      progressDialogFragment.show(fm, PROGRESS_DIALOG_FMT_TAG);
    }
  }

  private void storeInputToPrefillBookingMask(String firstName, String lastName, String email) {
    AppPreferences appPreferences = AppPreferences.getInstance();
    // Each prefill field is written only while empty, so names and e-mail stored by an earlier
    // booking stay as they are.
    if (TextUtils.isEmpty(appPreferences.lastBookingOrdererFirstName)) {
      appPreferences.lastBookingOrdererFirstName = firstName;
    }
    if (TextUtils.isEmpty(appPreferences.lastBookingOrdererLastName)) {
      appPreferences.lastBookingOrdererLastName = lastName;
    }
    if (TextUtils.isEmpty(appPreferences.lastBookingOrdererEmail)) {
      appPreferences.lastBookingOrdererEmail = email;
    }
  }

  /**
   * Attach myhrs account type property and, if present, the sme status.
   *
   * @param profile myhrs profile
   */
  private void trackMyHrsRegistrationSucceeded(MyHrsProfile profile) {
    Bundle props = new Bundle();
    props.putInt("myHrsAccountType", profile.getAccountType());
    MyHrsProfile.SmeStatus smeStatus = profile.getSmeStatus();
    // SME status is attached only when the profile has one; the account type is always sent.
    if (smeStatus != null) {
      props.putString("myHrsAccountSmeStatus", smeStatus.name());
    }
    TrackingParams.addContextParams(getContext(), false);
    trackingManager.trackEventWithParams(TrackingConstants.Event.MYHRS_REGISTRATION_SUCCEED, props);
  }

  /** Attached newsletter property. */
  private void trackRegistrationFailed() {
    HRSMyHRSNewsletter newsletter = viewController.createNewsletter(true);
    // False when there is no newsletter or its value is "none" in any letter case.
    boolean hasNewsletter =
        newsletter != null && !"none".equalsIgnoreCase(newsletter.getValue());
    Bundle props = new Bundle();
    props.putBoolean("hasNewsLetter", hasNewsletter);
    trackingManager.trackEventWithParams(TrackingConstants.Event.MYHRS_REGISTRATION_FAILED, props);
  }
}
