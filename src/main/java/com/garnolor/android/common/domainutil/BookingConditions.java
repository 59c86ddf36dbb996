/*
 * Turns rate and booking data into display values for a booking screen: numeric rate categories,
 * localized booking-condition lines, cancellation text with its bold parts recolored, and
 * breakfast surcharge labels. Breakfast text first goes through selectBreakfastPrice. The injected
 * PriceCalculator then builds and converts a price, and the injected PriceFormatter formats it.
 * Cancellation text is built with toHtmlText and highlightBoldText, and buildBookingConditions
 * puts it first in the list it returns. The static checks and the small room helpers keep no
 * state.
 */
package com.garnolor.android.common.domainutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.ColorRes;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList;
import com.garnolor.android.common.model.myhrs.Rebate;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.util.BooleanUtils;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.SpannableHelper;

import java.util.ArrayList;
import java.util.List;

public class BookingConditions {

	/**
	 * Here used by buildBreakfastSurchargeText to combine room and breakfast prices into one Price
	 * and to turn it into the amount shown.
	 */
	public final PriceCalculator priceCalculator;
	/**
	 * Formats the breakfast amount together with its currency.
	 */
	public final PriceFormatter helper;

	/**
	 * Holds the flags of one rate for classifyRate; the Boolean flags are tested through
	 * BooleanUtils.isTrue, and the order of checks in classifyRate decides which flag wins when
	 * several are set.
	 */
	public static class RateInfo {
		public Rebate rebate;
		public Boolean breakfastOffer, corporateOffer, specialOffer, standardRate, mobileOffer, defaultRate, prepaidRate;
		public BPPServiceInformationList serviceInfo;
	}

	/**
	 * Log tag for the verbose message written by selectBreakfastPrice.
	 */
	public static final String TAG = "q";

	public BookingConditions(PriceCalculator priceCalculator, PriceFormatter helper) {
		this.priceCalculator = priceCalculator;
		this.helper = helper;
	}

	/**
	 * Returns true as soon as one rate has businessPackagePrime equal to TRUE; a null list, an
	 * empty list or only null flags give false. The list elements themselves must not be null.
	 */
	public static boolean hasBusinessPackagePrime(List<HRSHotelRate> rates){
		if(rates != null) {
			for (HRSHotelRate rate : rates) {
				Boolean businessPackagePrime = rate.getBusinessPackagePrime();
				if (businessPackagePrime != null && businessPackagePrime) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same check as hasBusinessPackagePrime, but for view-model rates read through
	 * isBusinessPackagePrime; a null or empty list gives false.
	 */
	public static boolean hasSpecialRate(List<RoomRatesModel.RateModel> rates) {
		if(rates != null) {
			for (RoomRatesModel.RateModel rate : rates) {
				if (rate.isBusinessPackagePrime()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only Spannable input is changed, and it is changed in place: every bold StyleSpan gets a
	 * signal_green ForegroundColorSpan over the same range, and the same object is returned. Plain
	 * strings come back untouched. Calling this twice adds a second color span over each bold
	 * range.
	 */
	public final CharSequence highlightBoldText(CharSequence text, Context context) {
		if (text instanceof Spannable) {
			Spannable spannableString = (Spannable) text;
			StyleSpan[] spans = spannableString.getSpans(0, text.length(), StyleSpan.class);
			for (StyleSpan span : spans) {
				if (span.getStyle() == Typeface.BOLD) {
					int spanStart = spannableString.getSpanStart(span);
					int spanEnd = spannableString.getSpanEnd(span);
					spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.signal_green)), spanStart, spanEnd,
																					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}
		return text;
	}

	/**
	 * Passes compressed as false, so a priced result always carries the exclusive-breakfast label
	 * on its own line above the surcharge.
	 */
	public String buildBreakfastText(String breakfastOption, HRSPrice publicPriceWithFlag,
																	 HRSPrice publicPriceWithoutFlag, HRSPrice room, boolean exclusiveBreakfastChecked,
																	 boolean isHrsGuest,
																	 boolean showBreakfastSurcharge, Context ctx, boolean isNetPrice, String currencyCode) {
		return buildBreakfastSurchargeText(breakfastOption, publicPriceWithFlag, publicPriceWithoutFlag, room,
																			 exclusiveBreakfastChecked, isHrsGuest, showBreakfastSurcharge, false, ctx, isNetPrice, currencyCode);
	}

	/**
	 * The breakfast price is null unless the option is "exclusive". Otherwise it is combined with
	 * the room price and converted to a display amount. When there is no price or the amount is
	 * below 0.1, the result is the plain breakfast label if showBreakfastSurcharge is false, and
	 * null if it is true. Otherwise the formatted amount is wrapped as "(+amount)". For example,
	 * 12.5 gives "(+" plus the formatted 12.5 plus ")", with the label and a line break in front
	 * unless compressed.
	 */
	public String buildBreakfastSurchargeText(String breakfastOption, HRSPrice publicPriceWithFlag,
																						HRSPrice publicPriceWithoutFlag,
																						HRSPrice room,
																						boolean exclusiveBreakfastChecked,
																						boolean isHrsGuest,
																						boolean showBreakfastSurcharge, boolean compressed,
																						Context ctx, boolean isNetPrice, String currencyCode) {

		HRSPrice breakfast = selectBreakfastPrice(breakfastOption, publicPriceWithFlag, publicPriceWithoutFlag, isHrsGuest);
		Price apiPrice = priceCalculator.createPriceWithNetFlag(room, breakfast, currencyCode, isNetPrice);
		if(apiPrice == null) {
			return !showBreakfastSurcharge ? HotelUtils.getBreakfastLabel(ctx, breakfastOption) : null;
		} else {
			double displayBreakfastPrice = priceCalculator.getDisplayAmountWithFlag(apiPrice, currencyCode, isNetPrice);
			// Amounts such as 0.05 count as no surcharge, so no near-zero "(+...)" text is shown.
			if (displayBreakfastPrice < 0.1d) {
				return !showBreakfastSurcharge ? HotelUtils.getBreakfastLabel(ctx, breakfastOption) : null;
			}
			String formattedBreakfastPrice = helper.formatWithCurrency(displayBreakfastPrice, apiPrice.getCurrency(), exclusiveBreakfastChecked);

			if (!compressed) {
				return ctx.getString(StringResources.Hotel_Detail_Offer_Breakfast_exclusive) + '\n' +
							 "(+" + formattedBreakfastPrice + ')';
			} else {
				return "(+" + formattedBreakfastPrice + ')';
			}
		}
	}

	/**
	 * Line breaks become <br/> before the HTML parse, so breaks in resource strings remain as
	 * breaks; text must not be null.
	 */
	public final CharSequence toHtmlText(String text) {
		return SpannableHelper.fromHtml(text.replace("\n", "<br/>"));
	}

	/**
	 * Returns a category number from the first matching check in a fixed order. Null info gives 13
	 * and defaultRate gives 5. breakfastOffer gives 2 without standardRate and 1 with it.
	 * prepaidRate gives 11, and a "mobileSpecial" or "lastMinute" rebate type gives 6.
	 */
	public int classifyRate(RateInfo info) {
		if (info == null) {
			return 13;
		}
		final Rebate rebate = info.rebate;
		if (BooleanUtils.isTrue(info.defaultRate)) {
			return 5;
		} else if (BooleanUtils.isTrue(info.breakfastOffer) && !BooleanUtils.isTrue(info.standardRate)) {
			return 2;
		} else if (BooleanUtils.isTrue(info.breakfastOffer) && BooleanUtils.isTrue(info.standardRate)) {
			return 1;
		} else if (BooleanUtils.isTrue(info.prepaidRate)) {
			return 11;
		} else if (rebate != null && "mobileSpecial".equals(rebate.getType())) {
			return 6;
		} else if (rebate != null && "lastMinute".equals(rebate.getType())) {
			return 6;
		} else if (!BooleanUtils.isTrue(info.mobileOffer) && !(rebate != null && "corporate".equals(rebate.getType()))) {
			if (BooleanUtils.isTrue(info.specialOffer)) {
				return 9;
			} else if (BooleanUtils.isTrue(info.corporateOffer)) {
				return 10;
			} else {
				return 13;
			}
		} else {
			// Mobile is true or is corporate rebate
			if (rebate == null || rebate.getPercentage() == null || info.rebate.getPercentage().intValue() < 15.0) {
				// The percentage is truncated with intValue before the comparison, so 14.9 counts
				// as 14 and yields 8, while 15 or 20 yields 7; a missing rebate or percentage also
				// yields 8.
				return 8;
			} else {
				return 7;
			}
		}
	}

	/**
	 * A cancellable value that is not TRUE, or an empty cancellationTime, gives the
	 * no-free-cancellation text. When the formatted time is empty and prebookable is FALSE, the
	 * result is the plain free-cancellation text. Otherwise a non-null formatted time goes into
	 * the until-time text, whose bold parts are recolored by highlightBoldText.
	 */
	@SuppressLint("StringFormatInvalid")
	public CharSequence buildCancellationText(Boolean prebookable, Boolean cancellable, String cancellationTime, Context context) {
		// The time is formatted before any branch runs, even when the chosen branch never uses it.
		String cancellationTimeFormatted = DateHelper.formatDateWithTime(HotelUtils.isDefaultLanguage(context), cancellationTime, true, context);
		if (cancellable != null && cancellable) {
			if (TextUtils.isEmpty(cancellationTime)) {
				return toHtmlText(context.getString(StringResources.Booking_Condition_No_Free_Cancellation));
			} else {
				// An empty result from DateHelper sends a rate that is not prebookable to the
				// plain free-cancellation text instead of the until-time text.
				boolean stillFreeToCancel = !TextUtils.isEmpty(cancellationTimeFormatted);
				if (!stillFreeToCancel && prebookable != null && !prebookable) {
					return toHtmlText(context.getString(StringResources.Booking_Condition_Free_Cancellation));
				} else if (cancellationTimeFormatted != null) {
					return highlightBoldText(toHtmlText(context.getString(StringResources.Booking_Condition_Free_Cancellation_Until_Time_Linebreak, cancellationTimeFormatted)), context);
				} else {
					return toHtmlText(context.getString(StringResources.Booking_Condition_No_Free_Cancellation));
				}
			}
		} else {
			return toHtmlText(context.getString(StringResources.Booking_Condition_No_Free_Cancellation));
		}
	}

	/**
	 * Always returns three lines, with the cancellation line first. For businessPackagePrime, the
	 * second line is either the prepayment line or a card line (the CVC variant when cvc2Needed is
	 * TRUE), and the third is the best-price line. Otherwise prepayment is followed by a card
	 * line, or no-prepayment is followed by pay-at-hotel.
	 */
	public List<CharSequence> buildBookingConditions(Boolean businessPackagePrime, Boolean prepayment, Boolean prebookable, Boolean cancellable, String cancellationTime, Boolean cvc2Needed, Context context) {
		List<CharSequence> textLines = new ArrayList<>();

		textLines.add(buildCancellationText(prebookable, cancellable, cancellationTime, context));

		if (BooleanUtils.isTrue(businessPackagePrime)) {
			if (BooleanUtils.isTrue(prepayment)) {
				textLines.add(context.getString(StringResources.Booking_Condition_Prepayment));
			} else {
				final int payWithCardKey = BooleanUtils.isTrue(cvc2Needed)? StringResources.Booking_Condition_With_CC_CVC_needed: StringResources.Booking_Condition_With_CC;
				textLines.add(context.getString(payWithCardKey));
			}
			textLines.add(context.getString(StringResources.Booking_Condition_Best_Price));
		} else {
			if (BooleanUtils.isTrue(prepayment)) {
				textLines.add(context.getString(StringResources.Booking_Condition_Prepayment));
				final int payWithCardKey = BooleanUtils.isTrue(cvc2Needed)? StringResources.Booking_Condition_With_CC_CVC_needed: StringResources.Booking_Condition_With_CC;
				textLines.add(context.getString(payWithCardKey));
			} else {
				textLines.add(context.getString(StringResources.Booking_Condition_No_Prepayment));
				textLines.add(context.getString(StringResources.Booking_Condition_Payment_At_Hotel));
			}
		}
		return textLines;
	}

	/**
	 * Returns 1 only for the exact value "single"; any other value, including null, gives 2.
	 */
	public int getRoomCountFromType(String material) {
		if ("single".equals(material)) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * A "double" occupancy wins and gives 2; otherwise the room type decides, so ("single", null)
	 * gives 1 and ("twin", "single") gives 2.
	 */
	public int getOccupancy(String roomType, String occupancy) {
		if ("double".equals(occupancy)) {
			return 2;
		} else {
			return getRoomCountFromType(roomType);
		}
	}

	/**
	 * Returns null unless breakfastOption is exactly "exclusive"; otherwise isHrsGuest chooses
	 * publicPriceWithFlag and its absence chooses publicPriceWithoutFlag. A null result reaches
	 * priceCalculator as the breakfast price in buildBreakfastSurchargeText.
	 */
	public HRSPrice selectBreakfastPrice(String breakfastOption, HRSPrice publicPriceWithFlag, HRSPrice publicPriceWithoutFlag,
										 boolean isHrsGuest) {
		if(!isExclusive(breakfastOption)){
			// Breakfast is not exclusive
			Logger.logVerbose(TAG, "breakfast must be exclusive to get a breakfast price");
			return null;
		}
		return isHrsGuest ? publicPriceWithFlag : publicPriceWithoutFlag;
	}

	/**
	 * The match is case-sensitive, and null gives false.
	 */
	public boolean isExclusive(String breakfastOption) {
		return    "exclusive".equals(breakfastOption);
	}
}
