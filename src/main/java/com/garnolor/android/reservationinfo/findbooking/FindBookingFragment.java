/*
 * Screen that looks up a booking by process key and password and opens its reservation details.
 * FindBookingPresentationModel holds and validates the form and calls back through
 * FindBookingView: findBooking shows a progress dialog and restarts a ReservationLoader with the
 * two values, and the loader's result goes back to the model. The model then either opens the item
 * or calls requestReservationInformation, a web request on a lifecycle-bound executor whose
 * response is converted and opened or shown as an error.
 */
package com.garnolor.android.reservationinfo.findbooking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.ReservationModel;
import com.garnolor.android.common.myhrs.reservations.ReservationLoader;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.reservations.ReservationUtils;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationInformationRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationInformationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.reservationinfo.JoloReservationInformationIntentBuilder;
import com.garnolor.enterprise.R;

import javax.inject.Inject;

public class FindBookingFragment extends BasicFragmentWithPresentationModel<FindBookingPresentationModel> implements FindBookingView, LoaderManager.LoaderCallbacks<ReservationItem> {

    public static final String ARG_PROCESS_KEY = "ARG_PROCESS_KEY";
    public static final String ARG_PROCESS_PASSWORD = "ARG_PROCESS_PASSWORD";
    /**
     * Single tag shared by showLoadingDialog and hideLoadingDialog, so a lookup by it finds the
     * one progress dialog this fragment shows.
     */
    private static final String PROGRESS_DIALOG_FRAGMENT_TAG = "dlg_progress_dialog_frgmt";
    private static final int RESERVATION_LOADER_ID = 1;
    @Inject public PerformWebserviceRequestUseCase reservationInformation;
    @Inject public ReservationUtils reservationUtils;
    @Inject public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
    @Inject public HRSExceptionVisualizer exceptionVisualizer;

    /**
     * Built in onAttach from the injected builder; requestReservationInformation relies on
     * onAttach having run first.
     */
    private UseCaseExecutor useCaseExecutor;

    /**
     * Hides the dialog before looking at the result, so it goes away on success and on error
     * alike. Only an HRSHotelReservationInformationResponse is converted and opened; any other
     * response type leaves the screen as it is. Errors go to the visualizer under the SEARCH_MASK
     * request area.
     */
    private void handleReservationInformationResponse(Result2<HRSResponse, HRSException> result) {
        hideLoadingDialog();

        result.dispatch(
                response -> {
                    if (response instanceof HRSHotelReservationInformationResponse) {
                        HRSHotelReservationInformationResponse reservationInfo = (HRSHotelReservationInformationResponse) response;
                        ReservationItem reservationItem = reservationUtils.toReservationItem(reservationInfo);

                        openReservationInformation(reservationItem);
                    }
                },
                e -> {
                    exceptionVisualizer.showError(getActivity(),
                            HRSExceptionVisualizer.RequestArea.SEARCH_MASK,
                            e);
                });
    }

    public static FindBookingFragment newInstance() {
        return new FindBookingFragment();
    }

    /**
     * restartLoader rather than initLoader, so a new key and password always start a fresh load
     * instead of reusing a loader created with older arguments.
     */
    @Override public void findBooking(String processKey, String password) {
        showLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PROCESS_KEY, processKey);
        bundle.putString(ARG_PROCESS_PASSWORD, password);

        getLoaderManager().restartLoader(RESERVATION_LOADER_ID, bundle, this);
    }

    @Override public void hideKeyboard() {
        // Hides the soft keyboard from whatever view holds focus; with no input service or no
        // focused view it does nothing.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager == null) {
            return;
        }

        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void hideLoadingDialog() {
        final SimpleProgressDialogFragment dlgFragment = (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);

        if (dlgFragment != null) {
            dlgFragment.dismiss();
        }
    }

    /**
     * Passing the fragment as the model lets the presentation model call findBooking, hideKeyboard
     * and the other FindBookingView methods on it.
     */
    @Override public void initPresentationModel(Bundle savedInstanceState) {
        super.initPresentationModel(savedInstanceState);

        presentationModel.setModel(this);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A loader that survived a configuration change is only reconnected; initLoader on an
        // existing id reuses that loader and ignores the null arguments, so onCreateLoader is not
        // called with them.
        Loader<ReservationItem> loader = getLoaderManager().getLoader(RESERVATION_LOADER_ID);
        if (loader != null) {
            // reattach the callbacks to the existing loader
            getLoaderManager().initLoader(RESERVATION_LOADER_ID, null, this);
        }
    }

    @Override public void onAttach(Context context) {
        inject();
        super.onAttach(context);

        // The executor is tied to this fragment's lifecycle and routes each result of the
        // reservation-information use case to handleReservationInformationResponse.
        useCaseExecutor =
                useCaseExecutorBuilder.withHandler(reservationInformation, this::handleReservationInformationResponse)
                        .forLifecycle(FindBookingFragment.this);
    }

    @Override public FindBookingPresentationModel createPresentationModel() {
        return new FindBookingPresentationModel();
    }

    @Override public int getLayoutRes() {
        return R.layout.booking_manual_cancellation;
    }

    /**
     * Only RESERVATION_LOADER_ID is handled; any other id gets null. args must be the bundle from
     * findBooking, since both strings are read from it.
     */
    @Override public Loader<ReservationItem> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case RESERVATION_LOADER_ID:
                return new ReservationLoader(getActivity().getApplicationContext(),
                        args.getString(ARG_PROCESS_KEY),
                        args.getString(ARG_PROCESS_PASSWORD));
        }
        return null;
    }

    @Override public void onLoaderReset(Loader<ReservationItem> loader) {
        // do nothing
    }

    /**
     * Destroying the loader after handing its item on means a later onActivityCreated finds no
     * loader and does not reattach to this result.
     */
    @Override public void onLoadFinished(Loader<ReservationItem> loader, ReservationItem data) {
        presentationModel.onReservationItemLoaded(data);
        getLoaderManager().destroyLoader(RESERVATION_LOADER_ID);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is wired to the views and the model before arguments are applied, and
        // refreshUnflagged runs only after handleArguments has set any values.
        ViewBindings.PresentationModel2 listener = new ViewBindings.PresentationModel2();
        bindViewsToModel(view, listener);
        presentationModel.setPropertyListener(listener);

        if (getArguments() != null) {
            boolean showFindBooking = getArguments().getBoolean("showFindBooking", false);
            String process = getArguments().getString(ARG_PROCESS_KEY);
            String process1 = getArguments().getString(ARG_PROCESS_PASSWORD);

            presentationModel.handleArguments(showFindBooking, process, process1);
        }

        listener.refreshUnflagged();
    }

    @Override public void openReservationInformation(ReservationItem reservationItem) {
        // Hidden again here because the loader path reaches this method without passing through
        // the response handler.
        hideLoadingDialog();
        ReservationModel reservationModel = reservationItem.getReservationModel();

        new JoloReservationInformationIntentBuilder(getActivity(),
                reservationModel.getProcessKey(),
                reservationModel.getProcessPassword(),
                "extra_view_mode_manual").setReservationItem(reservationItem)
                .start(getActivity(), true, 123);
    }

    /**
     * Fallback when the loader gave no usable item: builds a reservation-information request from
     * the two values and runs it on the executor, whose result arrives in
     * handleReservationInformationResponse.
     */
    @Override public void requestReservationInformation(String processKey, String password) {
        HRSHotelReservationInformationRequest request = new HRSHotelReservationInformationRequest();
        request.setReservationProcessKey(processKey);
        request.setReservationProcessPassword(password);

        useCaseExecutor.execute(reservationInformation, request);
    }

    /**
     * When the fragment stops being visible while added, errors and focus are cleared and the
     * keyboard hidden; typed values stay.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && isAdded()) {
            presentationModel.resetForm();
        }
    }

    /**
     * Looks up an existing dialog by tag and shows a new one only when none is registered.
     */
    public void showLoadingDialog() {
        DialogFragment loadingDialog = (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);

        if (loadingDialog == null) {
            loadingDialog = new SimpleProgressDialogFragment.Builder().setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading)).applyDefaults()
                    .build();
            loadingDialog.show(getFragmentManager(), PROGRESS_DIALOG_FRAGMENT_TAG);
        }
    }
}
