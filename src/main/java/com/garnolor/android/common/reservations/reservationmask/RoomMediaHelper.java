/*
 * Chooses an image URL or id for a hotel or a room. getMainMediaId and getMainMediaUrl take the
 * first media item flagged as main, or else the first item. findBestMediaUrl looks for a location
 * that matches the room category, optionally prefixed by a single- or double-room type. It then
 * retries with "standard" and finally falls back to findRoomMediaUrl, which prefers a generic
 * "room" image and otherwise the first image. findMediaUrlForSearch converts model media into
 * HotelMedia items and takes the room count from BookingConditions before delegating.
 */
package com.garnolor.android.common.reservations.reservationmask;

import android.text.TextUtils;

import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelMedia;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class RoomMediaHelper {

    public static String getMainMediaId(HRSHotel hotel) {
        // A null hotel or an empty media list gives null.
        if (hotel != null && hotel.getMedia().size() > 0) {
            for (HRSHotelMedia image : hotel.getMedia()) {
                // A missing main flag counts as false.
                if (CommonUtils.firstNonNull(image.getMainMedia(), Boolean.FALSE)) {
                    return image.getMediaId();
                }
            }
            // When no item is flagged as main, the first item is used.
            return hotel.getMedia().get(0).getMediaId();
        }
        return null;
    }

    /**
     * Picks the item the same way as getMainMediaId but returns its URL.
     */
    public static String getMainMediaUrl(HRSHotel hotel) {
        if (hotel != null && hotel.getMedia().size() > 0) {
            for (HRSHotelMedia image : hotel.getMedia()) {
                if (CommonUtils.firstNonNull(image.getMainMedia(), Boolean.FALSE)) {
                    return image.getMediaURL();
                }
            }
            return hotel.getMedia().get(0).getMediaURL();
        }
        return null;
    }

    /**
     * Returns the URL only when the location fits the category: "standard" needs "standardRoom",
     * "comfort" needs "comfortRoom", "economy" needs "economyRoom", and every other category,
     * including null, needs "room". Any other pairing returns null.
     */
    public static String matchRoomCategory(String roomCategory, String roomType, String roomMediaURI) {
        if ("standard".equals(roomCategory)) {
            if ("standardRoom".equals(roomType)) {
                return roomMediaURI;
            }
        } else if ("comfort".equals(roomCategory)) {
            if ("comfortRoom".equals(roomType)) {
                return roomMediaURI;
            }
        } else if ("economy".equals(roomCategory)) {
            if ("economyRoom".equals(roomType)) {
                return roomMediaURI;
            }
        } else {
            if ("room".equals(roomType)) {
                return roomMediaURI;
            }
        }
        return null;
    }

    public static String findRoomMediaUrl(List<HotelMedia> hotelImages, String roomCategory) {
        String roomMediaURI = null;

        // A null or empty list gives null.
        if (hotelImages != null && hotelImages.size() > 0) {
            for (HotelMedia media : hotelImages) {
                String mw8String = media.getUrl();
                String location = media.getLocation();

                // Only the first item that has a location is tested, and the loop stops after it
                // whether it matched or not.
                if (location != null && !TextUtils.isEmpty(roomCategory)) {
                    roomMediaURI = matchRoomCategory(roomCategory, location, mw8String);
                    break;
                }
            }

            // ein allgemeines Zimmerbild hat Vorrang
            for (HotelMedia link : hotelImages) {
                String location = link.getLocation();
                if ("room".equals(location)) {
                    roomMediaURI = link.getUrl();
                    break;
                }
            }

            // Fallback: erstes Bild
            if (roomMediaURI == null) {
                roomMediaURI = hotelImages.get(0).getUrl();
            }
        }

        return roomMediaURI;
    }

    public static String matchRoomType(final String roomCategory, final int rooms, final String location, final String mediaUrl) {
        String bestMediaUrl = null;
        // For 1 room the prefix is "singleRoom", for 2 rooms "doubleRoom", and otherwise it is
        // empty, so the first test below compares the bare category.
        String roomType = rooms == 1 ? "singleRoom" : rooms == 2 ? "doubleRoom" : "";

        // Categories of two characters or fewer skip the three name checks.
        if (roomCategory != null && roomCategory.length() > 2) {
            // For example category "suite" with 2 rooms matches a location of "doubleRoomSuite",
            // then "suite", then "suiteRoom", all ignoring case.
            if ((roomType + roomCategory).equalsIgnoreCase(location)) {
                bestMediaUrl = mediaUrl;
            } else if (roomCategory.equalsIgnoreCase(location)) {
                bestMediaUrl = mediaUrl;
            } else if ((roomCategory + "Room").equalsIgnoreCase(location)) {
                bestMediaUrl = mediaUrl;
            }
        }

        // Apartment-Spezialbehandlung
        if (roomCategory != null && roomCategory.equals("apartment") && "appartment".equalsIgnoreCase(location)) {
            bestMediaUrl = mediaUrl;
        }
        return bestMediaUrl;
    }

    public static String findMediaUrlForSearch(String roomType, String childrenAge1, String childrenAge2, List<HotelModel.MediaModel> media,
                                                BookingConditions conditions) {

        // conditions must be non-null, and the value it returns is used as the room count.
        int numberOfRooms = conditions.getOccupancy(childrenAge1, childrenAge2);

        List<HotelMedia> medias = new ArrayList<>();
        if (media != null) {
            for (HotelModel.MediaModel item : media) {
                // Only location and URL are copied into the HotelMedia items.
                medias.add(new HotelMedia.HotelMediaBuilder().setLocation(item.getLocation()).setUrl(item.getUrl()).build());
            }
        }

        return findBestMediaUrl(medias, roomType, numberOfRooms);
    }

    public static String findBestMediaUrl(List<HotelMedia> media, String roomCategory, int numberOfRooms) {
        String retval = null;

        if (media != null && media.size() > 0) {
            for (int i = 0; i < media.size(); i++) {
                HotelMedia currentMedia = media.get(i);
                String currentUrl = currentMedia.getUrl();
                String location = currentMedia.getLocation();

                // The first item whose location matches wins, and the loop stops there.
                if (location != null && !TextUtils.isEmpty(roomCategory)) {
                    retval = matchRoomType(roomCategory, numberOfRooms, location, currentUrl);
                    if (retval != null) {
                        break;
                    }
                }
            }
        }

        // try to find a preview image for "standard"
        if (retval == null && !"standard".equals(roomCategory)) {
            retval = findBestMediaUrl(media, "standard", numberOfRooms);
        }

        // Fallback auf ein allgemeines Zimmerbild bzw. das erste Bild
        if (retval == null) {
            // Reached only when every step above gave null, for example with a null or empty list.
            retval = findRoomMediaUrl(media, roomCategory);
        }

        return retval;
    }

}
