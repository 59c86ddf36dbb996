/*
 * Keeps up to five recent search destinations, newest first, and persists them as JSON through
 * AppPreferences. The constructor loads the list, and every accepted add moves or inserts the item
 * at the front and saves at once. Loading moves data from an older preference key to the newer
 * one, then clears the old key. Gson uses DestinationItemTypeAdapter so that items of the
 * DestinationItem type can be written and read back.
 */
package com.garnolor.android.common.prefs.searchhistory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garnolor.android.common.model.autocompletion.AutoCompletionHotel
import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation
import com.garnolor.android.common.model.autocompletion.DestinationItem
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation
import com.garnolor.android.common.util.CommonUtils

class SearchHistory(private val preferences: AppPreferences) {
    /**
     * serializeSpecialFloatingPointValues lets NaN or Infinity doubles be written, where Gson
     * would otherwise throw during serialization.
     */
    private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DestinationItem::class.java, DestinationItemTypeAdapter())
            .serializeSpecialFloatingPointValues()
            .create()
    private var destinationItems: MutableList<DestinationItem> = mutableListOf()

    init {
        load()
    }

    fun getItems(): List<DestinationItem> {
        // Returns a copy, so callers cannot change the internal list.
        return ArrayList(destinationItems)
    }

    fun add(item: DestinationItem?) {
        if (isValidItem(item)) {
            // isValidItem returns false for null, so the item is non-null here.
            insertRecentItem(item!!)
        }
    }

    private fun insertRecentItem(item: DestinationItem) {
        val index = findItemIndex(item)
        if (index == -1) {
            // With five items, a new item drops the last (oldest) one and goes to index 0, so the
            // size stays at five. A match found at index 3 is removed and the new object is
            // inserted at 0, replacing the stored copy.
            if (destinationItems.size == HISTORY_SIZE) {
                destinationItems.removeAt(destinationItems.size - 1)
            }
            destinationItems.add(0, item)
        } else {
            destinationItems.removeAt(index)
            destinationItems.add(0, item)
        }

        save()
    }

    /**
     * Checks HRSLocation first, then AutoCompletionLocation. Hotels, other types and null ids all
     * give 0.
     */
    private fun getLocationId(item: DestinationItem): Int =
            (item as? HRSLocation)?.locationId ?: (item as? AutoCompletionLocation)?.locationId ?: 0

    private fun getPoiId(item: DestinationItem): Int =
            (item as? HRSLocation)?.poiId ?: (item as? AutoCompletionLocation)?.poiId ?: 0

    private fun findItemIndex(item: DestinationItem): Int {
        for ((i, recentItem) in destinationItems.withIndex()) {
            // Location types can match each other across both classes, hotels match only hotels,
            // and a mixed pair never matches.
            if (isLocationItem(item) && isLocationItem(recentItem)) {
                if (isSameLocation(item, recentItem)) {
                    return i
                }
            } else if (item is AutoCompletionHotel && recentItem is AutoCompletionHotel) {
                if (isSameHotel(item, recentItem)) {
                    return i
                }
            }
        }
        return -1

    }

    /**
     * The hotel ids must pass stringsEqualOrBothEmpty. When hotel1 has no id, the names must pass
     * it too.
     */
    fun isSameHotel(hotel1: AutoCompletionHotel, hotel2: AutoCompletionHotel) =
            CommonUtils.stringsEqualOrBothEmpty(hotel1.hotelId, hotel2.hotelId) &&
                    (!hotel1.hotelId.isNullOrEmpty() || CommonUtils.stringsEqualOrBothEmpty(hotel1.hotelName, hotel2.hotelName))

    private fun isLocationItem(item: DestinationItem) = (item is HRSLocation || item is AutoCompletionLocation)

    /**
     * locationId 12 with poiId 0 and locationId 12 with poiId 7 count as different locations.
     */
    fun isSameLocation(loc1: DestinationItem, loc2: DestinationItem) =
            getLocationId(loc1) == getLocationId(loc2) && getPoiId(loc1) == getPoiId(loc2)

    /**
     * A location needs a name and at least one nonzero id. A hotel needs either an id or a name.
     */
    private fun isValidItem(item: DestinationItem?) = when (item) {
        is HRSLocation -> !item.locationName.isNullOrEmpty() && (getLocationId(item) != 0 || getPoiId(item) != 0)
        is AutoCompletionLocation -> !item.locationName.isNullOrEmpty() && (getLocationId(item) != 0 || getPoiId(item) != 0)
        is AutoCompletionHotel -> !item.hotelId.isNullOrEmpty() || !item.hotelName.isNullOrEmpty()
        else -> false
    }

    private fun load() {
        val oldData = preferences.getSearchHistory()
        if (!oldData.isNullOrEmpty()) {
            // Old data is parsed as a list of HRSLocation. It is saved under the new key before
            // the old key is cleared, so this step runs only once. A null parse result gives an
            // empty list.
            val oldDestinationItems: MutableList<DestinationItem>? = gson.fromJson(oldData, LocationListTypeToken().type)
            destinationItems = oldDestinationItems ?: mutableListOf()
            save()
            preferences.clearSearchHistory()
        } else {
            // Version of search history including AutoCompletionHotel item type
            val newData = preferences.getNewSearchHistory()
            if (!newData.isNullOrEmpty()) {
                // Newer data is parsed with the element type DestinationItem, so the registered
                // adapter decodes each entry.
                val destinationItem: MutableList<DestinationItem>? = gson.fromJson(newData, DestinationListTypeToken().type)
                destinationItems = destinationItem ?: mutableListOf()
            }
        }
    }

    fun save() {
        preferences.setNewSearchHistory(gson.toJson(destinationItems, CollectionTypeToken().type))
    }

    private class CollectionTypeToken : TypeToken<Collection<DestinationItem>>()

    // backwards compatibility
    private class LocationListTypeToken : TypeToken<List<HRSLocation>>()

    // backwards compatibility
    private class DestinationListTypeToken : TypeToken<List<DestinationItem>>()

    companion object {
        private const val HISTORY_SIZE = 5
    }
}
