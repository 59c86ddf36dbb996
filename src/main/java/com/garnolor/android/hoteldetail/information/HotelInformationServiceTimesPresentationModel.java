/*
 * Holds the four service-time texts bound to the hotel detail views, and the listener the screen
 * supplies produces each one. A setter asks the listener to format its input, stores the result
 * and notifies the property name given in the matching @BindText so the bound view refreshes. A
 * typo in either string would leave the view stale. The listener must be set before any setter
 * that formats.
 */
package com.garnolor.android.hoteldetail.information;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

/**
 * Check-in, check-out and reception times of the hotel; the listener formats them.
 */
public class HotelInformationServiceTimesPresentationModel extends PresentationModel {

    /**
     * Turns raw time strings into display text; the model does no formatting of its own.
     */
    public interface ServiceTimesListener {
        String getTimesText(String startMorning, String endMorning, String startAfternoon, String endAfternoon);

        String getSimpleHourDateFormatted(String dateString);
    }

    private ServiceTimesListener serviceTimesListener;
    private String checkInTime;
    private String checkOutTime;
    private String receptionTimes;
    private String receptionWeekendTimes;

    public void setServiceTimesListener(ServiceTimesListener serviceTimesListener) {
        this.serviceTimesListener = serviceTimesListener;
    }

    @BindText(id = R.id.hotel_details_service_times_check_in, property = "checkInTime")
    public String getCheckInTime() {
        return checkInTime;
    }

    @BindText(id = R.id.hotel_details_service_times_check_out, property = "checkOutTime")
    public String getCheckOutTime() {
        return checkOutTime;
    }

    @BindText(id = R.id.hotel_details_service_times_reception, property = "receptionTimes")
    public String getReceptionTimes() {
        return receptionTimes;
    }

    @BindText(id = R.id.hotel_details_service_times_reception_weekend, property = "receptionWeekendTimes")
    public String getReceptionWeekendTimes() {
        return receptionWeekendTimes;
    }

    public void setCheckInTime(String time) {
        // A null time is stored as null without asking the listener, so clearing a time works even
        // before a listener is set.
        checkInTime = time == null ? null : serviceTimesListener.getSimpleHourDateFormatted(time);
        notifyPropertyChanged("checkInTime");
    }

    public void setCheckOutTime(String time) {
        checkOutTime = time == null ? null : serviceTimesListener.getSimpleHourDateFormatted(time);
        notifyPropertyChanged("checkOutTime");
    }

    public void setReceptionTimes(String from1, String to1, String from2, String to2) {
        // There is no null check here, unlike in the check-in and check-out setters: the listener
        // always gets all four values, nulls included.
        receptionTimes = serviceTimesListener.getTimesText(from1, to1, from2, to2);
        notifyPropertyChanged("receptionTimes");
    }

    public void setReceptionWeekendTimes(String from1, String to1, String from2, String to2) {
        receptionWeekendTimes = serviceTimesListener.getTimesText(from1, to1, from2, to2);
        notifyPropertyChanged("receptionWeekendTimes");
    }
}
