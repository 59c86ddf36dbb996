/*
 * Presentation model for the hotel amenities card. updateAmenities stores the list and shows the
 * card only when the list has at least one entry, and the bound text getter renders the amenity
 * names as bulleted lines.
 */
package com.garnolor.android.hoteldetail.information.allinformation;

import android.text.style.LeadingMarginSpan;

import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.BulletSpan;
import com.garnolor.android.hoteldetail.SpannableListBuilder;
import com.garnolor.enterprise.R;

import java.util.List;

public class HotelInformationHotelAmenitiesPresentationModel extends PresentationModel {

    private static final long serialVersionUID = 7213221473739874578L;

    private boolean cardVisible;
    /**
     * Transient, so Java serialization leaves it out; it is set only through updateAmenities.
     */
    public transient List<HotelAmenity> amenities;

    private LeadingMarginSpan createBulletSpan() {
        return new BulletSpan(uiListener.getDimensionPixelSize(R.dimen.bullet_gap));
    }

    @PresentationAnnotations.BindText(id = R.id.property_hotel_amenities, property = "property_hotel_amenities")
    public CharSequence getHotelAmenitiesText() {
        if (!CommonUtils.isCollectionEmpty(amenities)) {
            // Each amenity name becomes a line; createBulletSpan supplies the bullet margin spans
            // from the bullet_gap dimension, and empty_line_size is passed in pixels as the
            // spacing value.
            return SpannableListBuilder.buildSeparatedSpannable(
                    amenities,
                    HotelAmenity::getName,
                    uiListener.getDimensionPixelSize(R.dimen.empty_line_size),
                    this::createBulletSpan
            );
        }
        else {
            return "";
        }
    }

    @PresentationAnnotations.BindVisibility(id = R.id.propertyAmenitiesWrappingLayout, property = "property_card_visible")
    public boolean isCardVisible() {
        return cardVisible;
    }

    public final void setCardVisible(final boolean visible) {
        this.cardVisible = visible;
        // The same property name is declared on isCardVisible's BindVisibility annotation.
        notifyPropertyChanged("property_card_visible");
    }

    public void updateAmenities(final List<HotelAmenity> amenities) {
        this.amenities = amenities;
        // Example: a list of three amenities makes the card visible; null or an empty list hides
        // it.
        setCardVisible(this.amenities != null && this.amenities.size() > 0);
    }
}
