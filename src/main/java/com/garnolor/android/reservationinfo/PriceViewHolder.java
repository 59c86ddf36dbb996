/*
 * Finds the ReservationPriceView under the given root once, in the constructor, and forwards
 * pricing data to it. When rootView is null the lookup is skipped and priceView stays null.
 */
package com.garnolor.android.reservationinfo;

import android.view.View;

import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.reservationinfo.widget.ReservationPriceView;
import com.garnolor.enterprise.R;

public class PriceViewHolder
{

    public PriceViewHolder(View rootView)
    {
        this.rootView = rootView;
        bindViews();
    }

    public final void bindViews()
    {
        if(rootView == null)
        {
            return;
        } else
        {
            priceView = (ReservationPriceView)rootView.findViewById(R.id.reservation_price_view);
            return;
        }
    }

    /**
     * A null pricing model is ignored; otherwise flag and s go to the view unchanged. This
     * requires the holder to have been built with a non-null root.
     */
    public void bindPricing(ReservationInformation.PricingModel pricingModel, boolean flag, String s)
    {
        if(pricingModel != null)
        {
            priceView.setPricing(pricingModel, flag, s);
        }
    }

    public final View rootView;
    public ReservationPriceView priceView;
}
