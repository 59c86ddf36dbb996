/*
 * Shows the booking form's price block: it binds the total-price view, the taxes view, the terms
 * link and the price title from a root view, then fills them from a rate manager. Views are looked
 * up once, when the object is built. After that, updatePriceDisplay can be called as often as
 * needed. The title is worded by the number of nights between the check-in and check-out dates.
 * Both price views read the totals from the same HotelDetailRateManager.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.helpers.DateParser;
import com.garnolor.android.common.util.ClickableLinkSpan;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.enterprise.R;

public class BookingMaskPriceController {
    public final Context context;
    public TotalPriceAndTaxesView taxesView;
    public JoloPriceView totalPriceView;
    public TextView totalPriceTitleText;

    /**
     * initViews runs from the constructor, so rootView must already contain every view it looks
     * up.
     */
    public BookingMaskPriceController(Context context, View rootView) {
        this.context = context;
        initViews(rootView);
    }

    /**
     * The extras tell InformationTextActivity which title resource to show and which view type to
     * use (0). HotelUtils.startIntent starts it from the stored context.
     */
    private void openTermsInfo() {
        Intent infoIntent = new Intent(this.context, InformationTextActivity.class);
        infoIntent.putExtra("extraNameTitleId", R.string.Information_Terms);
        infoIntent.putExtra("extraNameViewType", 0);
        HotelUtils.startIntent(this.context, infoIntent);
    }

    public final void initViews(View rootView) {
        this.totalPriceView = (JoloPriceView) rootView.findViewById(R.id.booking_mask_total_price_view);
        this.totalPriceView.setXlargeText(true);
        this.taxesView = (TotalPriceAndTaxesView) rootView.findViewById(R.id.booking_mask_price_and_taxes_view);
        TextView termsInfoText = (TextView) rootView.findViewById(R.id.booking_mask_terms_info_text);
        this.totalPriceTitleText = (TextView) rootView.findViewById(R.id.booking_mask_total_price_title_text);
        // The highlighted part of the terms text opens the terms information
        ClickableLinkSpan.applyLinkWithLimit(termsInfoText, this.context.getString(R.string.Reservation_TOC_View_Highlight_Text), true, () -> openTermsInfo());
    }

    public void updatePriceDisplay(HotelDetailRateManager hotelDetailRateManager, String checkinDate, String checkoutDate, boolean showNetPrice, String selectedCurrency) {
        // The two date strings are parsed and the days between them counted. For example, a
        // check-out three days after check-in gives 3.
        int nights = HotelUtils.daysBetweenDates(DateParser.parseDate(checkinDate), DateParser.parseDate(checkoutDate));
        // Only counts above 1 take the plural title, with the count passed as a string argument (3
        // becomes "3"). A count of 1, 0 or a negative number falls to the singular title.
        if (nights > 1) {
            this.totalPriceTitleText.setText(this.context.getString(R.string.Reservation_Total_Price_Title_Plural, nights + ""));
        } else {
            this.totalPriceTitleText.setText(this.context.getString(R.string.Reservation_Total_Price_Title_Singular));
        }
        HRSPrice totalHotelPrice = hotelDetailRateManager.getTotalHotelPrice();
        HRSPrice totalCustomerPrice = hotelDetailRateManager.getTotalCustomerPrice();
        // The total view receives the hotel's and the customer's total prices, together with the
        // net-price flag and the selected currency.
        this.totalPriceView.setTotalPrices(totalHotelPrice, totalCustomerPrice, showNetPrice, true, selectedCurrency);
        this.totalPriceView.setTitleTextLabel(this.context.getString(R.string.Hotel_Detail_TotalPrice));
        // The taxes view is fed the net amount, gross amount and ISO currency of the hotel total,
        // not the customer total.
        this.taxesView.setPrice(showNetPrice, hotelDetailRateManager.getTotalHotelPrice().getNetAmount(), hotelDetailRateManager.getTotalHotelPrice().getGrossAmount(), hotelDetailRateManager.getTotalHotelPrice().getIsoCurrency(), selectedCurrency);
    }
}
