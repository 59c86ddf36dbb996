/*
 * Assigns the shared dependencies of the generic hotel detail base fragment, one static method per
 * field: the warning reporter, the details repository, the media preloader and the login state
 * observable. The type parameter P only carries the fragment's presentation model type, so these
 * methods work for a fragment of any P. Each method overwrites its field, so a second call
 * replaces the earlier value.
 */
package com.garnolor.android.hoteldetail;

import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;

public final class HotelDetailBaseFragmentInjector<P extends PresentationModel> {
    public static <P extends PresentationModel> void injectCustomWarningTracker(HotelDetailBaseFragment<P> instance, CustomWarningReporter customWarningTracker) {
        instance.customWarningTracker = customWarningTracker;
    }

    public static <P extends PresentationModel> void injectHotelDetailsManager(HotelDetailBaseFragment<P> instance, HotelDetailsRepository hotelDetailsManager) {
        instance.hotelDetailsManager = hotelDetailsManager;
    }

    public static <P extends PresentationModel> void injectHotelPicturesPreloadingHelper(HotelDetailBaseFragment<P> instance, HotelMediaPreloader hotelPicturesPreloadingHelper) {
        instance.hotelPicturesPreloadingHelper = hotelPicturesPreloadingHelper;
    }

    public static <P extends PresentationModel> void injectLoginLogoutObservable(HotelDetailBaseFragment<P> instance, LoginLogoutObservable loginLogoutObservable) {
        instance.loginLogoutObservable = loginLogoutObservable;
    }
}
