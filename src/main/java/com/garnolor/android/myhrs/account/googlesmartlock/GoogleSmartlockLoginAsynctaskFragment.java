package com.garnolor.android.myhrs.account.googlesmartlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.credentials.Credential;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.smartlock.SmartLockManager;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;

import javax.inject.Inject;

/**
 * An asynctask fragment which is used to login the user and store the credentials.
 */
public class GoogleSmartlockLoginAsynctaskFragment extends MyHrsLoginAsyncTaskFragment {

    public static final String TAG = "GoogleSmartlockLoginAsynctaskFragment";

    public static GoogleSmartlockLoginAsynctaskFragment newInstance(Bundle args) {
        GoogleSmartlockLoginAsynctaskFragment fragment = new GoogleSmartlockLoginAsynctaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String ACTION_SMARTLOCK_LOGIN = "action_smartlock_login";
    public static final String ACTION_SMARTLOCK_LOGIN_EXTRA = "action_smartlock_login_extra";

    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    /**
     * Overriden method to allow dependency injection.
     *
     * @param context the context of the current application.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        // Injection runs before super.onAttach so myHrsAccountManager is set before the base class
        // attach logic.
        inject();

        super.onAttach(context);
    }

    /**
     * The actual login is done by calling super. Depending on the login result, either a smart lock login broadcast
     * is sent, or the given credentials are saved to the Google Smart Lock and auto login is enabled.
     *
     * @param params the username and the password to log in.
     * @return the login result.
     */
    @Override
    public LoginResult performOperation(LoginParams... params) {
        // super performs the login. Its result is read without a null check, so it must never be
        // null.
        LoginResult result = super.performOperation(params);
        if (!result.success) {
            // On failure, an ACTION_SMARTLOCK_LOGIN intent is built with its extra set to true.
            Intent intent = new Intent(ACTION_SMARTLOCK_LOGIN);
            intent.putExtra(ACTION_SMARTLOCK_LOGIN_EXTRA, true);
            LocalBroadcastManager.getInstance(appCtx).sendBroadcast(intent);
        } else {
            // save the given credentials, autologin is set to true
            Credential credential = new Credential.Builder(params[0].username).setPassword(params[0].password).build();
            SmartLockManager.getInstance().saveCredential(appCtx, credential);
            // Auto login is switched on only after a successful login.
            myHrsAccountManager.setAutoLogin(true);
        }
        return result;
    }
}
