/*
 * Presentation model for the benefits card. updateBenefits picks the list to show: the given free
 * services, or, when a deal exists, services built from the deal's extra item strings. It then
 * sets card visibility from whether that list has entries. The bound getters render the list as
 * check-marked lines and choose the title by whether a deal is present.
 */
package com.garnolor.android.hoteldetail.information.allinformation;

import android.text.style.LeadingMarginSpan;

import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.hoteldetail.FreeService;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.CheckIconSpan;
import com.garnolor.android.hoteldetail.SpannableListBuilder;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class HotelInformationBenefitsPresentationModel extends PresentationModel {

    private static final long serialVersionUID = 7213221473739874578L;

    private boolean cardVisible;
    /**
     * Transient, so Java serialization leaves both fields out; they hold data only after
     * updateBenefits has run on this instance.
     */
    public transient List<FreeService> freeServices;
    public transient Deal deal;

    private LeadingMarginSpan createCheckIconSpan() {
        return new CheckIconSpan(
                uiListener.getDimensionPixelSize(R.dimen.icon_check_gap),
                uiListener.getDrawable(R.drawable.icon_check));
    }

    @PresentationAnnotations.BindText(id = R.id.propertyBenefits, property = "propertyBenefits")
    public CharSequence getBenefitsText() {
        if (!CommonUtils.isCollectionEmpty(freeServices)) {
            // Each service's name becomes a line; createCheckIconSpan is passed as a method
            // reference to supply the check-icon margin spans, and empty_line_size is passed in
            // pixels.
            return SpannableListBuilder.buildSeparatedSpannable(
                    freeServices,
                    FreeService::getName,
                    uiListener.getDimensionPixelSize(R.dimen.empty_line_size),
                    this::createCheckIconSpan
            );
        }
        else {
            return "";
        }
    }

    @PresentationAnnotations.BindText(id = R.id.propertyBenefitsTitleText, property = "propertyBenefitsTitleText")
    public String getTitleText() {
        if (deal == null) {
            return uiListener.getString(R.string.Hotel_Detail_Rating_FreeServices);
        }
        else {
            return uiListener.getString(R.string.hotel_detail_deals_included_extras_title);
        }
    }

    @PresentationAnnotations.BindVisibility(id = R.id.propertyBenefitsWrappingLayout, property = "propertyCardVisible")
    public boolean isCardVisible() {
        return cardVisible;
    }

    public final void setCardVisible(final boolean visible) {
        this.cardVisible = visible;
        // The string matches the property name declared on isCardVisible's BindVisibility
        // annotation.
        notifyPropertyChanged("propertyCardVisible");
    }

    /**
     * Example: a non-null deal with items [" Breakfast ", "  "] yields one service named Breakfast
     * and a visible card, and freeExtra is ignored. A deal whose item list is null leaves the list
     * null and hides the card.
     */
    public void updateBenefits(final List<FreeService> freeExtra, final Deal deal) {
        this.deal = deal;
        if(deal == null) {
            this.freeServices = freeExtra;
        }
        else {
            this.freeServices = buildFreeServices(deal.getFreeExtrasItems());
        }
        setCardVisible(this.freeServices != null && this.freeServices.size() > 0);
    }

    public final List<FreeService> buildFreeServices(final List<String> freeExtraItems) {
        if(freeExtraItems == null) {
            return null;
        }

        final List<FreeService> freeServices = new ArrayList<>(freeExtraItems.size());
        for (String item: freeExtraItems) {
            item = item.trim();
            // Whitespace is stripped only for this test; the stored name is the trimmed item, so "
            // Free  parking " is kept as "Free  parking" with its inner spaces.
            if(!CommonUtils.isEmptyText(item.replaceAll("\\s", ""))) {
                final FreeService freeService = new FreeService();
                freeService.setName(item);
                freeService.setCode("dealFreeExtra");
                freeServices.add(freeService);
            }
        }

        return freeServices;
    }
}
