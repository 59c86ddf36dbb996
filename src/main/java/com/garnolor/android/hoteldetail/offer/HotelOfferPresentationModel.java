/*
 * Decides whether the hotel offer layout shows its margins. updateMarginVisibility sets the flag
 * and notifies "offer_margins_visibility" so the binding reads getOfferMarginsVisibility again.
 */
package com.garnolor.android.hoteldetail.offer;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

/**
 * Hotel offer view model
 */
public class HotelOfferPresentationModel extends PresentationModel
{
    private boolean isMarginVisible;

    @PresentationAnnotations.BindVisibility(id = R.id.layout_hotel_offer, isOptional = true, property = "offer_margins_visibility")
    public boolean getOfferMarginsVisibility()
    {
        return isMarginVisible;
    }

    public void updateMarginVisibility(boolean showImages, boolean showRatings, boolean showAmenities, boolean showSmartHotel)
    {
        // True only when every section flag is false. For example, all four false gives true, and
        // any one true gives false.
        isMarginVisible = !(showSmartHotel || showRatings || showAmenities || showImages);
        this.notifyPropertyChanged("offer_margins_visibility");
    }
}
