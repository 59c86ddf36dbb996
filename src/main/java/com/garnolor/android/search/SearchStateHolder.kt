/*
 * Holds the current search parameter and filter settings. The search parameter is loaded from the
 * store created at construction and written back with persistSearchParameter. Filter settings
 * start empty and survive recreation only through saveInstanceState and restoreFilterSettings.
 */
package com.garnolor.android.search

import android.os.Bundle
import com.garnolor.android.common.components.filter.FilterSettings
import com.garnolor.android.common.search.SearchParameter
import com.garnolor.android.common.search.SearchParameterStore

class SearchStateHolder(searchParameterPersisterFactory: SearchParameterStore.CurrentLocationFactory) {

    var searchParameter: SearchParameter
    var filterSettings: FilterSettings

    val searchParameterPersister: SearchParameterStore

    init {
        this.searchParameterPersister = searchParameterPersisterFactory.create(false)
        this.searchParameter = searchParameterPersister.loadFullSearchParameter()
        this.filterSettings = FilterSettings()
    }

    /**
     * Only the filter settings go into the bundle, and the search parameter relies on
     * persistSearchParameter instead.
     */
    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_FILTER_SETTINGS, filterSettings)
    }

    fun restoreFilterSettings(savedInstanceState: Bundle) {
        val settings = savedInstanceState.getParcelable<FilterSettings>(KEY_FILTER_SETTINGS)
        // A bundle without the entry keeps the current FilterSettings rather than replacing it
        // with null.
        if (settings != null) {
            filterSettings = settings
        }
    }

    fun persistSearchParameter() {
        searchParameterPersister.saveSearchParameter(searchParameter)
    }

    companion object {
        private const val KEY_FILTER_SETTINGS = "KEY_FILTER_SETTINGS"
    }
}
