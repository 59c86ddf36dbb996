/*
 * Shows a reservation identified by intent extras and fetches it when it is not passed in
 * directly. onCreate adds a tagged worker fragment, or reuses the one restored by the
 * FragmentManager. It then either uses a reservation item read from the intent or starts loader 1
 * with the process key and password. When the loader yields nothing, loadReservationIfNeeded falls
 * back to a web request through the worker, whose result comes back in onResponse or onError. Once
 * an item exists, showReservationInfo adds the info fragment once, configured by view mode and
 * flags from the intent, while in-place loader and error views show progress and failures.
 */
package com.garnolor.android.reservationinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.reservations.ReservationListener;
import com.garnolor.android.common.myhrs.reservations.ReservationLoader;
import com.garnolor.android.common.reservations.ReservationItemMapper;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationCancellationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationInformationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.helpers.ErrorMessages;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.viewmodel.livedata.OneTimeEvent;
import com.garnolor.enterprise.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the process key and password from the intent extras
 * and shows the reservation information in JoloReservationInformationFragment.
 */
public class JoloReservationInformationActivity extends HrsBaseFragmentActivity implements WebserviceWorkerFragment.ResultCallback, ReservationCancellationListener, LoaderManager.LoaderCallbacks<ReservationItem> {
    /**
     * Found again by tag after recreation, so the loaded item and the request ticket outlive the
     * activity instance.
     */
    public ReservationInformationWorkerFragment workerFragment;

    /**
     * Assigned from outside through ReservationInfoInjector; reservationItemMapper is used in
     * onResponse, myHrsHelper and reservationsRepository in saveReservationToHistory.
     */
    public ReservationItemMapper reservationItemMapper;
    public MyHrsAccountStore myHrsHelper;
    public ReservationListener reservationsRepository;
    public HotelTrackingHelper tracker;

    /**
     * Maps the string in the "extra_view_mode" extra to a ViewMode; a string not listed here maps
     * to null.
     */
    public static final Map<String, JoloReservationInformationFragment.ViewMode> VIEW_MODES = new HashMap<>();
    static {
        VIEW_MODES.put("extra_view_mode_booking_confirmation", JoloReservationInformationFragment.ViewMode.BOOKING_CONFIRMATION);
        VIEW_MODES.put("extra_view_mode_history", JoloReservationInformationFragment.ViewMode.HISTORY);
        VIEW_MODES.put("extra_view_mode_manual", JoloReservationInformationFragment.ViewMode.MANUAL_INPUT);
        VIEW_MODES.put("extra_view_mode_notification", JoloReservationInformationFragment.ViewMode.NOTIFICATION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this comes before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // Injection runs before super.onCreate, so the fields are already set when the base class
        // and restored fragments start up.
        injectDependencies(ModuleDependencyRoot.Companion.getInstance());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        // initialize toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.Reservation_Information_Confirmation);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Reuses the worker restored after recreation, so an ongoing request and a loaded item are
        // kept; a new one is added only when none exists.
        workerFragment = (ReservationInformationWorkerFragment) fragmentManager.findFragmentByTag("reservation_info_worker_fragment");

        if (workerFragment == null) {
            workerFragment = new ReservationInformationWorkerFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(workerFragment, "reservation_info_worker_fragment");
            fragmentTransaction.commit();
        }

        // An item passed in the intent skips all loading.
        ReservationItem reservationItem = getReservationItemFromIntent();

        if (reservationItem != null) {
            workerFragment.setReservationItem(reservationItem);
            showReservationInfo(reservationItem);
        } else {
            Bundle loaderBundle = new Bundle();
            loaderBundle.putString("ARG_PROCESS_KEY", getIntent().getStringExtra("extra_process_key"));
            loaderBundle.putString("ARG_PROCESS_PASSWORD", getIntent().getStringExtra("extra_process_pw"));
            // Id 1 is the only id onCreateLoader builds a loader for; on recreation, initLoader
            // reconnects to the existing loader instead of starting a new one.
            getSupportLoaderManager().initLoader(1, loaderBundle, this); // kick off loading here.
        }
    }

    /**
     * Does nothing if an item is already known; otherwise it acts on the worker's request status.
     */
    public final void loadReservationIfNeeded() {
        if (workerFragment.getReservationItem() == null) {
            WebserviceWorkerFragment.RequestStatus requestStatus = workerFragment.getReservationInformationRequestStatus();

            switch (requestStatus) {
                // No request has been made yet, so one is sent using the same process key and
                // password extras that the loader used.
                case UNKNOWN:
                    showLoadingState();

                    String processKey = getIntent().getStringExtra("extra_process_key");
                    String processPw = getIntent().getStringExtra("extra_process_pw");
                    workerFragment.sendReservationInformationRequest(processKey, processPw);
                    break;
                // A request is already in flight, for example after recreation, so only the loader
                // is shown.
                case RUNNING:
                    showLoadingState();
                    break;
                // A failed request is shown again from the exception the worker kept.
                case EXCEPTION:
                    showErrorState(workerFragment.getReservationInformationException());
                    break;
                // Any other status leaves the views unchanged.
                default:
                    break;
            }
        }
    }

    @Override
    public void onResponse(long requestTicket, HRSResponse response) {
        // Ignores responses that arrive after the activity is destroyed or finishing, and
        // responses of any other type.
        if (!hasBeenDestroyed() && !isFinishing() && response instanceof HRSHotelReservationInformationResponse) {
            ReservationItem reservationItem = reservationItemMapper.map((HRSHotelReservationInformationResponse) response);
            workerFragment.setReservationItem(reservationItem);
            hideInplaceLoader();
            showReservationInfo(reservationItem);
            // Saved to history only when the launching intent asks for it; the default is false.
            if (getIntent().getBooleanExtra("extra_save_in_history", false)) {
                saveReservationToHistory(reservationItem);
            }
        }
    }

    @Override
    public void onError(final long requestTicket, final OneTimeEvent<HRSException> event) {
        HRSException exception = event.getData();

        // Error codes in the cancellation list only hide the error view, while any other error, or
        // one without a code, is shown in it.
        if (exception.getCode() != null && ErrorMessages.getCancellationErrorCodes().contains(exception.getCode())) {
            hideInplaceError();
        } else {
            showErrorState(exception);
        }
    }

    @Override
    public void onCancellationResponse(final HRSHotelReservationCancellationResponse response) {
        // Cancellation callbacks only tidy the in-place views; on error the message text is also
        // hidden.
        hideInplaceLoader();
    }

    @Override
    public void onCancellationError() {
        hideInplaceLoader();
        hideInplaceError();
        findViewById(R.id.errorMessage).setVisibility(View.GONE);
    }

    public final void showReservationInfo(final ReservationItem reservationItem) {
        // show the reservation info fragment unless it is already added
        Fragment infoFragment = getSupportFragmentManager().findFragmentByTag("reservation_info_fragment");
        // The tag check prevents a second info fragment when this runs again, for example from a
        // late callback or after recreation restored the fragment.
        if (infoFragment == null) {
            boolean isConcurBooking = false;
            // Each flag stays false when there is no intent or the extra is missing.
            boolean isMeaningfulTransitionEnabled = false;
            boolean isHrsDeal = false;

            if (getIntent() != null) {
                isConcurBooking = getIntent().getBooleanExtra("extra_is_concur_booking", false);
                isMeaningfulTransitionEnabled = getIntent().getBooleanExtra("extra_meaningful_transition_enabled", false);
                isHrsDeal = getIntent().getBooleanExtra("extra_hrs_deal", false);
            }

            JoloReservationInformationFragment reservationInfoFragment = JoloReservationInformationFragment.newInstance(getViewModeFromIntent(getIntent()), reservationItem, isMeaningfulTransitionEnabled, isHrsDeal, isConcurBooking);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_wrapper, reservationInfoFragment, "reservation_info_fragment");
            // commitAllowingStateLoss lets the commit go through even after instance state was
            // saved, which can happen when a loader or response callback arrives late.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public final void saveReservationToHistory(final ReservationItem reservationItem) {
        if (reservationItem != null) {
            // The item is handed to the repository only when auto login is on; a null item is
            // skipped.
            if (myHrsHelper.isAutoLogin()) {
                reservationsRepository.onReservationChanged(reservationItem, false);
            }
        }
    }

    public final void showErrorState(final HRSException exception) {
        // The loader is hidden first, so the error view and the loader are not both visible.
        hideInplaceLoader();

        // The message text is chosen for the account area of the app.
        String exceptionFragmentText = ErrorMessages.getErrorMessageForArea(exception, getApplicationContext(), HRSExceptionVisualizer.RequestArea.MY_HRS);

        ((TextView) findViewById(R.id.errorMessage)).setText(exceptionFragmentText);
        findViewById(R.id.inplace_error).setVisibility(View.VISIBLE);
    }

    public final ReservationItem getReservationItemFromIntent() {
        // Reads the item serialized under "extra_reservation_item"; onCreate treats a null result
        // as a reason to load it instead.
        return JsonBundleHelper.getObjectFromBundle(getIntent().getExtras(), ReservationItem.class, "extra_reservation_item");
    }

    public final JoloReservationInformationFragment.ViewMode getViewModeFromIntent(final Intent intent) {
        // Returns null when the extra is absent or not a key of VIEW_MODES; the fragment receives
        // that value as is.
        if (intent != null && intent.hasExtra("extra_view_mode")) {
            return VIEW_MODES.get(intent.getExtras().getString("extra_view_mode"));
        } else {
            return null;
        }
    }

    @Override
    public Loader<ReservationItem> onCreateLoader(int i, Bundle bundle) {
        // Only id 1, the id used in onCreate, builds a loader; any other id gets null.
        switch (i) {
            case 1:
                return new ReservationLoader(getApplicationContext(), bundle.getString("ARG_PROCESS_KEY"), bundle.getString("ARG_PROCESS_PASSWORD"));
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<ReservationItem> reservationItemLoader, ReservationItem reservationItem) {
        // The result is stored even when null; a null result falls through to the web request
        // path.
        workerFragment.setReservationItem(reservationItem);
        if (reservationItem != null) {
            hideInplaceLoader();
            showReservationInfo(reservationItem);
        } else {
            //! if empty, try other ways to get a reservation item
            loadReservationIfNeeded();
        }
    }

    @Override
    public void onLoaderReset(Loader<ReservationItem> reservationItemLoader) {

    }

    public final void showLoadingState() {
        // The error view is hidden before the loader is shown, the reverse of what showErrorState
        // does.
        hideInplaceError();
        findViewById(R.id.inplace_loader).setVisibility(View.VISIBLE);
    }

    public final void hideInplaceLoader() {
        findViewById(R.id.inplace_loader).setVisibility(View.GONE);
    }

    public final void hideInplaceError() {
        findViewById(R.id.inplace_error).setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the scale transition applies to this exit.
        HotelUtils.applyScaleTransition(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish so that it also gets the transition.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Finishes on the Up button, then still passes the item to the base class.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
