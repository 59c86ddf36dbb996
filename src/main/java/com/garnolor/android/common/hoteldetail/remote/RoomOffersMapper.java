/*
 * Turns a SOAP availability offer into the room and rate tree of a HotelDetailsModel.
 * applyRoomOffers walks three levels: each room offer detail becomes a RoomRatesModel, each of its
 * offer details a RoomRateModel, and each rate inside that a RateModel. toPrice and
 * createOptionalRebate are shared by the offer and rate levels. The injected warning reporter is
 * only handed on to TimeOfDay.parse. Absent numbers and flags get fixed sentinels rather than
 * null: NaN for percentages, -1 for counts, false for flags and Price.ZERO for prices.
 */
package com.garnolor.android.common.hoteldetail.remote;

import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.model.TimeOfDay;
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.myhrs.Rebate;
import com.garnolor.android.common.model.newhoteldetails.RoomDescriptionModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.model.newhoteldetails.RoomsRatesModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOptionalRebate;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPackage;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescription;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescriptionType;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.helpers.DateParser;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class RoomOffersMapper {
	/**
	 * Used only when parsing the latest check-in time; it is passed to TimeOfDay.parse and not
	 * read anywhere else here.
	 */
	public CustomWarningReporter customWarningTracker;

	public RoomOffersMapper(CustomWarningReporter customWarningTracker){
		this.customWarningTracker = customWarningTracker;
	}

	/**
	 * The offer and every list read from it (room offer details, offer details, room descriptions,
	 * optional rebates, rates) are iterated without null checks, so all of them must be non-null.
	 * Output order matches source order at each level. The finished tree replaces the model's
	 * rooms rates, and the same model instance is returned.
	 */
	public HotelDetailsModel applyRoomOffers(final HotelDetailsModel hotelDetailsModel, final HRSHotelDetailAvailHotelOffer hrsHotelDetailAvailHotelOffer) {
		RoomsRatesModel roomRates = new RoomsRatesModel();
		// observe the pairs of objects RoomOfferDetail:RoomRates
		final List<HRSHotelRoomOfferDetail> roomOfferDetails = hrsHotelDetailAvailHotelOffer.getRoomOfferDetails();
		// Filled in place: each RoomRatesModel is added here as soon as its offers are mapped, and
		// roomRates is stored on the model only after the loop.
		final List<RoomRatesModel> roomsRatesModels = roomRates.getRoomsRates();
    for (HRSHotelRoomOfferDetail roomOfferDetail : roomOfferDetails) {
			RoomRatesModel roomRate = new RoomRatesModel();
			RoomRatesModel.RoomModel roomModel = new RoomRatesModel.RoomModel();
			HRSHotelAvailRoomCriterion availRoomCriterion = roomOfferDetail.getRoom();
			// Without a room criterion the RoomRatesModel gets no room at all, but its offers are
			// still mapped.
			if (availRoomCriterion != null) {
				Integer roomId = availRoomCriterion.getId();
					if (roomId != null) {
						roomModel.setRoomId(roomId);
				}
				if (availRoomCriterion.getRoomType() != null) {
					roomModel.setRoomType(availRoomCriterion.getRoomType());
				}
				// One child is appended to the room model's list per criterion. A missing age or
				// accommodation leaves that field at its default.
				if (!availRoomCriterion.getChildAccommodationCriteria().isEmpty()) {
					ArrayList<RoomRatesModel.ChildAccommodationModel> children = roomModel.getChildAccommodations();
					for (HRSHotelChildAccommodationCriterion hrsHotelChildAccommodationCriterion : availRoomCriterion.getChildAccommodationCriteria()) {
						RoomRatesModel.ChildAccommodationModel childAccommodation = new RoomRatesModel.ChildAccommodationModel();
						Integer childAge = hrsHotelChildAccommodationCriterion.getChildAge();
						if (childAge != null) {
							childAccommodation.setChildAge(childAge);
						}
						if (hrsHotelChildAccommodationCriterion.getChildAccommodation() != null) {
							childAccommodation.setChildAccommodation(hrsHotelChildAccommodationCriterion.getChildAccommodation());
						}
						children.add(childAccommodation);
					}
				}

				roomRate.setRoom(roomModel);
			}
			final List<HRSHotelOfferDetail> offerDetails = roomOfferDetail.getOfferDetails();
			for (HRSHotelOfferDetail offerDetail : offerDetails) {
				RoomRatesModel.RoomRateModel roomRateModel = new RoomRatesModel.RoomRateModel();
				roomRateModel.setServiceInformationList(BPPServiceInformationList.Companion.fromServiceInformation(offerDetail.getServiceInformation()));
				roomRateModel.setOfferKey(offerDetail.getOfferKey());
				roomRateModel.setDifferentRoomType(offerDetail.getDifferentRoomType());
				// Without a package, the rate package name and description keep their defaults.
				HRSHotelPackage hrsHotelPackage = offerDetail.getHotelpackage();
				if(hrsHotelPackage != null) {
					roomRateModel.setRatePackage(hrsHotelPackage.getName());
					roomRateModel.setRatePackageDescription(hrsHotelPackage.getDescription());
				}
				List<HRSHotelRoomDescription> roomDescriptions = offerDetail.getRoomDescriptions();
				List<RoomDescriptionModel> descriptionModels = roomRateModel.getRoomDescriptions();
				for (HRSHotelRoomDescription description : roomDescriptions) {
					RoomDescriptionModel descriptionModel = new RoomDescriptionModel();
					HRSHotelRoomDescriptionType type = description.getRoomDescriptionType();
					if (type != null) {
						descriptionModel.setType(type.getValue());
					}
					descriptionModel.setDescription(description.getRoomDescription());
					descriptionModel.setDetailsShort(description.getRoomDescriptionDetailsShort());
					descriptionModel.setDetailsLong(description.getRoomDescriptionDetailsLong());
          // The description is run through ChinaBookingRules.adjustRoomDescription, which receives
          // both the mapped model and the raw source. Whatever it returns is what gets stored.
          descriptionModels.add(ChinaBookingRules.adjustRoomDescription(descriptionModel, description));
				}
				// Each price goes through toPrice, so a missing price, or one without a currency,
				// becomes Price.ZERO instead of null.
				roomRateModel.setAverageRoomPriceHotel(toPrice(offerDetail.getAverageRoomPriceHotel()));
				roomRateModel.setAverageRoomPriceCustomer(toPrice(offerDetail.getAverageRoomPriceCustomer()));
				roomRateModel.setBreakfastType(offerDetail.getBreakfastType());
				roomRateModel.setAverageBreakfastPriceHotel(toPrice(offerDetail.getAverageBreakfastPriceHotel()));
				roomRateModel.setAverageBreakfastPriceCustomer(toPrice(offerDetail.getAverageBreakfastPriceCustomer()));
				roomRateModel.setAverageCalculativeBreakfastPriceHotel(toPrice(offerDetail.getAverageCalculativeBreakfastPriceHotel()));
				roomRateModel.setAverageCalculativeBreakfastPriceCustomer(toPrice(offerDetail.getAverageCalculativeBreakfastPriceCustomer()));
				roomRateModel.setTotalPriceHotel(toPrice(offerDetail.getTotalPriceHotel()));
				roomRateModel.setTotalPriceCustomer(toPrice(offerDetail.getTotalPriceCustomer()));
				roomRateModel.setAverageRoomPriceHotel(toPrice(offerDetail.getAverageRoomPriceHotel()));
				roomRateModel.setIncludedRebateType(offerDetail.getIncludedRebateType());
				// A missing rebate percent becomes NaN and missing free nights become -1, so later
				// code sees these sentinels rather than null.
				roomRateModel.setIncludedRebatePercent(CommonUtils.firstNonNull(offerDetail.getIncludedRebatePercent(), Double.NaN));
				roomRateModel.setIncludedRebateFreeNights(CommonUtils.firstNonNull(offerDetail.getIncludedRebateFreeNights(), -1));
				roomRateModel.setCrsType(offerDetail.getCrsType());
				final List<HRSHotelOptionalRebate> optionalRebates = offerDetail.getOptionalRebates();
				for (HRSHotelOptionalRebate optionalRebate : optionalRebates) {
					roomRateModel.getOptionalRebates().add(createOptionalRebate(optionalRebate));
				}
				// Must come after setIncludedRebatePercent, because it reads the percent back from
				// roomRateModel. It therefore gets the NaN default when the source had none.
				roomRateModel.setRebate(new Rebate(offerDetail.getIncludedRebateType(), roomRateModel.getIncludedRebatePercent()));
				roomRateModel.setAveragePrepaymentPercent(CommonUtils.firstNonNull(offerDetail.getAveragePrepaymentPercent(), Double.NaN));
				roomRateModel.setAverageCancellationFeePercent(CommonUtils.firstNonNull(offerDetail.getAverageCancellationFeePercent(), Double.NaN));
				final List<HRSHotelRate> rates = offerDetail.getRates();
				for (HRSHotelRate hrsHotelRate : rates) {
					RoomRatesModel.RateModel rateModel = new RoomRatesModel.RateModel();
					rateModel.setRateKey(hrsHotelRate.getRateKey());
					rateModel.setRateLabel(hrsHotelRate.getRateLabel());
					HRSHotelPackage hotelPackage = hrsHotelRate.getHotelpackage();
					if (hotelPackage != null) {
						rateModel.setRatePackage(hotelPackage.getName());
						rateModel.setRatePackageDescription(hotelPackage.getDescription());
					}
					// Both dates go through DateParser.parseDate as given.
					rateModel.setFrom(DateParser.parseDate(hrsHotelRate.getFrom()));
					rateModel.setTo(DateParser.parseDate(hrsHotelRate.getTo()));
					rateModel.setRoomPriceType(hrsHotelRate.getRoomPriceType());
					rateModel.setRoomPriceHotel(toPrice(hrsHotelRate.getRoomPriceHotel()));
					rateModel.setRoomPriceCustomer(toPrice(hrsHotelRate.getRoomPriceCustomer()));
					rateModel.setPriceComment(hrsHotelRate.getPriceComment());
					rateModel.setBreakfastType(hrsHotelRate.getBreakfastType());
					rateModel.setCalculativeBreakfastPriceHotel(toPrice(hrsHotelRate.getCalculativeBreakfastPriceHotel()));
					rateModel.setCalculativeBreakfastPriceCustomer(toPrice(hrsHotelRate.getCalculativeBreakfastPriceCustomer()));
					rateModel.setBreakfastPriceHotel(toPrice(hrsHotelRate.getBreakfastPriceHotel()));
					rateModel.setBreakfastPriceCustomer(toPrice(hrsHotelRate.getBreakfastPriceCustomer()));
					// Same sentinels as the offer level: NaN for a missing percentage and false
					// for a missing prime flag.
					rateModel.setPrepaymentPercent(CommonUtils.firstNonNull(hrsHotelRate.getPrepaymentPercent(), Double.NaN));
					rateModel.setCancellationFeePercent(CommonUtils.firstNonNull(hrsHotelRate.getCancellationFeePercent(), Double.NaN));
					rateModel.setBusinessPackagePrime(CommonUtils.firstNonNull(hrsHotelRate.getBusinessPackagePrime(), Boolean.FALSE));
					final List<HRSHotelOptionalRebate> rateOptionalRebates = hrsHotelRate.getOptionalRebates();
					// Rate-level rebates use the same createOptionalRebate as offer-level ones,
					// but they go into the rate's own list.
					for (HRSHotelOptionalRebate optionalRebate : rateOptionalRebates) {
						rateModel.getOptionalRebates().add(createOptionalRebate(optionalRebate));
					}
					roomRateModel.getRates().add(rateModel);
				}
        // Each missing flag is read as false. A missing offer id becomes an empty string and a
        // missing rooms-left count becomes -1; for example, an offer with no roomsLeft shows -1
        // rather than 0.
        roomRateModel.setRestrictedRate(CommonUtils.firstNonNull(offerDetail.getRestrictedRate(), Boolean.FALSE));
				roomRateModel.setSeniorRate(CommonUtils.firstNonNull(offerDetail.getSeniorRate(), Boolean.FALSE));
				roomRateModel.setPrepayRate(CommonUtils.firstNonNull(offerDetail.getPrepayRate(), Boolean.FALSE));
				roomRateModel.setDepositRate(CommonUtils.firstNonNull(offerDetail.getDepositRate(), Boolean.FALSE));
				roomRateModel.setNonRefundableRate(CommonUtils.firstNonNull(offerDetail.getNonRefundableRate(), Boolean.FALSE));
				roomRateModel.setCancelable(CommonUtils.firstNonNull(offerDetail.getCancelable(), Boolean.FALSE));
				roomRateModel.setCancellationDeadline(offerDetail.getCancellationDeadline());
				roomRateModel.setCreditCardReservationOnly(CommonUtils.firstNonNull(offerDetail.getCreditCardReservationOnly(), Boolean.FALSE));
				roomRateModel.setCreditCardSecurityCodeRequired(CommonUtils.firstNonNull(offerDetail.getCreditCardSecurityCodeRequired(), Boolean.FALSE));
				roomRateModel.setSoapOfferId(CommonUtils.firstNonNull(offerDetail.getSoapOfferId(), ""));
				roomRateModel.setGuaranteedReservationOnly(CommonUtils.firstNonNull(offerDetail.getGuaranteedReservationOnly(), Boolean.FALSE));
				roomRateModel.setNegotiatedRate(CommonUtils.firstNonNull(offerDetail.getNegotiatedRate(), Boolean.FALSE));
				roomRateModel.setCustomerContract(CommonUtils.firstNonNull(offerDetail.getCustomerContract(), Boolean.FALSE));
				roomRateModel.setCorporateClubRate(CommonUtils.firstNonNull(offerDetail.getCorporateClubRate(), Boolean.FALSE));
				roomRateModel.setHotDeal(CommonUtils.firstNonNull(offerDetail.getHotDeal(), Boolean.FALSE));
				roomRateModel.setExclusiveRate(CommonUtils.firstNonNull(offerDetail.getExclusiveRate(), Boolean.FALSE));
				roomRateModel.setFlexOffer(CommonUtils.firstNonNull(offerDetail.getFlexOffer(), Boolean.FALSE));
				roomRateModel.setHrsDeal(CommonUtils.firstNonNull(offerDetail.getHrsDeal(), Boolean.FALSE));
				roomRateModel.setEconomyRoom(CommonUtils.firstNonNull(offerDetail.getEconomyRoom(), Boolean.FALSE));
				roomRateModel.setRoomsLeft(CommonUtils.firstNonNull(offerDetail.getRoomsLeft(), -1));
				String latestCheckInTime = offerDetail.getCheckInLatest();
				// Parsed only when present, so a missing latest check-in leaves the model's
				// default. The reporter is passed along with the text.
				if(latestCheckInTime != null) roomRateModel.setCheckInLatest(TimeOfDay.parse(latestCheckInTime, customWarningTracker));
				roomRate.getRoomRates().add(roomRateModel);
			}
			roomsRatesModels.add(roomRate);
		}
		hotelDetailsModel.setRoomsRatesModel(roomRates);

		return hotelDetailsModel;
	}

	/**
	 * Returns Price.ZERO both for a null price and for a price without an ISO currency, even if it
	 * has an amount. Otherwise it wraps the source price in a new Price.
	 */
	public final Price toPrice(HRSPrice hrsPrice) {
		if (hrsPrice == null || hrsPrice.getIsoCurrency() == null) {
			return Price.ZERO;
		}
		return new Price(hrsPrice);
	}

	/**
	 * The source must be non-null. A missing minimum age becomes -1 and a missing percent becomes
	 * NaN; for example, a rebate with age null and percent 10.0 maps to -1 and 10.0. Type and
	 * description are copied as given, null included.
	 */
	public final RoomRatesModel.OptionalRebateModel createOptionalRebate(HRSHotelOptionalRebate optionalRebateSource) {
		RoomRatesModel.OptionalRebateModel result = new RoomRatesModel.OptionalRebateModel();
		result.setOptionalRebateType(optionalRebateSource.getOptionalRebateType());
		result.setMinimumAge(CommonUtils.firstNonNull(optionalRebateSource.getMinimumAge(), -1 ));
		result.setRebatePercent(CommonUtils.firstNonNull(optionalRebateSource.getRebatePercent(), Double.NaN));
		result.setDescription(optionalRebateSource.getDescription());
		return result;
	}
}
