/*
 * Hosts a login card and a registration card, each holding its own fragment, and shows one by
 * flying it in while flying the other out; currentCard records which one is shown. onCreate reads
 * the intent extras, builds the toolbar and both cards, then either creates the fragments with
 * arguments taken from the intent or looks them up again after recreation, and finally picks the
 * starting card. Back and Up first return from registration to login unless the intent asked for
 * registration only, and otherwise leave the activity. A local broadcast receiver, registered only
 * between onResume and onPause, finishes the activity with RESULT_OK when a Smart Lock login is
 * reported. When a card flies out, the keyboard is hidden, the card is scrolled to the top and its
 * fragment's data is cleared.
 */
package com.garnolor.android.myhrs.account.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.widget.FlyingView;
import com.garnolor.android.common.widget.PopupController;
import com.garnolor.android.common.widget.SensitiveScrollView;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragment;
import com.garnolor.enterprise.R;

import javax.inject.Inject;

/**
 * 
 * This Activity controls the navigation for login and registration.
 * 
 */
public class MyHrsLoginActivity extends HrsBaseFragmentActivity implements FlyingView.FlyListener, MyHrsLoginFragment.MyHrsLoginCallbacks
{
    // ---------------------------------------------------------------------------------------------
    // Classes
    // ---------------------------------------------------------------------------------------------

    public enum CardType
    {
        /**
         * Saved into the instance state as a Serializable under "currentCard" and read back in
         * onRestoreInstanceState.
         */
        LOGIN,
        REGISTRATION
    }

    /**
     * Active only while the activity is resumed, so a broadcast sent while it is paused is not
     * seen. An intent whose "action_smartlock_login_extra" is missing or false is ignored.
     */
    private class SmartLockReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            final boolean loggedInViaSmartLock = intent.getBooleanExtra("action_smartlock_login_extra", false);
            if (loggedInViaSmartLock)
            {
                finishWithOk();
            }

        }
    }

    // ---------------------------------------------------------------------------------------------
    // Fields
    // ---------------------------------------------------------------------------------------------

    private MyHrsLoginFragment loginFragment;

    private MyHrsRegistrationFragment registrationFragment;

    /**
     * Both cards share one PopupController, set in setupViews, and both report fly-outs to this
     * activity, which tells them apart by view id in onFlyOut.
     */
    private FlyingView loginCardView;

    private FlyingView registrationCardView;

    /**
     * Both cards use the same child id cardViewScrollContainer, so each scroll view is looked up
     * through its own card rather than through the activity.
     */
    private SensitiveScrollView loginScrollView;

    private SensitiveScrollView registrationScrollView;

    @Inject
    public TrackingPreferences prefsManager;

    @Inject
    public TrackingManager trackingManager;

    @Inject
    public HotelTrackingHelper trackingLogger;

    /**
     * Stays null until showLoginCard or showRegistrationCard runs; updateCardVisibility treats
     * null like REGISTRATION.
     */
    private CardType currentCard;

    private SmartLockReceiver smartLockReceiver;

    /**
     * Never read by the activity itself; createLoginFragment passes it to the login fragment under
     * a different key.
     */
    private boolean syncBlockEnabled;

    /** Tells whether this login activity should be shown in the context of a login to a closed-shop corporate. */
    private boolean closedShopMode;

    /** Contains the key of the closed-shop corporate in case the login is about to happen. */
    private String closedShopCompanyKey;

    /** Contains the name of the closed-shop corporate in case the login is about to happen. */
    private String closedShopCompanyName;

    // ---------------------------------------------------------------------------------------------
    // Overridden Methods
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        setActivityComponent(((com.garnolor.android.common.dependencyinjection.ComponentProvider.Accessor) null).activityComponent());

        super.onCreate(savedInstanceState);

        // getBooleanExtra falls back to false and getStringExtra gives null when a key is absent,
        // so the closed-shop key and name may be null even in closed-shop mode.
        syncBlockEnabled = getIntent().getBooleanExtra("extra.login.myhrs.sync.block.type", false);
        closedShopMode = getIntent().getBooleanExtra("extra.login.closedshop.mode", false);
        closedShopCompanyKey = getIntent().getStringExtra("extra.login.closedshop.companykey");
        closedShopCompanyName = getIntent().getStringExtra("extra.login.closedshop.companyname");

        // Only created here; registering it is left to onResume.
        smartLockReceiver = new SmartLockReceiver();

        readLoginOrigin();

        // Must run before setupFragments, because setupFragments can call showLoginCard or
        // showRegistrationCard, which use the card views assigned here.
        setupViews();

        setupFragments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // currentCard may still be null here, and null is then stored and restored as is.
        outState.putSerializable("currentCard", currentCard);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs only after a recreation, once onCreate has skipped choosing a card. It sets
        // visibility directly instead of calling flyIn/flyOut, so no screen is tracked again.
        currentCard = (CardType) savedInstanceState.getSerializable("currentCard");
        updateCardVisibility();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        final IntentFilter filter = new IntentFilter("action_smartlock_login");
        // A new registration on every resume; it is balanced by the unregister in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(smartLockReceiver, filter);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smartLockReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        final int id = item.getItemId();
        // The toolbar's Up arrow is treated exactly like Back, so from registration it returns to
        // the login card first.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // True means the back press was consumed by switching to the login card; only otherwise
        // does the default back handling run.
        boolean resetOk = switchToLoginIfRegistration();
        if (!resetOk)
        {
            super.onBackPressed();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Private Methods
    // ---------------------------------------------------------------------------------------------

    private void setupViews()
    {
        setContentView(R.layout.my_hrs_login_activity);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
        this.setSupportActionBar(toolbar);
        final ActionBar supportActionBar = this.getSupportActionBar();
        // getSupportActionBar can return null, so the title and Up arrow are set only when a bar
        // exists.
        if (supportActionBar != null)
        {
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.MyHrs_Login_PageTitle);
        }

        loginCardView = (FlyingView) findViewById(R.id.loginCard);
        registrationCardView = (FlyingView) findViewById(R.id.registrationCard);

        // a PopupController will be the container observer for both FlyingViews
        final PopupController popupController = new PopupController();
        // The same PopupController instance is given to both cards.
        loginCardView.setFlyingViewsManager(popupController);
        registrationCardView.setFlyingViewsManager(popupController);

        registrationScrollView = (SensitiveScrollView) registrationCardView.findViewById(R.id.cardViewScrollContainer);
        loginScrollView = (SensitiveScrollView) loginCardView.findViewById(R.id.cardViewScrollContainer);

        registrationCardView.setOnFlyOutListener(this);
        loginCardView.setOnFlyOutListener(this);
    }

    private void readLoginOrigin()
    {
        // The origin is stored whenever the intent has extras, even if "loginHrsOrigin" is absent,
        // in which case null is stored.
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            String loginOrigin = getIntent().getExtras().getString("loginHrsOrigin");
            prefsManager.setLoginOrigin(loginOrigin);
        }
    }

    private void finishWithOk()
    {
        setResult(RESULT_OK);
        finish();
    }

    private boolean switchToLoginIfRegistration()
    {
        // A registration-only intent has no login card to return to, so Back then leaves the
        // activity instead.
        if (currentCard == CardType.REGISTRATION && !isRegistrationOnlyIntent())
        {
            showLoginCard();
            return true;
        }

        return false;
    }

    private void hideKeyboard()
    {
        // Without a focused view there is no window token to close the keyboard with, so nothing
        // is done.
        final View focusedView = getCurrentFocus();
        if (focusedView != null)
        {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            focusedView.clearFocus();
        }
    }

    private void openRegistration()
    {
        showRegistrationCard();
    }

    private void setupFragments(final Bundle savedInstanceState)
    {
        // Intent extras passed on as fragment arguments
        final Bundle extras = new Bundle();

        boolean startRegistration = false;
        // With a saved state the FragmentManager has already restored both fragments, so they are
        // only looked up, not created again.
        if (savedInstanceState == null)
        {
            final FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();

            // The closed-shop key and name are passed to the fragments only when closed-shop mode
            // is on.
            if (closedShopMode)
            {
                extras.putString("extra.login.closedshop.companykey", closedShopCompanyKey);
                extras.putString("extra.login.closedshop.companyname", closedShopCompanyName);
            }

            // When the intent has any extras, both fragments are created in this branch, and each
            // user field present in the intent is copied into the shared bundle.
            if (getIntent().getExtras() != null)
            {
                if (getIntent().hasExtra("extraUserFirstName"))
                {
                    extras.putString("extraUserFirstName", getIntent().getExtras().getString("extraUserFirstName"));
                }
                if (getIntent().hasExtra("extraUserLastName"))
                {
                    extras.putString("extraUserLastName", getIntent().getExtras().getString("extraUserLastName"));
                }
                if (getIntent().hasExtra("extraUserEmail"))
                {
                    extras.putString("extraUserEmail", getIntent().getExtras().getString("extraUserEmail"));
                }
                if (getIntent().hasExtra("extraUserPass"))
                {
                    extras.putString("extraUserPass", getIntent().getExtras().getString("extraUserPass"));
                }

                createRegistrationFragment(extras);
                fragTransaction.replace(R.id.registration_fragment, registrationFragment);

                createLoginFragment(extras);

                fragTransaction.replace(R.id.login_fragment, loginFragment, MyHrsLoginFragment.TAG);

                // extraRegisterMode shows the registration card at once and sets startRegistration
                // so the default card choice below is skipped.
                if (getIntent().getExtras().getBoolean("extraRegisterMode"))
                {
                    startRegistration = true;
                    openRegistration();
                }
            }

            // Reached with a null fragment only when the intent had no extras; the bundle then
            // holds at most the closed-shop values.
            if (registrationFragment == null)
            {
                createRegistrationFragment(extras);

                fragTransaction.replace(R.id.registration_fragment, registrationFragment);
            }

            if (loginFragment == null)
            {
                createLoginFragment(extras);

                fragTransaction.replace(R.id.login_fragment, loginFragment, MyHrsLoginFragment.TAG);
            }

            // Both replace operations go out in this single commit.
            fragTransaction.commit();
        }
        else
        {
            // Restored fragments are found by their container ids, matching the ids used in the
            // replace calls.
            registrationFragment = (MyHrsRegistrationFragment) getSupportFragmentManager().findFragmentById(R.id.registration_fragment);
            loginFragment = (MyHrsLoginFragment) getSupportFragmentManager().findFragmentById(R.id.login_fragment);
        }

        // After a recreation the card comes from onRestoreInstanceState instead. Example:
        // showRegistrationOnly=true without extraRegisterMode leads to openRegistration, while no
        // extras at all lead to showLoginCard.
        if (savedInstanceState == null && !startRegistration)
        {
            if (isRegistrationOnlyIntent())
            {
                openRegistration();
            }
            else
            {
                showLoginCard();
            }
        }
    }

    private void createLoginFragment(final Bundle extras)
    {
        loginFragment = MyHrsLoginFragment.newInstance();

        // The fragment gets these flags under "key." names, not the "extra." names used in the
        // activity's intent.
        extras.putBoolean("key.login.myhrs.sync.block.type", syncBlockEnabled);
        extras.putBoolean("key.login.myhrs.closed.shop.mode", closedShopMode);

        loginFragment.setArguments(extras);
    }

    private void createRegistrationFragment(final Bundle extras)
    {
        registrationFragment = MyHrsRegistrationFragment.newInstance();
        registrationFragment.setArguments(extras);
    }

    private boolean isRegistrationOnlyIntent()
    {
        final Bundle intentExtras = getIntent().getExtras();
        // False when the intent has no extras or lacks the key.
        return intentExtras != null && intentExtras.getBoolean("showRegistrationOnly", false);
    }

    private void showLoginCard()
    {
        // Flying the other card out lets onFlyOut clear the data of the card being left.
        loginCardView.flyIn();
        registrationCardView.flyOut();
        currentCard = CardType.LOGIN;

        trackingManager.trackScreen("MyHRS Login Form", this);
    }

    private void showRegistrationCard()
    {
        registrationCardView.flyIn();
        loginCardView.flyOut();
        currentCard = CardType.REGISTRATION;

        trackingManager.trackScreen("MyHRS Registration Form", this);

        final Bundle bundle = new Bundle();
        // The event is sent with an empty bundle on every switch to registration.
        trackingManager.trackEventWithParams(TrackingConstants.Event.MYHRS_REGISTRATION_INITIATED, bundle);
    }

    private void updateCardVisibility()
    {
        // Any value other than LOGIN, including null, shows the registration card.
        if (currentCard == CardType.LOGIN)
        {
            loginCardView.setVisibility(View.VISIBLE);
            registrationCardView.setVisibility(View.GONE);
        }
        else
        {
            loginCardView.setVisibility(View.GONE);
            registrationCardView.setVisibility(View.VISIBLE);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Callback Methods
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onProfileSelected(final String ciMainKey)
    {
        // Opens the corporate configuration on top of this activity without finishing it.
        final Intent startActivityIntent = new Intent(this, CorporateConfigurationActivity.class);
        startActivityIntent.putExtra("ciMainKey", ciMainKey);
        // Indicate CorporateConfigurationActivity that it is after login
        startActivityIntent.putExtra("ciAfterLogin", true);
        startActivity(startActivityIntent);
    }

    @Override
    public void onRegisterRequested()
    {
        trackingLogger.trackElementClick("MyHRS - Login", 2, "To registration");
        // When the fragment has to be created here, arguments are set only in closed-shop mode, so
        // the user fields and login flags from setupFragments are not present.
        if (registrationFragment == null)
        {
            registrationFragment = MyHrsRegistrationFragment.newInstance();

            if (closedShopMode)
            {
                final Bundle extras = new Bundle();
                extras.putString("extra.login.closedshop.companykey", closedShopCompanyKey);
                extras.putString("extra.login.closedshop.companyname", closedShopCompanyName);

                registrationFragment.setArguments(extras);
            }
        }

        if (registrationFragment != null)
        {
            final FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
            // The fragment is replaced into its container again even if it is already there,
            // before the card is shown.
            fragTransaction.replace(R.id.registration_fragment, registrationFragment);
            fragTransaction.commit();

            showRegistrationCard();
        }
    }

    @Override
    public void onFlyOut(final int cardId)
    {
        // cardId is compared with the card view ids; any other id is ignored.
        switch (cardId)
        {
            case R.id.loginCard:
                hideKeyboard();
                loginScrollView.smoothScrollTo(0, 0);
                loginFragment.clearData();
                break;

            case R.id.registrationCard:
                hideKeyboard();
                registrationScrollView.smoothScrollTo(0, 0);
                registrationFragment.clearData();
                break;
        }
    }
}
