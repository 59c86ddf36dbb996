/*
 * Fills the display fields of every room rate in a HotelDetailsModel with ready-made text: names,
 * rate keys, breakfast labels, booking conditions, images, room type, reservation info, per-period
 * rate details and advance payment amounts. updateAllRoomRates runs nine steps in a fixed order,
 * each walking the rooms and then their rates and writing its own display fields. Each step
 * returns early when the model or its rates model is null. The BookingConditions field supplies
 * breakfast text, booking conditions, occupancy, room counts and rate classification, the
 * PriceFormatter field formats amounts, and the PriceCalculator builds breakfast-inclusive prices.
 */
package com.garnolor.android.hoteldetail.manager;

import android.content.Context;

import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RateModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RoomRateModel;
import com.garnolor.android.common.reservations.reservationmask.RoomCategoryLabels;
import com.garnolor.android.common.reservations.reservationmask.RoomMediaHelper;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.enterprise.R;

import java.util.List;

public class RoomRateTextUpdater {

	/**
	 * Platform line separator placed between the lines of the rate detail and breakfast texts.
	 */
	public static final String lineSeparator = System.getProperty("line.separator");

	public final BookingConditions priceFormatter;
	public final PriceFormatter rateHelper;
	public final PriceCalculator priceCalculator;

	public RoomRateTextUpdater(PriceCalculator priceCalculator, BookingConditions priceFormatter,
			PriceFormatter rateHelper) {
		this.priceCalculator = priceCalculator;
		this.priceFormatter = priceFormatter;
		this.rateHelper = rateHelper;
	}

	public final void updatePriceLabels(Context context, HotelDetailsModel hotelDetails, boolean shouldCreateLabel) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)
				|| (hotelDetails.getRoomsRatesModel().getRoomsRates() == null)) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				String breakfastType = roomRateModel.getBreakfastType();
				HRSPrice breakfastPriceCustomer = new HRSPrice(roomRateModel.getAverageBreakfastPriceCustomer());
				HRSPrice breakfastPriceHotel = new HRSPrice(roomRateModel.getAverageBreakfastPriceHotel());
				HRSPrice priceRoomCustomer = new HRSPrice(roomRateModel.getAverageRoomPriceCustomer());
				// The first text is built with the true/true option pair and is always stored as
				// the hotel-currency version.
				String breakfastHotelCurrency = priceFormatter.buildBreakfastText(breakfastType, breakfastPriceCustomer,
						breakfastPriceHotel, priceRoomCustomer, true, true, false, context, shouldCreateLabel,
						hotelDetails.getIso3CountryCode());
				String breakfastAllCurrencies = breakfastHotelCurrency;
				// Only when the customer and hotel breakfast currencies differ is a second text
				// built with both options false and the surcharge text spliced in: every ")"
				// becomes " / " plus the surcharge with its "(" removed, so "x (a)" with surcharge
				// "(b)" becomes "x (a / b)". Otherwise both fields get the same text.
				if (!CommonUtils.stringsEqualOrBothEmpty(roomRateModel.getAverageBreakfastPriceCustomer().getCurrency(),
						roomRateModel.getAverageBreakfastPriceHotel().getCurrency())) {
					breakfastAllCurrencies = priceFormatter.buildBreakfastText(breakfastType,
							breakfastPriceCustomer, breakfastPriceHotel, priceRoomCustomer, false, false, false,
							context, shouldCreateLabel, hotelDetails.getIso3CountryCode());
					String breakfastAddDirectBookingDiscountAllCurrencies = priceFormatter
							.buildBreakfastSurchargeText(breakfastType, breakfastPriceCustomer, breakfastPriceHotel,
									priceRoomCustomer, false, true, true, true, context, shouldCreateLabel,
									hotelDetails.getIso3CountryCode());
					if (breakfastAddDirectBookingDiscountAllCurrencies != null) {
						breakfastAllCurrencies = breakfastAllCurrencies.replace(")", " / "
								+ breakfastAddDirectBookingDiscountAllCurrencies.replace("(", ""));
					}
				}

				roomRateModel.setDisplayBreakfastInfo(breakfastHotelCurrency);
				roomRateModel.setDisplayBreakfastInfoAllCurrencies(breakfastAllCurrencies);
			}
		}
	}

	public void updateRoomImages(HotelDetailsModel hotelDetails) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)
				|| (hotelDetails.getRoomsRatesModel().getRoomsRates() == null)
				|| CommonUtils.isCollectionEmpty(hotelDetails.getHotelPictures())) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				// Requires each rate to have at least one room description; the first
				// description's code is the category used to pick a picture.
				String roomCategory = roomRateModel.getRoomDescriptions().get(0).getCode();
				List<HotelMedia> media = hotelDetails.getHotelPictures();
				int imageResourceOrUrl = priceFormatter.getOccupancy(roomRatesModel.getRoom().getRoomType(),
						roomRateModel.getDifferentRoomType());
				String pictureUrl = RoomMediaHelper.findBestMediaUrl(media, roomCategory, imageResourceOrUrl);
				// Without a category match, any picture is tried and the room is flagged as having
				// no image of its own; the flag sits on the room, so the room's last rate decides
				// it.
				if (pictureUrl == null) {
					pictureUrl = RoomMediaHelper.findBestMediaUrl(media, null, imageResourceOrUrl);
					roomRatesModel.getRoom().setFoundRoomImage(false);
				} else {
					roomRatesModel.getRoom().setFoundRoomImage(true);
				}
				roomRateModel.setDisplayImage(pictureUrl);
			}
		}
		// Set only when rates and hotel pictures exist, since both missing cases return above.
		hotelDetails.setRoomImagesMapped(true);
	}

	public final void updateRoomRateKeys(HotelDetailsModel hotelDetails) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				// The key from computeRoomRateKey is stored as the rate label.
				roomRateModel.setDisplayRateLabel(computeRoomRateKey(roomRateModel));
			}
		}
	}

	public final void updateRoomRateLabels(Context context, HotelDetailsModel hotelDetails) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)
				|| (hotelDetails.getRoomsRatesModel().getRoomsRates() == null)) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				// Booking condition lines come from the deal, prepay, guarantee and cancel flags
				// plus the cancellation deadline.
				roomRateModel.setTextLines(priceFormatter.buildBookingConditions(roomRateModel.isHotDeal(),
						roomRateModel.isPrepayRate(), roomRateModel.isGuaranteedReservationOnly(),
						roomRateModel.isCancelable(), roomRateModel.getCancellationDeadline(), false, context));
			}
		}
	}

	public final void updateRoomRateCategories(Context context, HotelDetailsModel hotelDetails) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)
				|| (hotelDetails.getRoomsRatesModel().getRoomsRates() == null)) {
			return;
		}

		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				String roomCategory = roomRateModel.getRoomDescriptions().get(0).getCode();
				String roomTypeString = roomRatesModel.getRoom().getRoomType();
				// The room count derived from the room type string feeds the category label, which
				// ChinaBookingRules may then rewrite.
				int roomCount = priceFormatter.getRoomCountFromType(roomTypeString);
				String specificRateLabel = RoomCategoryLabels.getRoomCategoryLabel(roomCategory, roomCount, context,
						false);
				specificRateLabel = ChinaBookingRules.adjustRoomRate(specificRateLabel, roomRateModel);
				roomRateModel.setDisplayName(specificRateLabel);
			}
		}
	}

	public final void updateAdvancePaymentTexts(Context context, HotelDetailsModel hotelDetails) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)
				|| (hotelDetails.getRoomsRatesModel().getRoomsRates() == null)) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				boolean prepayable = roomRateModel.isPrepayRate();
				double prepayPercent = roomRateModel.getAveragePrepaymentPercent();
				double priceGross = roomRateModel.getTotalPriceHotel().getGrossAmount();
				String currency = roomRateModel.getTotalPriceHotel().getCurrency();// price label is shown in hotel
				// currency
				String currencyCustomer = roomRateModel.getTotalPriceCustomer().getCurrency();
				double priceGrossCustomer = roomRateModel.getTotalPriceCustomer().getGrossAmount();
				// Shown only for prepay rates with a positive percentage, otherwise empty. The
				// hotel-currency amount is gross times percent / 100, so 200 at 30 gives 60; the
				// customer amount in parentheses is added only when the two currencies differ.
				String prepayText = prepayable && prepayPercent > 0d
						? context.getString(
								R.string.Hotel_Detail_Offer_AdvancePayment_Price,
								rateHelper.formatCurrency(priceGross * (prepayPercent / 100d), currency)
										+ (CommonUtils.stringsEqualOrBothEmpty(currency, currencyCustomer) ? ""
												: (" (" + rateHelper.formatCurrency(
														priceGrossCustomer * prepayPercent / 100d, currencyCustomer)
														+ ")")))
						: "";

				roomRateModel.setDisplayPaymentText(prepayText);
			}
		}
	}

	public final void updateRateDescriptions(Context context, HotelDetailsModel hotelDetails, boolean shouldCreateLabel,
			String countryCode) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)
				|| (hotelDetails.getRoomsRatesModel().getRoomsRates() == null)) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				StringBuilder rateDetails = new StringBuilder();
				// A rate without periods keeps whatever display details it had before.
				if (roomRateModel.getRates() == null) {
					continue;
				}
				for (RateModel rate : roomRateModel.getRates()) {
					rateDetails.append(HotelUtils.formatShortYearWeekday(context, rate.getFrom()));
					rateDetails.append(" - ");
					rateDetails.append(HotelUtils.formatShortYearWeekday(context, rate.getTo()));
					rateDetails.append(": " + lineSeparator);
					if (rate.isBusinessPackagePrime()) {
						rateDetails.append(context.getString(R.string.businessPackagePrimeRateLabel));
						rateDetails.append(" ");
					} else {
						rateDetails.append(rate.getRateLabel());
						rateDetails.append(" ");
					}

					// The "N x " multiplier appears only for spans longer than one day, so 3 days
					// puts "3 x " before the price.
					int days = HotelUtils.daysBetweenDates(rate.getFrom(), rate.getTo());
					if (days > 1) {
						rateDetails.append(days);
						rateDetails.append(" x ");
					}
					rateDetails.append(rateHelper.formatPrice(rate.getRoomPriceHotel(), false));
					// The customer price is added in parentheses only when its currency differs
					// and it formats to non-empty text.
					if (!CommonUtils.stringsEqualOrBothEmpty(rate.getRoomPriceCustomer().getCurrency(),
							rate.getRoomPriceHotel().getCurrency())) {
						String dualPrice = rateHelper.formatPrice(rate.getRoomPriceCustomer(), false);
						if (!CommonUtils.isEmptyText(dualPrice)) {
							rateDetails.append(" (");
							rateDetails.append(dualPrice);
							rateDetails.append(")");
						}
					}
					// Passing true here makes the breakfast text's discount flag false.
					rateDetails.append(buildBreakfastText(rate, shouldCreateLabel, true, countryCode, context));

					if (rate.getPriceComment() != null) {
						rateDetails.append(lineSeparator);
						rateDetails.append(rate.getPriceComment());
					}
					rateDetails.append(lineSeparator + lineSeparator);
				}
				// Removes the last two characters, which are the trailing separator pair when each
				// separator is one character; Math.max keeps an empty rates list from producing a
				// negative index.
				rateDetails.delete(Math.max(0, rateDetails.length() - 2), rateDetails.length());
				roomRateModel.setDisplayRateDetails(rateDetails.toString());
			}
		}
	}

	public final void updateRoomPolicyTexts(Context context, HotelDetailsModel hotelDetails) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)
				|| (hotelDetails.getRoomsRatesModel().getRoomsRates() == null)) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			for (RoomRateModel roomRateModel : roomRatesModel.getRoomRates()) {
				boolean guaranteedOnly = roomRateModel.isGuaranteedReservationOnly();
				boolean reqCVC = roomRateModel.isCreditCardSecurityCodeRequired();
				// Non-guaranteed rates get the standard info; guaranteed ones get one of two
				// explanations depending on whether the card security code is required.
				roomRateModel.setDisplayReservationType(!guaranteedOnly ? context
						.getString(R.string.Hotel_Detail_Offer_StandardInfo1)
						: (reqCVC ? context
								.getString(R.string.Reservation_ReservationMode_Guaranteed_Explaination_CVC_needed)
								: context.getString(R.string.Reservation_ReservationMode_Guaranteed_Explanation)));
			}
		}
	}

	public final void updateRoomTypeLabels(Context context, HotelDetailsModel hotelDetails) {
		if ((hotelDetails == null) || (hotelDetails.getRoomsRatesModel() == null)) {
			return;
		}
		for (RoomRatesModel roomRatesModel : hotelDetails.getRoomsRatesModel().getRoomsRates()) {
			String roomSummaryText = "";
			String type = roomRatesModel.getRoom().getRoomType();
			// Only the types "single" and "double" get a label; any other type gets an empty
			// string.
			if ("single".equals(type)) {
				roomSummaryText = context.getString((R.string.Hotel_Search_SingleRoom));
			} else if ("double".equals(type)) {
				roomSummaryText = context.getString((R.string.Hotel_Search_DoubleRoom));
			}
			roomRatesModel.getRoom().setDisplayRoomType(roomSummaryText);
		}
	}

	/**
	 * Returns text that starts with a line separator, or an empty string when nothing applies.
	 */
	public final String buildBreakfastText(RateModel rateModel, boolean shouldCreateLabel, boolean addDirectBookingDiscount,
			String countryCode, Context context) {
		StringBuilder buff = new StringBuilder();
		// Unless the type is "exclusive" and a customer breakfast price exists, only a fixed label
		// for the known included types is returned; "exclusive" without a customer price, or an
		// unknown type, yields an empty string.
		if ((rateModel.getBreakfastPriceCustomer() == null)
				|| !rateModel.getBreakfastType().equals("exclusive")) {
			if (rateModel.getBreakfastType().equals("inclusive")) {
				buff.append(lineSeparator).append(context.getString(R.string.Hotel_Detail_Offer_Breakfast_Inclusive_FullInfo));
			} else if (rateModel.getBreakfastType().equals("allInclusive")) {
				buff.append(lineSeparator).append(context.getString(R.string.Hotel_Detail_Offer_Breakfast_allinclusive));
			} else if (rateModel.getBreakfastType().equals("inclusiveFullBoard")) {
				buff.append(lineSeparator).append(context.getString(R.string.Hotel_Detail_Offer_Breakfast_fullboard));
			} else if (rateModel.getBreakfastType().equals("inclusiveHalfBoard")) {
				buff.append(lineSeparator).append(context.getString(R.string.Hotel_Detail_Offer_Breakfast_halfboard));
			} else if (rateModel.getBreakfastType().equals("variant")) {
				buff.append(lineSeparator).append(context.getString(R.string.Hotel_Detail_Offer_Breakfast_variant));
			}
			return buff.toString();
		}
		// True only when the discount is not added to the price and the calculator reports net
		// display; it is passed to formatPrice for both amounts.
		boolean addDirectBookingDiscountToBreakfast = !addDirectBookingDiscount
				&& priceCalculator.isNetDisplayed(shouldCreateLabel, countryCode);
		Price priceCustomer = priceCalculator.createPriceFull(new HRSPrice(rateModel.getRoomPriceCustomer()),
				new HRSPrice(rateModel.getBreakfastPriceCustomer()), countryCode, shouldCreateLabel,
				addDirectBookingDiscount);
		Price priceHotel = priceCalculator.createPriceFull(new HRSPrice(rateModel.getRoomPriceHotel()),
				new HRSPrice(rateModel.getBreakfastPriceHotel()), countryCode, shouldCreateLabel,
				addDirectBookingDiscount);
		// Nothing is appended unless the customer price exists and its display amount is above
		// zero.
		if ((priceCustomer != null)
				&& (priceCalculator.getDisplayAmount(priceCustomer, countryCode, shouldCreateLabel,
						addDirectBookingDiscount) > 0)) {
			// The customer amount in parentheses appears only when a hotel price exists and the
			// two breakfast currencies differ.
			String priceCustomerDetail = (priceHotel != null)
					&& !CommonUtils.stringsEqualOrBothEmpty(rateModel.getBreakfastPriceCustomer().getCurrency(),
							rateModel.getBreakfastPriceHotel().getCurrency())
									? " (" + rateHelper.formatPrice(priceCustomer, addDirectBookingDiscountToBreakfast)
											+ ") "
									: "";
			buff.append(lineSeparator);
			buff.append(context.getString(R.string.Hotel_Detail_Offer_Breakfast_BreakfastAnd));
			buff.append(rateHelper.formatPrice(priceHotel, addDirectBookingDiscountToBreakfast));
			buff.append(priceCustomerDetail);
		}

		return buff.toString();
	}

	public final int computeRoomRateKey(RoomRateModel room) {
		if (room == null) {
			// A null rate maps to 13 without calling classifyRate.
			return 13;
		}

		// The rate's rebate and flags are copied into a RateInfo, and
		// BookingConditions.classifyRate returns the key.
		BookingConditions.RateInfo info = new BookingConditions.RateInfo();
		info.rebate = room.getRebate();
		info.breakfastOffer = room.isNegotiatedRate();
		info.specialOffer = room.isHotDeal();
		info.corporateOffer = room.isExclusiveRate();
		info.mobileOffer = room.isCorporateClubRate();
		info.prepaidRate = room.isHrsDeal();
		info.standardRate = room.isCustomerContract();
		info.defaultRate = BookingConditions.hasSpecialRate(room.getRates());

		return priceFormatter.classifyRate(info);
	}

	public void updateAllRoomRates(Context context, HotelDetailsModel hotelDetails, boolean shouldCreateLabel) {
		// (1) map room names
		// (2) map rate keys
		// (3) update price labels
		// (4) map booking text
		// (5) map room images
		// (6) obtain room type summary (single/double)
		// (7) reservation settings info
		// (8) mapping the rate details
		// (9) mapping the advance payment
		updateRoomRateCategories(context, hotelDetails); // 1
		updateRoomRateKeys(hotelDetails); // 2
		updatePriceLabels(context, hotelDetails, shouldCreateLabel); // 3
		updateRoomRateLabels(context, hotelDetails); // 4
		updateRoomImages(hotelDetails); // 5
		updateRoomTypeLabels(context, hotelDetails); // 6
		updateRoomPolicyTexts(context, hotelDetails); // 7
		// Unlike the guarded steps, this line reads the country code from hotelDetails directly,
		// so the argument must be non-null.
		updateRateDescriptions(context, hotelDetails, shouldCreateLabel, hotelDetails.getIso3CountryCode()); // 8
		updateAdvancePaymentTexts(context, hotelDetails); // 9
	}
}
