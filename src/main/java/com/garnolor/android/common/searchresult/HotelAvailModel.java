/*
 * Adds no members of its own; everything comes from BaseHotelAvailModel.
 */
package com.garnolor.android.common.searchresult;

public class HotelAvailModel extends BaseHotelAvailModel {
}
