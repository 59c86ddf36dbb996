/*
 * Loads hotel details through a single loader and hands a successful result to the subclass.
 * onCreate fixes the loader arguments, either from the fragment arguments or from saved state
 * along with the last error code. onCreateView binds views to a property listener and starts the
 * loader, taking the restart path when the previous load ended in an error. A successful result
 * goes to populatePresentationModel, and the listener is then connected and refreshed. While the
 * fragment is resumed, a local broadcast can swap the arguments and restart the loader.
 */
package com.garnolor.android.hoteldetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;
import com.newrelic.agent.android.tracing.Trace;

/**
 * Basic fragment which should be used as superclass by all fragments of hotel detail; it loads the
 * hotel details and populates the presentation model.
 */
public abstract class HotelDetailBaseFragment<P extends PresentationModel> extends
        BasicFragmentWithPresentationModel<P> implements LoaderManager.LoaderCallbacks<HotelDetailsModel> {

    /**
     * Only loader id this fragment creates; onCreateLoader returns null for any other id.
     */
    public static final int LOADER_ID_HOTEL_DETAIL = 101;

    public static final String ARG_SHOW_ALL_MODE = "arg.show_all.mode";

    private static final String KEY_HOTEL_DETAILS_ERROR = "hotel_details_error";

    /**
     * Error code from the last non-null result. 0 means success and selects the
     * initOrReplaceLoader path in onCreateView.
     */
    private int hotelErrorCode;

    /**
     * Arguments the loader is started with. They are kept in saved state, so values swapped in by
     * the broadcast survive recreation.
     */
    public Bundle persistentArguments;

    private ViewBindings.PresentationModel2 onPropertyChangedListener;

    public HotelMediaPreloader hotelPicturesPreloadingHelper;

    public HotelDetailsRepository hotelDetailsManager;

    public CustomWarningReporter customWarningTracker;

    public LoginLogoutObservable loginLogoutObservable;

    private static final String KEY_PERSISTENT_ARGUMENTS = "persistent_arguments_key";

    public void createAndAddFragment(final View container, final int id, final HotelDetailBaseFragment fragment) {
        // Returns without a transaction when the container has no view with this id. Otherwise it
        // replaces that view's fragment and tags it with the id as a string, so id 42 gives tag
        // "42".
        if (container.findViewById(id) == null) {
            return;
        }

        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(id, fragment, "" + id).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every child fragment of this fragment.
        if (getChildFragmentManager().getFragments() != null) {
            for (final Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // inject() runs before the superclass attach, ahead of every other callback in this class.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            persistentArguments = getArguments();
        } else {
            // A missing key defaults to 0, which is treated as no error.
            hotelErrorCode = savedInstanceState.getInt(KEY_HOTEL_DETAILS_ERROR, 0);
            persistentArguments = savedInstanceState.getBundle(KEY_PERSISTENT_ARGUMENTS);
        }
    }

    @Override
    public Loader<HotelDetailsModel> onCreateLoader(final int id, final Bundle arguments) {
        if (id == LOADER_ID_HOTEL_DETAIL) {
            return HotelDetailsLoader.createLoader(getContext(), arguments, loginLogoutObservable,
                    hotelPicturesPreloadingHelper, hotelDetailsManager, customWarningTracker);
        }
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        onPropertyChangedListener = new ViewBindings.PresentationModel2();
        bindViewsToModel(v, onPropertyChangedListener);

        // With no recorded error the loader goes through initOrReplaceLoader; after an error
        // initOrRestartLoader is used instead.
        if (hotelErrorCode == 0) {
            HotelDetailsLoader.initOrReplaceLoader(getLoaderManager(), LOADER_ID_HOTEL_DETAIL,
                    persistentArguments, this);
        } else {
            HotelDetailsLoader.initOrRestartLoader(getLoaderManager(), LOADER_ID_HOTEL_DETAIL,
                    persistentArguments, this);
        }

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is registered only between onResume and onPause, so reinit broadcasts sent
        // while paused are not received.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onAvailabilityDialogFragmentCheckClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        final IntentFilter filter = new IntentFilter("actionIntentFilterReinitLoader");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(onAvailabilityDialogFragmentCheckClicked, filter);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(KEY_PERSISTENT_ARGUMENTS, persistentArguments);
        outState.putInt(KEY_HOTEL_DETAILS_ERROR, hotelErrorCode);
    }

    @Override
    public void onLoadFinished(final Loader<HotelDetailsModel> loader, final HotelDetailsModel hotelDetailsModel) {
        handOnLoadFinished(hotelDetailsModel);
    }

    @Override
    public void onLoaderReset(final Loader<HotelDetailsModel> loader) {
    }

    private void handOnLoadFinished(final HotelDetailsModel detailsModel) {

        if (detailsModel != null) {
            // A null result leaves the previous error code in place.
            hotelErrorCode = detailsModel.getErrorCode();
        }

        // On a null or failed result the presentation model is left as it was and the listener is
        // not attached.
        if (detailsModel == null || detailsModel.getErrorCode() != 0) {
            return;
        }

        // The model is filled before the listener is attached, and the listener is then refreshed
        // against the new values.
        populatePresentationModel(detailsModel);
        presentationModel.setPropertyListener(onPropertyChangedListener);
        onPropertyChangedListener.refreshUnflagged();
    }

    private final BroadcastReceiver onAvailabilityDialogFragmentCheckClicked = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // getBundleExtra returns null when the extra is missing, and the loader would then be
            // restarted with null arguments.
            persistentArguments = intent.getBundleExtra("extraHotelDetailsReinitLoader");
            LoaderManager loaderManager = getLoaderManager();
            HotelDetailsLoader.initOrRestartLoader(loaderManager, LOADER_ID_HOTEL_DETAIL, persistentArguments,
                    HotelDetailBaseFragment.this);
        }
    };

    /**
     * Called only with a non-null model whose error code is 0.
     */
    public abstract void populatePresentationModel(HotelDetailsModel hotelDetailsModel);

}
