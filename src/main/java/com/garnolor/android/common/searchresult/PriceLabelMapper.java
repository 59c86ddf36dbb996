/*
 * Turns the numeric price label id of a search result hotel into the PriceLabelView.PriceLabelType
 * that the label widget shows. Ids 1 to 11 each map to one named type, and every other int falls
 * through to NONE.
 */
package com.garnolor.android.common.searchresult;

import com.garnolor.android.common.widget.PriceLabelView;

public final class PriceLabelMapper {

    public static PriceLabelView.PriceLabelType toPriceLabelType(int priceLabelId) {
        switch (priceLabelId) {
            case 1:
                return PriceLabelView.PriceLabelType.COMPANY_RATE;
            case 2:
                return PriceLabelView.PriceLabelType.COMPANY_DISCOUNT;
            case 3:
                return PriceLabelView.PriceLabelType.COMPANY_CONTRACT;
            case 4:
                return PriceLabelView.PriceLabelType.PREFERRED_HOTEL;
            case 5:
                return PriceLabelView.PriceLabelType.BPP_RATE;
            case 6:
                return PriceLabelView.PriceLabelType.MOBILE_SPECIAL;
            case 7:
                return PriceLabelView.PriceLabelType.BUSINESS_TARIFF_GOLD;
            case 8:
                return PriceLabelView.PriceLabelType.BUSINESS_TARIFF;
            case 9:
                return PriceLabelView.PriceLabelType.HOT_TARIF;
            case 10:
                return PriceLabelView.PriceLabelType.EXCLUSIVE_PRICE;
            case 11:
                return PriceLabelView.PriceLabelType.HRS_DEAL;
            // Catches 0, negative ids and anything from 12 up, including the model's default
            // priceLabelId of 13, so a label that was never set shows as NONE.
            default:
                return PriceLabelView.PriceLabelType.NONE;
        }
    }
}
