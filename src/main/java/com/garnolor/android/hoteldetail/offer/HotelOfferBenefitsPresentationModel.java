/*
 * Presentation model for the benefits card, with annotated getters bound to view visibility and
 * text and a click binding forwarded to a listener. The free-service list drives the getters: null
 * or empty shows the loading indicator and hides the amenity text, up to three service names
 * appear as check-marked lines, and the show-all button appears only beyond three.
 */
package com.garnolor.android.hoteldetail.offer;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.garnolor.android.common.model.hoteldetail.FreeService;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.CheckIconSpan;
import com.garnolor.enterprise.R;

import java.util.List;

public class HotelOfferBenefitsPresentationModel extends PresentationModel<HotelOfferBenefitsPresentationModel.ShowAllInfoListener> {

    private static final long serialVersionUID = 7213221473739874578L;
    private static final int MAX_AMENITIES_TO_SHOW = 3;

    /**
     * Transient, so it is not serialized and is null after deserialization, which the getters
     * treat like an empty list.
     */
    public transient List<FreeService> freeServices;
    private boolean isPreliminary;

    @PresentationAnnotations.BindVisibility(id = R.id.hotel_offer_benefits_fragment, property = "property_card_visible")
    public boolean isCardVisible() {
        return isPreliminary || !CommonUtils.isCollectionEmpty(freeServices);
    }

    @PresentationAnnotations.BindVisibility(id = R.id.hotel_offer_benefits_loading_animator, property = "property_loading_indicator_visible")
    public boolean isLoadingIndicatorVisible() {
        return CommonUtils.isCollectionEmpty(freeServices);
    }

    @PresentationAnnotations.BindVisibility(id = R.id.hotel_offer_benefit_amenities, property = "property_benefit_amenities_visibility", withAnimation = true)
    public boolean isBenefitsTextVisible() {
        return !CommonUtils.isCollectionEmpty(freeServices);
    }

    @PresentationAnnotations.BindText(id = R.id.hotel_offer_benefit_amenities, property = "property_benefit_amenities")
    public CharSequence getBenefitAmenityText() {
        return buildAmenityText(freeServices);
    }

    public final void appendAmenityLine(final SpannableStringBuilder ssb, final CharSequence line) {
        // The check icon span covers only the line's text, not the newline appended after it.
        final int start = ssb.length();

        ssb.append(line);
        ssb.append("\n");

        ssb.setSpan(new CheckIconSpan(uiListener.getDimensionPixelSize(R.dimen.icon_check_gap), uiListener.getDrawable(R.drawable.icon_check)),
                    start, start + line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final CharSequence buildAmenityText(final List<FreeService> freeServices) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Clamps the count to 0..3: null gives 0, five services give 3, two give 2.
        final int amenitiesToShow = freeServices == null ? 0 : freeServices.size() > MAX_AMENITIES_TO_SHOW ? MAX_AMENITIES_TO_SHOW : freeServices.size();
        if (amenitiesToShow == 0) {
            // With no services, three single-space lines are still written, each with a check
            // icon.
            for (int i = 0; i < MAX_AMENITIES_TO_SHOW; i++) {
                appendAmenityLine(ssb, " ");
            }
        } else {
            for (int i = 0; i < amenitiesToShow; i++) {
                appendAmenityLine(ssb, freeServices.get(i).getName());
            }
        }

        // Drops the trailing newline so the text ends on the last line's content.
        if (ssb.length() > 0 && ssb.charAt(ssb.length() - 1) == '\n') {
            ssb.delete(ssb.length() - 1, ssb.length());
        }

        return ssb;
    }

    @PresentationAnnotations.ClickBinding(id = R.id.hotel_offer_benefits_show_all_info, singleClickOnly = true)
    public void onShowAllInfoClicked() {
        model.showAllInfo();
    }

    public interface ShowAllInfoListener {
        void showAllInfo();
    }

    @PresentationAnnotations.BindVisibility(id = R.id.hotel_offer_benefits_show_all_info, property = "property_all_info_button_visibility", withAnimation = true)
    public boolean showAllInfoButton() {
        // The 3 equals MAX_AMENITIES_TO_SHOW, so the button shows exactly when some services were
        // cut from the text.
        return !CommonUtils.isCollectionEmpty(freeServices) && freeServices.size() > 3;
    }

    public void setFreeServices(final List<FreeService> freeServices) {
        this.freeServices = freeServices;
    }

    public void setPreliminary(final boolean preliminary) {
        isPreliminary = preliminary;
    }

}
