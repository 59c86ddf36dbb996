/*
 * Shows the steps a signed-in user must take to confirm their email for a company account, and
 * lets them check again whether their account status has changed. The presentation model renders
 * the texts and sends button clicks back here as its Navigator. Each check runs
 * AccountStatusUseCase through a lifecycle-bound executor, whose handler passes the status to
 * handleVerificationResult. That method shows a message, opens a relogin dialog whose success
 * re-enters startVerification, or records the status and closes the screen.
 */
package com.garnolor.android.corporatesetup.verificationrequired;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.presentationmodel.BasicActivityWithPresentationModel;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.corporatesetup.AccountStatusUseCase;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class EmailVerificationRequiredActivity extends BasicActivityWithPresentationModel<EmailVerificationRequiredPresentationModel> implements
        EmailVerificationRequiredPresentationModel.Navigator, ReloginListener {

    /**
     * Filled by EmailVerificationRequiredInjector; onCreate reads these, so they must be set
     * before it runs.
     */
    public UseCaseExecutor.ExecutorBuilder executorFactory;
    public UseCaseExecutor useCaseExecutor;

    public AccountStatusUseCase corporateSetupHelper;

    public MyHrsAccountStore myHrsSession;

    public CorporateConfigurationProcessManager processManager;

    public ReloginBroadcastReceiver reloginReceiver;

    @Override
    public EmailVerificationRequiredPresentationModel createPresentationModel() {
        return new EmailVerificationRequiredPresentationModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject2(((ModuleDependencyRoot.ModuleDependencyRootProvider) null).getInstance());
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_up_animation, R.anim.slide_down_animation);

        // The handler casts each result to int and hands it to handleVerificationResult, so every
        // execute call below ends there.
        useCaseExecutor = executorFactory
                .withHandler(corporateSetupHelper, accountStatus -> handleVerificationResult((int) accountStatus))
                .forLifecycle(this);

        setupToolbar();

        // Views are bound and the listener set before any setter runs, so the
        // notifyPropertyChanged calls from the setters below reach the views.
        final ViewBindings.PresentationModel2 bindings = new ViewBindings.PresentationModel2();
        bindViewsToModel(findViewById(R.id.email_verification_required_container), bindings);
        presentationModel.setPropertyListener(bindings);

        presentationModel.setModel(this);
        String companyName = processManager.getCorporateName(this);
        presentationModel.setCompanyName(companyName);

        // Without a profile there is no email to show, so the screen closes; finish() does not
        // return, so the receiver below is still created.
        if (myHrsSession.getProfile() != null) {
            presentationModel.setEmail(myHrsSession.getProfile().getEmail());
        } else {
            finish();
        }

        reloginReceiver = new ReloginBroadcastReceiver(this);
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.hrs_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.EmailVerificationRequired_Title);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.email_verification_required_activity;
    }

    @Override
    public void onVerificationComplete() {
        startVerification();
    }

    /**
     * Turning the button off here and back on at the top of handleVerificationResult keeps it off
     * until a result arrives.
     */
    public final void startVerification() {
        presentationModel.setVerificationButtonEnabled(false);
        useCaseExecutor.execute(corporateSetupHelper, null);
    }

    @Override
    public void onCancel() {
        finish();
    }

    /**
     * Every outcome turns the button back on. -1 and 4 each show a short toast and keep the screen
     * open, and 5 opens the relogin dialog with the trigger that onRelogin checks for. Any other
     * value is stored when it differs from the last known one, and the screen closes. Example: a
     * result of 4 leaves the activity open with the not-confirmed message.
     */
    public final void handleVerificationResult(int accountStatus) {
        presentationModel.setVerificationButtonEnabled(true);

        switch (accountStatus) {
            case -1:
                Toast.makeText(this, R.string.Generic_HRSException_Message, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(this, R.string.EmailVerificationRequired_NotConfirmedEmail, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                ReloginDialogFragment.showReloginDialog("ACTION_CHECK_EMAIL_VERIFICATION", getSupportFragmentManager(), this);
                break;
            default:
                if (processManager.getLastKnownAccountStatus(this) != accountStatus) {
                    processManager.setLastKnownAccountStatus(getApplicationContext(), accountStatus);
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRelogin(ArrayList<String> triggers) {
        // Only the trigger set by the dialog in handleVerificationResult restarts the check.
        if (triggers.contains("ACTION_CHECK_EMAIL_VERIFICATION")) {
            startVerification();
        }
    }

    @Override
    public void onLogout(ArrayList<String> triggers) {
        finish();
    }

    /**
     * Registering here and unregistering in onPause means relogin and logout callbacks arrive only
     * while the screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        reloginReceiver.registerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        reloginReceiver.unregisterListener();
    }
}
