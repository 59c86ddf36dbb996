/*
 * Maps each listed request class to the operation name string used for it, held in one static map
 * built when the class is first initialized. Lookups go by exact Class key, so a subclass of a
 * listed class gets no name unless it has its own entry, and an unlisted class yields null from
 * Map.get. The singleton and its getter hand out the same map object as the static field, so
 * reading through any of them sees identical contents. Because the map comes from Kotlin's mapOf
 * over pairs, iteration follows the listed order, and a repeated key would keep its last value.
 */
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

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Instances carry no state of their own: the only data they can reach is the static map, so every
 * RegistryNameRegistry object, including one made through the implicit public constructor, returns
 * the same names. Callers can use instance.getRequestNames() or the requestNames field
 * interchangeably.
 */
public final class RequestNameRegistry {
    /**
     * Static fields initialize in textual order, so this instance exists before requestNames is
     * filled. That is harmless because the implicit constructor reads nothing; a constructor that
     * read requestNames would see null. getRequestNames reads the static field at call time, so it
     * returns the finished map once class initialization has completed.
     */
    public static final RequestNameRegistry instance = new RequestNameRegistry();
    /**
     * Each pair is built with TuplesKt.to, Kotlin's Pair factory. The names drop the HRS prefix
     * and the Request suffix from the class name and lowercase its first word, so
     * HRSHotelSearchResultPageRequest becomes hotelSearchResultPage, HRSCIPriceLimitRequest
     * becomes ciPriceLimit, and HRSMyHRSUserAccountSaveRequest becomes myHRSUserAccountSave with
     * the inner HRS kept capitalized. Result-page request classes carry their own entries, because
     * lookup matches the exact class and does not walk superclasses. A request class left out of
     * this list gets null when looked up here.
     */
    public static final Map<Class<? extends HRSRequest>, String> requestNames = MapsKt.mapOf(TuplesKt.to(HRSLoginRequest.class, "login"), TuplesKt.to(HRSLogoutRequest.class, "logout"), TuplesKt.to(HRSVersionRequest.class, "version"), TuplesKt.to(HRSConstantTypeValuesRequest.class, "constantTypeValues"), TuplesKt.to(HRSHotelAvailRequest.class, "hotelAvail"), TuplesKt.to(HRSHotelAvailResultPageRequest.class, "hotelAvailResultPage"), TuplesKt.to(HRSHotelDetailAvailRequest.class, "hotelDetailAvail"), TuplesKt.to(HRSHotelSearchRequest.class, "hotelSearch"), TuplesKt.to(HRSHotelSearchResultPageRequest.class, "hotelSearchResultPage"), TuplesKt.to(HRSHotelDetailSearchRequest.class, "hotelDetailSearch"), TuplesKt.to(HRSHotelVideosRequest.class, "hotelVideos"), TuplesKt.to(HRSHotelPicturesRequest.class, "hotelPictures"), TuplesKt.to(HRSHotelRatingsRequest.class, "hotelRatings"), TuplesKt.to(HRSHotelRatingsResultPageRequest.class, "hotelRatingsResultPage"), TuplesKt.to(HRSHotelReservationRequest.class, "hotelReservation"), TuplesKt.to(HRSHotelReservationCancellationRequest.class, "hotelReservationCancellation"), TuplesKt.to(HRSHotelReservationInformationRequest.class, "hotelReservationInformation"), TuplesKt.to(HRSHotelReservationConfirmationRequest.class, "hotelReservationConfirmation"), TuplesKt.to(HRSHotelDealsRequest.class, "hotelDeals"), TuplesKt.to(HRSMyHRSUserAccountRequest.class, "myHRSUserAccount"), TuplesKt.to(HRSMyHRSUserAccountSaveRequest.class, "myHRSUserAccountSave"), TuplesKt.to(HRSCIUserAccountSaveRequest.class, "ciUserAccountSave"), TuplesKt.to(HRSMyHRSUserAccountPasswordResetRequest.class, "myHRSUserAccountPasswordReset"), TuplesKt.to(HRSMyHRSBusinessAccountCreationRequest.class, "myHRSBusinessAccountCreation"), TuplesKt.to(HRSMyHRSUserAccountUpgradeRequest.class, "myHRSUserAccountUpgrade"), TuplesKt.to(HRSMyHRSHotelReservationProfilesRequest.class, "myHRSHotelReservationProfiles"), TuplesKt.to(HRSMyHRSHotelReservationProfileSaveRequest.class, "myHRSHotelReservationProfileSave"), TuplesKt.to(HRSMyHRSHotelReservationProfileDeleteRequest.class, "myHRSHotelReservationProfileDelete"), TuplesKt.to(HRSMyHRSHotelReservationHistoryRequest.class, "myHRSHotelReservationHistory"), TuplesKt.to(HRSMyHRSHotelFavoritesRequest.class, "myHRSHotelFavorites"), TuplesKt.to(HRSMyHRSHotelFavoriteSaveRequest.class, "myHRSHotelFavoriteSave"), TuplesKt.to(HRSMyHRSHotelRatingSaveRequest.class, "myHRSHotelRatingSave"), TuplesKt.to(HRSCIValidateCustomerKeyRequest.class, "ciValidateCustomerKey"), TuplesKt.to(HRSCILastProfileUpdateRequest.class, "ciLastProfileUpdate"), TuplesKt.to(HRSCIPropertiesRequest.class, "ciProperties"), TuplesKt.to(HRSCILayoutRequest.class, "ciLayout"), TuplesKt.to(HRSCICompanyLocationsRequest.class, "ciCompanyLocations"), TuplesKt.to(HRSCICompanyCostCentersRequest.class, "ciCompanyCostCenters"), TuplesKt.to(HRSCIPriceLimitRequest.class, "ciPriceLimit"), TuplesKt.to(HRSCIReservationInputFieldDescriptionsRequest.class, "ciReservationInputFieldDescriptions"), TuplesKt.to(HRSCIClientConfigurationRequest.class, "ciClientConfiguration"), TuplesKt.to(HRSCIPaymentOptionsRequest.class, "ciPaymentOptions"), TuplesKt.to(HRSMyHRSDoubleOptInResendRequest.class, "myHRSDoubleOptInResend"), TuplesKt.to(HRSMyHRSHotelReservationProfileAddReservationRequest.class, "myHRSHotelReservationProfileAddReservation"), TuplesKt.to(HRSMyHRSHotelReservationModificationRequest.class, "myHRSHotelReservationModification"), TuplesKt.to(HRSTriplinkValidateUserRequest.class, "triplinkValidateUser"), TuplesKt.to(HRSMyHRSUserCheckAndCreateAccountRequest.class, "myHRSUserCheckAndCreateAccount"));

    /**
     * Returns the static map itself, not a copy, so every caller shares one mapping. Looking up a
     * class absent from the keys gives null.
     */
    public final Map<Class<? extends HRSRequest>, String> getRequestNames() {
        return requestNames;
    }
}
