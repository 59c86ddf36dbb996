/*
 * Shows the total price of a reservation in two subviews: a large total with hotel and customer
 * amounts, and a breakdown that includes taxes. initView inflates the layout and finds both, and
 * setPricing fills them from a pricing model.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.enterprise.R;

public class ReservationPriceView extends FrameLayout {

    public JoloPriceView joloPriceView;
    public TotalPriceAndTaxesView totalPriceAndTaxesView;

    public ReservationPriceView(Context context) {
        this(context, null);
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        View rootView = inflater.inflate(R.layout.jolo_reservation_price_view, this);

        totalPriceAndTaxesView = rootView.findViewById(R.id.reservation_price_and_taxes_view);
        joloPriceView = rootView.findViewById(R.id.booking_mask_total_price_view);
    }

    /**
     * A null pricing model leaves both subviews unchanged. pricesAreNetRates and
     * bookingPaymentType reach only the taxes view.
     */
    public void setPricing(final ReservationInformation.PricingModel pricingModel, boolean pricesAreNetRates, String bookingPaymentType) {
        if (pricingModel == null) {
            return;
        }

        // The total view is null-checked while the taxes view below is used directly, so the
        // layout must contain reservation_price_and_taxes_view.
        if (joloPriceView != null) {
            joloPriceView.setXlargeText(true);
            // Each call sets the large text mode and the title again before the amounts, and each
            // of the hotel and customer amounts is paired with its own currency.
            joloPriceView.setTitleTextLabel(getContext().getString(R.string.Hotel_Detail_TotalPrice));
            joloPriceView.setTotalPrices(pricingModel.getHotelAmount(), pricingModel.getHotelCurrency(),
                    pricingModel.getCustomerAmount(), pricingModel.getCustomerCurrency());
        }

        // The taxes view gets the hotel amount and currency, not the customer ones.
        totalPriceAndTaxesView.setPrice(pricesAreNetRates,
                                        pricingModel.getTaxes(),
                                        pricingModel.getHotelAmount(),
                                        pricingModel.getHotelCurrency(),
                                        bookingPaymentType);
    }

    public ReservationPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
