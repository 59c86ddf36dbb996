/*
 * Reports which of seventeen amenity groups, numbered 0 to 16, a hotel offers, based on the
 * hotel's amenity list. filterAmenityIds first runs updateAmenityFlags. That method clears every
 * tracked flag, then sets true each flag whose key matches an amenity id in the list. isAvailable
 * then reads each group's flags, and the group numbers found true are returned in ascending order.
 * The flags stay in the instance between calls, but every update clears them first, so each result
 * depends only on the list just given.
 */
package com.garnolor.android.hoteldetail.manager;

import android.util.SparseBooleanArray;

import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;

import java.util.ArrayList;
import java.util.List;

public class AmenityFilter {
    /**
     * Group numbers 0 to 16 that filterAmenityIds tests in order; each value is passed to
     * isAvailable as a group number and is not itself a key in amenityFlags.
     */
    public final List<Integer> amenityIds = new ArrayList<>();
    /**
     * Amenity ids tracked by this filter, each mapped to whether the last list given to
     * updateAmenityFlags contained it; the key set is fixed by initFlags and no other key is ever
     * added.
     */
    public final SparseBooleanArray amenityFlags = new SparseBooleanArray();

    /**
     * Both init methods clear before filling, so their order here does not matter, and either can
     * be called again later to restore the starting state.
     */
    public AmenityFilter() {
        initIds();
        initFlags();
    }

    // Whether any amenity of the given group is offered by the hotel
    public final boolean isAvailable(int i) {
        // Group 3, for example, is true if any of 5225, 5235 or 5265 was in the last list; an
        // index outside 0 to 16 falls to default and yields false.
        switch (i) {
            case 0:
                return this.amenityFlags.get(7315) || this.amenityFlags.get(7320);
            case 1:
                return this.amenityFlags.get(1129);
            case 2:
                return this.amenityFlags.get(5605) || this.amenityFlags.get(7205);
            case 3:
                return this.amenityFlags.get(5225) || this.amenityFlags.get(5235) || this.amenityFlags.get(5265);
            case 4:
                return this.amenityFlags.get(7890);
            case 5:
                return this.amenityFlags.get(6170);
            case 6:
                return this.amenityFlags.get(7035);
            case 7:
                return this.amenityFlags.get(5430);
            case 8:
                return this.amenityFlags.get(5445);
            case 9:
                return this.amenityFlags.get(5520);
            case 10:
                return this.amenityFlags.get(5665) || this.amenityFlags.get(5540);
            case 11:
                return this.amenityFlags.get(7075);
            case 12:
                return this.amenityFlags.get(6135);
            case 13:
                return this.amenityFlags.get(6070);
            case 14:
                return this.amenityFlags.get(5600);
            case 15:
                return this.amenityFlags.get(6130);
            case 16:
                return this.amenityFlags.get(5345);
            default:
                return false;
        }
    }

    /**
     * Refreshes the flags from list before testing, so callers need not call updateAmenityFlags
     * themselves; an empty list yields an empty result, and a list holding only amenity id 5235
     * yields [3].
     */
    public List<Integer> filterAmenityIds(List<HotelAmenity> list) {
        updateAmenityFlags(list);
        List<Integer> arrayList = new ArrayList<>();
        for (Integer amenityId : this.amenityIds) {
            if (isAvailable(amenityId)) {
                arrayList.add(amenityId);
            }
        }
        return arrayList;
    }

    public final void updateAmenityFlags(List<HotelAmenity> list) {
        // Resetting by existing key leaves the registered key set and its size unchanged, so
        // indexing by position stays valid, and flags set by an earlier call cannot leak into this
        // one.
        for (int i = 0; i < this.amenityFlags.size(); i++) {
            this.amenityFlags.put(this.amenityFlags.keyAt(i), false);
        }
        // A null list throws NullPointerException here, after the reset; a duplicate id just sets
        // the same flag true again.
        for (HotelAmenity hotelAmenity : list) {
            // Only ids registered in initFlags are updated, so unknown amenity ids are ignored
            // rather than added as new keys.
            if (this.amenityFlags.indexOfKey(hotelAmenity.getId()) >= 0) {
                this.amenityFlags.put(hotelAmenity.getId(), true);
            }
        }
    }

    public final void initFlags() {
        this.amenityFlags.clear();
        this.amenityFlags.put(1100, false);
        this.amenityFlags.put(1129, false);
        this.amenityFlags.put(5605, false);
        this.amenityFlags.put(7205, false);
        this.amenityFlags.put(7315, false);
        this.amenityFlags.put(7320, false);
        this.amenityFlags.put(5225, false);
        this.amenityFlags.put(5235, false);
        this.amenityFlags.put(5265, false);
        this.amenityFlags.put(7890, false);
        this.amenityFlags.put(6170, false);
        this.amenityFlags.put(7035, false);
        this.amenityFlags.put(5430, false);
        this.amenityFlags.put(5445, false);
        this.amenityFlags.put(5520, false);
        this.amenityFlags.put(5665, false);
        this.amenityFlags.put(5540, false);
        this.amenityFlags.put(7075, false);
        this.amenityFlags.put(6135, false);
        this.amenityFlags.put(6070, false);
        this.amenityFlags.put(5600, false);
        this.amenityFlags.put(6130, false);
        this.amenityFlags.put(5345, false);
    }

    public final void initIds() {
        this.amenityIds.clear();
        this.amenityIds.add(Integer.valueOf(0));
        this.amenityIds.add(Integer.valueOf(1));
        this.amenityIds.add(Integer.valueOf(2));
        this.amenityIds.add(Integer.valueOf(3));
        this.amenityIds.add(Integer.valueOf(4));
        this.amenityIds.add(Integer.valueOf(5));
        this.amenityIds.add(Integer.valueOf(6));
        this.amenityIds.add(Integer.valueOf(7));
        this.amenityIds.add(Integer.valueOf(8));
        this.amenityIds.add(Integer.valueOf(9));
        this.amenityIds.add(Integer.valueOf(10));
        this.amenityIds.add(Integer.valueOf(11));
        this.amenityIds.add(Integer.valueOf(12));
        this.amenityIds.add(Integer.valueOf(13));
        this.amenityIds.add(Integer.valueOf(14));
        this.amenityIds.add(Integer.valueOf(15));
        this.amenityIds.add(Integer.valueOf(16));
    }
}
