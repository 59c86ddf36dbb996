/*
 * Handles adding a hotel to favorites for a user who may not be logged in. onCreate shows an
 * advantages dialog and reads the hotel from the launching intent. The positive button starts
 * login for a result, while dismissal, the negative button and a returning login all lead to
 * finishOrAddIfLoggedIn. That method adds the hotel through the use case executor only when the
 * session allows auto-login. handleAddResult toasts, tracks and finishes, or asks for a relogin.
 * The relogin receiver listens only between onResume and onPause, and a relogin carrying this
 * screen's action tag retries the add.
 */
package com.garnolor.android.myhrs.favorites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.model.ParcelableHotel;
import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.searchresult.HotelTrackingBundles;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class AddToFavoritesNotLoggedInActivity extends HrsBaseFragmentActivity implements SimpleDialogFragment.DialogButtonListener,
        SimpleDialogFragment.DialogDismissListener, ReloginListener {
    public AddFavoriteUseCase favoritesRepository;
    public MyHrsAccountStore session;
    public TrackingManager tracker;
    public UseCaseExecutor.ExecutorBuilder executorFactory;
    public UseCaseExecutor executor;
    /**
     * Receives each result produced by executor, which onCreate builds with this callback.
     */
    public ExecutorCallback<FavoriteResult> resultCallback = result -> handleAddResult(result);
    public ParcelableHotel hotel;
    public ReloginBroadcastReceiver reloginReceiver;

    /**
     * Code 0 shows the toast with its last argument true, tracks ADD_TO_FAVORITES and finishes.
     * Code 1 shows the toast with false and finishes without tracking. Code 2 keeps the activity
     * open and shows the relogin dialog. Any other code does nothing.
     */
    private void handleAddResult(FavoriteResult result) {
        switch (result.getCode()) {
            case 0:
                HotelTrackingBundles.showFavoriteToast(this, hotel.getHotelName(), result.isFavorite(), true);
                tracker.trackEventWithParams(TrackingConstants.Event.ADD_TO_FAVORITES, HotelTrackingBundles.createBundleFromParcelableHotel(hotel));
                finishWithResult(Activity.RESULT_OK);
                break;
            case 1:
                HotelTrackingBundles.showFavoriteToast(this, hotel.getHotelName(), result.isFavorite(), false);
                finishWithResult(Activity.RESULT_OK);
                break;
            case 2:
                showRelogin();
                break;
            default:
                break;
        }
    }

    public final void addToFavorites() {
        executor.execute(favoritesRepository, hotel);
    }

    /**
     * With no hotel in the launching intent there is nothing to add, so the activity still
     * finishes with RESULT_OK.
     */
    public final void addIfHotelPresent() {
        if (hotel != null) {
            addToFavorites();
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    public final void finishWithResult(final int result) {
        setResult(result);
        finish();
    }

    /**
     * The dialog buttons, dismissal and the login result all end here, and the session state
     * decides between adding the hotel and cancelling.
     */
    public final void finishOrAddIfLoggedIn() {
        if (session.isAutoLogin()) {
            addIfHotelPresent();
        } else {
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    public final SimpleDialogFragment createAdvantagesDialog() {
        return new SimpleDialogFragment.Builder()
                .title(getString(R.string.MyHRS_Advantages))
                .message(getString(R.string.MyHRS_Advantages_Summary))
                .positiveButton(getString(R.string.MyHRS_Registration))
                .negativeButton(getResources().getString(R.string.Menu_Cancel)).wrapContent()
                .build();
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 42 is the request code that onPositiveButtonClick uses for login. The login resultCode
        // is ignored, and the session is checked instead.
        switch (requestCode) {
            case 42:
                finishOrAddIfLoggedIn();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        u0(ModuleDependencyRoot.getInstance());
        super.onCreate(savedInstanceState);

        // Uses executorFactory and favoritesRepository, so both must already be assigned when this
        // line runs.
        executor = executorFactory.withHandler(favoritesRepository, resultCallback).forLifecycle(this);
        reloginReceiver = new ReloginBroadcastReceiver(this);

        // The fragment manager restores an already shown dialog after recreation, so the tag check
        // keeps a second copy from appearing.
        if (getSupportFragmentManager().findFragmentByTag("myHrsFavouritesId") == null) {
            createAdvantagesDialog().show(getSupportFragmentManager(), "myHrsFavouritesId");
        }

        // If the extra is missing, hotel stays null and addIfHotelPresent later finishes without
        // adding.
        if (getIntent() != null && getIntent().hasExtra("extra_hotel")) {
            hotel = getIntent().getParcelableExtra("extra_hotel");
        }
    }

    @Override
    public void onDismiss(final SimpleDialogFragment dialog) {
        finishOrAddIfLoggedIn();
    }

    @Override
    public void onLogout(ArrayList<String> actions) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onNegativeButtonClick(final SimpleDialogFragment dialog) {
        finishOrAddIfLoggedIn();
    }

    @Override
    public void onPause() {
        super.onPause();
        reloginReceiver.unregisterListener();
    }

    @Override
    public void onPositiveButtonClick(final SimpleDialogFragment dialog) {
        final Intent intent = new Intent(this, MyHrsLoginActivity.class);
        intent.putExtra("extra.login.myhrs.sync.block.type", true);
        intent.putExtra("loginHrsOrigin", "loginOriginAddToFavorites");
        final ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.act_enter_slide_in, R.anim.act_exit_scale_down);
        ActivityCompat.startActivityForResult(this, intent, 42, optionsCompat.toBundle());
    }

    @Override
    public void onRelogin(ArrayList<String> actions) {
        // Only relogins started by showRelogin, which uses this same action tag, retry the add.
        if (actions.contains("ACTION_ADD_TO_FAV_NOT_LOGGED_IN")) {
            addToFavorites();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloginReceiver.registerListener(this);
    }

    public final void showRelogin() {
        ReloginDialogFragment.showReloginDialog("ACTION_ADD_TO_FAV_NOT_LOGGED_IN", getSupportFragmentManager(), this);
    }

    /**
     * Builds the launching intent. setHotel must be called before createIntent, which wraps the
     * stored hotel in a ParcelableHotel under the "extra_hotel" key that onCreate reads.
     */
    public static class IntentBuilder {
        public FavoriteReservation hotel;

        public Intent createIntent(final Activity activity) {
            final Intent intent = new Intent(activity, AddToFavoritesNotLoggedInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("extra_hotel", new ParcelableHotel(hotel));

            return intent;
        }

        /**
         * Returns this builder so the call can be chained with createIntent.
         */
        public AddToFavoritesNotLoggedInActivity.IntentBuilder setHotel(final FavoriteReservation hotel) {
            this.hotel = hotel;
            return this;
        }
    }

}
