/*
 * Shows one level of the location tree as a list and reports taps to the hosting activity. A deque
 * of child positions read from the arguments picks the level, with an empty deque meaning the
 * root, and companyLocationsTreeHelper resolves it. The tapped row's position is appended to a
 * copy of that deque before it goes to CompanyLocationsCallback, so the host can open the next
 * level or return the leaf. Both helpers come from injection in onAttach.
 */
package com.garnolor.android.search.companylocations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.garnolor.android.common.corporate.dao.CorporateLocations
import com.garnolor.android.common.dependencyinjection.BaseDiFragment
import com.garnolor.android.common.domainutil.CountryList
import com.garnolor.android.common.util.toSingleItemClickListenerFromFunction
import com.garnolor.enterprise.R
import java.util.ArrayDeque
import javax.inject.Inject

class CompanyLocationsFragment : BaseDiFragment() {

    private var companyLocationsCallback: CompanyLocationsCallback? = null

    @Inject
    lateinit var countrySelectionHelper: CountryList

    @Inject
    lateinit var companyLocationsTreeHelper: CompanyLocationsTreeHelper

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
        // The host is expected to implement CompanyLocationsCallback; otherwise the cast gives
        // null and taps have no effect.
        companyLocationsCallback = context as? CompanyLocationsCallback
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(
            R.layout.fragment_company_locations, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing breadcrumb entry fall back to an empty deque, which
        // selects the top level of the tree.
        val positionsBreadCrumbs = arguments?.getSerializable(ARG_POSITIONS_BREADCRUMBS) as?
                ArrayDeque<Int>
                ?: ArrayDeque()
        val locations = companyLocationsTreeHelper.getChildLocations(positionsBreadCrumbs)

        // When the path leads nowhere or to a node without children, the whole activity is closed
        // instead of showing an empty list.
        if (locations.isNullOrEmpty()) {
            activity?.finish()
        } else {

            view.findViewById<ListView>(R.id.companyLocations).apply {
                adapter = CompanyLocationsAdapter(requireContext(),
                        locations,
                        countrySelectionHelper)
                // A copy is extended so that positionsBreadCrumbs, shared by every row's listener,
                // stays the path of this level; for example, [2] plus a tap on row 0 gives [2, 0].
                onItemClickListener = toSingleItemClickListenerFromFunction { _, _, position, _ ->
                    val positionsForChild = ArrayDeque(positionsBreadCrumbs)
                    positionsForChild.offer(position)
                    companyLocationsCallback?.onLocationSelected(
                            locations[position], positionsForChild)
                }
            }
        }
    }

    interface CompanyLocationsCallback {
        fun onLocationSelected(
                selectedLocation: CorporateLocations,
                positionsBreadCrumbs: ArrayDeque<Int>)
    }

    companion object {

        private const val ARG_POSITIONS_BREADCRUMBS = "extra_positions_breadcrumbs"

        /**
         * With no path the arguments bundle stays empty, and onViewCreated reads that as the root
         * level.
         */
        fun newInstance(pathTracker: ArrayDeque<Int>? = null) = CompanyLocationsFragment().apply {
            Bundle().apply {
                pathTracker?.let {
                    putSerializable(ARG_POSITIONS_BREADCRUMBS, it)
                }
            }.also { arguments = it }
        }
    }
}
