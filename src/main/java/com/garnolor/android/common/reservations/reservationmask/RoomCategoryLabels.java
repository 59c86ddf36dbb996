/*
 * Builds the display label for a booked room from a category key and a room count, using localized
 * string resources. A known key maps to its category name, optionally followed by a bracketed
 * single- or double-room abbreviation. Empty or unknown keys fall back to the plain single- or
 * double-room label, and any other room count gives null.
 */
package com.garnolor.android.common.reservations.reservationmask;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.StringResources;

public final class RoomCategoryLabels {

    /**
     * Only counts of 1 and 2 have a label; 0, 3 or more return null.
     */
    public static String getRoomCountLabel(int rooms, Context context) {
        if (rooms == 1) {
            return context.getString(StringResources.Reservation_Information_SingleRoom);
        } else if (rooms == 2) {
            return context.getString(StringResources.Reservation_Information_DoubleRoom);
        } else {
            return null;
        }
    }

    public static String getRoomCategoryLabel(String roomCategory, int rooms, Context context,
                                              boolean appendRoomCountLabel) {
        String result;
        // Without a category the plain count label is used and appendRoomCountLabel has no effect.
        if (TextUtils.isEmpty(roomCategory)) {
            result = getRoomCountLabel(rooms, context);
        } else {
            // Stays null when the key matches none of the cases below; matching is exact and
            // case-sensitive, so "Suite" is not recognized.
            result = null;
            if (roomCategory.equals("apartment")) {
                result = context.getString(StringResources.Hotel_Room_Category_Apartment);
            } else if (roomCategory.equals("balcony")) {
                result = context.getString(StringResources.Hotel_Room_Category_Balocony);
            } else if (roomCategory.equals("business")) {
                result = context.getString(StringResources.Hotel_Room_Category_Business);
            } else if (roomCategory.equals("comfort")) {
                result = context.getString(StringResources.Hotel_Room_Category_Comfort);
            } else if (roomCategory.equals("superior")) {
                // "superior" uses the Comfort string resource, so both keys display the same text.
                result = context.getString(StringResources.Hotel_Room_Category_Comfort);
            } else if (roomCategory.equals("economy")) {
                result = context.getString(StringResources.Hotel_Room_Category_Economy);
            } else if (roomCategory.equals("family")) {
                result = context.getString(StringResources.Hotel_Room_Category_Family);
            } else if (roomCategory.equals("juniorSuite")) {
                result = context.getString(StringResources.Hotel_Room_Category_JuniorSuite);
            } else if (roomCategory.equals("lake")) {
                result = context.getString(StringResources.Hotel_Room_Category_Lake);
            } else if (roomCategory.equals("mountain")) {
                result = context.getString(StringResources.Hotel_Room_Category_Mountain);
            } else if (roomCategory.equals("ocean")) {
                result = context.getString(StringResources.Hotel_Room_Category_Ocean);
            } else if (roomCategory.equals("pool")) {
                result = context.getString(StringResources.Hotel_Room_Category_Pool);
            } else if (roomCategory.equals("river")) {
                result = context.getString(StringResources.Hotel_Room_Category_River);
            } else if (roomCategory.equals("standard")) {
                result = context.getString(StringResources.Hotel_Room_Category_Standard);
            } else if (roomCategory.equals("suite")) {
                result = context.getString(StringResources.Hotel_Room_Category_Suite);
            } else if (roomCategory.equals("terrace")) {
                result = context.getString(StringResources.Hotel_Room_Category_Terrace);
            }
            // An unknown key, or a resource that resolves to empty text, falls back to the count
            // label without any abbreviation.
            if (TextUtils.isEmpty(result)) {
                result = getRoomCountLabel(rooms, context);
            } else if (appendRoomCountLabel) {
                if (rooms == 1) {
                    result = result + " (" + context.getString(StringResources.Hotel_Detail_SingleRoom_Abbr) + ")";
                } else if (rooms == 2) {
                    result = result + " (" + context.getString(StringResources.Hotel_Detail_DoubleRoom_Abbr) + ")";
                }
            }
        }
        return result;
    }

}
