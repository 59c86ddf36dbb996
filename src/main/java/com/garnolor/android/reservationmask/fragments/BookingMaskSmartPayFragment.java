/*
 * Shows the SmartPay section of the booking mask and sets its toggles from a background check.
 * onAttach injects dependencies and builds an executor that sends the check's Bundle result to
 * handleSmartPayResult. fetchSmartPaySpecificFlags starts the check unless the "isHrsDeal"
 * argument is true. The result updates the presentation model and, through the optional
 * SmartPayListener set by the embedding code, asks for payment options and passes on toggle
 * changes.
 */
package com.garnolor.android.reservationmask.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.reservationmask.presentationmodel.BookingMaskSmartPayPresentationModel;
import com.garnolor.enterprise.R;

public class BookingMaskSmartPayFragment extends BookingMaskBaseFragment<BookingMaskSmartPayPresentationModel>
        implements BookingMaskSmartPayPresentationModel.Host {
    private static final String ARG_IS_HRS_DEAL = "isHrsDeal";

    /**
     * Runs when the SmartPay check delivers its Bundle; onAttach wires it to the check.
     */
    private ExecutorCallback<Bundle> checkSmartPayResultHandler = result -> {
        handleSmartPayResult(result);
    };

    public SmartPayBundleUseCase smartPayCheck;
    private SmartPayListener smartPayListener;
    private UseCaseExecutor useCaseExecutor;

    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;

    /**
     * Implemented by the code that embeds this fragment and registered through
     * setSmartPayListener. Every call to it is skipped while no listener is set.
     */
    public interface SmartPayListener {
        void makePaymentOptionsRequestForSmartPay();

        void onSmartPayStatusChanged(boolean isOn);
    }

    private void fetchSmartPaySpecificFlags() {
        // Missing arguments count as not a deal, so the check runs. newInstance(true) skips the
        // check and newInstance(false) runs it.
        if (getArguments() == null || !getArguments().getBoolean(ARG_IS_HRS_DEAL)) {
            this.useCaseExecutor.executeWithoutInput(this.smartPayCheck);
        }
    }

    private void handleSmartPayResult(Bundle data) {
        // Bundle.getBoolean returns false for a missing key, so an absent flag reads as off.
        boolean smartPayAvailable = data.getBoolean("isSmartPayEnabledForCurrentUser");
        boolean smartPayCommunicationAvailable = data.getBoolean("isSmartPayCommunicationEnabled");
        boolean smartPayToggledInPref = data.getBoolean("isSmartPayBookingToggledInPrefs");
        boolean smartPayDigitalInvoiceInPrefs = data.getBoolean("isSmartPayDigitalInvoiceToggledInPrefs");
        presentationModel.setSmartPayEnabled(smartPayAvailable);
        if (smartPayAvailable) {
            if (this.smartPayListener != null) {
                this.smartPayListener.makePaymentOptionsRequestForSmartPay();
            }
            presentationModel.setSmartPayToggle(smartPayToggledInPref);
            presentationModel.setDigitalInvoiceToggle(smartPayDigitalInvoiceInPrefs);
            presentationModel.setCommunicationEnabled(smartPayCommunicationAvailable);
            return;
        }
        // When SmartPay is unavailable, both toggles are forced off and the communication flag is
        // left as it was.
        presentationModel.setSmartPayToggle(false);
        presentationModel.setDigitalInvoiceToggle(false);
    }

    public static BookingMaskSmartPayFragment newInstance(boolean isHrsDeal) {
        BookingMaskSmartPayFragment result = new BookingMaskSmartPayFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_IS_HRS_DEAL, isHrsDeal);
        result.setArguments(arguments);
        return result;
    }

    @Override
    public void initPaymentOptionsForSmartPay() {
        fetchSmartPaySpecificFlags();
    }

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
        // inject() has just filled smartPayCheck and useCaseExecutorBuilder.
        // fetchSmartPaySpecificFlags relies on the executor built here, so it must not run before
        // onAttach.
        useCaseExecutor = useCaseExecutorBuilder.withHandler(smartPayCheck, checkSmartPayResultHandler).forLifecycle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presentationModel.setModel(this);
        // On first creation the flags are fetched. After a restore, the kept toggle state is sent
        // to the listener again instead of asking the check again.
        if (savedInstanceState == null) {
            fetchSmartPaySpecificFlags();
        } else {
            onSmartPayStatusChanged(presentationModel.isSmartPayToggledOn());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSmartPayStatusChanged(boolean isOn) {
        if (this.smartPayListener != null) {
            this.smartPayListener.onSmartPayStatusChanged(isOn);
        }
    }

    public void setSmartPayListener(SmartPayListener smartPayListener) {
        this.smartPayListener = smartPayListener;
    }

    @Override
    public BookingMaskSmartPayPresentationModel createPresentationModel() {
        return new BookingMaskSmartPayPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.jolo_booking_mask_smartpay;
    }
}
