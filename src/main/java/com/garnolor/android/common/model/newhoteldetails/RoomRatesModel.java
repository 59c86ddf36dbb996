/*
 * A serializable data tree describing room offers: a RoomRatesModel pairs one RoomModel with an
 * ordered list of RoomRateModel offers, and each offer carries its own list of RateModel entries.
 * RoomModel holds ChildAccommodationModel entries, and both rate classes hold OptionalRebateModel
 * lists. The classes compute nothing beyond value-based, null-safe equals and hashCode. They are
 * filled through setters and by adding to the live lists their getters return, because none of the
 * nested lists has a setter. The one custom step is in RoomRateModel: writeObject stores its
 * transient styled text lines as HTML strings after the default fields, and readObject must read
 * them back in that same order.
 */
package com.garnolor.android.common.model.newhoteldetails;

import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.model.TimeOfDay;
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList;
import com.garnolor.android.common.model.myhrs.Rebate;
import com.garnolor.android.common.util.SpannableHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Equality covers the room and the whole rate list, so two models are equal only when they hold
 * equal rates in the same order, because ArrayList.equals compares element by element.
 */
public class RoomRatesModel implements Serializable{

	/**
	 * Because this is null, every String field initialised from it starts as null; the equals
	 * methods treat null as equal only to null, and the hashCode methods count a null field as 0.
	 */
	public static final String defaultString = null;

	/**
	 * A single Date at time zero that every RateModel uses for its starting from and to; until
	 * setFrom or setTo replaces them, all such models refer to this one instance.
	 */
	public static final Date epochDate = new Date(0);

	private RoomModel room;

	/**
	 * There is no setter for this list, so it is filled by adding to the list returned from
	 * getRoomRates; its order is part of equality.
	 */
	private ArrayList<RoomRateModel> roomRates = new ArrayList<RoomRatesModel.RoomRateModel>();

	/**
	 * Serialization checks this value against the stream; changing it makes streams written with
	 * the old value fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public RoomModel getRoom() {
		return room;
	}

	/**
	 * Returns the live list rather than a copy, so adding or removing entries changes this model's
	 * equals and hashCode; a model mutated this way while stored as a hash key can no longer be
	 * found under its old hash.
	 */
	public ArrayList<RoomRateModel> getRoomRates() {
		return roomRates;
	}

	public void setRoom(final RoomModel room) {
		this.room = room;
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object)
			return true;
		// Comparing exact classes rather than using instanceof means an instance of a subclass
		// never equals a RoomRatesModel, even with identical fields; the nested classes follow the
		// same rule.
		if (object == null || RoomRatesModel.class != object.getClass())
			return false;
		final RoomRatesModel roomRatesModel = (RoomRatesModel) object;
		// Null-safe comparison used throughout this file: a non-null field is compared with
		// equals, and a null field matches only when the other side's field is also null.
		if (room != null ? !room.equals(roomRatesModel.room) : roomRatesModel.room != null)
			return false;
		// The doubled negation returns true exactly when the two lists match under the same
		// null-safe rule as the room check above.
		return !(roomRates != null ? !roomRates.equals(roomRatesModel.roomRates) : roomRatesModel.roomRates != null);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal models always hash alike; for example a
		// null room and an empty list give 31 * 0 + 1 = 1, since an empty List hashes to 1.
		int result = room != null ? room.hashCode() : 0;
		result = 31 * result + (roomRates != null ? roomRates.hashCode() : 0);
		return result;
	}

	/**
	 * One child-related entry within a RoomModel's list, pairing an age with an accommodation
	 * string.
	 */
	public static class ChildAccommodationModel implements Serializable{
		/**
		 * Starts at -1 until setChildAge runs, and equals compares it as a plain int, so an unset
		 * age never matches a real one.
		 */
		private int childAge = -1;
		private String childAccommodation = defaultString;

		public ChildAccommodationModel() {
			super();
		}

		public void setChildAccommodation(final String childAccommodation) {
			this.childAccommodation = childAccommodation;
		}

		public void setChildAge(final int childAge) {
			this.childAge = childAge;
		}

		@Override
		public boolean equals(final Object object) {
			if (this == object)
				return true;
			if (object == null || ChildAccommodationModel.class != object.getClass())
				return false;
			final ChildAccommodationModel childAccommodationModel = (ChildAccommodationModel) object;
			if (childAge != childAccommodationModel.childAge)
				return false;
			return !(childAccommodation != null ? !childAccommodation.equals(childAccommodationModel.childAccommodation) : childAccommodationModel.childAccommodation != null);
		}

		@Override
		public int hashCode() {
			// For example, age 5 with a null accommodation gives 31 * 5 + 0 = 155; a fresh
			// instance gives 31 * -1 + 0 = -31.
			int result = childAge;
			result = 31 * result + (childAccommodation != null ? childAccommodation.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Equality and hashing use roomId, roomType, the child accommodation list and displayRoomType.
	 */
	public static class RoomModel implements Serializable{
		private int roomId = -1;

		private String roomType = defaultString;
		private String displayRoomType;
		/**
		 * Left out of both equals and hashCode, so setting this flag never changes how a RoomModel
		 * compares or hashes.
		 */
		private boolean foundRoomImage = false;

		/**
		 * No setter exists; callers fill it through getChildAccommodations, and its contents and
		 * order take part in equality.
		 */
		private ArrayList<ChildAccommodationModel> childAccommodations = new ArrayList<ChildAccommodationModel>();

		public ArrayList<ChildAccommodationModel> getChildAccommodations() {
			return childAccommodations;
		}

		public String getDisplayRoomType() {
			return displayRoomType;
		}

		public int getRoomId() {
			return roomId;
		}

		public String getRoomType() {
			return roomType;
		}

		public boolean isFoundRoomImage() {
			return foundRoomImage;
		}

		@Override
		public boolean equals(final Object object) {
			if (this == object)
				return true;
			if (object == null || RoomModel.class != object.getClass())
				return false;
			final RoomModel roomModel = (RoomModel) object;
			// The order of these checks only decides how early a mismatch returns; the result
			// depends solely on all four fields matching.
			if (roomId != roomModel.roomId)
				return false;
			if (roomType != null ? !roomType.equals(roomModel.roomType) : roomModel.roomType != null)
				return false;
			if (childAccommodations != null ? !childAccommodations.equals(roomModel.childAccommodations) : roomModel.childAccommodations != null)
				return false;
			return !(displayRoomType != null ? !displayRoomType.equals(roomModel.displayRoomType) : roomModel.displayRoomType != null);
		}

		public void setDisplayRoomType(final String displayRoomType) {
			this.displayRoomType = displayRoomType;
		}

		public void setFoundRoomImage(final boolean foundRoomImage) {
			this.foundRoomImage = foundRoomImage;
		}

		public void setRoomId(final int roomId) {
			this.roomId = roomId;
		}

		@Override
		public int hashCode() {
			// Folds the same four fields as equals with the multiplier 31; with roomId 7, null
			// strings and an empty list the result is ((7 * 31 + 0) * 31 + 1) * 31 + 0 = 208630.
			int result = roomId;
			result = 31 * result + (roomType != null ? roomType.hashCode() : 0);
			result = 31 * result + (childAccommodations != null ? childAccommodations.hashCode() : 0);
			result = 31 * result + (displayRoomType != null ? displayRoomType.hashCode() : 0);
			return result;
		}

		public void setRoomType(final String roomType) {
			this.roomType = roomType;
		}
	}

	/**
	 * One rate entry inside a RoomRateModel's rates list, carrying its own date range, room and
	 * breakfast prices, and optional rebates.
	 */
	public static class RateModel implements Serializable{
		private String rateKey = defaultString;
		private String rateLabel = defaultString;

		private String ratePackage = defaultString;
		private String ratePackageDescription = defaultString;

		/**
		 * Both dates start as the shared epochDate instance; Date.equals compares millisecond
		 * values, so two fresh models with unset dates compare equal.
		 */
		private Date from = epochDate;
		private Date to = epochDate;

		private String roomPriceType = defaultString;
		/**
		 * Prices start as the Price.ZERO constant rather than null, so these fields are non-null
		 * unless a setter is given null.
		 */
		private Price roomPriceHotel = Price.ZERO;
		private Price roomPriceCustomer = Price.ZERO;

		private String priceComment = defaultString;
		private String breakfastType = defaultString;
		private Price calculativeBreakfastPriceHotel = Price.ZERO;
		private Price breakfastPriceHotel = Price.ZERO;
		private Price breakfastPriceCustomer = Price.ZERO;
		private Price calculativeBreakfastPriceCustomer = Price.ZERO;

		/**
		 * Starts as NaN; equals uses Double.compare, which treats NaN as equal to NaN, so two
		 * models with unset percentages still compare equal where == would report them unequal.
		 */
		private double prepaymentPercent = Double.NaN;
		private boolean businessPackagePrime = false;
		private double cancellationFeePercent = Double.NaN;
		/**
		 * No setter; entries are added through getOptionalRebates, and the list takes part in
		 * equality in order.
		 */
		private ArrayList<OptionalRebateModel> optionalRebates = new ArrayList<OptionalRebateModel>();

		public void setRoomPriceHotel(final Price roomPriceHotel) {
			this.roomPriceHotel = roomPriceHotel;
		}

		public void setRoomPriceType(final String roomPriceType) {
			this.roomPriceType = roomPriceType;
		}

		public void setTo(final Date to) {
			this.to = to;
		}

		public Price getBreakfastPriceCustomer() {
			return breakfastPriceCustomer;
		}

		public Price getBreakfastPriceHotel() {
			return breakfastPriceHotel;
		}

		public String getBreakfastType() {
			return breakfastType;
		}

		public Date getFrom() {
			return from;
		}

		public ArrayList<OptionalRebateModel> getOptionalRebates() {
			return optionalRebates;
		}

		@Override
		public boolean equals(final Object object) {
			if (this == object)
				return true;
			if (object == null || RateModel.class != object.getClass())
				return false;
			final RateModel rateModel = (RateModel) object;
			// Double.compare also tells 0.0 and -0.0 apart, which keeps this check consistent with
			// the doubleToLongBits hashing below.
			if (Double.compare(rateModel.prepaymentPercent, prepaymentPercent) != 0)
				return false;
			if (Double.compare(rateModel.cancellationFeePercent, cancellationFeePercent) != 0)
				return false;
			if (rateKey != null ? !rateKey.equals(rateModel.rateKey) : rateModel.rateKey != null)
				return false;
			if (rateLabel != null ? !rateLabel.equals(rateModel.rateLabel) : rateModel.rateLabel != null)
				return false;
			if (ratePackage != null ? !ratePackage.equals(rateModel.ratePackage) : rateModel.ratePackage != null)
				return false;
			if (ratePackageDescription != null ? !ratePackageDescription.equals(rateModel.ratePackageDescription) : rateModel.ratePackageDescription != null)
				return false;
			if (from != null ? !from.equals(rateModel.from) : rateModel.from != null)
				return false;
			if (to != null ? !to.equals(rateModel.to) : rateModel.to != null)
				return false;
			if (roomPriceType != null ? !roomPriceType.equals(rateModel.roomPriceType) : rateModel.roomPriceType != null)
				return false;
			if (roomPriceHotel != null ? !roomPriceHotel.equals(rateModel.roomPriceHotel) : rateModel.roomPriceHotel != null)
				return false;
			if (roomPriceCustomer != null ? !roomPriceCustomer.equals(rateModel.roomPriceCustomer) : rateModel.roomPriceCustomer != null)
				return false;
			if (priceComment != null ? !priceComment.equals(rateModel.priceComment) : rateModel.priceComment != null)
				return false;
			if (breakfastType != null ? !breakfastType.equals(rateModel.breakfastType) : rateModel.breakfastType != null)
				return false;
			if (calculativeBreakfastPriceHotel != null ? !calculativeBreakfastPriceHotel.equals(rateModel.calculativeBreakfastPriceHotel) : rateModel.calculativeBreakfastPriceHotel != null)
				return false;
			if (breakfastPriceHotel != null ? !breakfastPriceHotel.equals(rateModel.breakfastPriceHotel) : rateModel.breakfastPriceHotel != null)
				return false;
			if (breakfastPriceCustomer != null ? !breakfastPriceCustomer.equals(rateModel.breakfastPriceCustomer) : rateModel.breakfastPriceCustomer != null)
				return false;
			if (calculativeBreakfastPriceCustomer != null ? !calculativeBreakfastPriceCustomer.equals(rateModel.calculativeBreakfastPriceCustomer) : rateModel.calculativeBreakfastPriceCustomer != null)
				return false;
			if (businessPackagePrime != rateModel.businessPackagePrime)
				return false;
			// The final field check; returns true only when every one of the nineteen compared
			// fields has matched.
			return !(optionalRebates != null ? !optionalRebates.equals(rateModel.optionalRebates) : rateModel.optionalRebates != null);
		}

		public String getPriceComment() {
			return priceComment;
		}

		public String getRateLabel() {
			return rateLabel;
		}

		public Price getRoomPriceCustomer() {
			return roomPriceCustomer;
		}

		@Override
		public int hashCode() {
			int result;
			long temp;
			// Covers the same nineteen fields as equals, though in a different order; the order
			// only changes the number produced, while covering the same set keeps equal objects
			// hashing alike.
			result = rateKey != null ? rateKey.hashCode() : 0;
			result = 31 * result + (rateLabel != null ? rateLabel.hashCode() : 0);
			result = 31 * result + (ratePackage != null ? ratePackage.hashCode() : 0);
			result = 31 * result + (ratePackageDescription != null ? ratePackageDescription.hashCode() : 0);
			result = 31 * result + (from != null ? from.hashCode() : 0);
			result = 31 * result + (to != null ? to.hashCode() : 0);
			result = 31 * result + (roomPriceType != null ? roomPriceType.hashCode() : 0);
			result = 31 * result + (roomPriceHotel != null ? roomPriceHotel.hashCode() : 0);
			result = 31 * result + (roomPriceCustomer != null ? roomPriceCustomer.hashCode() : 0);
			result = 31 * result + (priceComment != null ? priceComment.hashCode() : 0);
			result = 31 * result + (breakfastType != null ? breakfastType.hashCode() : 0);
			result = 31 * result + (calculativeBreakfastPriceHotel != null ? calculativeBreakfastPriceHotel.hashCode() : 0);
			result = 31 * result + (breakfastPriceHotel != null ? breakfastPriceHotel.hashCode() : 0);
			result = 31 * result + (breakfastPriceCustomer != null ? breakfastPriceCustomer.hashCode() : 0);
			result = 31 * result + (calculativeBreakfastPriceCustomer != null ? calculativeBreakfastPriceCustomer.hashCode() : 0);
			// The double's 64 bits are folded into an int by XOR-ing the high half onto the low
			// half; 0.0 contributes 0, while -0.0, whose bits are 0x8000000000000000, contributes
			// Integer.MIN_VALUE, matching how equals separates them.
			temp = Double.doubleToLongBits(prepaymentPercent);
			result = 31 * result + (int) (temp ^ temp >>> 32);
			temp = Double.doubleToLongBits(cancellationFeePercent);
			result = 31 * result + (int) (temp ^ temp >>> 32);
			result = 31 * result + (optionalRebates != null ? optionalRebates.hashCode() : 0);
			result = 31 * result + (businessPackagePrime ? 1 : 0);
			return result;
		}

		public Price getRoomPriceHotel() {
			return roomPriceHotel;
		}

		public Date getTo() {
			return to;
		}

		public boolean isBusinessPackagePrime() {
			return businessPackagePrime;
		}

		public void setBreakfastPriceCustomer(final Price breakfastPriceCustomer) {
			this.breakfastPriceCustomer = breakfastPriceCustomer;
		}

		public void setBreakfastPriceHotel(final Price breakfastPriceHotel) {
			this.breakfastPriceHotel = breakfastPriceHotel;
		}

		public void setBreakfastType(final String breakfastType) {
			this.breakfastType = breakfastType;
		}

		public void setBusinessPackagePrime(final boolean businessPackagePrime) {
			this.businessPackagePrime = businessPackagePrime;
		}

		public void setCalculativeBreakfastPriceCustomer(final Price calculativeBreakfastPriceCustomer) {
			this.calculativeBreakfastPriceCustomer = calculativeBreakfastPriceCustomer;
		}

		public void setCalculativeBreakfastPriceHotel(final Price calculativeBreakfastPriceHotel) {
			this.calculativeBreakfastPriceHotel = calculativeBreakfastPriceHotel;
		}

		public void setCancellationFeePercent(final double cancellationFeePercent) {
			this.cancellationFeePercent = cancellationFeePercent;
		}

		public void setFrom(final Date from) {
			this.from = from;
		}

		public void setPrepaymentPercent(final double prepaymentPercent) {
			this.prepaymentPercent = prepaymentPercent;
		}

		public void setPriceComment(final String priceComment) {
			this.priceComment = priceComment;
		}

		public void setRateKey(final String rateKey) {
			this.rateKey = rateKey;
		}

		public void setRateLabel(final String rateLabel) {
			this.rateLabel = rateLabel;
		}

		public void setRatePackage(final String ratePackage) {
			this.ratePackage = ratePackage;
		}

		public void setRatePackageDescription(final String ratePackageDescription) {
			this.ratePackageDescription = ratePackageDescription;
		}

		public void setRoomPriceCustomer(final Price roomPriceCustomer) {
			this.roomPriceCustomer = roomPriceCustomer;
		}
	}

	/**
	 * One bookable offer for a room, with average and total prices, rebate data, many boolean rate
	 * flags, display strings, a list of per-rate RateModel entries and a transient list of styled
	 * text lines that is serialized by hand.
	 */
	public static class RoomRateModel implements Serializable{
		/**
		 * Declared because this class customises its serialized form; streams written with a
		 * different value are rejected on reading.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Not part of equals or hashCode, so two offers that differ only in offerKey compare equal
		 * and hash alike.
		 */
		private String offerKey = defaultString;
		private String differentRoomType = defaultString;
		private String crsType = defaultString;

		private String ratePackage = defaultString;
		private String ratePackageDescription = defaultString;
		private ArrayList<RoomDescriptionModel> roomDescriptions = new ArrayList<RoomDescriptionModel>();

		private Price averageRoomPriceHotel = Price.ZERO;
		private Price averageRoomPriceCustomer = Price.ZERO;
		private String breakfastType = defaultString;
		private Price averageBreakfastPriceHotel = Price.ZERO;
		private Price averageBreakfastPriceCustomer = Price.ZERO;
		private Price averageCalculativeBreakfastPriceHotel = Price.ZERO;
		private Price averageCalculativeBreakfastPriceCustomer = Price.ZERO;
		private Price totalPriceHotel = Price.ZERO;
		private Price totalPriceCustomer = Price.ZERO;
		private double includedRebatePercent = Double.NaN;
		private String includedRebateType = defaultString;
		/**
		 * Starts at -1 and is both compared and hashed as a plain int.
		 */
		private int includedRebateFreeNights = -1;
		private ArrayList<OptionalRebateModel> optionalRebates = new ArrayList<OptionalRebateModel>();

		private double averagePrepaymentPercent = Double.NaN;
		private double averageCancellationFeePercent = Double.NaN;

		/**
		 * Filled through getRates, since there is no setter; each entry's full RateModel equality
		 * feeds into this offer's equality.
		 */
		private ArrayList<RateModel> rates = new ArrayList<RateModel>();
		private boolean customerContract;

		private boolean restrictedRate = false;
		private boolean seniorRate = false;
		private boolean prepayRate = false;
		private boolean depositRate = false;
		private boolean nonRefundableRate = false;
		private boolean cancelable = false;
		private String cancellationDeadline;
		private boolean creditCardReservationOnly = false;
		private boolean guaranteedReservationOnly = false;
		private boolean negotiatedRate = false;
		private boolean corporateClubRate = false;
		private boolean hotDeal = false;
		private boolean flexOffer = false;
		private boolean basicOffer = false;
		private boolean exclusiveRate = false;
		private boolean hrsDeal = false;
		private boolean economyRoom = false;
		/**
		 * Starts at -1; hashCode adds it directly, so a change in this count always changes the
		 * hash contribution of this field.
		 */
		private int roomsLeft = -1;
		private boolean creditCardSecurityCodeRequired;

		/**
		 * An int, compared with != and added directly into the hash.
		 */
		private int displayRateLabel;
		private String displayName;

		/**
		 * Starts null and is compared with Rebate.equals when set.
		 */
		private Rebate rebate;
		private String displayBreakfastInfo;

		// not serialized by default; written and read as HTML strings in writeObject/readObject
		public transient List<CharSequence> textLines;

		/**
		 * Starts at TimeOfDay.UNSET rather than null and is compared with equals.
		 */
		private TimeOfDay checkInLatest = TimeOfDay.UNSET;

		private String soapOfferId;

		private String displayImage;

		/**
		 * Like offerKey, this field is in neither equals nor hashCode, so offers differing only
		 * here are treated as equal.
		 */
		private BPPServiceInformationList serviceInformationList;

		private String displayReservationType;

		private String displayRateDetails;

		private String displayCancellationText;

		private String displayPaymentText;

		private String displayBreakfastInfoAllCurrencies;

		public Price getTotalPriceCustomer() {
			return totalPriceCustomer;
		}

		public void setNonRefundableRate(final boolean nonRefundableRate) {
			this.nonRefundableRate = nonRefundableRate;
		}

		public Price getTotalPriceHotel() {
			return totalPriceHotel;
		}

		public void setOfferKey(final String offerKey) {
			this.offerKey = offerKey;
		}

		public boolean isCancelable() {
			return cancelable;
		}

		public void setPrepayRate(final boolean prepayRate) {
			this.prepayRate = prepayRate;
		}

		public boolean isCorporateClubRate() {
			return corporateClubRate;
		}

		public void setRatePackage(final String ratePackage) {
			this.ratePackage = ratePackage;
		}

		public boolean isCreditCardReservationOnly() {
			return creditCardReservationOnly;
		}

		public void setRatePackageDescription(final String ratePackageDescription) {
			this.ratePackageDescription = ratePackageDescription;
		}

		public boolean isCreditCardSecurityCodeRequired() {
			return creditCardSecurityCodeRequired;
		}

		public void setRebate(final Rebate rebate) {
			this.rebate = rebate;
		}

		public boolean isCustomerContract() {
			return customerContract;
		}

		public void setRestrictedRate(final boolean restrictedRate) {
			this.restrictedRate = restrictedRate;
		}

		public boolean isExclusiveRate() {
			return exclusiveRate;
		}

		public void setRoomsLeft(final int roomsLeft) {
			this.roomsLeft = roomsLeft;
		}

		public boolean isFlexOffer() {
			return flexOffer;
		}

		public void setSeniorRate(final boolean seniorRate) {
			this.seniorRate = seniorRate;
		}

		public boolean isGuaranteedReservationOnly() {
			return guaranteedReservationOnly;
		}

		public void setServiceInformationList(final BPPServiceInformationList serviceInformationList) {
			this.serviceInformationList = serviceInformationList;
		}

		public boolean isHotDeal() {
			return hotDeal;
		}

		public void setSoapOfferId(final String soapOfferId) {
			this.soapOfferId = soapOfferId;
		}

		public boolean isHrsDeal() {
			return hrsDeal;
		}

		public void setTotalPriceCustomer(final Price totalPriceCustomer) {
			this.totalPriceCustomer = totalPriceCustomer;
		}

		public boolean isNegotiatedRate() {
			return negotiatedRate;
		}

		public void setTotalPriceHotel(final Price totalPriceHotel) {
			this.totalPriceHotel = totalPriceHotel;
		}

		public boolean isPrepayRate() {
			return prepayRate;
		}

		public void setAverageBreakfastPriceCustomer(final Price averageBreakfastPriceCustomer) {
			this.averageBreakfastPriceCustomer = averageBreakfastPriceCustomer;
		}

		public void setAverageBreakfastPriceHotel(final Price averageBreakfastPriceHotel) {
			this.averageBreakfastPriceHotel = averageBreakfastPriceHotel;
		}

		public void setAverageCalculativeBreakfastPriceCustomer(final Price averageCalculativeBreakfastPriceCustomer) {
			this.averageCalculativeBreakfastPriceCustomer = averageCalculativeBreakfastPriceCustomer;
		}

		public void setAverageCalculativeBreakfastPriceHotel(final Price averageCalculativeBreakfastPriceHotel) {
			this.averageCalculativeBreakfastPriceHotel = averageCalculativeBreakfastPriceHotel;
		}

		public void setAverageCancellationFeePercent(final double averageCancellationFeePercent) {
			this.averageCancellationFeePercent = averageCancellationFeePercent;
		}

		public void setAveragePrepaymentPercent(final double averagePrepaymentPercent) {
			this.averagePrepaymentPercent = averagePrepaymentPercent;
		}

		public void setAverageRoomPriceCustomer(final Price averageRoomPriceCustomer) {
			this.averageRoomPriceCustomer = averageRoomPriceCustomer;
		}

		public void setAverageRoomPriceHotel(final Price averageRoomPriceHotel) {
			this.averageRoomPriceHotel = averageRoomPriceHotel;
		}

		public void setBreakfastType(final String breakfastType) {
			this.breakfastType = breakfastType;
		}

		public void setCancelable(final boolean cancelable) {
			this.cancelable = cancelable;
		}

		public void setCancellationDeadline(final String cancellationDeadline) {
			this.cancellationDeadline = cancellationDeadline;
		}

		public void setCheckInLatest(final TimeOfDay checkInLatest) {
			this.checkInLatest = checkInLatest;
		}

		public Price getAverageBreakfastPriceCustomer() {
			return averageBreakfastPriceCustomer;
		}

		public void setCorporateClubRate(final boolean corporateClubRate) {
			this.corporateClubRate = corporateClubRate;
		}

		public Price getAverageBreakfastPriceHotel() {
			return averageBreakfastPriceHotel;
		}

		public void setCreditCardReservationOnly(final boolean creditCardReservationOnly) {
			this.creditCardReservationOnly = creditCardReservationOnly;
		}

		public double getAveragePrepaymentPercent() {
			return averagePrepaymentPercent;
		}

		public void setCreditCardSecurityCodeRequired(final boolean creditCardSecurityCodeRequired) {
			this.creditCardSecurityCodeRequired = creditCardSecurityCodeRequired;
		}

		public Price getAverageRoomPriceCustomer() {
			return averageRoomPriceCustomer;
		}

		public void setCrsType(final String crsType) {
			this.crsType = crsType;
		}

		public String getBreakfastType() {
			return breakfastType;
		}

		public void setCustomerContract(final boolean customerContract) {
			this.customerContract = customerContract;
		}

		@Override
		public boolean equals(final Object object) {
			if (this == object)
				return true;
			// Only an object of exactly this class can be equal; the checks below cover every
			// field except offerKey and serviceInformationList.
			if (object == null || RoomRateModel.class != object.getClass())
				return false;
			final RoomRateModel roomRateModel = (RoomRateModel) object;
			if (customerContract != roomRateModel.customerContract)
				return false;
			if (Double.compare(roomRateModel.includedRebatePercent, includedRebatePercent) != 0)
				return false;
			if (includedRebateFreeNights != roomRateModel.includedRebateFreeNights)
				return false;
			if (Double.compare(roomRateModel.averagePrepaymentPercent, averagePrepaymentPercent) != 0)
				return false;
			if (Double.compare(roomRateModel.averageCancellationFeePercent, averageCancellationFeePercent) != 0)
				return false;
			if (restrictedRate != roomRateModel.restrictedRate)
				return false;
			if (seniorRate != roomRateModel.seniorRate)
				return false;
			if (prepayRate != roomRateModel.prepayRate)
				return false;
			if (depositRate != roomRateModel.depositRate)
				return false;
			if (nonRefundableRate != roomRateModel.nonRefundableRate)
				return false;
			if (cancelable != roomRateModel.cancelable)
				return false;
			if (creditCardReservationOnly != roomRateModel.creditCardReservationOnly)
				return false;
			if (guaranteedReservationOnly != roomRateModel.guaranteedReservationOnly)
				return false;
			if (negotiatedRate != roomRateModel.negotiatedRate)
				return false;
			if (corporateClubRate != roomRateModel.corporateClubRate)
				return false;
			if (hotDeal != roomRateModel.hotDeal)
				return false;
			if (flexOffer != roomRateModel.flexOffer)
				return false;
			if (basicOffer != roomRateModel.basicOffer)
				return false;
			if (exclusiveRate != roomRateModel.exclusiveRate)
				return false;
			if (hrsDeal != roomRateModel.hrsDeal)
				return false;
			if (economyRoom != roomRateModel.economyRoom)
				return false;
			if (roomsLeft != roomRateModel.roomsLeft)
				return false;
			if (creditCardSecurityCodeRequired != roomRateModel.creditCardSecurityCodeRequired)
				return false;
			if (displayRateLabel != roomRateModel.displayRateLabel)
				return false;
			if (differentRoomType != null ? !differentRoomType.equals(roomRateModel.differentRoomType) : roomRateModel.differentRoomType != null)
				return false;
			if (crsType != null ? !crsType.equals(roomRateModel.crsType) : roomRateModel.crsType != null)
				return false;
			if (ratePackage != null ? !ratePackage.equals(roomRateModel.ratePackage) : roomRateModel.ratePackage != null)
				return false;
			if (ratePackageDescription != null ? !ratePackageDescription.equals(roomRateModel.ratePackageDescription) : roomRateModel.ratePackageDescription != null)
				return false;
			if (roomDescriptions != null ? !roomDescriptions.equals(roomRateModel.roomDescriptions) : roomRateModel.roomDescriptions != null)
				return false;
			if (averageRoomPriceHotel != null ? !averageRoomPriceHotel.equals(roomRateModel.averageRoomPriceHotel) : roomRateModel.averageRoomPriceHotel != null)
				return false;
			if (averageRoomPriceCustomer != null ? !averageRoomPriceCustomer.equals(roomRateModel.averageRoomPriceCustomer) : roomRateModel.averageRoomPriceCustomer != null)
				return false;
			if (breakfastType != null ? !breakfastType.equals(roomRateModel.breakfastType) : roomRateModel.breakfastType != null)
				return false;
			if (averageBreakfastPriceHotel != null ? !averageBreakfastPriceHotel.equals(roomRateModel.averageBreakfastPriceHotel) : roomRateModel.averageBreakfastPriceHotel != null)
				return false;
			if (averageBreakfastPriceCustomer != null ? !averageBreakfastPriceCustomer.equals(roomRateModel.averageBreakfastPriceCustomer) : roomRateModel.averageBreakfastPriceCustomer != null)
				return false;
			if (averageCalculativeBreakfastPriceHotel != null ? !averageCalculativeBreakfastPriceHotel.equals(roomRateModel.averageCalculativeBreakfastPriceHotel) : roomRateModel.averageCalculativeBreakfastPriceHotel != null)
				return false;
			if (averageCalculativeBreakfastPriceCustomer != null ? !averageCalculativeBreakfastPriceCustomer.equals(roomRateModel.averageCalculativeBreakfastPriceCustomer) : roomRateModel.averageCalculativeBreakfastPriceCustomer != null)
				return false;
			if (totalPriceHotel != null ? !totalPriceHotel.equals(roomRateModel.totalPriceHotel) : roomRateModel.totalPriceHotel != null)
				return false;
			if (totalPriceCustomer != null ? !totalPriceCustomer.equals(roomRateModel.totalPriceCustomer) : roomRateModel.totalPriceCustomer != null)
				return false;
			if (includedRebateType != null ? !includedRebateType.equals(roomRateModel.includedRebateType) : roomRateModel.includedRebateType != null)
				return false;
			if (optionalRebates != null ? !optionalRebates.equals(roomRateModel.optionalRebates) : roomRateModel.optionalRebates != null)
				return false;
			if (rates != null ? !rates.equals(roomRateModel.rates) : roomRateModel.rates != null)
				return false;
			if (cancellationDeadline != null ? !cancellationDeadline.equals(roomRateModel.cancellationDeadline) : roomRateModel.cancellationDeadline != null)
				return false;
			if (checkInLatest != null ? !checkInLatest.equals(roomRateModel.checkInLatest) : roomRateModel.checkInLatest != null)
				return false;
			if (soapOfferId != null ? !soapOfferId.equals(roomRateModel.soapOfferId) : roomRateModel.soapOfferId != null)
				return false;
			if (displayName != null ? !displayName.equals(roomRateModel.displayName) : roomRateModel.displayName != null)
				return false;
			if (rebate != null ? !rebate.equals(roomRateModel.rebate) : roomRateModel.rebate != null)
				return false;
			if (displayBreakfastInfo != null ? !displayBreakfastInfo.equals(roomRateModel.displayBreakfastInfo) : roomRateModel.displayBreakfastInfo != null)
				return false;
			// Lines are compared by text only: a styled Spanned and a plain String with the same
			// characters count as equal, while list length and order must match and a null list
			// equals only another null list.
			if (textLines != null) {
				if (roomRateModel.textLines == null)
					return false;

				// CharSequence defines no content-based equality, so both lists are first copied
				// into Strings and then compared with List.equals.
				final List<String> thisList = new ArrayList<String>();
				final List<String> objectList = new ArrayList<String>();

				for (final CharSequence textLine : textLines) {
					thisList.add(textLine.toString());
				}
				for (final CharSequence textLine : roomRateModel.textLines) {
					objectList.add(textLine.toString());
				}

				if (!thisList.equals(objectList))
					return false;
			} else {
				// A null list never equals a non-null one, even an empty one, matching the
				// different hash contributions of the two cases.
				if (roomRateModel.textLines != null)
					return false;
			}
			if (displayImage != null ? !displayImage.equals(roomRateModel.displayImage) : roomRateModel.displayImage != null)
				return false;
			if (displayReservationType != null ? !displayReservationType.equals(roomRateModel.displayReservationType) : roomRateModel.displayReservationType != null)
				return false;
			if (displayRateDetails != null ? !displayRateDetails.equals(roomRateModel.displayRateDetails) : roomRateModel.displayRateDetails != null)
				return false;
			if (displayCancellationText != null ? !displayCancellationText.equals(roomRateModel.displayCancellationText) : roomRateModel.displayCancellationText != null)
				return false;
			if (displayPaymentText != null ? !displayPaymentText.equals(roomRateModel.displayPaymentText) : roomRateModel.displayPaymentText != null)
				return false;
			return !(displayBreakfastInfoAllCurrencies != null ? !displayBreakfastInfoAllCurrencies.equals(roomRateModel.displayBreakfastInfoAllCurrencies) : roomRateModel.displayBreakfastInfoAllCurrencies != null);
		}

		public String getCancellationDeadline() {
			return cancellationDeadline;
		}

		public void setDepositRate(final boolean depositRate) {
			this.depositRate = depositRate;
		}

		public String getCrsType() {
			return crsType;
		}

		public void setDifferentRoomType(final String differentRoomType) {
			this.differentRoomType = differentRoomType;
		}

		public String getDifferentRoomType() {
			return differentRoomType;
		}

		public void setDisplayBreakfastInfo(final String displayBreakfastInfo) {
			this.displayBreakfastInfo = displayBreakfastInfo;
		}

		@Override
		public int hashCode() {
			int result;
			long temp;
			// offerKey is not compared in equals, so it must not contribute here either.
			result = 0;
			result = 31 * result + (differentRoomType != null ? differentRoomType.hashCode() : 0);
			result = 31 * result + (crsType != null ? crsType.hashCode() : 0);
			result = 31 * result + (customerContract ? 1 : 0);
			result = 31 * result + (ratePackage != null ? ratePackage.hashCode() : 0);
			result = 31 * result + (ratePackageDescription != null ? ratePackageDescription.hashCode() : 0);
			result = 31 * result + (roomDescriptions != null ? roomDescriptions.hashCode() : 0);
			result = 31 * result + (averageRoomPriceHotel != null ? averageRoomPriceHotel.hashCode() : 0);
			result = 31 * result + (averageRoomPriceCustomer != null ? averageRoomPriceCustomer.hashCode() : 0);
			result = 31 * result + (breakfastType != null ? breakfastType.hashCode() : 0);
			result = 31 * result + (averageBreakfastPriceHotel != null ? averageBreakfastPriceHotel.hashCode() : 0);
			result = 31 * result + (averageBreakfastPriceCustomer != null ? averageBreakfastPriceCustomer.hashCode() : 0);
			result = 31 * result + (averageCalculativeBreakfastPriceHotel != null ? averageCalculativeBreakfastPriceHotel.hashCode() : 0);
			result = 31 * result + (averageCalculativeBreakfastPriceCustomer != null ? averageCalculativeBreakfastPriceCustomer.hashCode() : 0);
			result = 31 * result + (totalPriceHotel != null ? totalPriceHotel.hashCode() : 0);
			result = 31 * result + (totalPriceCustomer != null ? totalPriceCustomer.hashCode() : 0);
			result = 31 * result + (includedRebateType != null ? includedRebateType.hashCode() : 0);
			// Same high-half XOR fold as in RateModel, so a NaN percentage always produces the
			// same contribution and stays consistent with Double.compare in equals.
			temp = Double.doubleToLongBits(includedRebatePercent);
			result = 31 * result + (int) (temp ^ temp >>> 32);
			// Added directly; the starting value -1 simply contributes -1 before the next
			// multiplication.
			result = 31 * result + includedRebateFreeNights;
			result = 31 * result + (optionalRebates != null ? optionalRebates.hashCode() : 0);
			temp = Double.doubleToLongBits(averagePrepaymentPercent);
			result = 31 * result + (int) (temp ^ temp >>> 32);
			temp = Double.doubleToLongBits(averageCancellationFeePercent);
			result = 31 * result + (int) (temp ^ temp >>> 32);
			result = 31 * result + (rates != null ? rates.hashCode() : 0);
			result = 31 * result + (restrictedRate ? 1 : 0);
			result = 31 * result + (seniorRate ? 1 : 0);
			result = 31 * result + (prepayRate ? 1 : 0);
			result = 31 * result + (depositRate ? 1 : 0);
			result = 31 * result + (nonRefundableRate ? 1 : 0);
			result = 31 * result + (cancelable ? 1 : 0);
			result = 31 * result + (cancellationDeadline != null ? cancellationDeadline.hashCode() : 0);
			result = 31 * result + (creditCardReservationOnly ? 1 : 0);
			result = 31 * result + (guaranteedReservationOnly ? 1 : 0);
			result = 31 * result + (negotiatedRate ? 1 : 0);
			result = 31 * result + (corporateClubRate ? 1 : 0);
			result = 31 * result + (hotDeal ? 1 : 0);
			result = 31 * result + (flexOffer ? 1 : 0);
			result = 31 * result + (basicOffer ? 1 : 0);
			result = 31 * result + (exclusiveRate ? 1 : 0);
			result = 31 * result + (hrsDeal ? 1 : 0);
			result = 31 * result + (economyRoom ? 1 : 0);
			result = 31 * result + roomsLeft;
			result = 31 * result + (checkInLatest != null ? checkInLatest.hashCode() : 0);
			result = 31 * result + (creditCardSecurityCodeRequired ? 1 : 0);
			result = 31 * result + (soapOfferId != null ? soapOfferId.hashCode() : 0);
			result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
			result = 31 * result + displayRateLabel;
			result = 31 * result + (rebate != null ? rebate.hashCode() : 0);
			result = 31 * result + (displayBreakfastInfo != null ? displayBreakfastInfo.hashCode() : 0);
			if (textLines != null) {
				// Hashes the text of each line, matching the text comparison in equals.
				int linesHash = 1;
				// Reproduces List.hashCode over the String copies used in equals; one line "a"
				// gives 31 * 1 + 97 = 128, whatever CharSequence type holds it.
				for (final CharSequence textLine : textLines) {
					linesHash = 31 * linesHash + textLine.toString().hashCode();
				}
				result = 31 * result + linesHash;
			} else {
				// A null list contributes 0 while an empty list contributes 1, matching equals,
				// which treats the two as different.
				result = 31 * result;
			}
			result = 31 * result + (displayImage != null ? displayImage.hashCode() : 0);
			result = 31 * result + (displayReservationType != null ? displayReservationType.hashCode() : 0);
			result = 31 * result + (displayRateDetails != null ? displayRateDetails.hashCode() : 0);
			result = 31 * result + (displayCancellationText != null ? displayCancellationText.hashCode() : 0);
			result = 31 * result + (displayPaymentText != null ? displayPaymentText.hashCode() : 0);
			result = 31 * result + (displayBreakfastInfoAllCurrencies != null ? displayBreakfastInfoAllCurrencies.hashCode() : 0);
			return result;
		}

		public String getDisplayBreakfastInfo() {
			return displayBreakfastInfo;
		}

		public void setDisplayBreakfastInfoAllCurrencies(final String displayBreakfastInfoAllCurrencies) {
			this.displayBreakfastInfoAllCurrencies = displayBreakfastInfoAllCurrencies;
		}

		public String getDisplayBreakfastInfoAllCurrencies() {
			return displayBreakfastInfoAllCurrencies;
		}

		public void setDisplayImage(final String displayImage) {
			this.displayImage = displayImage;
		}

		public String getDisplayImage() {
			return displayImage;
		}

		public void setDisplayName(final String displayName) {
			this.displayName = displayName;
		}

		public String getDisplayName() {
			return displayName;
		}

		/**
		 * Stores the caller's list itself, so later changes to that list show up in this model's
		 * equality, hashing and serialized form.
		 */
		public void setTextLines(final List<CharSequence> textLines) {
			this.textLines = textLines;
		}

		public List<CharSequence> getTextLines() {
			return textLines;
		}

		public void setDisplayPaymentText(final String displayPaymentText) {
			this.displayPaymentText = displayPaymentText;
		}

		public String getDisplayPaymentText() {
			return displayPaymentText;
		}

		public void setDisplayRateDetails(final String displayRateDetails) {
			this.displayRateDetails = displayRateDetails;
		}

		public String getDisplayRateDetails() {
			return displayRateDetails;
		}

		public void setDisplayRateLabel(final int displayRateLabel) {
			this.displayRateLabel = displayRateLabel;
		}

		public int getDisplayRateLabel() {
			return displayRateLabel;
		}

		public void setDisplayReservationType(final String displayReservationType) {
			this.displayReservationType = displayReservationType;
		}

		public String getDisplayReservationType() {
			return displayReservationType;
		}

		public void setEconomyRoom(final boolean economyRoom) {
			this.economyRoom = economyRoom;
		}

		public double getIncludedRebatePercent() {
			return includedRebatePercent;
		}

		public void setExclusiveRate(final boolean exclusiveRate) {
			this.exclusiveRate = exclusiveRate;
		}

		public String getIncludedRebateType() {
			return includedRebateType;
		}

		public void setFlexOffer(final boolean flexOffer) {
			this.flexOffer = flexOffer;
		}

		public String getOfferKey() {
			return offerKey;
		}

		public void setGuaranteedReservationOnly(final boolean guaranteedReservationOnly) {
			this.guaranteedReservationOnly = guaranteedReservationOnly;
		}

		public ArrayList<OptionalRebateModel> getOptionalRebates() {
			return optionalRebates;
		}

		public void setHotDeal(final boolean hotDeal) {
			this.hotDeal = hotDeal;
		}

		public ArrayList<RateModel> getRates() {
			return rates;
		}

		public void setHrsDeal(final boolean hrsDeal) {
			this.hrsDeal = hrsDeal;
		}

		public Rebate getRebate() {
			return rebate;
		}

		public void setIncludedRebateFreeNights(final int includedRebateFreeNights) {
			this.includedRebateFreeNights = includedRebateFreeNights;
		}

		public ArrayList<RoomDescriptionModel> getRoomDescriptions() {
			return roomDescriptions;
		}

		public void setIncludedRebatePercent(final double includedRebatePercent) {
			this.includedRebatePercent = includedRebatePercent;
		}

		public int getRoomsLeft() {
			return roomsLeft;
		}

		public void setIncludedRebateType(final String includedRebateType) {
			this.includedRebateType = includedRebateType;
		}

		public BPPServiceInformationList getServiceInformationList() {
			return serviceInformationList;
		}

		public void setNegotiatedRate(final boolean negotiatedRate) {
			this.negotiatedRate = negotiatedRate;
		}

		/**
		 * Called by Java serialization; it must read in the same order writeObject wrote: first
		 * the default non-transient fields, then the one extra object holding the text lines.
		 */
		private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
			in.defaultReadObject();
			// The unchecked cast relies on writeObject always writing either an ArrayList of HTML
			// strings or null in this position.
			final ArrayList<String> spannableText = (ArrayList<String>) in.readObject();

			// Null means textLines was null when written; the transient field then stays null,
			// since deserialization does not run field initialisers here.
			if (spannableText != null) {
				// A fresh list is built on every read, so the deserialized object never shares its
				// line list with the instance that was written.
				textLines = new ArrayList<CharSequence>();

				for (final String string : spannableText) {
					// Each HTML string is passed through SpannableHelper.fromHtml, and the
					// resulting lines keep the order in which they were written.
					textLines.add(SpannableHelper.fromHtml(string));
				}
			}
		}

		/**
		 * Writes every non-transient field with defaultWriteObject, then exactly one extra object,
		 * either the HTML list or null, which readObject consumes in the same position.
		 */
		private void writeObject(final ObjectOutputStream out) throws IOException {
			out.defaultWriteObject();

			if (textLines != null) {
				final ArrayList<String> list = new ArrayList<String>();

				for (final CharSequence charSequence : textLines) {
					// Styled text is turned into HTML markup so its spans can be restored on
					// reading. Any other CharSequence is stored as its escaped text.
					if (charSequence instanceof Spanned) {
						list.add(Html.toHtml((Spanned) charSequence));
					} else {
						// Escaping stops characters such as < and & from being read as markup on
						// the way back, and newlines become <br> because HTML treats raw line
						// breaks as plain spaces; for example "A & B\nC" is stored as "A &amp;
						// B<br>C".
						list.add(Html.escapeHtml(charSequence).replace("\n", "<br>"));
					}
				}

				// Written as an ArrayList of Strings, the exact type that readObject casts to.
				out.writeObject(list);
			} else {
				// Null is written explicitly so the reader always finds one object at this
				// position; without it the readObject call in readObject would fail.
				out.writeObject(null);
			}
		}
	}

	/**
	 * One optional rebate entry, kept in the optionalRebates lists of both RateModel and
	 * RoomRateModel.
	 */
	public static class OptionalRebateModel implements Serializable{
		private String optionalRebateType = defaultString;
		/**
		 * Starts at -1 and is compared and hashed as a plain int.
		 */
		private int minimumAge = -1;
		/**
		 * Starts as NaN; Double.compare in equals makes two unset percentages compare equal.
		 */
		private double rebatePercent = Double.NaN;
		private String description = defaultString;

		public OptionalRebateModel() {
			super();
		}

		public void setDescription(final String description) {
			this.description = description;
		}

		public void setMinimumAge(final int minimumAge) {
			this.minimumAge = minimumAge;
		}

		public void setOptionalRebateType(final String optionalRebateType) {
			this.optionalRebateType = optionalRebateType;
		}

		public void setRebatePercent(final double rebatePercent) {
			this.rebatePercent = rebatePercent;
		}

		@Override
		public boolean equals(final Object object) {
			if (this == object)
				return true;
			if (object == null || OptionalRebateModel.class != object.getClass())
				return false;
			final OptionalRebateModel optionalRebateModel = (OptionalRebateModel) object;
			if (minimumAge != optionalRebateModel.minimumAge)
				return false;
			// Double.compare is used rather than == so that NaN matches NaN and 0.0 differs from
			// -0.0, in step with the doubleToLongBits hashing.
			if (Double.compare(optionalRebateModel.rebatePercent, rebatePercent) != 0)
				return false;
			if (optionalRebateType != null ? !optionalRebateType.equals(optionalRebateModel.optionalRebateType) : optionalRebateModel.optionalRebateType != null)
				return false;
			return !(description != null ? !description.equals(optionalRebateModel.description) : optionalRebateModel.description != null);
		}

		@Override
		public int hashCode() {
			int result;
			long temp;
			// For a fresh instance the hash is 0, then 31 * 0 - 1 = -1, then -31 plus 2146959360
			// from the folded NaN bits gives 2146959329, and the final multiplication by 31 wraps
			// in int arithmetic to 2131229759.
			result = optionalRebateType != null ? optionalRebateType.hashCode() : 0;
			result = 31 * result + minimumAge;
			temp = Double.doubleToLongBits(rebatePercent);
			result = 31 * result + (int) (temp ^ temp >>> 32);
			result = 31 * result + (description != null ? description.hashCode() : 0);
			return result;
		}
	}
}
