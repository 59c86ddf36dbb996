/*
 * Keeps a most-recent-first deque of filter identifiers, stored as JSON under the
 * "lastUsedFilters" preference. The constructor loads the deque, so lastUsedFilters is set before
 * any other call. recordFilters compares two FilterSettings: it gathers the chains, facilities and
 * categories from the removed* comparisons and adds a fixed key for each adds* check that holds.
 * It then passes them to storeLastUsed, which merges them into the deque and writes it back.
 */
package com.garnolor.android.common.search.filter

import com.google.gson.Gson
import com.garnolor.android.common.components.filter.FilterSettings
import com.garnolor.android.common.util.PreferencesHelper
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.util.Collections
import java.util.Deque

class LastUsedFiltersManager(
        private val preferencesHelper: PreferencesHelper,
        private val gson: Gson
) {

    lateinit var lastUsedFilters: Deque<String>

    init{
        loadLastUsedFilters()
    }

    fun recordFilters(currentFilterSettings: FilterSettings, previousFilterSettings: FilterSettings) {
        val newLastUsed = ArrayList<String>()
        newLastUsed.addAll(currentFilterSettings.removedChains(previousFilterSettings))
        newLastUsed.addAll(currentFilterSettings.removedFacilities(previousFilterSettings))
        newLastUsed.addAll(currentFilterSettings.removedCategories(previousFilterSettings))
        if (currentFilterSettings.addsWifi(previousFilterSettings)) newLastUsed.add("amenity_top_quality")
        if (currentFilterSettings.addsSpa(previousFilterSettings)) newLastUsed.add("amenity_self_inspected")
        if (currentFilterSettings.addsGym(previousFilterSettings)) newLastUsed.add("amenity_expert_inspected")
        if (currentFilterSettings.addsSauna(previousFilterSettings)) newLastUsed.add("amenity_green_stay")
        if (currentFilterSettings.addsParking(previousFilterSettings)) newLastUsed.add("amenity_flex_offers_only")
        if (currentFilterSettings.addsFavoritesOnly(previousFilterSettings)) newLastUsed.add("amenity_no_credit_card")
        storeLastUsed(newLastUsed)
    }

    fun storeLastUsed(lastUsed: ArrayList<String>) {
        // Shuffling means that with more than five candidates a random five are kept, and they
        // enter the deque in random order.
        Collections.shuffle(lastUsed)
        var i = 0
        // With 8 candidates end is 5, so only the first five after shuffling are merged; with 3,
        // all three are.
        val end = if (lastUsed.size > 5) 5 else lastUsed.size
        while (i < end) {
            // Removing an existing entry first moves a repeated identifier to the front instead of
            // duplicating it.
            if (lastUsedFilters.contains(lastUsed.get(i))) lastUsedFilters.remove(lastUsed.get(i))
            // The tail entry is evicted only when the deque already holds five, so each push
            // leaves at most five entries from that point on.
            if (lastUsedFilters.size >= 5) lastUsedFilters.removeLast()
            lastUsedFilters.push(lastUsed.get(i))
            i++
        }
        val gsonString = if (gson !is Gson) gson.toJson(lastUsedFilters) else GsonInstrumentation.toJson(gson, lastUsedFilters)
        preferencesHelper.putString("lastUsedFilters", gsonString)
    }

    private fun loadLastUsedFilters() {
        // An absent preference defaults to "[]", which parses to an empty deque.
        val gsonArrayDeque = preferencesHelper.getString("lastUsedFilters", "[]")
        // ArrayDequeTypeToken makes Gson build an ArrayDeque, which provides the push and
        // removeLast used when storing.
        val jsonParsedDeque = if (gson !is Gson) gson.fromJson<Deque<String>>(gsonArrayDeque, ArrayDequeTypeToken().type) else GsonInstrumentation.fromJson<Deque<String>>(gson, gsonArrayDeque, ArrayDequeTypeToken().type)
        lastUsedFilters = jsonParsedDeque
    }
}
