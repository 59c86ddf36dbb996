/*
 * Builds SOAP requests for a reservation from its process key and password, sends them through
 * SoapRequestManager, and returns what comes back. Cancellation returns the raw response.
 * Information lookup returns a converted ReservationItem, or null when the response is of another
 * type.
 */
package com.garnolor.android.common.reservations;

import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelCustomerNotification;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationCancellationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationInformationRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationInformationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservationRepository {

    public final ReservationItemConverter converter;
    public final SoapRequestManager soapController;

    public ReservationRepository(ReservationItemConverter converter, SoapRequestManager soapController){
        this.converter = converter;
        this.soapController = soapController;
    }

    /**
     * The key and password identify the reservation; each notification is copied into the SOAP
     * notification type with its address and type.
     */
    public HRSResponse cancelReservation(final String reservationProcessKey, final String reservationPassword, List<ReservationInformation.CustomerNotification> customerNotifications) {

        final HRSHotelReservationCancellationRequest request = new HRSHotelReservationCancellationRequest();

        request.setReservationProcessKey(reservationProcessKey);
        request.setReservationProcessPassword(reservationPassword);

        List<HRSHotelCustomerNotification> hrsCustomerNotifications = new ArrayList<>();
        // When isCollectionEmpty reports no notifications, an empty list is still set on the
        // request rather than null.
        if (!CommonUtils.isCollectionEmpty(customerNotifications)) {
            for (ReservationInformation.CustomerNotification cn : customerNotifications) {
                HRSHotelCustomerNotification hrsCustomerNotification = new HRSHotelCustomerNotification();
                hrsCustomerNotification.setAddress(cn.getAddress());
                hrsCustomerNotification.setType(cn.getType());
                hrsCustomerNotifications.add(hrsCustomerNotification);
            }
        }
        request.setCustomerNotifications(hrsCustomerNotifications);

        return soapController.send(request);
    }

    public ReservationItem getReservationInformation(String reservationProcessKey, String reservationPassword) {
        final HRSHotelReservationInformationRequest request = new HRSHotelReservationInformationRequest();

        request.setReservationProcessKey(reservationProcessKey);
        request.setReservationProcessPassword(reservationPassword);

        // The send is synchronous, so this method blocks its calling thread until a response
        // arrives.
        HRSResponse response = soapController.send(request);

        // A null response or any other response type fails this instanceof check and gives null.
        if (response instanceof HRSHotelReservationInformationResponse)
            return converter.toReservationItem((HRSHotelReservationInformationResponse) response);
        else return null;
    }

}
