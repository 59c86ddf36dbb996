/*
 * Shows a non-cancelable password dialog that asks the user to log in again, and reports the
 * outcome by local broadcast to ReloginBroadcastReceiver. showReloginDialog either creates the
 * dialog or, if one with the same tag exists, appends the action to that dialog's argument list.
 * The positive button runs the relogin use case with the typed password, and loginFinished handles
 * the result. The negative button turns on auto login, broadcasts a logout and dismisses. Both
 * broadcasts carry the stored action list, and dependencies are injected in onAttach before the
 * executor is built from them.
 */
package com.garnolor.android.common.myhrs.relogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.components.dialogs.SimpleEditDialogFragment;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;

public class ReloginDialogFragment
        extends SimpleEditDialogFragment {

    /**
     * The same string is the extra name that ReloginBroadcastReceiver reads, so the two must stay
     * identical.
     */
    private static final String ARG_ACTIONS = "arg_actions";
    public static final String TAG = ReloginDialogFragment.class.getSimpleName();

    /**
     * These three fields are null until ReloginDialogFragmentInjector fills them during onAttach.
     */
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
    public MyHrsAccountStore myHrsAccountManager;
    public MyHrsReloginUseCase reloginUseCase;
    /**
     * Built in onAttach with loginFinished as the handler for reloginUseCase results and bound to
     * this fragment's lifecycle.
     */
    private UseCaseExecutor useCaseExecutor;

    /**
     * On success, shows a toast, broadcasts a relogin with isLogout false and closes the dialog.
     * On failure, it only sets an error text, which keeps the dialog open for another try.
     */
    private void loginFinished(Result2<kotlin.Unit, HRSException> result) {
        result.dispatch(
                value -> {
                    Toast.makeText(getActivity(), StringResources.MyHRS_LogIn_Success, Toast.LENGTH_SHORT).show();
                    notifyLoginSuccessful();

                    this.dismiss();
                },
                error -> {
                    // -7000 means the password was rejected
                    if (error.getCode() != null && error.getCode() == -7000) {
                        setError(getString(StringResources.Reservation_MyHRS_Password_Invalid));
                    } else {
                        // Any other error, including one whose code is null, gets the generic
                        // message.
                        setError(getString(StringResources.edit_profile_error_unknown_error));
                    }
                }
        );
    }

    private void loginUserWithNewPassword() {
        // The positive button is already disabled while the field is empty, but this check still
        // shows the invalid-password error if empty text gets through.
        if (validateInput()) {
            useCaseExecutor.execute(reloginUseCase, getEditedText().toString());
        } else {
            setError(getString(StringResources.Reservation_MyHRS_Password_Invalid));
        }
    }

    private void logout() {
        // Auto login is stored before the logout broadcast is sent, so listeners that react to it
        // see the updated setting.
        myHrsAccountManager.setAutoLogin(true);

        notifyLogout();
    }

    /**
     * The action list starts out holding only the given action. Every key is stored as a string,
     * an int or a boolean in the argument bundle.
     */
    public static ReloginDialogFragment newInstance(Context context, String action) {
        final ReloginDialogFragment fragment = new ReloginDialogFragment();

        final Bundle args = new Bundle();
        args.putString("arg_title", context.getString(StringResources.Incorrect_My_HRS_data_fragment_title));
        args.putString("arg_pos_button_text", context.getString(StringResources.MyHrs_Login_Button_Text));
        args.putString("arg_neg_button_text", context.getString(StringResources.Incorrect_My_HRS_data_fragment_negative_button));
        args.putString("hint", context.getString(StringResources.MyHRS_Password));
        args.putInt("input_constraints", 1);
        ArrayList<String> actions = new ArrayList<>();
        actions.add(action);
        args.putStringArrayList(ARG_ACTIONS, actions);
        // Keeps the positive button disabled while the password field is empty.
        args.putBoolean("disable_pos_button_on_empty", true);

        fragment.setArguments(args);

        return fragment;
    }

    private void notifyLoginSuccessful() {
        sendBroadcast(false);
    }

    private void notifyLogout() {
        sendBroadcast(true);
    }

    /**
     * If there are no arguments, the intent carries no action list, and ReloginBroadcastReceiver
     * then uses an empty list.
     */
    private void sendBroadcast(boolean isLogout) {
        final Intent intent = new Intent("reloginIntentFilter");

        Bundle arguments = getArguments();
        if (arguments != null) {
            intent.putExtra(ARG_ACTIONS, arguments.getStringArrayList(ARG_ACTIONS));
        }

        intent.putExtra("isLogout", isLogout);

        // Goes through LocalBroadcastManager, so only receivers registered there within this app
        // receive it.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public static void showReloginDialog(final String action,
                                   final FragmentManager manager,
                                   final Context context) {
        // The TAG lookup means that calls made while the dialog exists add to its action list
        // instead of opening a second dialog. Duplicate actions are not filtered, so the same
        // action passed twice appears twice.
        final Fragment fragment = manager.findFragmentByTag(TAG);

        if (fragment == null) {
            newInstance(context, action).show(manager, TAG);
        } else {
            // dialog already shown: only remember the additional action
            final Bundle args = fragment.getArguments();
            if (args != null) {
                final ArrayList<String> actions = args.getStringArrayList(ARG_ACTIONS);
                if (actions != null) {
                    actions.add(action);
                }
            }
        }
        // The relogin-needed preference is set on both branches, whether a new dialog was shown or
        // not.
        AppPreferences.initialize(context).setReloginNeeded(true);
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to come before the executor is built below, because the builder and the
        // use case are injected fields.
        FragmentInjection.injectDialogFragment(this, ((AppDependencyRoot.AppDependencyRootProvider)null).getInstance());

        super.onAttach(context);

        this.useCaseExecutor = useCaseExecutorBuilder
                .withHandler(
                        reloginUseCase,
                        this::loginFinished
                )
                .forLifecycle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back button and outside taps cannot close the dialog, so it ends only through a
        // button or a successful login.
        setCancelable(false);
    }

    @Override
    public boolean validateInput() {
        return !CommonUtils.isEmptyText(getEditedText().toString());
    }

    @Override
    public boolean onPositiveButtonClicked() {
        loginUserWithNewPassword();
        return true;
    }

    @Override
    public boolean onNegativeButtonClicked() {
        logout();
        // Broadcasts the logout first and then closes the dialog.
        this.dismiss();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the message with the stored user name and makes it visible.
        if (view != null) {
            final TextView message = (TextView) view.findViewById(IdResources.message);
            message.setText(getString(StringResources.Incorrect_My_HRS_data_fragment_message, myHrsAccountManager.getUserName()));
            message.setVisibility(View.VISIBLE);
        }
    }
}
