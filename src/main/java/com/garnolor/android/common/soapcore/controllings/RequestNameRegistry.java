package com.garnolor.android.common.soapcore.controllings;

import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIClientConfigurationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCICompanyCostCentersRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCICompanyLocationsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCILastProfileUpdateRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCILayoutRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIPaymentOptionsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIPriceLimitRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIPropertiesRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIReservationInputFieldDescriptionsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIUserAccountSaveRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIValidateCustomerKeyRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSConstantTypeValuesRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailResultPageRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDealsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailSearchRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelPicturesRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelRatingsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelRatingsResultPageRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationCancellationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationConfirmationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationInformationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelSearchRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelSearchResultPageRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelVideosRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSLoginRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSLogoutRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSBusinessAccountCreationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSDoubleOptInResendRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelFavoriteSaveRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelFavoritesRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelRatingSaveRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationHistoryRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationModificationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfileAddReservationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfileDeleteRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfileSaveRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfilesRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountPasswordResetRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountSaveRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountUpgradeRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserCheckAndCreateAccountRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSTriplinkValidateUserRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSVersionRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import java.util.Map;

import kotlin.collections.x;
import kotlin.h;

/**
 * Maps each request class to the name registered for it. Every name follows one rule: drop the HRS
 * prefix and the Request suffix, then lower the first letter, or the leading CI pair. For example,
 * HRSHotelAvailRequest gives "hotelAvail" and HRSCIUserAccountSaveRequest gives
 * "ciUserAccountSave". HRSMyHRSHotelFavoritesRequest gives "myHRSHotelFavorites", because the
 * inner HRS of MyHRS is kept as written. Keep to this rule when adding a pair.
 */
public final class RequestNameRegistry {
    /**
     * Holds no state of its own. The map is static, so this instance and any other return the same
     * map from getRequestNames.
     */
    public static final RequestNameRegistry instance = new RequestNameRegistry();
    /**
     * Keys are exact Class objects, so a lookup by a request's runtime class matches only that
     * class. A subclass of a listed request has no entry of its own, and Map.get returns null for
     * any class not listed here. Every new HRSRequest type therefore needs its own pair added,
     * even if it extends a type that is already present. The result-page requests are an example:
     * each has its own entry and name, separate from its base search.
     */
    public static final Map<Class<? extends HRSRequest>, String> requestNames = x.f(h.a(HRSLoginRequest.class, "login"), h.a(HRSLogoutRequest.class, "logout"), h.a(HRSVersionRequest.class, "version"), h.a(HRSConstantTypeValuesRequest.class, "constantTypeValues"), h.a(HRSHotelAvailRequest.class, "hotelAvail"), h.a(HRSHotelAvailResultPageRequest.class, "hotelAvailResultPage"), h.a(HRSHotelDetailAvailRequest.class, "hotelDetailAvail"), h.a(HRSHotelSearchRequest.class, "hotelSearch"), h.a(HRSHotelSearchResultPageRequest.class, "hotelSearchResultPage"), h.a(HRSHotelDetailSearchRequest.class, "hotelDetailSearch"), h.a(HRSHotelVideosRequest.class, "hotelVideos"), h.a(HRSHotelPicturesRequest.class, "hotelPictures"), h.a(HRSHotelRatingsRequest.class, "hotelRatings"), h.a(HRSHotelRatingsResultPageRequest.class, "hotelRatingsResultPage"), h.a(HRSHotelReservationRequest.class, "hotelReservation"), h.a(HRSHotelReservationCancellationRequest.class, "hotelReservationCancellation"), h.a(HRSHotelReservationInformationRequest.class, "hotelReservationInformation"), h.a(HRSHotelReservationConfirmationRequest.class, "hotelReservationConfirmation"), h.a(HRSHotelDealsRequest.class, "hotelDeals"), h.a(HRSMyHRSUserAccountRequest.class, "myHRSUserAccount"), h.a(HRSMyHRSUserAccountSaveRequest.class, "myHRSUserAccountSave"), h.a(HRSCIUserAccountSaveRequest.class, "ciUserAccountSave"), h.a(HRSMyHRSUserAccountPasswordResetRequest.class, "myHRSUserAccountPasswordReset"), h.a(HRSMyHRSBusinessAccountCreationRequest.class, "myHRSBusinessAccountCreation"), h.a(HRSMyHRSUserAccountUpgradeRequest.class, "myHRSUserAccountUpgrade"), h.a(HRSMyHRSHotelReservationProfilesRequest.class, "myHRSHotelReservationProfiles"), h.a(HRSMyHRSHotelReservationProfileSaveRequest.class, "myHRSHotelReservationProfileSave"), h.a(HRSMyHRSHotelReservationProfileDeleteRequest.class, "myHRSHotelReservationProfileDelete"), h.a(HRSMyHRSHotelReservationHistoryRequest.class, "myHRSHotelReservationHistory"), h.a(HRSMyHRSHotelFavoritesRequest.class, "myHRSHotelFavorites"), h.a(HRSMyHRSHotelFavoriteSaveRequest.class, "myHRSHotelFavoriteSave"), h.a(HRSMyHRSHotelRatingSaveRequest.class, "myHRSHotelRatingSave"), h.a(HRSCIValidateCustomerKeyRequest.class, "ciValidateCustomerKey"), h.a(HRSCILastProfileUpdateRequest.class, "ciLastProfileUpdate"), h.a(HRSCIPropertiesRequest.class, "ciProperties"), h.a(HRSCILayoutRequest.class, "ciLayout"), h.a(HRSCICompanyLocationsRequest.class, "ciCompanyLocations"), h.a(HRSCICompanyCostCentersRequest.class, "ciCompanyCostCenters"), h.a(HRSCIPriceLimitRequest.class, "ciPriceLimit"), h.a(HRSCIReservationInputFieldDescriptionsRequest.class, "ciReservationInputFieldDescriptions"), h.a(HRSCIClientConfigurationRequest.class, "ciClientConfiguration"), h.a(HRSCIPaymentOptionsRequest.class, "ciPaymentOptions"), h.a(HRSMyHRSDoubleOptInResendRequest.class, "myHRSDoubleOptInResend"), h.a(HRSMyHRSHotelReservationProfileAddReservationRequest.class, "myHRSHotelReservationProfileAddReservation"), h.a(HRSMyHRSHotelReservationModificationRequest.class, "myHRSHotelReservationModification"), h.a(HRSTriplinkValidateUserRequest.class, "triplinkValidateUser"), h.a(HRSMyHRSUserCheckAndCreateAccountRequest.class, "myHRSUserCheckAndCreateAccount"));

    /**
     * Returns the shared static map itself rather than a copy, so all callers see the same object.
     */
    public final Map<Class<? extends HRSRequest>, String> getRequestNames() {
        return requestNames;
    }
}
