/*
 * Renders the hotel data names as one bulleted spannable text and controls the visibility of the
 * card, the show-all link and the bottom spacer. setModel must supply the listener before
 * onShowAllClicked can reach showAll. setShowAllMode decides how many items the text shows. In
 * summary mode at most ten items appear and the link is shown instead of the spacer. In show-all
 * mode every item appears and the spacer is shown instead of the link.
 */
package com.garnolor.android.hoteldetail.information;

import android.text.style.LeadingMarginSpan;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.BulletSpan;
import com.garnolor.android.hoteldetail.SpannableListBuilder;
import com.garnolor.enterprise.R;

import java.util.List;

public class HotelInformationHotelDataPresentationModel extends PresentationModel<HotelInformationHotelDataPresentationModel.ShowAllListener> {

    private static final long serialVersionUID = 7213221473739874578L;

    /**
     * Transient, so it is lost on serialization, and setHotelDataItems has to supply it again.
     */
    public transient List<String> hotelDataItems;

    private boolean cardVisible;
    private boolean showAllVisible;
    private boolean showAllMode;

    /**
     * Returns a new BulletSpan sized by the bullet_gap dimension each time the supplier below is
     * invoked.
     */
    private LeadingMarginSpan createBulletGapSpan() {
        return new BulletSpan(uiListener.getDimensionPixelSize(R.dimen.bullet_gap));
    }

    @BindText(id = R.id.hotel_detail_info_hotel_data_content, property = Properties.PROPERTY_TOP_HOTEL_DATA)
    public CharSequence getTopHotelDataText() {
        if (!CommonUtils.isCollectionEmpty(hotelDataItems)) {
            // Example: 14 items give 10 in summary mode and 14 in show-all mode, while 6 items
            // give 6 in either mode.
            int numElements = showAllMode ? hotelDataItems.size() : Math.min(10, hotelDataItems.size());
            // String::toString passes each name through unchanged. The empty_line_size pixel size
            // and the bullet span supplier go to SpannableListBuilder.
            return SpannableListBuilder.buildSeparatedSpannable(hotelDataItems.subList(0, numElements), String::toString,
                    uiListener.getDimensionPixelSize(R.dimen.empty_line_size),
                    () -> createBulletGapSpan());
        } else {
            return "";
        }
    }

    @BindVisibility(id = R.id.hotel_detail_info_hotel_data_show_hall, property = Properties.SHOW_ALL_VISIBLE)
    public boolean isShowAllVisible() {
        return showAllVisible;
    }

    /**
     * Shares SHOW_ALL_VISIBLE with the link, so one notification refreshes both, and exactly one
     * of the two is visible.
     */
    @BindVisibility(id = R.id.hotel_details_info_bottom_spacer, property = Properties.SHOW_ALL_VISIBLE)
    public boolean isBottomSpacerVisible() {
        return !showAllVisible;
    }

    @ClickBinding(id = R.id.hotel_detail_info_hotel_data_show_hall)
    public void onShowAllClicked() {
        // model is the ShowAllListener that setModel supplied.
        model.showAll();
    }

    @BindVisibility(id = R.id.hotel_details_info_hotel_data_card, property = Properties.PROPERTY_CARD_VISIBLE)
    public boolean isCardVisible() {
        return cardVisible;
    }

    public final void setCardVisible(boolean cardVisible) {
        this.cardVisible = cardVisible;
        notifyPropertyChanged(Properties.PROPERTY_CARD_VISIBLE);
    }

    public void setShowAllMode(boolean showAllMode) {
        this.showAllMode = showAllMode;
        // Show-all mode hides the link because the full list is already shown.
        setShowAllVisible(!showAllMode);
    }

    public final void setShowAllVisible(boolean showAllVisible) {
        this.showAllVisible = showAllVisible;
        notifyPropertyChanged(Properties.SHOW_ALL_VISIBLE);
    }

    public void setHotelDataItems(List<String> hotelDataItems) {
        this.hotelDataItems = hotelDataItems;
        notifyPropertyChanged(Properties.PROPERTY_TOP_HOTEL_DATA);
        // A null or empty list hides the card.
        setCardVisible(hotelDataItems != null && hotelDataItems.size() > 0);
    }

    static class Properties {
        static final String SHOW_ALL_VISIBLE = "showAllVisible";
        static final String PROPERTY_TOP_HOTEL_DATA = "property_top_hotel_data";
        static final String PROPERTY_CARD_VISIBLE = "property_card_visible";

        private Properties() {
        }
    }

    public interface ShowAllListener {
        void showAll();
    }

}
