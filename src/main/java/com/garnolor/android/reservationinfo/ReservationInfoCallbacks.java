/*
 * Declares one callback per part of a reservation page: hotel map, contact data, extra services,
 * cancellation, summary and details. It also declares callbacks for an error message, a login
 * error with the entered credentials, and a loading state.
 */
package com.garnolor.android.reservationinfo;

import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.ReservationItem;

import java.util.List;

/**
 * Callbacks for displaying the parts of a reservation's information.
 */
public interface ReservationInfoCallbacks {

    void showHotelMap(double latitude, double longitude, HotelModel hotelModel);

    void showHotelContact(String podId, String web, String email);

    void showExtraServices2(List<ExtraServiceModel> extraServices);

    void showReservationCancellation(ReservationItem reservationItem);

    void showReservationSummary(ReservationItem reservationItem);

    void showReservationDetails(ReservationItem reservationItem);

    void showErrorMessage(String message);

    void showLoginError(String userName, String password);

    void showLoading();

}
