/*
 * Wraps exactly one HRSRequest and lets Simple XML pick the XML element name for it from the
 * request's runtime class. The single field carries an ElementUnion that pairs each concrete
 * request class with one element name; when HRSRequestEnvelope is written, its body holds this
 * object and the union decides how the request element is tagged. HRSRequest.createEnvelope()
 * builds one per call. The reference is final and set once in the constructor, but the request it
 * points to stays mutable.
 */
package com.garnolor.android.common.soapcore.baseclasses.request.base;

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

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementUnion;

/**
 * The operation element of the SOAP body; HrsSimpleXmlConverter names it after the request it wraps.
 */
public final class HRSRequestData {

    /**
     * Simple XML resolves this union on write by the value's class: an HRSLoginRequest is written
     * as loginRequest, an HRSCIPriceLimitRequest as ciPriceLimitRequest. The match is per listed
     * class, so a request class with no entry here has no element name to be written under, and
     * each new request type needs its own entry. The declared type HRSRequest only fixes what the
     * constructor accepts; it names nothing by itself.
     */
    @ElementUnion({
        // Each name is the class name with the leading HRS dropped and its first word lowercased,
        // as HRSMyHRSUserAccountRequest to myHRSUserAccountRequest and HRSCIUserAccountSaveRequest
        // to ciUserAccountSaveRequest; keeping that pattern makes a wrong entry easy to spot.
        // Subclasses are listed in their own right: HRSHotelSearchResultPageRequest extends
        // HRSHotelSearchRequest but is written as hotelSearchResultPageRequest because it has its
        // own entry. Some classes have identical fields, such as the profile save and delete
        // requests or the user account save and business account creation requests, and only their
        // entries here tell them apart in the XML.
        @Element(name = "loginRequest", type = HRSLoginRequest.class),
        @Element(name = "logoutRequest", type = HRSLogoutRequest.class),
        @Element(name = "versionRequest", type = HRSVersionRequest.class),
        @Element(name = "constantTypeValuesRequest", type = HRSConstantTypeValuesRequest.class),
        @Element(name = "hotelAvailRequest", type = HRSHotelAvailRequest.class),
        @Element(name = "hotelAvailResultPageRequest", type = HRSHotelAvailResultPageRequest.class),
        @Element(name = "hotelDetailAvailRequest", type = HRSHotelDetailAvailRequest.class),
        @Element(name = "hotelSearchRequest", type = HRSHotelSearchRequest.class),
        @Element(name = "hotelSearchResultPageRequest", type = HRSHotelSearchResultPageRequest.class),
        @Element(name = "hotelDetailSearchRequest", type = HRSHotelDetailSearchRequest.class),
        @Element(name = "hotelVideosRequest", type = HRSHotelVideosRequest.class),
        @Element(name = "hotelPicturesRequest", type = HRSHotelPicturesRequest.class),
        @Element(name = "hotelRatingsRequest", type = HRSHotelRatingsRequest.class),
        @Element(name = "hotelRatingsResultPageRequest", type = HRSHotelRatingsResultPageRequest.class),
        @Element(name = "hotelReservationRequest", type = HRSHotelReservationRequest.class),
        @Element(name = "hotelReservationCancellationRequest", type = HRSHotelReservationCancellationRequest.class),
        @Element(name = "hotelReservationInformationRequest", type = HRSHotelReservationInformationRequest.class),
        @Element(name = "hotelReservationConfirmationRequest", type = HRSHotelReservationConfirmationRequest.class),
        @Element(name = "hotelDealsRequest", type = HRSHotelDealsRequest.class),
        @Element(name = "myHRSUserAccountRequest", type = HRSMyHRSUserAccountRequest.class),
        @Element(name = "myHRSUserAccountSaveRequest", type = HRSMyHRSUserAccountSaveRequest.class),
        @Element(name = "ciUserAccountSaveRequest", type = HRSCIUserAccountSaveRequest.class),
        @Element(name = "myHRSUserAccountPasswordResetRequest", type = HRSMyHRSUserAccountPasswordResetRequest.class),
        @Element(name = "myHRSBusinessAccountCreationRequest", type = HRSMyHRSBusinessAccountCreationRequest.class),
        @Element(name = "myHRSUserAccountUpgradeRequest", type = HRSMyHRSUserAccountUpgradeRequest.class),
        @Element(name = "myHRSHotelReservationProfilesRequest", type = HRSMyHRSHotelReservationProfilesRequest.class),
        @Element(name = "myHRSHotelReservationProfileSaveRequest", type = HRSMyHRSHotelReservationProfileSaveRequest.class),
        @Element(name = "myHRSHotelReservationProfileDeleteRequest", type = HRSMyHRSHotelReservationProfileDeleteRequest.class),
        @Element(name = "myHRSHotelReservationHistoryRequest", type = HRSMyHRSHotelReservationHistoryRequest.class),
        @Element(name = "myHRSHotelFavoritesRequest", type = HRSMyHRSHotelFavoritesRequest.class),
        @Element(name = "myHRSHotelFavoriteSaveRequest", type = HRSMyHRSHotelFavoriteSaveRequest.class),
        @Element(name = "myHRSHotelRatingSaveRequest", type = HRSMyHRSHotelRatingSaveRequest.class),
        @Element(name = "ciValidateCustomerKeyRequest", type = HRSCIValidateCustomerKeyRequest.class),
        @Element(name = "ciLastProfileUpdateRequest", type = HRSCILastProfileUpdateRequest.class),
        @Element(name = "ciPropertiesRequest", type = HRSCIPropertiesRequest.class),
        @Element(name = "ciLayoutRequest", type = HRSCILayoutRequest.class),
        @Element(name = "ciCompanyLocationsRequest", type = HRSCICompanyLocationsRequest.class),
        @Element(name = "ciCompanyCostCentersRequest", type = HRSCICompanyCostCentersRequest.class),
        @Element(name = "ciPriceLimitRequest", type = HRSCIPriceLimitRequest.class),
        @Element(name = "ciReservationInputFieldDescriptionsRequest", type = HRSCIReservationInputFieldDescriptionsRequest.class),
        @Element(name = "ciClientConfigurationRequest", type = HRSCIClientConfigurationRequest.class),
        @Element(name = "ciPaymentOptionsRequest", type = HRSCIPaymentOptionsRequest.class),
        @Element(name = "myHRSDoubleOptInResendRequest", type = HRSMyHRSDoubleOptInResendRequest.class),
        @Element(name = "myHRSHotelReservationProfileAddReservationRequest", type = HRSMyHRSHotelReservationProfileAddReservationRequest.class),
        @Element(name = "myHRSHotelReservationModificationRequest", type = HRSMyHRSHotelReservationModificationRequest.class),
        @Element(name = "triplinkValidateUserRequest", type = HRSTriplinkValidateUserRequest.class),
        @Element(name = "myHRSUserCheckAndCreateAccountRequest", type = HRSMyHRSUserCheckAndCreateAccountRequest.class)
    })
    private final HRSRequest request;

    public HRSRequestData(HRSRequest request) {
        this.request = request;
    }

    /**
     * Returns the very object passed to the constructor, typed as the base class; reading
     * operation fields, such as the search criterion of an HRSHotelSearchRequest, needs a cast to
     * the concrete subclass.
     */
    public HRSRequest getRequest() {
        return request;
    }
}
