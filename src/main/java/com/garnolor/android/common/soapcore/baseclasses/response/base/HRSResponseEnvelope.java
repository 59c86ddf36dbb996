/*
 * Maps a SOAP reply onto Java objects. Simple XML reads the Envelope root, then its Body child,
 * then the one operation element inside the Body, and chooses the Java class from that element's
 * name. parseResponse then hands back the built object typed as HRSResponse, and a caller that
 * needs a specific reply type must cast it. Both roots are non-strict, so a Header or any unlisted
 * element is skipped instead of failing the parse. The envelope and the Body each hold a single
 * field, so one reply yields at most one response object.
 */
package com.garnolor.android.common.soapcore.baseclasses.response.base;

import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIClientConfigurationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCICompanyCostCentersResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCICompanyLocationsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCILastProfileUpdateResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCILayoutResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIPaymentOptionsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIPriceLimitResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIReservationInputFieldDescriptionsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIUserAccountSaveResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSConstantTypeValuesResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResultPageResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDealsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailSearchResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelPicturesResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelRatingsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelRatingsResultPageResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationCancellationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationConfirmationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationInformationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelSearchResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelSearchResultPageResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelVideosResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSLoginResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSLogoutResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSBusinessAccountCreationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSDoubleOptInResendResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelFavoriteSaveResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelFavoritesResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelRatingSaveResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationHistoryResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationModificationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationProfileAddReservationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationProfileDeleteResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationProfileSaveResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationProfilesResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountPasswordResetResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountSaveResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserCheckAndCreateAccountResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSTriplinkValidateUserResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of a reply; its body holds one response element named after the operation.
 */
@Root(name = "Envelope", strict = false)
public final class HRSResponseEnvelope {

    /**
     * Optional, so an Envelope with no Body still parses and leaves this null. Body is the only
     * Envelope child mapped here; any other child is skipped because the root is non-strict.
     */
    @Element(name = "Body", required = false)
    private Body body;

    /**
     * Returns the object built for the operation element, typed only as the common base, and is
     * the only public accessor in this class. Null means either that the Body was absent or that
     * it held none of the listed elements, for example a SOAP Fault. The result alone does not
     * tell these two cases apart.
     */
    public HRSResponse parseResponse() {
        // Checking body first avoids a NullPointerException when the Body was absent. For example,
        // an Envelope with only a Header gives body == null and this returns null, while a Body
        // holding hotelSearchResponse returns an HRSHotelSearchResponse.
        return body == null ? null : body.response;
    }

    /**
     * Non-strict, so Body children not named in the union are skipped; with strict parsing, an
     * unlisted operation element would fail the whole read instead of leaving response null. Being
     * static, it can be created without an enclosing envelope instance, which Simple XML needs
     * when it builds the Body.
     */
    @Root(strict = false)
    static final class Body {
        @ElementUnion({
            // When reading, the element name alone selects the entry, so the order of these lines
            // has no effect on which class is built. When writing, Simple XML picks the entry by
            // the object's class instead.
            @Element(name = "loginResponse", type = HRSLoginResponse.class),
            @Element(name = "logoutResponse", type = HRSLogoutResponse.class),
            @Element(name = "constantTypeValuesResponse", type = HRSConstantTypeValuesResponse.class),
            @Element(name = "hotelAvailResponse", type = HRSHotelAvailResponse.class),
            @Element(name = "hotelAvailResultPageResponse", type = HRSHotelAvailResultPageResponse.class),
            @Element(name = "hotelDetailAvailResponse", type = HRSHotelDetailAvailResponse.class),
            @Element(name = "hotelSearchResponse", type = HRSHotelSearchResponse.class),
            @Element(name = "hotelSearchResultPageResponse", type = HRSHotelSearchResultPageResponse.class),
            @Element(name = "hotelDetailSearchResponse", type = HRSHotelDetailSearchResponse.class),
            @Element(name = "hotelVideosResponse", type = HRSHotelVideosResponse.class),
            @Element(name = "hotelPicturesResponse", type = HRSHotelPicturesResponse.class),
            @Element(name = "hotelRatingsResponse", type = HRSHotelRatingsResponse.class),
            @Element(name = "hotelRatingsResultPageResponse", type = HRSHotelRatingsResultPageResponse.class),
            @Element(name = "hotelReservationResponse", type = HRSHotelReservationResponse.class),
            @Element(name = "hotelReservationCancellationResponse", type = HRSHotelReservationCancellationResponse.class),
            @Element(name = "hotelReservationInformationResponse", type = HRSHotelReservationInformationResponse.class),
            @Element(name = "hotelReservationConfirmationResponse", type = HRSHotelReservationConfirmationResponse.class),
            @Element(name = "hotelDealsResponse", type = HRSHotelDealsResponse.class),
            @Element(name = "myHRSUserAccountResponse", type = HRSMyHRSUserAccountResponse.class),
            @Element(name = "myHRSUserAccountSaveResponse", type = HRSMyHRSUserAccountSaveResponse.class),
            @Element(name = "ciUserAccountSaveResponse", type = HRSCIUserAccountSaveResponse.class),
            @Element(name = "myHRSUserAccountPasswordResetResponse", type = HRSMyHRSUserAccountPasswordResetResponse.class),
            @Element(name = "myHRSBusinessAccountCreationResponse", type = HRSMyHRSBusinessAccountCreationResponse.class),
            @Element(name = "myHRSHotelReservationProfilesResponse", type = HRSMyHRSHotelReservationProfilesResponse.class),
            @Element(name = "myHRSHotelReservationProfileSaveResponse", type = HRSMyHRSHotelReservationProfileSaveResponse.class),
            @Element(name = "myHRSHotelReservationProfileDeleteResponse", type = HRSMyHRSHotelReservationProfileDeleteResponse.class),
            @Element(name = "myHRSHotelReservationHistoryResponse", type = HRSMyHRSHotelReservationHistoryResponse.class),
            @Element(name = "myHRSHotelFavoritesResponse", type = HRSMyHRSHotelFavoritesResponse.class),
            @Element(name = "myHRSHotelFavoriteSaveResponse", type = HRSMyHRSHotelFavoriteSaveResponse.class),
            @Element(name = "myHRSHotelRatingSaveResponse", type = HRSMyHRSHotelRatingSaveResponse.class),
            @Element(name = "ciLastProfileUpdateResponse", type = HRSCILastProfileUpdateResponse.class),
            @Element(name = "ciLayoutResponse", type = HRSCILayoutResponse.class),
            @Element(name = "ciCompanyLocationsResponse", type = HRSCICompanyLocationsResponse.class),
            @Element(name = "ciCompanyCostCentersResponse", type = HRSCICompanyCostCentersResponse.class),
            @Element(name = "ciPriceLimitResponse", type = HRSCIPriceLimitResponse.class),
            @Element(name = "ciReservationInputFieldDescriptionsResponse", type = HRSCIReservationInputFieldDescriptionsResponse.class),
            @Element(name = "ciClientConfigurationResponse", type = HRSCIClientConfigurationResponse.class),
            @Element(name = "ciPaymentOptionsResponse", type = HRSCIPaymentOptionsResponse.class),
            @Element(name = "myHRSDoubleOptInResendResponse", type = HRSMyHRSDoubleOptInResendResponse.class),
            @Element(name = "myHRSHotelReservationProfileAddReservationResponse", type = HRSMyHRSHotelReservationProfileAddReservationResponse.class),
            @Element(name = "myHRSHotelReservationModificationResponse", type = HRSMyHRSHotelReservationModificationResponse.class),
            @Element(name = "triplinkValidateUserResponse", type = HRSTriplinkValidateUserResponse.class),
            @Element(name = "myHRSUserCheckAndCreateAccountResponse", type = HRSMyHRSUserCheckAndCreateAccountResponse.class)
        })
        HRSResponse response;
    }
}
