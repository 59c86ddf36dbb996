/*
 * Holds the hotel information text for the bound text view, and derives a visibility flag from
 * whether that text is empty.
 */
package com.garnolor.android.hoteldetail.information;

import android.text.TextUtils;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

public class HotelInformationDescriptionPresentationModel extends PresentationModel {

    private String hotelInformationText;

    @BindVisibility(id = 2131296847, property = Properties.VISIBILITY)
    public boolean isVisible() {
        // TextUtils.isEmpty treats null and "" the same way, so either one gives false.
        return !TextUtils.isEmpty(hotelInformationText);
    }

    @BindText(id = R.id.hotel_details_information_hotel_information_text_view, property = Properties.HOTEL_INFORMATION_TEXT)
    public String getHotelInformationText() {
        return hotelInformationText;
    }

    public void setHotelInformationText(String hotelInformationText) {
        this.hotelInformationText = hotelInformationText;
        notifyPropertyChanged(Properties.HOTEL_INFORMATION_TEXT);
    }

    /**
     * Property keys that tie the Bind annotations to notifyPropertyChanged.
     */
    static class Properties {

        static final String HOTEL_INFORMATION_TEXT = "hotelInformationText";
        static final String VISIBILITY = "visibility";

    }
}
