/*
 * Fills one hotel summary card from a hotel detail and its rate manager. The constructor keeps the
 * formatting helpers and binds the child views at once; bind() then pushes image, category, name,
 * total and breakfast prices, stay dates, room and guest text, location and deal labels into them.
 * The venue label shows when a venue id is passed or can be looked up from the hotel key. The
 * secret deal label's initial text and background are captured in bindViews, so a later bind
 * without a prime deal can put them back and one holder can be bound again and again.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.reservations.reservationmask.RoomMediaHelper;
import com.garnolor.android.common.searchresult.util.SearchResultTextJoiner;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.helpers.DateParser;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.enterprise.R;

import java.util.Date;

/**
 * The Class HotelCardViewHolder.
 */
public class HotelCardViewHolder {

  /**
   * Passed with rateHelper and formatHelper into both buildBreakfastText calls in bind.
   */
  public final BookingConditions pricingHelper;

  /**
   * The label container.
   */
  public View labelContainer;

  /**
   * The hotel image.
   */
  public ImageView hotelImage;

  /**
   * The li category.
   */
  public CategoryView category;

  /**
   * The tv hotel name.
   */
  public TextView hotelName;

  /**
   * The tv location.
   */
  public TextView location;

  /**
   * The tv arrival date.
   */
  public TextView arrivalDate;

  /**
   * The tv departure date.
   */
  public TextView departureDate;

  /**
   * The tv rooms.
   */
  public TextView roomsText;

  /**
   * The jolo price view.
   */
  public JoloPriceView priceView;

  /**
   * The total price and taxes view.
   */
  public TotalPriceAndTaxesView totalPriceView;

  /**
   * The ll secret deal flex rate view
   */
  public View flexRateView;

  /**
   * The secret deal label view
   */
  public TextView secretDealLabel;

  /**
   * Taken from the layout in bindViews, before any bind can change the label.
   */
  private CharSequence defaultSecretDealText;

  private Drawable defaultSecretDealBackground;

  /**
   * The context.
   */
  public final Context context;

  /**
   * The rate helper.
   */
  public PriceFormatter rateHelper;

  /**
   * The smart hotel helper.
   */
  public final SmartHotelWhitelist smartHotelHelper;

  /**
   * The format helper.
   */
  public final PriceCalculator formatHelper;

  /**
   * Instantiates a new hotel card view holder.
   *
   * @param parent the parent
   * @param context the context
   */
  public HotelCardViewHolder(final View parent, final Context context, final PriceFormatter rateHepler,
      final PriceCalculator formatHelper, final BookingConditions pricingHelper,
      final SmartHotelWhitelist smartHotelHelper) {
    // Views are bound right away, so the holder is usable once built; parent must contain every id
    // that bindViews looks up.
    this.context = context;
    this.rateHelper = rateHepler;
    this.smartHotelHelper = smartHotelHelper;
    this.formatHelper = formatHelper;
    this.pricingHelper = pricingHelper;
    bindViews(parent);
  }

  /**
   * Hide or show label depending on id consistency.
   *
   * @param venueId The venue id, branchHotelKey for the remote search result,
   * conichiVenueId for the conichi association
   */
  public final void updateLabelVisibility(String branchHotelKey, String venueId) {
    // An explicit venueId wins, and an empty one is replaced by the lookup on branchHotelKey; the
    // container shows only when the result is not empty, so a hotel with neither stays unlabelled.
    final String venueIdToPersist;
    if (CommonUtils.isEmptyText(venueId)) {
      venueIdToPersist = smartHotelHelper.lookupConichiVenueId(branchHotelKey);
    } else {
      venueIdToPersist = venueId;
    }
    if (!CommonUtils.isEmptyText(venueIdToPersist)) {
      labelContainer.setVisibility(View.VISIBLE);
    } else {
      labelContainer.setVisibility(View.GONE);
    }
  }

  public final void bindViews(final View parent) {
    labelContainer = parent.findViewById(R.id.conichi_hotel_label_container);
    hotelImage = parent.findViewById(R.id.hotel_card_hotel_image);
    category = parent.findViewById(R.id.hotel_card_category_view);
    category.setType(2);
    hotelName = parent.findViewById(R.id.hotel_card_hotel_name);
    location = parent.findViewById(R.id.hotel_card_location);
    arrivalDate = parent.findViewById(R.id.hotel_card_arrival_date);
    departureDate = parent.findViewById(R.id.hotel_card_departure_date);
    roomsText = parent.findViewById(R.id.hotel_card_rooms);
    priceView = parent.findViewById(R.id.hotel_card_price_view);
    totalPriceView = parent.findViewById(R.id.hotel_card_price_and_taxes_view);
    flexRateView = parent.findViewById(R.id.hotel_info_flex_rate_view);
    secretDealLabel = parent.findViewById(R.id.secret_deal_label_view);
    // Read while the label still holds its layout values, before bind changes them.
    defaultSecretDealText = secretDealLabel.getText();
    defaultSecretDealBackground = secretDealLabel.getBackground();
  }

  /**
   * Bind data to view.
   */
  public void bind(final HRSHotelDetail hotelDetail, final HotelDetailRateManager rateManager,
      final String arrivalDate, final String departureDate, final int numberOfRooms,
      final int numberOfAdults, final int numberOfChildren, final boolean showNet,
      final boolean isSecretDeal, final boolean isSecretPrimeDeal) {
    // A null detail leaves whatever the card showed before; rateManager must not be null.
    if (hotelDetail == null) {
      return;
    }
    updateLabelVisibility(rateManager.getHotelOffer().getHotelKey(),
        hotelDetail.getConichiVenueId());

    final String url = RoomMediaHelper.getMainMediaUrl(hotelDetail);
    loadHotelImage(url);

    // A missing category becomes 0.
    setCategory(CommonUtils.firstNonNull(hotelDetail.getCategory(), 0));
    setHotelName(hotelDetail.getHotelName());

    final HRSPrice totalHotelPrice = rateManager.getTotalHotelPrice();
    final HRSPrice totalCustomerPrice = rateManager.getTotalCustomerPrice();

    priceView.setXlargeText(true);
    priceView.setTitleTextLabel(context.getString(R.string.Hotel_Detail_TotalPrice));
    priceView.setTotalPrices(totalHotelPrice, totalCustomerPrice, showNet, true,
        hotelDetail.getIso3Country());
    // The default breakfast text is always built; a second variant is built only when the rate
    // manager reports a currency mismatch, and null is passed on otherwise.
    final String breakfastInfo =
        rateManager.buildBreakfastText(context, false, false, false, false,
            formatHelper,
            showNet,
            pricingHelper,
            rateHelper,
            true);
    final String breakfastCurrencyInformation =
        rateManager.isCurrencyMismatch() ? rateManager.buildBreakfastText(context, true,
            true,
            false,
            true,
            formatHelper,
            showNet, pricingHelper, rateHelper, true) : null;
    priceView.setBreakfastInfo(breakfastInfo, breakfastCurrencyInformation);

    // Dates arrive as strings, are parsed by DateParser and reformatted by HotelUtils with a short
    // year and weekday.
    Date parsedArrivalDate = DateParser.parseDate(arrivalDate);
    Date parsedDepartureDate = DateParser.parseDate(departureDate);

    setDates(HotelUtils.formatShortYearWeekday(context, parsedArrivalDate),
        HotelUtils.formatShortYearWeekday(context, parsedDepartureDate));

    final String roomsAndGuestsText =
        HotelUtils.getRoomsAndGuestsText(context, numberOfRooms,
            numberOfAdults, numberOfChildren);
    roomsText.setText(roomsAndGuestsText);

    final String locationText =
        SearchResultTextJoiner.joinNonEmpty(
            hotelDetail.getCity(), hotelDetail.getDistrict());
    location.setText(locationText);

    // Uses the hotel total's net and gross amounts, not the customer total that priceView also
    // receives.
    totalPriceView.setPrice(showNet, totalHotelPrice.getNetAmount(),
        totalHotelPrice.getGrossAmount(), totalHotelPrice.getIsoCurrency(),
        hotelDetail.getIso3Country());

    //Secret deal views
    if (rateManager.hasFlexOffer()) {
      flexRateView.setVisibility(View.VISIBLE);
    } else {
      flexRateView.setVisibility(View.GONE);
    }
    // Prime deals get their own text and colour; otherwise the label's initial text and
    // background are restored.
    if (isSecretPrimeDeal) {
      secretDealLabel.setText(R.string.secret_deal_prime);
      secretDealLabel.setBackground(new ColorDrawable(
          ContextCompat.getColor(context, R.color.secret_deal_prime)));
    } else {
      secretDealLabel.setText(defaultSecretDealText);
      secretDealLabel.setBackground(defaultSecretDealBackground);
    }
    // The label is visible for either kind of deal and gone otherwise, after its text and
    // background were set for the current kind.
    ViewUtils2.setVisibleOrGone(secretDealLabel, isSecretDeal || isSecretPrimeDeal);
  }

  /**
   * Load hotel image.
   *
   * @param hotelImageUrl the hotel image url
   */
  public final void loadHotelImage(final String hotelImageUrl) {
    // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, so binding
    // the same URL again can skip the network.
    ImageLoader.newRequestBuilder()
        .with(context)
        .load(hotelImageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(hotelImage)
        .build().execute();
  }

  /**
   * Sets the category.
   *
   * @param categoryInt the new category
   */
  public final void setCategory(final int categoryInt) {
    category.setCategory(categoryInt);
  }

  /**
   * Sets the hotel name.
   *
   * @param hotelNameString the new hotel name
   */
  public final void setHotelName(final String hotelNameString) {
    hotelName.setText(hotelNameString);
  }

  /**
   * Text is set as given; bind passes strings that are already formatted.
   */
  public final void setDates(final String startDate, final String endDate) {
    arrivalDate.setText(startDate);
    departureDate.setText(endDate);
  }

}
