/*
 * Bottom sheet that edits a working copy of the shared search parameters and filter settings, and
 * writes them back only when the positive button is pressed. The copy comes either from saved
 * state or from a deep copy of the shared holder, so the holder is untouched while the sheet is
 * open. FilterViewController holds the filter widget state. On first creation it is seeded from
 * the shared settings, and after recreation from the saved bundle. onSaveInstanceState stores both
 * pieces under the keys that onCreateCustomView reads back.
 */
package com.garnolor.android.search.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnolor.android.common.components.bottomsheet.CustomBottomSheetDialogFragment
import com.garnolor.android.common.components.bottomsheet.SimpleBottomSheetDialogFragment
import com.garnolor.android.common.components.filter.FilterViewController
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection
import com.garnolor.android.common.domainutil.DistanceFormatter
import com.garnolor.android.common.search.SearchParameter
import com.garnolor.android.common.util.deepCopy
import com.garnolor.android.search.ChildCountController
import com.garnolor.android.search.SearchStateHolder
import com.garnolor.enterprise.R
import javax.inject.Inject

class SearchMaskFilterBottomSheetDialogFragment : CustomBottomSheetDialogFragment() {

    @Inject
    lateinit var sharedSearchMaskParameters: SearchStateHolder

    @Inject
    lateinit var distanceHelper: DistanceFormatter

    private lateinit var searchParameters: SearchParameter
    private lateinit var filterViewController: FilterViewController

    class Builder : SimpleBottomSheetDialogFragment.AbstractBuilder<SearchMaskFilterBottomSheetDialogFragment, Builder>() {
        override fun createFragment(): SearchMaskFilterBottomSheetDialogFragment {
            return SearchMaskFilterBottomSheetDialogFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both injected fields are set before the view is
        // created.
        FragmentInjection.injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_search_mask_filter, container)

        filterViewController = FilterViewController(requireContext(), distanceHelper)

        // The deep copy keeps changes to this object away from the shared holder until
        // onPositiveButtonClicked assigns it.
        searchParameters = savedInstanceState?.getParcelable("KEY_LOCAL_SEARCH_PARAMS") ?: sharedSearchMaskParameters.searchParameter.deepCopy()

        filterViewController.bindViews(contentView)
        filterViewController.setBreakfastVisible(false)
        // A fresh sheet starts from the shared filter settings. A recreated sheet restores the
        // widgets from the bundle written by saveState.
        if (savedInstanceState == null) {
            filterViewController.applySettings(sharedSearchMaskParameters.filterSettings)
        } else {
            filterViewController.restoreState(savedInstanceState)
        }

        // The children controls work on the local copy rather than the shared holder, and
        // refreshChildren runs once right after construction.
        val onClickListener: ChildCountController = ChildCountController(activity, fragmentManager, searchParameters, contentView)
        onClickListener.refreshChildren()

        return contentView
    }

    override fun onPostCreateCustomView(view: View) {}

    override fun onPositiveButtonClicked(): Boolean {
        // This is the only place in this class where the local copy and the widget values reach
        // the shared holder.
        sharedSearchMaskParameters.searchParameter = searchParameters
        sharedSearchMaskParameters.filterSettings.apply {
            searchText = filterViewController.hotelChain
            starRating = filterViewController.categoryProgress
            radius = filterViewController.rating
            minPrice = filterViewController.priceMin
            maxPrice = filterViewController.priceMax
            maxDistance = filterViewController.distance
        }
        return super.onPositiveButtonClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onCreateCustomView; filterViewController adds its
        // own state to the same bundle.
        outState.putParcelable("KEY_LOCAL_SEARCH_PARAMS", searchParameters)
        filterViewController.saveState(outState)
    }
}
