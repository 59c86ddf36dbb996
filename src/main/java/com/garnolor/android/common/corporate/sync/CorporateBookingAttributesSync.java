/*
 * Fetches the customer's reservation input field descriptions and turns them into the app's
 * booking-attribute model. The inherited requestIfStale builds the request through createRequest
 * from the stored setup data and enqueues it. When a successful result arrives for the matching
 * ticket, onResponse gets the response and maps each field through BookingAttributeMapper.
 * notifyListener then hands the result to the listener. The last-update timestamp is kept in this
 * sync's own preference container, so its staleness is tracked apart from other syncs.
 */
package com.garnolor.android.common.corporate.sync;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.corporate.CorporateSyncBase.SyncCallback;
import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputFieldDescription;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIReservationInputFieldDescriptionsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIReservationInputFieldDescriptionsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.util.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Get the booking-attributes for the customer.
 * These are custom input fields to be displayed in the
 * bookings confirmation.
 */
public class CorporateBookingAttributesSync extends CorporateSyncBase {

    /**
     * notifyListener requires this listener type; a listener of any other SyncCallback kind never
     * receives the success callback.
     */
    public interface BookingAttributesCallback extends SyncCallback<CorporateBookingAttributes> {
    }

    public CorporateBookingAttributesSync(Context ctx, SyncDispatcher client) {
        super(new PreferencesHelper(ctx, "corporate_custom_booking_attr_preferences"), client);
    }

    @Override
    public HRSRequest createRequest(CorporateSetupData setupData) {
        // Without setup data or with an empty customer key no request is built, and the null
        // return makes requestIfStale skip enqueueing.
        if (setupData != null && !TextUtils.isEmpty(setupData.getCustomerKey())) {
            HRSCIReservationInputFieldDescriptionsRequest request = new HRSCIReservationInputFieldDescriptionsRequest();
            request.setMainCustomerKey(setupData.getCustomerKey());
            return request;
        }
        return null;
    }

    @Override
    public void onResponse(HRSResponse response) {
        // Responses of any other type are dropped without a callback, so the listener hears
        // neither success nor error for them.
        if (response instanceof HRSCIReservationInputFieldDescriptionsResponse) {
            HRSCIReservationInputFieldDescriptionsResponse r = (HRSCIReservationInputFieldDescriptionsResponse) response;
            List<HRSCIReservationInputFieldDescription> fields = r.getReservationInputFieldDescriptions();
            CorporateBookingAttributes attributes = toAttributes(fields);
            notifyListener(attributes);
        }
    }

    /**
     * Tell the listener about the new attributes
     */
    public final void notifyListener(CorporateBookingAttributes attributes) {
        // The instanceof test is also false when no listener is set, so the result is then
        // silently discarded.
        if (listener instanceof BookingAttributesCallback) {
            BookingAttributesCallback listener = (BookingAttributesCallback) this.listener;
            listener.onSuccess(attributes);
        }
    }

    /**
     * Map SOAP attributes to inner model
     */
    public final CorporateBookingAttributes toAttributes(List<HRSCIReservationInputFieldDescription> attributes) {
        CorporateBookingAttributes results = new CorporateBookingAttributes();
        ArrayList<CorporateBookingAttributes.CorporateBookingAttribute> list
                = new ArrayList<CorporateBookingAttributes.CorporateBookingAttribute>();

        BookingAttributeMapper mapper = new BookingAttributeMapper();
        // Each description becomes exactly one attribute, keeping the server's order, with no
        // filtering or de-duplication.
        for (HRSCIReservationInputFieldDescription attr : attributes) {
            list.add(mapper.mapAttribute(attr));

        }
        results.setAttributes(list);
        return results;
    }

}
