package com.garnolor.android.common.soapcore.controllings;

import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOrderCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelRatingsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationInformationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelSearchRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelSearchResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSUserAccountResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.helpers.HotelPictureHelper;
import com.garnolor.android.common.util.Logger;

import java.util.ArrayList;

/**
 * Singleton-style front for SOAP requests. It routes each request type to its preparation step,
 * dispatches it through the transport and stores selected requests and responses in resultHandler.
 */
public class SoapRequestManager {
    public static final String LOG_TAG = "f";
    /**
     * 20 * 60 * 1000 = 1,200,000 ms, i.e. 20 minutes between getInstance calls before the instance
     * counts as fresh again.
     */
    private static final long REFRESH_TIME = 20 * 60 * 1000;
    public static SoapRequestManager instance;
    public final WebserviceMessageCache resultHandler;
    public WebserviceCaller transport;

    public long lastAccessTime;
    public boolean fresh;
    public String pendingKey;
    public String pendingValue;
    public String pendingToken;

	public SoapRequestManager(WebserviceMessageCache resultHandler, WebserviceCaller transport) {
		this.resultHandler = resultHandler;
        this.transport = transport;
        fresh = true;
        lastAccessTime = System.currentTimeMillis();
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance and
     * ignore them. Every call moves lastAccessTime to now. fresh becomes true only when more than
     * REFRESH_TIME has passed since the previous call.
     */
    public static synchronized SoapRequestManager getInstance(WebserviceMessageCache resultHandler, WebserviceCaller transport) {
        if (instance == null) {
            instance = new SoapRequestManager(resultHandler, transport);
        } else {
            if (System.currentTimeMillis() - instance.lastAccessTime > REFRESH_TIME) {
                instance.fresh = true;
                instance.lastAccessTime = System.currentTimeMillis();
            } else {
                instance.lastAccessTime = System.currentTimeMillis();
                instance.fresh = false;
            }
        }
        return instance;
    }

    /**
     * Stop a long lasting task
     *
     * @param taskHandle the handle passed to {@link #sendRequest(long, HRSRequest)}
     */
    public void setTimeout(long taskHandle) {
        // Delegates to the transport; taskHandle has to be the same value that was passed to
        // sendRequest.
        transport.cancelRequest(taskHandle);
    }

    /**
     * Clears the pending values of this controller.
     */
    public void clearPending() {
        pendingKey = null;
        pendingValue = null;
        pendingToken = null;
    }

    /**
     * Sends the request using the configured HRS-WebService.
     *
     * @param handle  the handle of this task
     * @param request the {@link HRSRequest} instance that includes all necessary information that is needed for this request.
     * @return the returned value will always be the root {@link HRSResponse} element from the responses. For example the
     * {@link HRSHotelDetailAvailResponse} object. In general the returned type will correspond to the response-payload type.
     * @throws HRSException if the request fails
     */
    public HRSResponse sendRequest(long handle, HRSRequest request) throws HRSException {
        // Avail, detail and reservation-information requests get type-specific criteria before
        // dispatch. Each returns from its own branch, so none of them reaches the ratings caching
        // below.
        try {
            if (request instanceof HRSHotelAvailRequest) {
                HRSHotelAvailRequest availRequest = (HRSHotelAvailRequest) request;
                return sendAvailRequest(handle, availRequest);

            } else if (request instanceof HRSHotelDetailAvailRequest) {
                HRSHotelDetailAvailRequest detailRequest = (HRSHotelDetailAvailRequest) request;
                return sendDetailAvailRequest(handle, detailRequest);

            } else if (request instanceof HRSHotelReservationInformationRequest) {
                HRSHotelReservationInformationRequest reservationInfoRequest = (HRSHotelReservationInformationRequest) request;
                return sendReservationInfoRequest(handle, reservationInfoRequest);
            }

            // All other request types go straight to the transport; among them only ratings
            // responses are cached.
            HRSResponse result = dispatch(handle, request);
            if (request instanceof HRSHotelRatingsRequest) {
                // Ratings responses are put directly into the cache
                resultHandler.putResponse(result);
            }
            return result;
        } catch (HRSException hrse) {
            Logger.logErrorThrowable(LOG_TAG, "Unhandled exception - rethrow.", hrse);
            throw hrse;
        }
    }

    public final HRSResponse dispatch(long taskHandle, HRSRequest request) throws HRSException {
        return transport.callWebservice(taskHandle, request);
    }

    public final HRSResponse sendAvailRequest(long handle, HRSHotelAvailRequest availRequest) throws HRSException {
        // Set the default order if none is given
        if (availRequest.getOrderCriteria().isEmpty()) {

            HRSHotelOrderCriterion orderCriterion = new HRSHotelOrderCriterion();
            orderCriterion.setOrderKey("hrsRecommendation");
            orderCriterion.setOrderDirection("ascending");

            availRequest.getOrderCriteria().add(orderCriterion);
        }
        HRSResponse availResponse = dispatch(handle, availRequest);
        // Cached before returning, also when reached through sendRequest.
        resultHandler.putResponse(availResponse);
        return availResponse;
    }

    public final HRSHotelDetailAvailResponse sendDetailAvailRequest(long handle, HRSHotelDetailAvailRequest detailRequest) throws HRSException {
        // The flags are added to the caller's request object on every call.
        detailRequest.addGenericCriterion("returnMedia", "true")
                .addGenericCriterion("returnAlternateOffers", "true")
                .addGenericCriterion("returnHotelDescriptions", "true")
                .addGenericCriterion("returnEquipments", "true")
                .addGenericCriterion("returnRatings", "true")
                .addGenericCriterion("returnCustomerView", "true");
        // A picture criterion set by the caller is kept; the thumbnail default applies only when
        // none is set.
        if (detailRequest.getPictureCriterion() == null) {
            detailRequest.setPictureCriterion(HotelPictureHelper.createThumbnailCriterion());
        }
        // The transport must return an HRSHotelDetailAvailResponse for this request, otherwise the
        // cast throws ClassCastException.
        HRSHotelDetailAvailResponse detailResponse = (HRSHotelDetailAvailResponse) dispatch(handle, detailRequest);

        // Both the request and the response are cached, request first.
        resultHandler.putRequest(detailRequest);
        resultHandler.putResponse(detailResponse);
        return detailResponse;
    }

    public final HRSResponse sendReservationInfoRequest(long handle, HRSHotelReservationInformationRequest reservationInfoRequest) throws HRSException {
        reservationInfoRequest.addGenericCriterion("returnHotelDescriptions", "true")
                .addGenericCriterion("returnRatings", "true")
                .addGenericCriterion("returnEquipments", "true")
                .addGenericCriterion("returnMedia", "true");
        // Unlike avail and detail requests, this response is not cached.
        return dispatch(handle, reservationInfoRequest);
    }
    
    /**
     * This method searches the HRS-Backend for hotels matching certain criteria.
     *
     * @param criterion      the search criteria
     * @param orderCriterion optional, specify an order of the results.
     * @return the {@link HRSHotelSearchResponse} instance with the results, or null if the request failed.
     */
	public HRSHotelSearchResponse searchHotels(long handle, HRSHotelSearchCriterion criterion, HRSHotelOrderCriterion orderCriterion) {

        HRSHotelSearchRequest request = new HRSHotelSearchRequest();

        request.setSearchCriterion(criterion);
        request.addGenericCriterion("returnAmenities", "true")
                .addGenericCriterion("returnRatings", "true")
                .addGenericCriterion("returnMainMedia", "true");

        // When given, the order list is replaced by a new list holding only this criterion. With
        // null, the request keeps whatever order list it was created with.
        if (orderCriterion != null) {
            request.setOrderCriteria(new ArrayList<HRSHotelOrderCriterion>());
            request.getOrderCriteria().add(orderCriterion);
        }
        // The default applies only if the new request carries no picture criterion yet.
        if (request.getPictureCriterion() == null) {
            request.setPictureCriterion(HotelPictureHelper.createCriterion(true));
        }

        // Unlike sendRequest, an HRSException is logged and swallowed here, so callers must handle
        // a null result. Other exceptions still propagate.
        try {
            return (HRSHotelSearchResponse) dispatch(handle, request);

        } catch (HRSException hrse) {
            Logger.logErrorThrowable(LOG_TAG, "[performHotelSearchRequest]", hrse);
        }
        return null;
    }

    /**
     * @param userAccountRequest request to get my-hrs user account data
     * @return the corresponding response
     */
    public HRSMyHRSUserAccountResponse loadUserAccount(HRSMyHRSUserAccountRequest userAccountRequest,
                                                       boolean isCachedRequest) {
        // This goes through triggerHrsWebserviceCall rather than dispatch, with -1 as the task handle.
        // The response is not stored in resultHandler.
        return (HRSMyHRSUserAccountResponse) transport.triggerHrsWebserviceCall(-1L, userAccountRequest,
                isCachedRequest);
    }

    public HRSResponse send(HRSRequest request) {
        // Uses -1 as the task handle, the same value loadUserAccount passes. An HRSException
        // reaches the caller undeclared.
        try {
            return sendRequest(-1L, request);
        } catch (HRSException e) {
            throw SoapRequestManager.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E rethrow(Exception e) throws E {
        throw (E) e;
    }

    /**
     * Clears the pending key, value and token when the locale changes; the cache and the fresh
     * flag are left untouched.
     */
    public static class SessionResetListener implements LocaleChangeListener {
        public final SoapRequestManager controller;

        public SessionResetListener(SoapRequestManager controller) {
            this.controller = controller;
        }

        @Override
        public void onLocaleChanged() {
            controller.clearPending();
        }
    }
}
