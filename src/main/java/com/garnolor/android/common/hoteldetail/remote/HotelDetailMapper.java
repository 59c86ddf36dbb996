/*
 * Converts a SOAP hotel detail into the app's HotelDetailsModel. applyHotelDetails is the entry
 * point. After a null check it copies the scalar fields, then calls the apply helpers in turn, and
 * finally fills ratings, free services and counts. Each helper mutates the same model and returns
 * it. A subclass handles the concrete response from ResponseMapper and passes the detail it
 * extracts to applyHotelDetails. convertMedia is a static helper for media lists and touches no
 * model.
 */
package com.garnolor.android.common.hoteldetail.remote;

import com.garnolor.android.common.app.WebserviceWorkerFragment.ResponseMapper;
import com.garnolor.android.common.hoteldetail.information.AmenityComparator;
import com.garnolor.android.common.model.Distance;
import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.model.hoteldetail.Equipment;
import com.garnolor.android.common.model.hoteldetail.FreeService;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelEquipmentModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.model.ratings.RatingsSummary;
import com.garnolor.android.common.reservations.reservationmask.RoomMediaHelper;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDistance;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDistanceTargetKey;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelEquipment;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelEquipmentGroup;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelMedia;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelMediaType;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRating;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.GeoLocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class HotelDetailMapper implements ResponseMapper {

  /**
   * Returns null, not an empty list, when the input list is null, and an empty list for an empty
   * input. Null entries are skipped, so the result can be shorter than the input. A missing width
   * or height becomes -1, and a missing location leaves the builder's own value in place.
   */
  public static List<HotelMedia> convertMedia(List<HRSHotelMedia> hrsHotelMedias) {
    List<HotelMedia> mediaList = null;
    if (hrsHotelMedias != null) {
      mediaList = new ArrayList<>();
      for (int i = 0; i < hrsHotelMedias.size(); i++) {
        HRSHotelMedia media = hrsHotelMedias.get(i);
        if (media == null) {
          continue;
        }
        HotelMedia.HotelMediaBuilder builder = new HotelMedia.HotelMediaBuilder()
            .setId(media.getMediaId())
            .setWidth(CommonUtils.firstNonNull(media.getMaxWidth(), -1))
            .setHeight(CommonUtils.firstNonNull(media.getMediaHeight(), -1))
            .setUrl(media.getMediaURL());
        // When the source has no type, setType is never called and the media keeps whatever type
        // the builder starts with.
        HRSHotelMediaType hrsType = media.getType();
        if (hrsType != null) {
          // 1 for images, 2 for any other media
          if ("image".equals(hrsType.getValue())) {
            builder.setType(1);
          } else {
            builder.setType(2);
          }
        }
        String resolution = media.getLocation();
        if (resolution != null) {
          builder.setLocation(resolution);
        }
        mediaList.add(builder.build());
      }
    }
    return mediaList;
  }

  /**
   * Always replaces the model's equipment list, using an empty list when the detail is null. Each
   * non-null group yields one HotelEquipmentModel holding the group's category and its non-null
   * equipments in source order. Null groups and null equipments are dropped.
   */
  public HotelDetailsModel applyEquipment(final HotelDetailsModel model, final HRSHotelDetail hotelDetail) {
    ArrayList<HotelEquipmentModel> allEquipmentModelList = new ArrayList<>();
    if (hotelDetail != null) {
      for (HRSHotelEquipmentGroup group : hotelDetail.getEquipmentGroups()) {
        if (group == null) {
          continue;
        }
        HotelEquipmentModel hotelEquipmentModel = new HotelEquipmentModel();
        hotelEquipmentModel.setCategory(group.getCategory());
        for (HRSHotelEquipment hrsHotelEquipment : group.getEquipments()) {
          if (hrsHotelEquipment != null) {
            Equipment equipment = hotelEquipmentModel.createEquipment();
            equipment.setAmenityKey(hrsHotelEquipment.getAmenityKey());
            equipment.setDescription(hrsHotelEquipment.getDescription());
            hotelEquipmentModel.addEquipment(equipment);
          }
        }
        // Called once per group, only after every equipment of that group has been added.
        hotelEquipmentModel.finishEquipmentList();
        allEquipmentModelList.add(hotelEquipmentModel);
      }
    }
    model.setCurrentEquipments(allEquipmentModelList);
    return model;
  }

  /**
   * Has no null check, so the detail must be non-null; applyHotelDetails calls it only after its
   * own check. Entries are not filtered, and the list is sorted with AmenityComparator before it
   * is returned.
   */
  public final ArrayList<FreeService> extractFreeServices(final HRSHotelDetail hotelDetail) {
    ArrayList<FreeService> freeServices = new ArrayList<>();
    for (HRSHotelEquipment hrsHotelEquipment : hotelDetail.getFreeServices()) {
      FreeService freeService = new FreeService();
      freeService.setAmenityKey(hrsHotelEquipment.getAmenityKey());
      freeService.setDescription(hrsHotelEquipment.getDescription());
      freeServices.add(freeService);
    }
    Collections.sort(freeServices, new AmenityComparator());
    return freeServices;
  }

  /**
   * Replaces the model's distances with one entry per source distance, or with an empty list when
   * the detail is null. A missing target key is stored as an empty string rather than null.
   */
  public HotelDetailsModel applyDistances(final HotelDetailsModel model, final HRSHotelDetail hotelDetail) {
    ArrayList<Distance> distances = new ArrayList<>();
    if (hotelDetail != null) {
      for (HRSHotelDistance distance : hotelDetail.getDistances()) {
        Distance distanceModel = new Distance();
        distanceModel.setDistance(distance.getDistance());
        HRSHotelDistanceTargetKey key = distance.getTargetKey();
        distanceModel.setTargetKey(key != null ? key.getValue() : "");
        distanceModel.setTargetName(distance.getTargetName());
        distances.add(distanceModel);
      }
    }
    model.setDistances(distances);
    return model;
  }

  /**
   * The model keeps its previous position when the detail is null or the conversion yields null,
   * so it is only ever overwritten with a non-null value.
   */
  public HotelDetailsModel applyGeoPosition(final HotelDetailsModel model, final HRSHotelDetail hotelDetail) {
    if (hotelDetail != null) {
      GeoPositionWithCountry geoPosition = GeoLocationUtils.toGeoPositionWithCountry(hotelDetail.getGeoPosition(), hotelDetail.getIso3Country());
      if (geoPosition != null) {
        model.setHotelGeoPositionWithCountry(geoPosition);
      }
    }
    return model;
  }

  /**
   * Stores the main media id chosen by RoomMediaHelper; the detail is passed on as given, even
   * when null.
   */
  public HotelDetailsModel applyReservationMask(final HotelDetailsModel model, final HRSHotelDetail hotelDetail) {
    model.setMainMediaId(RoomMediaHelper.getMainMediaId(hotelDetail));
    return model;
  }

  public HotelDetailsModel applyReservationMaskInfo(final HotelDetailsModel model, final HRSHotelDetail hotelDetail) {
    model.setMainMediaUrl(RoomMediaHelper.getMainMediaUrl(hotelDetail));
    return model;
  }

  // Copies the reception times as delivered, without any validation
  public HotelDetailsModel applyReceptionTimes(final HotelDetailsModel model, final HRSHotelDetail hotelDetail) {
    // Has no null check, so the detail must be non-null, which applyHotelDetails ensures before
    // calling it.
    model.setReception1From(hotelDetail.getReception1From());
    model.setReception1To(hotelDetail.getReception1To());
    model.setReception2From(hotelDetail.getReception2From());
    model.setReception2To(hotelDetail.getReception2To());
    model.setReceptionWeekend1From(hotelDetail.getReceptionWeekend1From());
    model.setReceptionWeekend1To(hotelDetail.getReceptionWeekend1To());
    model.setReceptionWeekend2From(hotelDetail.getReceptionWeekend2From());
    model.setReceptionWeekend2To(hotelDetail.getReceptionWeekend2To());
    model.setCheckInEarliest(hotelDetail.getCheckInEarliest());
    model.setCheckOutLatest(hotelDetail.getCheckOutLatest());
    return model;
  }

  public HotelDetailsModel applyHotelDetails(final HotelDetailsModel model, final HRSHotelDetail hotelDetail) {
    // A null detail returns the model unchanged, so a caller may pass in a model that already
    // holds data.
    if (hotelDetail == null) {
      return model;
    }

    // Missing values fall back to fixed defaults: 0 stars here, false for the quality seal, and 0
    // UTC offset minutes further down.
    model.setHotelStars(CommonUtils.firstNonNull(hotelDetail.getCategory(), 0));
    model.setHotelName(hotelDetail.getHotelName());
    model.setHotelChain(hotelDetail.getHotelChain());
    model.setHotelChainKey(hotelDetail.getHotelChainKey());
    model.setHotelCity(hotelDetail.getCity());
    model.setHotelDistrict(hotelDetail.getDistrict());
    model.setPostalCode(hotelDetail.getPostalCode());
    model.setLocationId(hotelDetail.getLocationId());
    model.setIso3CountryCode(hotelDetail.getIso3Country());
    model.setRegion(hotelDetail.getRegion());
    model.setStreet(hotelDetail.getStreet());
    model.setTopQuality(CommonUtils.firstNonNull(hotelDetail.getTopQualitySeal(), false));
    model.setSpecialDescription(hotelDetail.getSpecialsDescription());
    model.setCurrentLocalityDescription(hotelDetail.getLocalityDescription());
    model.setAtmosphereDescription(hotelDetail.getAtmosphereDescription());
    model.setConichiVenueId(hotelDetail.getConichiVenueId());

    // Reception times
    applyReceptionTimes(model, hotelDetail);
    // Equipment
    applyEquipment(model, hotelDetail);
    // Reservation mask info
    applyReservationMaskInfo(model, hotelDetail);
    // Reservation mask
    applyReservationMask(model, hotelDetail);
    // Distances
    applyDistances(model, hotelDetail);
    // GeoPosition
    applyGeoPosition(model, hotelDetail);
    // Ratings
    ArrayList<RatingsSummary> ratings = convertRatings(hotelDetail.getRatings());
    // convertRatings never returns null, so the summary loop below needs no null check.
    model.setRatings(ratings);
    // Ratings summary
    int totalRatingsCount = 0;
    // Only summaries whose rating type and person type are both "average" count. Each match
    // overwrites the average rating and recommendation rate, so the last one wins, while the
    // rating counts add up. For example, matches with counts 10 and 5 give a total of 15 and the
    // second match's average.
    for (RatingsSummary item : ratings) {
      if ("average".equals(item.getRatingType()) && "average".equals(item.getPersonType())) {
        model.setAverageUserRating(item.getAverageRating());
        model.setRecommendationRate(item.getRecommendationRate());
        totalRatingsCount += item.getRatingCount();
      }
    }
    // With no matching summary the count is 0, and the average and recommendation rate keep their
    // earlier values.
    model.setRatingCount(totalRatingsCount);

    // Free services
    model.setFreeServices(extractFreeServices(hotelDetail));

    model.setUtcOffsetMinutes(CommonUtils.firstNonNull(hotelDetail.getUtcOffsetMinutes(), 0));

    // Media
    model.setHotelMediaCount(hotelDetail.getMedia().size());
    model.setConichiVenueId(hotelDetail.getConichiVenueId());
    return model;
  }

  /**
   * Returns an empty list, never null, for a null input. Each source rating becomes one summary,
   * and a null field leaves that summary's default. The entries themselves are not null-checked.
   */
  public final ArrayList<RatingsSummary> convertRatings(final List<HRSHotelRating> hotelRatings) {
    ArrayList<RatingsSummary> ratings = new ArrayList<>();
    if (hotelRatings != null) {
      for (HRSHotelRating item : hotelRatings) {
        RatingsSummary rating = new RatingsSummary();

        if (item.getRatingType() != null) {
          rating.setRatingType(item.getRatingType());
        }

        if (item.getRatingPersonType() != null) {
          rating.setPersonType(item.getRatingPersonType());
        }

        Integer ratingCount = item.getRatingCount();
        if (ratingCount != null) {
          rating.setRatingCount(ratingCount);
        }

        Double average = item.getAverageRating();
        if (average != null) {
          rating.setAverageRating(average);
        }

        Double recommendationRate = item.getRecommendationRatePercent();
        if (recommendationRate != null) {
          // The percentage is truncated to an int, so 87.9 becomes 87.
          rating.setRecommendationRate(recommendationRate.intValue());
        }
        ratings.add(rating);
      }
    }
    return ratings;
  }
}
