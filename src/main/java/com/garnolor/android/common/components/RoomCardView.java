/*
 * A card view that shows one room of an offer or a reservation: title, room number, category
 * subtitle, image, rate label, price with breakfast and per-night text, three booking conditions,
 * up to two guests and benefits. Construction injects BookingConditions, PriceFormatter and
 * PriceCalculator, inflates the layout and caches the child views. setData then fills them from a
 * RoomDetailModel, stores roomIndex and roomCode, and ends with applyViewMode. Call setViewMode
 * before setData, because setData reads viewMode. Clicks on the buttons reach the registered
 * listeners with the current title and stored index.
 */
package com.garnolor.android.common.components;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.RoomDetailModel;
import com.garnolor.android.common.offerdetails.OfferDetailsListener;
import com.garnolor.android.common.reservations.reservationmask.RoomCategoryLabels;
import com.garnolor.android.common.reservations.reservationmask.RoomMediaHelper;
import com.garnolor.android.common.searchresult.PriceLabelMapper;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescription;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescriptionType;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.baseclasses.HRSServiceInformation;
import com.garnolor.android.common.util.BPPBenefitsView;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.enterprise.R;

import java.util.List;

import javax.inject.Inject;

/**
 * A card based component displaying the room data of an offer.
 */
public class RoomCardView extends FrameLayout implements View.OnClickListener {

	public TextView roomNumberText;
	public TextView titleText;
	public TextView subtitleText;
	public TextView pricePerNightText;
	public ImageView roomImage;
	public PriceLabelView rateLabel;
	public JoloPriceView priceView;
	public View conditionsContainer;
	@Inject
	public BookingConditions rateCalculator;
	public TextView conditionsInfo1Text;
	public TextView conditionsInfo2Text;
	public TextView conditionsInfo3Text;
	@Inject
	public PriceFormatter priceFormatter;
	@Inject
	public PriceCalculator priceCalculator;
	public TextView guestNamesLabel;
	public TextView firstGuestText;
	public TextView secondGuestText;
	public View guestNameLayout;
	public TextView conditionsButton;
	public FurtherRoomRatesListener furtherRoomRatesListener;
	public OfferDetailsListener offerDetailsListener;
	public View divider;
	public LinearLayout layout;
	public TextView conditionsButtonSeparated;
	public TextView furtherRoomRatesButton;
	/**
	 * Position passed to setData. It stays -1 until setData runs and is sent to both listeners
	 * from onClick.
	 */
	public int roomIndex = -1;
	/**
	 * Offer key of the bound room, taken from getOfferKey in setData and passed to the
	 * offer-details listener.
	 */
	public String roomCode;
	public View selectionBarMarker;
	public RadioButton selectionRadioButton;
	public BPPBenefitsView benefitsView;
	/**
	 * Read by setData for the benefits view and by applyViewMode; it defaults to the hotel-offer
	 * layout.
	 */
	public ViewMode viewMode = ViewMode.HOTEL_OFFER;

	/**
	 * Each constructor runs initViews, so the injected fields and view references are ready once
	 * construction returns.
	 */
	public RoomCardView(Context context) {
		super(context);
		initViews();
	}

	public RoomCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public RoomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	/**
	 * Fills the condition rows only when the list has exactly three entries. Any other size, or
	 * null, leaves the rows as they were. Each row's bullet view gets its bullet prefix here
	 * rather than at inflation.
	 */
	private void setLocalizedOfferConditions(List<CharSequence> conditions) {
		if (conditions != null && conditions.size() == 3) {
			((TextView) findViewById(R.id.room_card_conditions_info_1_bullet)).setText("\u2022 ");
			conditionsInfo1Text.setText(conditions.get(0));
			((TextView) findViewById(R.id.room_card_conditions_info_2_bullet)).setText("\u2022 ");
			conditionsInfo2Text.setText(conditions.get(1));
			((TextView) findViewById(R.id.room_card_conditions_info_3_bullet)).setText("\u2022 ");
			conditionsInfo3Text.setText(conditions.get(2));
		}
	}

	/**
	 * Turns the int rate type returned by classifyRate into a label type through PriceLabelMapper.
	 */
	private void setRateLabel(int rateType) {
		rateLabel.setLabelType(PriceLabelMapper.toPriceLabelType(rateType));
	}



	/**
	 * Sets the guests of the current booking.
	 * @param guests the guests to show
	 */
	private void setGuests(List<HRSHotelReservationPerson> guests) {
		// A guest counts as visible if first name, last name or email is non-empty. Only the first
		// two visible guests are kept, but the count covers all of them. Example: guests [blank,
		// A, B, C] give count 3, first A and second B, and the plural label is chosen for 3. The
		// list must be non-null, and with no visible guest the guest views are left untouched.
		int numVisibleGuests = 0;
		HRSHotelReservationPerson firstVisibleGuest = null;
		HRSHotelReservationPerson secondVisibleGuest = null;
		for (HRSHotelReservationPerson guest : guests) {
			if (!CommonUtils.isEmptyText(guest.getFirstName()) ||
					!CommonUtils.isEmptyText(guest.getLastName()) ||
					!(CommonUtils.isEmptyText(guest.getEmail()))) {
				++numVisibleGuests;
				if (firstVisibleGuest == null) {
					firstVisibleGuest = guest;
				} else if (secondVisibleGuest == null) {
					secondVisibleGuest = guest;
				}
			}
		}
		if (numVisibleGuests > 0) {
			guestNamesLabel.setText(getResources().getQuantityString(R.plurals.Reservation_Information_Guest_Name, numVisibleGuests));
			firstGuestText.setText(formatGuestName(firstVisibleGuest));
			if (numVisibleGuests > 1) {
				secondGuestText.setVisibility(VISIBLE);
				secondGuestText.setText(formatGuestName(secondVisibleGuest));
			} else {
				secondGuestText.setVisibility(GONE);
			}
		}
	}

	/**
	 * Builds "first last", appends the email on a new line when present, and colours only the
	 * email part grey. Example: a 7-character name plus an email of 6 characters gives 14
	 * characters, with the grey span over 8 to 14. Without an email the span is the empty range at
	 * the end.
	 */
	public final Spannable formatGuestName(HRSHotelReservationPerson guests) {
		String guestName = guests.getFirstName() + " " + guests.getLastName();
		int lengthOfEmail = 0;

		// attach email on separate line if present
		String email = guests.getEmail();
		if (!CommonUtils.isEmptyText(email)) {
			guestName += "\n" + email;
			lengthOfEmail = email.length();
		}

		// return guest name formatted differently depending on attached email
		Spannable spannable = new SpannableString(guestName);
		spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.jolo_grey)),
				guestName.length() - lengthOfEmail, guestName.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	/**
	 * Showing further rates reveals the divider and the button and hides the selection bar marker.
	 * Hiding them leaves the marker to setSelected. applyViewMode, called later in setData, sets
	 * the divider again, so its choice is the one that remains.
	 */
	private void setShowFurtherRoomRatesOption(boolean showFurtherRoomRatesOption) {
		if (showFurtherRoomRatesOption) {
			divider.setVisibility(VISIBLE);
			furtherRoomRatesButton.setVisibility(VISIBLE);
			selectionBarMarker.setVisibility(GONE);
		} else {
			divider.setVisibility(GONE);
			furtherRoomRatesButton.setVisibility(GONE);
		}
	}

	private void setShowSelectionButton(boolean showSelectionButton) {
		if (showSelectionButton) {
			selectionRadioButton.setVisibility(VISIBLE);
		} else {
			selectionRadioButton.setVisibility(GONE);
		}
	}

	private void setShowPricePerNight(boolean showPricePerNight) {
		if (showPricePerNight) {
			pricePerNightText.setVisibility(VISIBLE);
		} else {
			pricePerNightText.setVisibility(GONE);
		}
	}

	/**
	 * Switches between two layouts. Reservation information hides the condition list and the
	 * inline conditions button, and shows the guest names, the divider and the separated
	 * conditions button. Every other mode does the opposite.
	 */
	public final void applyViewMode() {
		switch (viewMode) {
			case RESERVATION_INFORMATION:
				conditionsContainer.setVisibility(GONE);
				guestNameLayout.setVisibility(VISIBLE);
				conditionsButton.setVisibility(GONE);
				divider.setVisibility(VISIBLE);
				conditionsButtonSeparated.setVisibility(VISIBLE);
				break;
			default:
				conditionsContainer.setVisibility(VISIBLE);
				guestNameLayout.setVisibility(GONE);
				conditionsButton.setVisibility(VISIBLE);
				divider.setVisibility(GONE);
				conditionsButtonSeparated.setVisibility(GONE);
				break;
		}
	}

	public final void initViews() {
		AndroidInjection.injectView(this, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
		LayoutInflater.from(getContext()).inflate(R.layout.jolo_view_room_card, this);
		roomNumberText = (TextView) findViewById(R.id.room_card_room_number);
		titleText = (TextView) findViewById(R.id.room_card_room_tilte_text);
		subtitleText = (TextView) findViewById(R.id.room_card_room_subtitle_text);
		pricePerNightText = (TextView) findViewById(R.id.room_card_room_price_pn_text);
		roomImage = (ImageView) findViewById(R.id.room_card_room_image);
		rateLabel = (PriceLabelView) findViewById(R.id.room_card_room_rate_label);
		priceView = (JoloPriceView) findViewById(R.id.room_card_price_view);
		// Every card's price view uses dynamic large text and the short price format.
		priceView.setDynLargeText(true);
		priceView.setUseShortFormat(true);
		conditionsContainer = findViewById(R.id.room_card_conditions_container);
		conditionsInfo1Text = (TextView) findViewById(R.id.room_card_conditions_info_1);
		conditionsInfo2Text = (TextView) findViewById(R.id.room_card_conditions_info_2);
		conditionsInfo3Text = (TextView) findViewById(R.id.room_card_conditions_info_3);
		guestNamesLabel = (TextView) findViewById(R.id.guestNamesLabel);
		firstGuestText = (TextView) findViewById(R.id.firstGuest);
		secondGuestText = (TextView) findViewById(R.id.secondGuest);
		guestNameLayout = findViewById(R.id.guestNameLayout);
		benefitsView = (BPPBenefitsView) findViewById(R.id.bpp_benefits_view);
		conditionsButton = (TextView) findViewById(R.id.room_card_conditions_button);
		// Both conditions buttons and the further-rates button route through onClick, each wrapped
		// by toSingleClickListener.
		conditionsButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
		divider = findViewById(R.id.room_card_divider);
		layout = (LinearLayout) findViewById(R.id.room_card_layout);
		conditionsButtonSeparated = (TextView) findViewById(R.id.room_card_conditions_button_separated);
		conditionsButtonSeparated.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
		furtherRoomRatesButton = (TextView) findViewById(R.id.room_card_further_room_rates_button);
		furtherRoomRatesButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
		selectionRadioButton = (RadioButton) findViewById(R.id.room_card_selection_radio_button);
		selectionBarMarker = findViewById(R.id.room_card_selection_bar_marker);
	}

	/**
	 * Loads the URL into roomImage with full disk caching, a center crop and a cross-fade.
	 */
	public final void loadRoomImage(String mediaURL) {

		ImageLoader
				.newRequestBuilder()
				.with(getContext())
				.load(mediaURL)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.target(roomImage)
				.centerCrop()
				.crossFade()
				.start();
	}

	/**
	 * roomType 1 selects the single-room title and 2 the double-room title; any other value leaves
	 * the previous title. The subtitle comes from the type value of the first room description, or
	 * null when the list, the first entry or its type is missing.
	 */
	public final void bindRoomHeader(List<HRSHotelRoomDescription> roomDescriptionList, int roomType, int roomNumber) {
		if (roomType == 1) {
			titleText.setText(getContext().getString(R.string.Hotel_Search_SingleRoom));
		} else if (roomType == 2) {
			titleText.setText(getContext().getString(R.string.Hotel_Search_DoubleRoom));

		}

		roomNumberText.setText(getResources().getString(R.string.simple_int_pattern, roomNumber));

		if (roomDescriptionList != null && roomDescriptionList.size() > 0) {
			HRSHotelRoomDescription roomDescription = roomDescriptionList.get(0);
			if (roomDescription != null) {
				HRSHotelRoomDescriptionType roomDescriptionType = roomDescription.getRoomDescriptionType();
				bindSubtitle(roomDescriptionType != null ? roomDescriptionType.getValue() : null, roomType);
			} else {
				bindSubtitle(null, roomType);
			}
		} else {
			bindSubtitle(null, roomType);
		}
	}

	/**
	 * RoomCategoryLabels resolves the subtitle from the category type and the room type.
	 * updateSubtitleVisibility may later copy this text into the title.
	 */
	public final void bindSubtitle(String categoryType, int roomType) {
		String subtitle = "" + RoomCategoryLabels.getRoomCategoryLabel(categoryType, roomType, getContext(), false);
		subtitleText.setText(subtitle);
	}

	/**
	 * Picks the room image from the first description's type value, or null when there is no
	 * description, together with the room and bed category and the media list. It then loads the
	 * resulting URL.
	 */
	public final void bindDescription(List<HRSHotelRoomDescription> roomDescriptionList, String roomCategory, String bedCategory,
								 List<HotelModel.MediaModel> mediaList) {
		String mediaURL;

		if (roomDescriptionList != null && roomDescriptionList.size() > 0) {
			HRSHotelRoomDescription roomDescription = roomDescriptionList.get(0);
			HRSHotelRoomDescriptionType roomDescriptionType = roomDescription.getRoomDescriptionType();
			mediaURL = roomDescriptionType != null ? RoomMediaHelper.findMediaUrlForSearch(roomDescriptionType.getValue(), roomCategory, bedCategory, mediaList,
					rateCalculator) : RoomMediaHelper.findMediaUrlForSearch(null, roomCategory, bedCategory, mediaList, rateCalculator);
		} else {
			mediaURL = RoomMediaHelper.findMediaUrlForSearch(null, roomCategory, bedCategory, mediaList, rateCalculator);
		}
		loadRoomImage(mediaURL);
	}

	/**
	 * The total price and the breakfast text go to priceView. The per-night amount is computed
	 * from hotelOnlyPrice in the display currency and is shown only when non-zero, formatted with
	 * hotelOnlyPrice's ISO currency.
	 */
	public final void bindPrice(HRSPrice hotelOnlyPrice, HRSPrice totalPrice, String includedServiceSpecificationCategory, HRSPrice breakfastPrice,
						   HRSPrice serviceSurCharge, boolean isNetPriceDisplay, String displayCurrency) {

		priceView.setTotalPrices(totalPrice, null, isNetPriceDisplay, false, displayCurrency);
		String breakfastText = rateCalculator.buildBreakfastText(includedServiceSpecificationCategory, breakfastPrice, serviceSurCharge,
				hotelOnlyPrice, true, true, false, getContext(), isNetPriceDisplay, displayCurrency);

		priceView.setBreakfastInfo(breakfastText, null);
		double priceTotalPnRaw = priceCalculator.getDisplayAmountFromHrsWithFlag(hotelOnlyPrice, displayCurrency, isNetPriceDisplay);
		if (priceTotalPnRaw != 0) {
			String formattedPricePerNight = priceFormatter.formatGroupedWithCurrency(priceTotalPnRaw, hotelOnlyPrice.getIsoCurrency(), true);
			pricePerNightText.setText(getContext().getString(R.string.Hotel_Detail_Offer_Price_Amount_Per_Night, formattedPricePerNight));
			pricePerNightText.setVisibility(VISIBLE);
		} else {
			pricePerNightText.setVisibility(GONE);
		}
	}

	/**
	 * With showSubtitle false, the subtitle text replaces the title before the subtitle is hidden,
	 * so bindRoomHeader must run first; the title read in onClick then carries that text. The room
	 * number shows only when both flags are true.
	 */
	public final void updateSubtitleVisibility(
			final boolean showSubtitle,
			final boolean showRoomNumber
	) {
		if (showSubtitle) {
			subtitleText.setVisibility(VISIBLE);
		} else {
			titleText.setText(subtitleText.getText());
			subtitleText.setVisibility(GONE);
		}

		if (showSubtitle && showRoomNumber) {
			roomNumberText.setVisibility(VISIBLE);
		} else {
			roomNumberText.setVisibility(GONE);
		}
	}

	/**
	 * Either conditions button calls onOfferUpdated with the title, roomIndex and roomCode. The
	 * further-rates button calls onFurtherRoomRatesClicked with the title and roomIndex. Other ids
	 * and missing listeners are ignored.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id != R.id.room_card_conditions_button && id != R.id.room_card_conditions_button_separated) {
			if (id == R.id.room_card_further_room_rates_button) {
				if (furtherRoomRatesListener != null) {
					furtherRoomRatesListener.onFurtherRoomRatesClicked(titleText.getText().toString(),
							roomIndex);
				}
			}
		} else {
			if (offerDetailsListener != null) {
				offerDetailsListener.onOfferUpdated(titleText.getText().toString(),
						roomIndex, roomCode);
			}
		}
	}

	/**
	 * Entry point that binds a whole room; a null roomDetail returns before any view changes. The
	 * order matters. The header runs before updateSubtitleVisibility. bindPrice runs before
	 * setShowPricePerNight, whose flag then decides the per-night visibility. applyViewMode runs
	 * last, so its divider and condition settings override earlier choices.
	 */
	public void setData(RoomDetailModel roomDetail, int roomIndex, boolean showFurtherRates,
						boolean showRoomNumber, boolean showSubtitle, boolean showSelectionButton,
						boolean showPricePerNight, List<HRSHotelReservationPerson> guests,
						List<HotelModel.MediaModel> media, boolean showMobileSurCharge,
						boolean isNetPriceDisplay, String displayCurrency,
						HRSServiceInformation productServiceInformation) {

		if (roomDetail == null) {
			return;
		}

		setShowFurtherRoomRatesOption(showFurtherRates);

		// The conditions are built from the hot-deal, prepay, mobile surcharge and cancellation
		// data; only a three-item result is shown.
		List<CharSequence> conditions = rateCalculator.buildBookingConditions(roomDetail.getHotDeal(),
						roomDetail.getPrepayRate(), showMobileSurCharge, roomDetail.getCancellable(), roomDetail.getCancellationDeadline(),
				false, getContext());
		setLocalizedOfferConditions(conditions);
		// getRoomCountFromType converts the room type into the int that bindRoomHeader tests
		// against 1 and 2.
		bindRoomHeader(roomDetail.getRoomDescriptions(), rateCalculator.getRoomCountFromType(roomDetail.getType()),
				roomIndex);
		// RateInfo collects the room's rate flags and the product service information.
		// classifyRate reduces it to the int used for the rate label, and serviceInfo is reused
		// for the benefits view.
		BookingConditions.RateInfo rateInfo = new BookingConditions.RateInfo();
		rateInfo.rebate = roomDetail.getRebate();
		rateInfo.mobileOffer = roomDetail.getCorporateClubRate();
		rateInfo.breakfastOffer = roomDetail.getNegociatedRate();
		rateInfo.specialOffer = roomDetail.getHotDeal();
		rateInfo.corporateOffer = roomDetail.getExclusiveRate();
		rateInfo.prepaidRate = roomDetail.getHrsDeal();
		rateInfo.standardRate = roomDetail.getCustomerContract();
		rateInfo.defaultRate = BookingConditions.hasBusinessPackagePrime(roomDetail.getRates());
		rateInfo.serviceInfo = BPPServiceInformationList.Companion.fromServiceInformation(productServiceInformation);
		setRateLabel(rateCalculator.classifyRate(rateInfo));
		// Under UI automation, the layout's content description is set to the room index.
		if (DeviceUtil.isUiAutomationRunning()) {
			layout.setContentDescription(roomIndex + "");
		}
		HRSPrice roomPrice = roomDetail.getAvgRoomPriceCustomer();
		bindPrice(roomPrice, roomDetail.getTotalPriceCustomer(), roomDetail.getBreakfastType(),
				roomDetail.getAvgBreakfastPriceCustomer(), roomDetail.getAvgBreakfastPriceHotel(),
				isNetPriceDisplay, displayCurrency);
		bindDescription(roomDetail.getRoomDescriptions(),
				roomDetail.getType(),
				roomDetail.getDifferentType(),
				media);
		setShowSelectionButton(showSelectionButton);
		setShowPricePerNight(showPricePerNight);
		updateSubtitleVisibility(showSubtitle, showRoomNumber);
		setGuests(guests);
		benefitsView.setBenefits(rateInfo.serviceInfo, viewMode == ViewMode.HOTEL_OFFER);

		// The index and offer key are stored only after binding, for use in onClick.
		this.roomIndex = roomIndex;
		this.roomCode = roomDetail.getOfferKey();

		applyViewMode();
	}

	public void setOnFurtherRoomRatesClickedCallback(FurtherRoomRatesListener furtherRoomRatesListener) {
		this.furtherRoomRatesListener = furtherRoomRatesListener;
	}

	public void setOnOfferDetailsButtonClickedCallback(OfferDetailsListener offerDetailsListener) {
		this.offerDetailsListener = offerDetailsListener;
	}

	/**
	 * Selecting checks the radio button and shows the bar marker. Deselecting uses INVISIBLE, so
	 * the marker keeps its space.
	 */
	@Override
	public void setSelected(boolean selected) {
		selectionRadioButton.setChecked(selected);
		if (selected) {
			selectionBarMarker.setVisibility(VISIBLE);
		} else {
			selectionBarMarker.setVisibility(INVISIBLE);
		}
	}

	/**
	 * Only stores the mode; it takes effect on the next setData or applyViewMode call.
	 */
	public void setViewMode(ViewMode viewMode) {
		this.viewMode = viewMode;
	}

	/**
	 * Callback for the further-rates button, receiving the current title text and the room index.
	 */
	public interface FurtherRoomRatesListener {

		void onFurtherRoomRatesClicked(String title, int roomIndex);
	}

	public enum ViewMode {
		HOTEL_OFFER, RESERVATION_INFORMATION
	}
}
