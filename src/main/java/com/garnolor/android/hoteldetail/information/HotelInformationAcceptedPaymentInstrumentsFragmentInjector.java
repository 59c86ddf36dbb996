package com.garnolor.android.hoteldetail.information;

import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;

/**
 * Field setter for the accepted payment instruments fragment, run after the shared hotel-detail members.
 */
public final class HotelInformationAcceptedPaymentInstrumentsFragmentInjector {

    public static void injectSmartPayCheck(HotelInformationAcceptedPaymentInstrumentsFragment instance, SmartPayBundleUseCase smartPayCheck) {
        instance.smartPayCheck = smartPayCheck;
    }
}
