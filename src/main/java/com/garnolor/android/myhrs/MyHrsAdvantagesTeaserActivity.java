/*
 * Shows a myHRS teaser dialog and turns the user's choice into a result for the calling activity.
 * onCreate injects myHrs and shows the dialog. The negative button opens MyHrsLoginActivity for a
 * result. The positive button and the return from login both go through finishAfterLogin, which
 * picks RESULT_OK or the manual-login code from myHrs.isAutoLogin(). Dismissing the dialog
 * finishes with RESULT_CANCELED instead.
 */
package com.garnolor.android.myhrs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.enterprise.R;

public class MyHrsAdvantagesTeaserActivity extends HrsBaseFragmentActivity implements SimpleDialogFragment.DialogButtonListener, SimpleDialogFragment.DialogDismissListener {


    /**
     * Request code that onActivityResult matches to recognise the return from MyHrsLoginActivity.
     */
    private static final int REQUEST_ID_LOGIN_ACTIVITY = 42;
    private static final int RESULT_CODE_AUTOLOGIN_OK   = Activity.RESULT_OK;
    /**
     * Custom result telling the caller that no auto-login is set; it is distinct from RESULT_OK
     * (-1) and RESULT_CANCELED (0).
     */
    private static final int RESULT_CODE_AUTOLOGIN_MANUALLOGIN = 432;
    /**
     * Fragment tag that onCreate uses to detect a teaser dialog the fragment manager has already
     * restored.
     */
    private static final String MY_HRS_ADVANTAGES_TEASER = "myHrsAdvantagesId";
    /**
     * Set by MyHrsAdvantagesTeaserActivityInjector.injectMyHrs, and dereferenced in
     * finishAfterLogin, so it must be set before either button or a login return is handled.
     */
    public MyHrsAccountStore myHrs;

    public void finishAfterLogin() {

        // logged in: finish with OK, otherwise ask the caller for a manual login
        if (myHrs.isAutoLogin()) {
            onLoggedIn();
            // The result is set before finish so that this code is the one delivered to the
            // caller.
            setResult(RESULT_CODE_AUTOLOGIN_OK);
            finish();
        } else {
            setResult(RESULT_CODE_AUTOLOGIN_MANUALLOGIN);
            finish();
        }

    }

    public DialogFragment createLoginDialog() {
        SimpleDialogFragment.Builder dialogBuilder =
                new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.MyHRS))
                .setMessage(getString(R.string.Dialog_MyHRSAd_Message))
                .setNegativeButtonText(getString(R.string.Dialog_MyHRSAd_MyHRSButton))
                .setPositiveButtonText(getString(R.string.Dialog_MyHRSAd_BookingButton))
                .configure()
                ;
        return dialogBuilder.build();
    }

    // returning from the login activity
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The login activity's resultCode and data are ignored, and whether the user is logged in
        // is read from myHrs instead.
        switch (requestCode) {
            case REQUEST_ID_LOGIN_ACTIVITY:
                finishAfterLogin();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so myHrs is already set when a restored dialog can
        // call back into this activity.
        inject(((ModuleDependencyRoot.Provider) null).getInstance());
        super.onCreate(savedInstanceState);

        // show the teaser only if it is not already shown
        if (getSupportFragmentManager().findFragmentByTag(MY_HRS_ADVANTAGES_TEASER) == null) {
            createLoginDialog().show(getSupportFragmentManager(), MY_HRS_ADVANTAGES_TEASER);
        }
    }

    @Override
    public void onDismiss(SimpleDialogFragment fragment) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment fragment) {
        Intent intentLogin = new Intent(MyHrsAdvantagesTeaserActivity.this, MyHrsLoginActivity.class);
        intentLogin.putExtra("extra.login.myhrs.sync.block.type", true);

        // pass on the login origin
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The origin is copied only when the caller supplied extras; if the key is absent,
            // getString yields null and null is forwarded.
            intentLogin.putExtra("loginHrsOrigin", getIntent().getExtras().getString("loginHrsOrigin"));
        }

        // Request code 42 makes onActivityResult route the return to finishAfterLogin, and the
        // custom animation slides the login screen in while this one scales down.
        ActivityCompat.startActivityForResult(this, intentLogin, REQUEST_ID_LOGIN_ACTIVITY,
                ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.act_enter_slide_in,
                        R.anim.act_exit_scale_down
                ).toBundle());

    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment fragment) {
        finishAfterLogin();
    }

    /**
     * Hook called after a successful login, before this activity finishes.
     */
    public void onLoggedIn() {

    }


}
