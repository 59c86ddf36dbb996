/*
 * Keeps the hotel name and star count bound to the title card. setHotel replaces both values at
 * once and then notifies each property name used in the bindings, so the text view and the rating
 * view refresh together.
 */
package com.garnolor.android.hoteldetail.information;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindRating;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

/**
 * Hotel name and stars above the information and offer tabs.
 */
public class HotelInformationTitlePresentationModel extends PresentationModel {

    private String hotelName;
    /**
     * Stays at zero until setHotel is first called.
     */
    private int hotelStars;

    @BindText(id = R.id.hotel_name_text, property = "hotelName")
    public String getHotelName() {
        return hotelName;
    }

    @BindRating(id = R.id.info_summary_hotel_stars, property = "hotelStars")
    public int getHotelStars() {
        return hotelStars;
    }

    /**
     * Both fields are written before either notice, so a view refreshed by the first notice never
     * reads a stale second value.
     */
    public void setHotel(String hotelName, int hotelStars) {
        this.hotelName = hotelName;
        this.hotelStars = hotelStars;
        notifyPropertyChanged("hotelName");
        notifyPropertyChanged("hotelStars");
    }
}
