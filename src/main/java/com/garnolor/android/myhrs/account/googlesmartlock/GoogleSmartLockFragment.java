/*
 * Runs Smart Lock sign-in as a chain of headless worker fragments. onStart sets the model's flags,
 * then a posted task finds or adds the retrieve worker and starts retrieval. A retrieved
 * credential marks retrieval done, and a second posted task starts the login worker with the
 * credential's id and password. A successful login marks further retrieval obsolete. The fragment
 * is retained, so the model and its flags outlive configuration changes.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.credentials.Credential;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;

import javax.inject.Inject;

/**
 * Headless fragment that signs a logged-out user in with the credentials kept in Google Smart Lock.
 */
public class GoogleSmartLockFragment extends BaseDiFragment
        implements GoogleSmartLockRetrieveWorkerFragment.Callback2, MyHrsLoginAsyncTaskFragment.LoginCallback {

    public static final String TAG = "GoogleSmartLockFragment";

    @Inject
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;

    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    private final GoogleSmartLockModel googleSmartLockModel = new GoogleSmartLockModel();

    /** Workers are added outside the fragment manager's own state changes. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GoogleSmartLockModel getGoogleSmartLockModel() {
        return googleSmartLockModel;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        // Injection runs before super.onAttach, so both fields are set by the time later lifecycle
        // calls such as onStart read them.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // No Smart Lock sign-in while a corporate configuration runs or a resolution is shown.
        googleSmartLockModel.setRetrievalObsolete(myHrsAccountManager.isLoggedIn());
        googleSmartLockModel.setRetrievalEnabled(!googleSmartLockModel.isResolutionStarted()
                && !corporateConfigurationProcessManager.isConfigurationActive(requireContext()));
        handler.post(() -> {
            // The fragment may be removed between posting and running; in that case no worker is
            // added.
            if (isAdded()) {
                worker(GoogleSmartLockRetrieveWorkerFragment.TAG, new GoogleSmartLockRetrieveWorkerFragment())
                        .retrieveSmartLockCredentials();
            }
        });
    }

    @Override
    public void onSmartLockCredentialRetrieved(final Credential credential) {
        googleSmartLockModel.setRetrievalDone(true);
        handler.post(() -> {
            if (isAdded()) {
                worker(GoogleSmartlockLoginAsynctaskFragment.TAG, GoogleSmartlockLoginAsynctaskFragment.newInstance(new Bundle()))
                        .startLoginWithSmartLockOperation(credential.getId(), credential.getPassword(), false);
            }
        });
    }

    @Override
    public void onBeforeLogin() {
        // Nothing to show: the sign-in runs in the background.
    }

    @Override
    public void onLoginProgress(final Void... progress) {
        // Nothing to show.
    }

    @Override
    public void onLoginTaskCompleted(final MyHrsLoginAsyncTaskFragment.LoginResult result) {
        // Only a successful login marks retrieval obsolete; the next onStart sets the flag afresh
        // from the account store.
        googleSmartLockModel.setRetrievalObsolete(result.success);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T worker(final String tag, final T fresh) {
        final FragmentManager fragmentManager = getParentFragmentManager();
        final Fragment found = fragmentManager.findFragmentByTag(tag);
        if (found != null) {
            return (T) found;
        }
        fresh.setTargetFragment(this, 0);
        fragmentManager.beginTransaction().add(fresh, tag).commitNow();
        return fresh;
    }
}
