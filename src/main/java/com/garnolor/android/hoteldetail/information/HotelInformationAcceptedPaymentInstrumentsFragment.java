/*
 * Shows a hotel's accepted payment methods and, when the details are in state 3 and carry no deal,
 * asks a use case whether SmartPay is enabled for the current user. onAttach injects the public
 * fields and then builds the executor that sends the use case's Bundle result to
 * smartPayCheckResultHandler, so populatePresentationModel depends on onAttach having run first.
 * The payment methods are pushed straight into the presentation model, while the SmartPay answer
 * arrives later through the handler, which sets the flag on the same model.
 */
package com.garnolor.android.hoteldetail.information;

import android.content.Context;
import android.os.Bundle;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationAcceptedPaymentInstrumentsFragment extends HotelDetailBaseFragment<HotelInformationAcceptedPaymentInstrumentsPresentationModel> {

    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
    private UseCaseExecutor useCaseExecutor;
    public SmartPayBundleUseCase smartPayCheck;

    /**
     * Runs the SmartPay use case only when the details have no deal, and passes it no input.
     */
    private void checkIfSmartPayIsEnabled(HotelDetailsModel hotelDetails) {
        if (hotelDetails.getDeal() == null) {
            useCaseExecutor.executeWithoutInput(smartPayCheck);
        }
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        // Outside state 3 no check is started, so the SmartPay flag keeps whatever value the model
        // already holds.
        if (hotelDetails.getState() == 3) {
            checkIfSmartPayIsEnabled(hotelDetails);
        }

        presentationModel.updatePaymentMethods(hotelDetails.getPaymentMethods());
    }

    public static HotelInformationAcceptedPaymentInstrumentsFragment newInstance(Bundle arguments) {
        HotelInformationAcceptedPaymentInstrumentsFragment fragment = new HotelInformationAcceptedPaymentInstrumentsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public HotelInformationAcceptedPaymentInstrumentsPresentationModel createPresentationModel() {
        return new HotelInformationAcceptedPaymentInstrumentsPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_accepted_payment_instruments_fragment;
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so a result without the flag leaves
     * SmartPay off.
     */
    private ExecutorCallback<Bundle> smartPayCheckResultHandler = (bundle -> {
        // add SmartPay mark if SmartPay for the current user is enabled
        // item will be added to the "payment methods" if needed
        boolean isSmartPayEnabledForCurrentUser = bundle.getBoolean("isSmartPayEnabledForCurrentUser");
        presentationModel.setSmartPayEnabled(isSmartPayEnabledForCurrentUser);
    });

    @Override
    public void onAttach(Context context) {
        // inject() has to come before super.onAttach and before the builder is used, because
        // useCaseExecutorBuilder and smartPayCheck are public fields that injection fills.
        // forLifecycle(this) receives this fragment when the executor is built.
        inject();
        super.onAttach(context);
        useCaseExecutor = useCaseExecutorBuilder
                .withHandler(smartPayCheck, smartPayCheckResultHandler)
                .forLifecycle(this);
    }
}
