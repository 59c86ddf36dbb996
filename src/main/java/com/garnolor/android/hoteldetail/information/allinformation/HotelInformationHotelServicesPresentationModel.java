/*
 * Presentation model for the hotel services card. updateServices stores the services, typed as
 * HotelAmenity entries, and shows the card only when there is at least one. The bound getter
 * renders their names as bulleted lines in the view with id property_top_amenities.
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

public class HotelInformationHotelServicesPresentationModel extends PresentationModel {

    private static final long serialVersionUID = 7213221473739874578L;

    private boolean cardVisible;
    /**
     * Transient, so Java serialization leaves it out; it is filled only by updateServices.
     */
    public transient List<HotelAmenity> services;

    private LeadingMarginSpan createBulletSpan() {
        return new BulletSpan(uiListener.getDimensionPixelSize(R.dimen.bullet_gap));
    }

    @PresentationAnnotations.BindText(id = R.id.property_top_amenities, property = "property_top_amenities")
    public CharSequence getHotelServicesText() {
        if (!CommonUtils.isCollectionEmpty(services)) {
            // Each service name becomes a line; createBulletSpan supplies bullet margin spans
            // sized by bullet_gap, and empty_line_size is passed in pixels as the spacing value.
            return SpannableListBuilder.buildSeparatedSpannable(
                    services,
                    HotelAmenity::getName,
                    uiListener.getDimensionPixelSize(R.dimen.empty_line_size),
                    this::createBulletSpan
            );
        }
        else {
            return "";
        }
    }

    @PresentationAnnotations.BindVisibility(id = R.id.propertyServicesWrappingLayout, property = "property_card_visible")
    public boolean isCardVisible() {
        return cardVisible;
    }

    public final void setCardVisible(final boolean visible) {
        this.cardVisible = visible;
        // This name matches the property declared on isCardVisible's BindVisibility annotation.
        notifyPropertyChanged("property_card_visible");
    }

    public void updateServices(final List<HotelAmenity> services) {
        this.services = services;
        // Example: one service shows the card; a null or empty list hides it.
        setCardVisible(this.services != null && this.services.size() > 0);
    }
}
