/*
 * Passes a hotel's check-in, check-out and reception times into the presentation model and formats
 * them for it. The fragment is the model's ServiceTimesListener, so the model calls back into
 * getTimesText and getSimpleHourDateFormatted. Both delegate to OpeningHours using this fragment's
 * Context. The listener is set when the model is created and again in initPresentationModel.
 */
package com.garnolor.android.hoteldetail.information;

import android.os.Bundle;

import com.garnolor.android.common.domainutil.OpeningHours;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelInformationServiceTimesFragment extends HotelDetailBaseFragment<HotelInformationServiceTimesPresentationModel> implements HotelInformationServiceTimesPresentationModel.ServiceTimesListener {

    @Override
    public void initPresentationModel(Bundle savedInstanceState) {
        super.initPresentationModel(savedInstanceState);
        // Setting the listener again here keeps it in place whichever model
        // super.initPresentationModel leaves in presentationModel.
        presentationModel.setServiceTimesListener(this);
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetails) {
        presentationModel.setCheckInTime(hotelDetails.getCheckInEarliest());
        presentationModel.setCheckOutTime(hotelDetails.getCheckOutLatest());
        // Reception hours are passed as two from/to pairs, and the weekend hours below follow the
        // same layout.
        presentationModel.setReceptionTimes(hotelDetails.getReception1From(), hotelDetails.getReception1To(), hotelDetails.getReception2From(), hotelDetails.getReception2To());
        presentationModel.setReceptionWeekendTimes(hotelDetails.getReceptionWeekend1From(), hotelDetails.getReceptionWeekend1To(), hotelDetails.getReceptionWeekend2From(), hotelDetails.getReceptionWeekend2To());
    }

    public static HotelInformationServiceTimesFragment newInstance(Bundle arguments) {
        HotelInformationServiceTimesFragment fragment = new HotelInformationServiceTimesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public HotelInformationServiceTimesPresentationModel createPresentationModel() {
        HotelInformationServiceTimesPresentationModel presentationModel = new HotelInformationServiceTimesPresentationModel();
        presentationModel.setServiceTimesListener(this);
        return presentationModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_information_service_times_fragment;
    }

    @Override
    public String getTimesText(String startMorning, String endMorning, String startAfternoon, String endAfternoon) {
        // Two empty strings go first to buildOpeningTimesText. getContext() returns null once the
        // fragment is detached, so this callback relies on running while attached.
        return OpeningHours.buildOpeningTimesText("", "", getContext(), startMorning, endMorning, startAfternoon, endAfternoon);
    }

    @Override
    public String getSimpleHourDateFormatted(String dateString) {
        return OpeningHours.formatTime(dateString, this.getContext());
    }
}
