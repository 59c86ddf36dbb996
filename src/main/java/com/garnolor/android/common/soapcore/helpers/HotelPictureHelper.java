/*
 * Builds picture-service request settings and maps picture-type codes from the service to
 * localized captions. Each preset method creates a new HRSHotelPictureCriterion around a fresh
 * HRSHotelPictureConfiguration with medium quality and useHTTP set; the presets differ in crop
 * mode, frame color, size and upscaling, so callers may change the returned objects without
 * affecting each other. createPicturesRequest wraps one hotel key and copies just the
 * configuration out of the extra-large preset on tablets or the large preset elsewhere.
 * getPictureDescription is a chain of exact string comparisons that returns a resource string, or
 * null when nothing matches.
 */
package com.garnolor.android.common.soapcore.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPictureConfiguration;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPictureCriterion;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelPicturesRequest;

import java.util.Collections;

public final class HotelPictureHelper {

    public static HRSHotelPictureCriterion createThumbnailCriterion() {
        HRSHotelPictureCriterion criterion = new HRSHotelPictureCriterion();
        HRSHotelPictureConfiguration pictureConfiguration = new HRSHotelPictureConfiguration();
        // bestFit with a fixed 256 by 256 box gives square thumbnails; the other presets use
        // fitToMax with only a height.
        pictureConfiguration.setCropMode("bestFit");
        // White fill here, whereas createLargeCriterion, createExtraLargeCriterion and the default
        // criterion use black.
        pictureConfiguration.setFrameColor("FFFFFF");
        pictureConfiguration.setHeight(256);
        pictureConfiguration.setWidth(256);
        pictureConfiguration.setQuality("medium");
        // This is the only preset that sets upscaling to true and the only one that sets a width;
        // every other preset sets upscaling to false and leaves width untouched.
        pictureConfiguration.setScaleUpToRequestedSize(true);
        pictureConfiguration.setUseHTTP(true);
        criterion.setPictureConfiguration(pictureConfiguration);
        return criterion;
    }

    /**
     * Requests pictures for exactly one hotel; the device class alone decides the size, 1500
     * pixels high on tablets and 920 elsewhere.
     */
    public static HRSHotelPicturesRequest createPicturesRequest(Context context, String hotelKey) {

        HRSHotelPicturesRequest picturesRequest = new HRSHotelPicturesRequest();
        // singletonList accepts null, so a null hotelKey still produces a one-element list holding
        // null and the request is sent as built.
        picturesRequest.setHotelKeys(Collections.singletonList(hotelKey));
        // Only the configuration is copied out; the wrapping criterion object created by the
        // preset is discarded.
        if (HotelUtils.isTablet(context)) {
            picturesRequest.setPictureConfiguration(createExtraLargeCriterion().getPictureConfiguration());
        } else {
            picturesRequest.setPictureConfiguration(createLargeCriterion().getPictureConfiguration());
        }
        return picturesRequest;
    }

    /**
     * Large preset: fitToMax at 920 pixels high on a black frame, no width and no upscaling;
     * identical to the default criterion except for the height.
     */
    public static HRSHotelPictureCriterion createLargeCriterion() {
        HRSHotelPictureCriterion criterion = new HRSHotelPictureCriterion();
        HRSHotelPictureConfiguration pictureConfiguration = new HRSHotelPictureConfiguration();
        pictureConfiguration.setCropMode("fitToMax");
        pictureConfiguration.setFrameColor("000000");
        // Only a height is given, so the width stays whatever the configuration object holds by
        // default.
        pictureConfiguration.setHeight(920);
        pictureConfiguration.setQuality("medium");
        pictureConfiguration.setUseHTTP(true);
        pictureConfiguration.setScaleUpToRequestedSize(false);
        criterion.setPictureConfiguration(pictureConfiguration);
        return criterion;
    }

    public static HRSHotelPictureCriterion createDefaultCriterion() {
        // Equivalent to createCriterion(false): 400 pixels high on a black frame.
        return createCriterion(false);
    }

    /**
     * Returns the localized caption for a service picture-type code, or null when context is null,
     * type is null or empty, or the code is not listed below.
     */
    public static String getPictureDescription(String type, Context context) {
        String pictureDescription = null;

        // Context is checked first so getString is never called on null; TextUtils.isEmpty treats
        // null and "" alike, so both return null without any comparison.
        if (context == null || TextUtils.isEmpty(type)) {
            return pictureDescription;
        }
        // Matching is exact and case-sensitive, so "Room" or "room " match nothing and end as
        // null. Every code in the chain is distinct, so branch order does not change results;
        // supporting a new code means one more branch and one more string resource.
        if (type.equals("exteriorView")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Exterior_View);
        } else if (type.equals("room")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room);
        } else if (type.equals("juniorSuite")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Junior_Suite);
        } else if (type.equals("suite")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Suite);
        } else if (type.equals("apartment")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Apartment);
        } else if (type.equals("bathroom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Bathroom);
        } else if (type.equals("conferenceRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Conference_Room);
        } else if (type.equals("breakfastRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Breakfast_Room);
        } else if (type.equals("restaurant")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Restaurant);
        } else if (type.equals("restaurant1")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Restaurant);
        } else if (type.equals("restaurant2")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Restaurant);
        } else if (type.equals("restaurantBreakfastRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Restaurant_Breakfast_Room);
        } else if (type.equals("kitchen")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Kitchen);
        } else if (type.equals("kitchenInRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Kitchen_In_Room);
        } else if (type.equals("buffet")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Buffet);
        } else if (type.equals("reception")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Reception);
        } else if (type.equals("hall")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Hall);
        } else if (type.equals("inside")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Inside);
        } else if (type.equals("bar")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Bar);
        } else if (type.equals("banquet")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Banquet);
        } else if (type.equals("shop")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Shop);
        } else if (type.equals("cosmetic")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Cosmetic);
        } else if (type.equals("wellness")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Wellness);
        } else if (type.equals("wellnessFitness")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Wellness_Fitness);
        } else if (type.equals("fitness")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Fitness);
        } else if (type.equals("garden")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Garten);
        } else if (type.equals("outlook")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_View);
        } else if (type.equals("swimmingPool")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Swimming_Pool);
        } else if (type.equals("terrace")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Terrace);
        } else if (type.equals("surrounding")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Surrounding);
        } else if (type.equals("certificate")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Certificate);
        } else if (type.equals("economyRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Economy_Room);
        } else if (type.equals("singleRoomEconomy")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Economy_Room_Single);
        } else if (type.equals("doubleRoomEconomy")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Economy_Room_Double);
        } else if (type.equals("standardRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Standard);
        } else if (type.equals("comfortRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Comfort);
        } else if (type.equals("businessRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Business);
        } else if (type.equals("familyRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Family);
        } else if (type.equals("roomWithBalcony")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Balcony);
        } else if (type.equals("roomWithTerrace")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Terrace);
        } else if (type.equals("roomWithSeaView")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Sea_View);
        } else if (type.equals("roomWithMountainsView")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Mountains_View);
        } else if (type.equals("roomWithLakeView")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Lake_View);
        } else if (type.equals("roomWithPoolView")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Pool_View);
        } else if (type.equals("roomWithRiverView")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_River_View);
        } else if (type.equals("singleRoomStandard")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Single_Standard);
        } else if (type.equals("singleRoomComfort")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Single_Comfort);
        } else if (type.equals("doubleRoomStandard")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Double_Standard);
        } else if (type.equals("doubleRoomComfort")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Double_Comfort);
        } else if (type.equals("threeBedRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Three_Bed_Room);
        } else if (type.equals("roomWithGardenView")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_With_Garden_View);
        } else if (type.equals("hotelOutdoorArea")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Outdoor_Area);
        } else if (type.equals("beach")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Beach);
        } else if (type.equals("hotelIndoorArea")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Indoor_Area);
        } else if (type.equals("televisionRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Television_Room);
        } else if (type.equals("cafeBistro")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Cafe_Bistro);
        } else if (type.equals("hotelKitchen")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Hotel_Kitchen);
        } else if (type.equals("sauna")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Hotel_Sauna);
        } else if (type.equals("rasulBath")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Rasul_Bath);
        } else if (type.equals("whirlpool")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Whirpool);
        } else if (type.equals("hamam")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Hamam);
        } else if (type.equals("sanarium")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Sanarium);
        } else if (type.equals("massageRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Massage_Room);
        } else if (type.equals("steamBath")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Steam_Bath);
        } else if (type.equals("beautyCenter")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Beauty_Center);
        } else if (type.equals("brineBath")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Brine_Bath);
        } else if (type.equals("quietArea")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Quiet_Area);
        } else if (type.equals("sportsFacilities")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Sports_Facilities);
        } else if (type.equals("tennisCourt")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Tennis_Court);
        } else if (type.equals("manege")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Manege);
        } else if (type.equals("skittlingAlley")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Skittling_Alley);
        } else if (type.equals("bowlingAlley")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Bowling_Alley);
        } else if (type.equals("golfCourse")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Golf_Course);
        } else if (type.equals("conferences")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Conference);
        } else if (type.equals("meetingRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Meeting_Room);
        } else if (type.equals("events")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Events);
        } else if (type.equals("businessCenter")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Business_Centre);
        } else if (type.equals("conferenceFoyer")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Conference_Foyer);
        } else if (type.equals("roomSketch")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Room_Sketch);
        } else if (type.equals("seatingPlan")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Seating_Plan);
        } else if (type.equals("groupRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Group_Room);
        } else if (type.equals("conferenceOffice")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Conference_Office);
        } else if (type.equals("trainingRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Training_Room);
        } else if (type.equals("congressHall")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Congress_Hall);
        } else if (type.equals("ballRoom")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Ball_Room);
        } else if (type.equals("exhibitionArea")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Exhibition_Area);
        } else if (type.equals("info")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Info);
        } else if (type.equals("approachMap")) {
            pictureDescription = context.getString(StringResources.Hotel_Media_Description_Approach_Map);
        }

        // Null means no caption, not an error; callers have to check for it before display.
        return pictureDescription;
    }

    /**
     * @param whiteFrame if this is set to false, the frame will be black
     */
    public static HRSHotelPictureCriterion createCriterion(boolean whiteFrame) {
        // Default-sized preset: fitToMax at 400 pixels high, no width and no upscaling, with only
        // the frame color selectable.
        HRSHotelPictureCriterion criterion = new HRSHotelPictureCriterion();
        HRSHotelPictureConfiguration pictureConfiguration = new HRSHotelPictureConfiguration();
        pictureConfiguration.setCropMode("fitToMax");
        // true gives FFFFFF and false gives 000000, the same black used by the large and
        // extra-large presets; createDefaultCriterion passes false.
        if (whiteFrame) {
            pictureConfiguration.setFrameColor("FFFFFF");
        } else {
            pictureConfiguration.setFrameColor("000000");
        }
        pictureConfiguration.setHeight(400);
        pictureConfiguration.setQuality("medium");
        pictureConfiguration.setUseHTTP(true);
        pictureConfiguration.setScaleUpToRequestedSize(false);
        criterion.setPictureConfiguration(pictureConfiguration);
        return criterion;
    }

    public static HRSHotelPictureCriterion createExtraLargeCriterion() {
        // Extra-large preset used by createPicturesRequest on tablets: the same settings as
        // createLargeCriterion except a height of 1500 instead of 920.
        HRSHotelPictureCriterion criterion = new HRSHotelPictureCriterion();
        HRSHotelPictureConfiguration pictureConfiguration = new HRSHotelPictureConfiguration();
        pictureConfiguration.setCropMode("fitToMax");
        pictureConfiguration.setFrameColor("000000");
        pictureConfiguration.setHeight(1500);
        pictureConfiguration.setQuality("medium");
        pictureConfiguration.setUseHTTP(true);
        pictureConfiguration.setScaleUpToRequestedSize(false);
        criterion.setPictureConfiguration(pictureConfiguration);
        return criterion;
    }
}
