/*
 * Backs the smart-hotel card: one flag drives the layout's visibility, and a single-click binding
 * on the card forwards to SmarthotelListener.openSmartHotelInfo.
 */
package com.garnolor.android.hoteldetail.offer;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

public class HotelOfferSmartHotelPresentationModel extends PresentationModel<HotelOfferSmartHotelPresentationModel.SmarthotelListener>
{
    private boolean isSmarthotel;

    /**
     * No property change is notified here, so the new value appears only when the binding next
     * reads isVisible.
     */
    public void setSmarthotel(boolean smarthotel)
    {
        isSmarthotel = smarthotel;
    }

    @PresentationAnnotations.BindVisibility(id = R.id.layout_hotel_smarthotel, property = "property_smarthotel_visibility")
    public boolean isVisible()
    {
        return isSmarthotel;
    }

    @PresentationAnnotations.ClickBinding(id = R.id.smarthotel_card, singleClickOnly = true)
    public void onClickCard()
    {
        model.openSmartHotelInfo();
    }

    public interface SmarthotelListener
    {
        void openSmartHotelInfo();
    }
}
