/*
 * Turns one hotel availability offer into a SearchResultHotelModel for the result list, copying
 * hotel fields with defaults and deriving prices, a rate label, breakfast state and flags.
 * toSearchResultModel drives the process and fills plain fields itself. applyRoomOffers walks the
 * room offers, picks the cheapest offer per room and calls applyRateCategory, applyBreakfast and
 * resolveBreakfastPrice for it; these read and rewrite state already on the model, so the outcome
 * depends on the order of the room offers. The summed prices then go to blendPriceSummary, which
 * averages them per room type and merges single and double rooms through blendPrice.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.model.GreenStayStatus;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDistance;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDistanceTargetKey;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRating;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.IntUtils;
import com.garnolor.android.common.util.Optional;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.BooleanUtils;

import java.util.List;

/**
 * Maps hotel offer data of a hotel to its search result model.
 */
public class SearchResultModelMapper
{
    // Marks a net price sum as unavailable.
    private static final double  NEGATIVE_VALUE = -1.0;
    /**
     * Price calculator used by all mapping steps: it builds breakfast Price objects, gives display
     * amounts for breakfast sums, and through isNetDisplayed decides whether breakfast is added to
     * the net or the gross total.
     */
    public final           PriceCalculator settings;

    public SearchResultModelMapper(PriceCalculator priceCalculator) {
        this.settings = priceCalculator;
    }

    /**
     * Returns null for a null offer, otherwise a new model. A missing hotel is replaced by an
     * empty HRSHotel, so the later getters run on it and leave their defaults.
     */
    public SearchResultHotelModel toSearchResultModel(HRSHotelAvailHotelOffer hotelOffer) {

        SearchResultHotelModel hotelModel = new SearchResultHotelModel();
        if (hotelOffer == null)
            return null;

        HRSHotel hotel = CommonUtils.firstNonNull(hotelOffer.getHotel(), new HRSHotel());

        // The country is set first because applyRoomOffers and the methods it calls pass
        // hotelModel.getIso3Country() to the price calculator; moving this below applyRoomOffers
        // would hand the calculator whatever country the fresh model holds.
        hotelModel.setIso3Country(hotel.getIso3Country());
        // A missing recommendation index becomes -1.
        hotelModel.setRecommendationIndex(CommonUtils.firstNonNull(hotel.getRecommendationIndex(), -1));
        hotelModel.setHotelKey(hotelOffer.getHotelKey());
        // Reads the room offers straight from hotelOffer, so this works even when the offer came
        // without a hotel.
        applyCreditCardOnly(hotelModel, hotelOffer);
        hotelModel.setHotelName(hotel.getHotelName());
        hotelModel.setConichiVenueId(hotel.getConichiVenueId());
        // Goes back to hotelOffer instead of the substituted hotel and falls back to false when
        // the hotel or its promo flag is absent.
        hotelModel.setPromoHotel(Optional.ofNullable(hotelOffer)
                .map(HRSHotelAvailHotelOffer::getHotel)
                .map(HRSHotel::getPromoHotel)
                .orElse(false));

        applyDistances(hotelModel, hotel.getDistances());

        // Fills the flex flag, most expensive room price, rate label, breakfast state and all
        // price summaries; the hotel supplies its customer preference and country.
        applyRoomOffers(hotelModel, hotelOffer.getRoomOffers(), hotel);
        applyFirstMediaUrl(hotelModel, hotel);
        applyHotelFlags(hotelModel, hotel);
        applyRatings(hotelModel, hotel);

        // Category and, below, the UTC offset default to 0 when absent.
        hotelModel.setCategory(CommonUtils.firstNonNull(hotel.getCategory(), 0));
        // Both audit statuses fall back to empty instances, so the model never carries null for
        // them.
        if (hotelOffer.getCleanAndSafeStatus() == null)
            hotelModel.setCleanAndSafeStatus(new CleanAndSafeStatus());
        else
            hotelModel.setCleanAndSafeStatus(hotelOffer.getCleanAndSafeStatus());
        if (hotelOffer.getGreenStayStatus() == null)
            hotelModel.setGreenStayStatus(new GreenStayStatus());
        else
            hotelModel.setGreenStayStatus(hotelOffer.getGreenStayStatus());
        // Coordinates are only written when a geo position exists; a position lacking one
        // coordinate stores NaN for it, converted to float.
        HRSGeoPosition geoPosition = hotel.getGeoPosition();
        if (geoPosition != null) {
            hotelModel.setLatitude(CommonUtils.firstNonNull(geoPosition.getLatitude(), Double.NaN).floatValue());
            hotelModel.setLongitude(CommonUtils.firstNonNull(geoPosition.getLongitude(), Double.NaN).floatValue());
        }
        hotelModel.setCity(hotel.getCity());
        hotelModel.setStreet(hotel.getStreet());
        hotelModel.setPostalcode(hotel.getPostalCode());
        hotelModel.setDistrict(hotel.getDistrict());
        hotelModel.setRegion(hotel.getRegion());
        hotelModel.setUtcOffset(CommonUtils.firstNonNull(hotel.getUtcOffsetMinutes(), 0));
        hotelModel.setLocationId(hotel.getLocationId());
        hotelModel.setHotelChain(hotel.getHotelChain());
        hotelModel.setHotelChainKey(hotel.getHotelChainKey());
        return hotelModel;
    }


    /**
     * Merges one offer's breakfast type into the model across successive room offers. It does
     * nothing unless both the offer's type and the model's current breakfastTypeId are non-null. A
     * differing non-empty stored type, or a stored average breakfast price that no longer equals
     * the one built for this offer, turns the type into "variant"; otherwise a known type is
     * copied. Example: an empty id and offer type "exclusive" store "exclusive" with its price; a
     * following room whose offer says "inclusive" makes the id "variant".
     */
    public final void applyBreakfast(SearchResultHotelModel hotelModel, HRSHotelOffer offer) {
        if (offer != null && hotelModel != null) {
            String newBreakfast = offer.getBreakfastType();
            String oldBreakfast = hotelModel.getBreakfastTypeId();
            if (newBreakfast != null && oldBreakfast != null) {
                if (!"".equals(hotelModel.getBreakfastTypeId()) && !oldBreakfast.equals(newBreakfast)) {
                    hotelModel.setBreakfastTypeId("variant");
                } else if (hotelModel.getAvgBreakfastPrice() != null && !hotelModel.getAvgBreakfastPrice().equals(settings.createPrice(offer.getMinAveragePriceCustomer(), offer.getAverageBreakfastPriceCustomer(), hotelModel.getIso3Country()))) {
                    // With the price removed and the type set to variant, resolveBreakfastPrice
                    // will mark breakfast prices as not fully clear.
                    hotelModel.setBreakfastTypeId("variant");
                    hotelModel.setAvgBreakfastPrice(null);
                } else
                    switch (newBreakfast) {
                    // Type strings not listed in this switch leave the stored id unchanged.
                    case "inclusive":
                        hotelModel.setBreakfastTypeId("inclusive");
                        break;
                    case "notAvailable":
                        hotelModel.setBreakfastTypeId("notAvailable");
                        break;
                    case "allInclusive":
                        hotelModel.setBreakfastTypeId("allInclusive");
                        break;
                    case "unknown":
                        hotelModel.setBreakfastTypeId("unknown");
                        break;
                    case "inclusiveFullBoard":
                        hotelModel.setBreakfastTypeId("inclusiveFullBoard");
                        break;
                    case "inclusiveHalfBoard":
                        hotelModel.setBreakfastTypeId("inclusiveHalfBoard");
                        break;
                    case "variant":
                        hotelModel.setBreakfastTypeId("variant");
                        break;
                    case "exclusive":
                        hotelModel.setBreakfastTypeId("exclusive");
                        // Only the exclusive case stores a breakfast price, built from the offer's
                        // minimum average price and average breakfast price for the model's
                        // country; the equality test above compares later offers against it.
                        hotelModel.setAvgBreakfastPrice(settings.createPrice(offer.getMinAveragePriceCustomer(), offer.getAverageBreakfastPriceCustomer(), hotelModel.getIso3Country()));
                        break;
                    }
            }
        }
    }

    /**
     * Picks a price label id and rebate value from the offer's rate flags as an else-if chain, so
     * the first matching rule wins. The first three rules and the final deal rule apply whatever
     * label the model holds; the rebate-type, corporate, hot deal and exclusive rules only apply
     * when the current label is high enough, so across several room offers a lower label set
     * earlier survives them. Example: label 6 from a mobile special stays when a later offer is
     * only a hot deal. The CRS type of the last offer passed in wins.
     */
    public final void applyRateCategory(SearchResultHotelModel hotelModel, HRSHotelOffer offer, HRSHotel hotel) {
        // The business package flag is only ever set to true here, so one offer with it marks the
        // whole hotel.
        if (BooleanUtils.isTrue(offer.getBusinessPackagePrime()))
            hotelModel.setBusinessPackagePrime(true);

        if (BooleanUtils.isTrue(offer.getNegotiatedRate())
            && BooleanUtils.isTrue(offer.getCustomerContract())) {
            // A negotiated rate together with a customer contract gives label 1 and clears any
            // rebate.
            hotelModel.setPriceLabelId(1);
            hotelModel.setRebateValue(0.0);
        } else if (!BooleanUtils.isTrue(offer.getNegotiatedRate())
                   && BooleanUtils.isTrue(offer.getCustomerContract())) {
            hotelModel.setPriceLabelId(3);
            hotelModel.setRebateValue(0.0);
        } else if (IntUtils.orZero(hotel.getCustomerPreference()) == 1) {
            // The customer preference belongs to the hotel, so when it is 1 every offer without a
            // customer contract ends here, and the rebate value is left as it was.
            hotelModel.setPriceLabelId(4);
        } else if (hasRebateType(offer, "mobileSpecial")
                   && hotelModel.getPriceLabelId() >= 6) {
            hotelModel.setPriceLabelId(6);
            Double rebate = offer.getIncludedRebatePercent();
            if (rebate != null)
                hotelModel.setRebateValue(HotelUtils.roundPrice(rebate, true));
            else
                hotelModel.setRebateValue(0.0);
        } else if (hasRebateType(offer, "lastMinute") && hotelModel.getPriceLabelId() >= 6) {
            hotelModel.setPriceLabelId(6);
            Double rebate = offer.getIncludedRebatePercent();
            if (rebate != null)
                hotelModel.setRebateValue(HotelUtils.roundPrice(rebate, true));
            else
                hotelModel.setRebateValue(0.0);
        } else if ((BooleanUtils.isTrue(offer.getCorporateClubRate()) || hasRebateType(offer, "company"))
                   && hotelModel.getPriceLabelId() > 10) {

            // The 15 percent threshold splits corporate rates: a rebate of 20 gives label 7, while
            // 10 or no rebate gives 8; the rebate value is only overwritten when the offer carries
            // one.
            Double rebate = offer.getIncludedRebatePercent();
            if (rebate != null && rebate >= 15)
                hotelModel.setPriceLabelId(7);
            else
                hotelModel.setPriceLabelId(8);
            if (rebate != null)
                hotelModel.setRebateValue(rebate);
        } else if (BooleanUtils.isTrue(offer.getHotDeal()) && hotelModel.getPriceLabelId() != 9
                   && hotelModel.getPriceLabelId() >= 9) {
            // The two label conditions together require a current label above 9.
            hotelModel.setPriceLabelId(9);
            hotelModel.setRebateValue(0.0);
        } else if (BooleanUtils.isTrue(offer.getExclusiveRate())
                   && hotelModel.getPriceLabelId() >= 10) {
            hotelModel.setPriceLabelId(10);
            hotelModel.setRebateValue(0.0);
        } else if (offer.getHrsDeal() != null
                   && CommonUtils.firstNonNull(offer.getHrsDeal(), Boolean.FALSE)) {
            // Label 11 is set without checking the current label, with the included rebate rounded
            // by HotelUtils.roundPrice and 0.0 when absent.
            hotelModel.setPriceLabelId(11);
            hotelModel.setRebateValue(HotelUtils.roundPrice(CommonUtils.firstNonNull(offer.getIncludedRebatePercent(), 0.0), true));
        }
        hotelModel.setCrsType(offer.getCrsType());
    }

    /**
     * Returns the offer with the lowest averagePrice for the chosen net or gross amount; ties keep
     * the earlier offer because the comparison is strict, and an empty offer list gives null. An
     * offer with a missing price counts as 0 and so wins.
     */
    public final HRSHotelOffer cheapestOffer(HRSHotelRoomOffer hotelRoomOffer, boolean netPrice) {
        HRSHotelOffer cheapest = null;
        for (HRSHotelOffer offer : hotelRoomOffer.getOffers()) {
            if (cheapest == null || averagePrice(offer, netPrice) < averagePrice(cheapest, netPrice)) {
                cheapest = offer;
            }
        }
        return cheapest;
    }

    /**
     * Reads the offer's minimum average customer price, net or gross as requested; a null offer,
     * null price or null amount each yield 0.0.
     */
    public final double averagePrice(HRSHotelOffer offer, boolean netPrice) {
        if (offer == null)
            return 0.0;

        HRSPrice price = offer.getMinAveragePriceCustomer();
        if (price == null)
            return 0.0;

        return CommonUtils.firstNonNull(netPrice ? price.getNetAmount() : price.getGrossAmount(), 0.0);
    }

    /**
     * The last "location" entry with a distance wins; entries for other targets or without a key
     * or distance are ignored, and a null list leaves the model's distance untouched.
     */
    public final void applyDistances(SearchResultHotelModel hotelModel, List<HRSHotelDistance> distances) {
        if (distances == null) {
            return;
        }
        for (HRSHotelDistance hotelDistance : distances) {
            HRSHotelDistanceTargetKey targetKey = hotelDistance.getTargetKey();
            Integer distance = hotelDistance.getDistance();
            if (targetKey != null && "location".equals(targetKey.getValue()) && distance != null) {
                hotelModel.setDistanceToTargetLocationInMeters(distance);
            }
        }
    }

    /**
     * Aggregates the cheapest offer of each single and double room offer. Room offers with an
     * empty offer list are skipped entirely; rooms of any other type only update the currency. The
     * sums and maximum named without "min" or "Net" hold gross amounts, while minSingleRoomPrices,
     * minDoubleRoomPrice and maxNetRoomPrice hold net amounts.
     */
    public final void applyRoomOffers(SearchResultHotelModel hotelModel, List<HRSHotelRoomOffer> roomOffers, HRSHotel hotel) {
        // The last room offer whose first offer has a total customer price decides the currency;
        // with none it stays empty.
        String currencyIsoCode = "";
        boolean hasFlexOffer = false;
        double maxGrossRoomPrice = 0.0;
        double sumSingleRoomPrices = 0.0;
        double minSingleRoomPrices = 0.0;
        double maxNetRoomPrice = 0.0;
        double sumDoubleRoomPrice = 0.0;
        double minDoubleRoomPrice = 0.0;
        double sumPriceWithBreakfast = 0.0;
        double sumCalculatedBreakfastPrice = 0.0;
        int singleRoomOffers = 0;
        int doubleRoomOffers = 0;

        // A null or empty list leaves every counter at 0, so the model gets a false flex flag, a
        // zero most expensive price and zero totals.
        if(!CommonUtils.isCollectionEmpty(roomOffers)) {
            for (HRSHotelRoomOffer roomOffer : roomOffers) {
                if (roomOffer.getOffers().size() <= 0) {
                    continue;
                }
                // The first offer only supplies the currency; pricing uses the cheapest offer
                // found below.
                HRSHotelOffer offer = roomOffer.getOffers().get(0);
                HRSPrice price = offer.getTotalPriceCustomer();
                if (price != null) {
                    currencyIsoCode = price.getIsoCurrency();
                }

                HRSHotelAvailRoomCriterion room = roomOffer.getRoom();
                if (room != null && "single".equals(room.getRoomType())) {
                    // The cheapest offer is chosen on gross amounts; its gross average feeds the
                    // gross sum and maximum, its net average the net sum and maximum.
                    HRSHotelOffer cheapestSingleOffer = cheapestOffer(roomOffer, false);
                    double netSingleOfferPrice = averagePrice(cheapestSingleOffer, false);
                    double minSingleOfferPrice = averagePrice(cheapestSingleOffer, true);
                    sumSingleRoomPrices += netSingleOfferPrice;
                    // The net sum becomes the sentinel -1 as soon as one room's net price is 0 or
                    // less and then stays there: nets 80, 0, 90 give 80, then -1, then -1.
                    if (minSingleOfferPrice > 0 && minSingleRoomPrices != SearchResultModelMapper.NEGATIVE_VALUE) {
                        minSingleRoomPrices += minSingleOfferPrice;
                    } else {
                        minSingleRoomPrices = SearchResultModelMapper.NEGATIVE_VALUE;
                    }
                    singleRoomOffers++;
                    // Rate label and breakfast are merged room by room in offer order;
                    // resolveBreakfastPrice then returns a price only while breakfast prices are
                    // still fully clear and the merged type is exclusive with a positive amount.
                    applyRateCategory(hotelModel, cheapestSingleOffer, hotel);
                    applyBreakfast(hotelModel, cheapestSingleOffer);
                    Price calculatedBreakfastPrice = resolveBreakfastPrice(hotelModel);
                    if (calculatedBreakfastPrice != null) {
                        // The display amount chosen by the calculator for the country feeds the
                        // sum later added to room totals, while the gross amount is summed
                        // separately.
                        sumCalculatedBreakfastPrice += this.settings.getDisplayAmount(calculatedBreakfastPrice, hotel.getIso3Country());
                        sumPriceWithBreakfast += calculatedBreakfastPrice.getGrossAmount();
                    }

                    if (netSingleOfferPrice > maxGrossRoomPrice) {
                        maxGrossRoomPrice = netSingleOfferPrice;
                    }
                    if (minSingleOfferPrice > maxNetRoomPrice) {
                        maxNetRoomPrice = minSingleOfferPrice;
                    }

                    // One flexible cheapest offer in any single or double room marks the whole
                    // hotel as flexible.
                    if (CommonUtils.firstNonNull(cheapestSingleOffer.getFlexOffer(), Boolean.FALSE)) {
                        hasFlexOffer = true;
                    }
                } else if (room != null && "double".equals(room.getRoomType())) {
                    HRSHotelOffer cheapestDoubleOffer = cheapestOffer(roomOffer, false);
                    double netDoubleOfferPrice = averagePrice(cheapestDoubleOffer, false);
                    double minDoubleOfferPrice = averagePrice(cheapestDoubleOffer, true);
                    sumDoubleRoomPrice += netDoubleOfferPrice;
                    if (minDoubleOfferPrice > 0 && minDoubleRoomPrice != SearchResultModelMapper.NEGATIVE_VALUE) {
                        minDoubleRoomPrice += minDoubleOfferPrice;
                    } else {
                        minDoubleRoomPrice = SearchResultModelMapper.NEGATIVE_VALUE;
                    }
                    doubleRoomOffers++;
                    applyRateCategory(hotelModel, cheapestDoubleOffer, hotel);
                    applyBreakfast(hotelModel, cheapestDoubleOffer);
                    Price calculatedBreakfastPrice = resolveBreakfastPrice(hotelModel);
                    if (calculatedBreakfastPrice != null) {
                        // A double room counts its breakfast twice: a display amount of 12 adds
                        // 24.
                        sumCalculatedBreakfastPrice += 2 * this.settings.getDisplayAmount(calculatedBreakfastPrice, hotelModel.getIso3Country());
                        sumPriceWithBreakfast += 2 * calculatedBreakfastPrice.getGrossAmount();
                    }
                    if (netDoubleOfferPrice > maxGrossRoomPrice) {
                        maxGrossRoomPrice = netDoubleOfferPrice;
                    }

                    if (minDoubleOfferPrice > maxNetRoomPrice) {
                        maxNetRoomPrice = minDoubleOfferPrice;
                    }

                    if (CommonUtils.firstNonNull(cheapestDoubleOffer.getFlexOffer(), Boolean.FALSE)) {
                        hasFlexOffer = true;
                    }
                }
            }
        }

        hotelModel.setFlexOffer(hasFlexOffer);
        // Highest net and highest gross room averages over both room types, which may come from
        // different rooms.
        hotelModel.setMostExpensiveRoomPrice(new Price(maxNetRoomPrice, maxGrossRoomPrice, currencyIsoCode));
        // Both totals start at 0.0 and are built inside blendPriceSummary from the room sums.
        blendPriceSummary(
                hotelModel,
                sumSingleRoomPrices,
                sumDoubleRoomPrice,
                minSingleRoomPrices,
                minDoubleRoomPrice,
                sumCalculatedBreakfastPrice,
                sumPriceWithBreakfast,
                0.0,
                0.0,
                singleRoomOffers,
                doubleRoomOffers,
                currencyIsoCode
        );
    }

    /**
     * Turns the per-type sums into the model's average single, average double, total, breakfast
     * and blended average prices, each Price built with the net-based figure first and the
     * gross-based figure second. The -1 net sentinel survives into the total net price; in the
     * per-type averages it is divided, so two single rooms with sentinel net give -0.5.
     */
    public final void blendPriceSummary(SearchResultHotelModel hotelModel,
                                   double sumSingleRoomPrices,
                                   double sumDoubleRoomPrice,
                                   double minSingleRoomPrices,
                                   double minDoubleRoomPrice,
                                   double calculatedBreakfastPrice,
                                   double priceWithBreakfast,
                                   double totalAveragePrice,
                                   double totalPrice,
                                   int singleRoomOffers,
                                   int doubleRoomOffers,
                                   String currencyIsoCode) {
        // The result only decides below whether breakfast is added to the net or the gross total.
        boolean preferNet = this.settings.isNetDisplayed(false, hotelModel.getIso3Country());
        double singlePrice = 0.0;
        double singleGross = sumSingleRoomPrices;
        double singleNet = minSingleRoomPrices;
        // Without single rooms no single average is set and the totals keep the values passed in.
        if (singleRoomOffers > 0) {
            hotelModel.setSingleRoomOffered(true);
            singleGross = sumSingleRoomPrices / singleRoomOffers;
            singleNet = minSingleRoomPrices / singleRoomOffers;
            singlePrice = singleGross;
            hotelModel.setAvgSingleRoomPrice(new Price(singleNet, singleGross, currencyIsoCode));
            // With single rooms the passed totals are replaced, not added to.
            totalAveragePrice = sumSingleRoomPrices;
            totalPrice = minSingleRoomPrices;
        }
        double doublePrice = 0.0;
        double doubleGross = 0.0;
        double doubleNet = 0.0;
        if (doubleRoomOffers > 0) {
            hotelModel.setDoubleRoomOffered(true);
            doubleGross = sumDoubleRoomPrice / doubleRoomOffers;
            doubleNet = minDoubleRoomPrice / doubleRoomOffers;
            doublePrice = doubleGross;
            hotelModel.setAvgDoubleRoomPrice(new Price(doubleNet, doubleGross, currencyIsoCode));
            totalAveragePrice += sumDoubleRoomPrice;
            // The net total becomes -1 if singles already set it to -1 or the double net sum is 0
            // or less; single net 100 and double net 150 give 250, a double net of -1 gives -1.
            if (totalPrice != SearchResultModelMapper.NEGATIVE_VALUE && minDoubleRoomPrice > 0) {
                totalPrice += minDoubleRoomPrice;
            } else {
                totalPrice = SearchResultModelMapper.NEGATIVE_VALUE;
            }
        }

        hotelModel.setTotalPrice(new Price(totalPrice, totalAveragePrice, currencyIsoCode));

        // Breakfast is only added when every room gave a clear breakfast price; the net total is
        // used if net display is preferred and that total is positive, else the gross total.
        // Example: net 250, gross 300, breakfast sum 36 and net preferred give 286.
        if (hotelModel.isBreakfastPricesFullyClear()) {
            if (preferNet && totalPrice > 0) {
                hotelModel.setPriceWithBreakfast(calculatedBreakfastPrice + totalPrice);
            } else {
                hotelModel.setPriceWithBreakfast(calculatedBreakfastPrice + totalAveragePrice);
            }
            // Receives the summed gross breakfast amounts, which arrive in the parameter named
            // priceWithBreakfast.
            hotelModel.setBreakfastPrice(priceWithBreakfast);
        } else {
            // -1.0 marks the price with breakfast as unavailable.
            hotelModel.setPriceWithBreakfast(-1.0);
        }
        // The blended average uses per-type averages, not totals: single gross 100 and double
        // gross 160 give 130, singles alone give 100.
        totalAveragePrice = blendPrice(singleRoomOffers, singlePrice, doubleRoomOffers, doublePrice);
        totalPrice = blendPrice(singleRoomOffers, singleNet, doubleRoomOffers, doubleNet);
        hotelModel.setAverageRoomPrice(new Price(totalPrice, totalAveragePrice, currencyIsoCode));
    }

    /**
     * Averages the single and double room price, or takes whichever of them has offers.
     */
    public final double blendPrice(int singleRoomOffers, double singlePrice, int doubleRoomOffers, double doublePrice) {
        // With no offers of either type the double price is returned, which is 0.0 when called
        // from blendPriceSummary.
        if (singleRoomOffers > 0 && doubleRoomOffers > 0) {
            return (singlePrice + doublePrice) / 2.0;
        }
        if (singleRoomOffers > 0) {
            return singlePrice;
        }
        return doublePrice;
    }

    public final void applyHotelFlags(SearchResultHotelModel hotelModel, HRSHotel hotel) {
        hotelModel.setTopQualitySeal(BooleanUtils.isTrue(hotel.getTopQualitySeal()));
        hotelModel.setHasParking(BooleanUtils.isTrue(hotel.getParking()));
        hotelModel.setHasRestaurant(BooleanUtils.isTrue(hotel.getRestaurant()));
        hotelModel.setWellnessHotel(BooleanUtils.isTrue(hotel.getWellness()));
        hotelModel.setNoSmokingRoom(BooleanUtils.isTrue(hotel.getNoSmokingRoom()));
    }

    /**
     * Only the first media entry's URL is used; with no media the model keeps its existing URL.
     */
    public final void applyFirstMediaUrl(SearchResultHotelModel hotelModel, HRSHotel hotel) {
        if (!CommonUtils.isCollectionEmpty(hotel.getMedia())) {
            hotelModel.setMainMediaUrl((hotel.getMedia().get(0)).getMediaURL());
        }
    }

    /**
     * Sets the credit card flag at the first offer of any room that requires it and stops; it
     * never sets the flag to false.
     */
    public final void applyCreditCardOnly(SearchResultHotelModel hotelModel, HRSHotelAvailHotelOffer hotelOffer) {
        if (CommonUtils.isCollectionEmpty(hotelOffer.getRoomOffers())) {
            return;
        }
        for (HRSHotelRoomOffer offer : hotelOffer.getRoomOffers()) {
            for (HRSHotelOffer hotelOffer1 : offer.getOffers()) {
                if (CommonUtils.firstNonNull(hotelOffer1.getCreditCardReservationOnly(), Boolean.FALSE)) {
                    hotelModel.setCreditCardReservationOnly(true);
                    return;
                }
            }
        }
    }

    /**
     * Only the first rating entry counts; average and count are written only when present, while
     * the recommendation rate is copied even when null.
     */
    public final void applyRatings(SearchResultHotelModel hotelModel, HRSHotel hotel) {
        if (!CommonUtils.isCollectionEmpty(hotel.getRatings())) {
            HRSHotelRating rating = hotel.getRatings().get(0);

            Double averageRating = rating.getAverageRating();
            if (averageRating != null) {
                hotelModel.setAverageRating(averageRating);
            }

            Integer ratingsCount = rating.getRatingCount();
            if (ratingsCount != null) {
                hotelModel.setRatingsCount(ratingsCount);
            }

            hotelModel.setRecommendationRatePercent(rating.getRecommendationRatePercent());
        }
    }

    /**
     * Returns the stored average breakfast price only while breakfast prices are fully clear and
     * the type is exclusive with a positive display amount; otherwise null. Every case except the
     * included board types also clears the fully-clear flag, and nothing in this class sets it
     * back, so after one unclear room later rooms add no breakfast.
     */
    public final Price resolveBreakfastPrice(SearchResultHotelModel hotelModel) {
        if (!hotelModel.isBreakfastPricesFullyClear()) {
            return null;
        }
        // Switching on a String throws NullPointerException for a null id, so the breakfast type
        // id must be set before this is called.
        switch (hotelModel.getBreakfastTypeId()) {
        case "exclusive":
            if (hotelModel.getAvgBreakfastPrice() == null) {
                hotelModel.setBreakfastPricesFullyClear(false);
                return null;
            }
            if (this.settings.getDisplayAmount(hotelModel.getAvgBreakfastPrice(), hotelModel.getIso3Country()) > 0) {
                return hotelModel.getAvgBreakfastPrice();
            }
            hotelModel.setBreakfastPricesFullyClear(false);
            return null;
        // Included board types return null but keep the flag set, so these rooms add nothing to
        // the breakfast sums yet still allow a price with breakfast.
        case "allInclusive":
        case "inclusive":
        case "inclusiveFullBoard":
        case "inclusiveHalfBoard":
            break;
        case "notAvailable":
        case "unknown":
        case "variant":
        default:
            hotelModel.setBreakfastPricesFullyClear(false);
            return null;
        }
        return null;
    }

    /**
     * Calls equals on the given string, so an offer without a rebate type simply yields false.
     */
    public final boolean hasRebateType(HRSHotelOffer hrsHotelOffer, String string) {
        return string.equals(hrsHotelOffer.getIncludedRebateType());
    }
}
