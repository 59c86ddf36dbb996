/*
 * Hosts a drill-down picker over a tree of company locations, one list fragment per level, and
 * returns the chosen leaf to its caller. The root level is added once on creation. Each tap a
 * fragment reports either ends the activity with that location as the result, when it has no
 * children, or pushes a fragment for the next level onto the back stack, so Back returns to the
 * parent list. The breadcrumb deque of child positions goes from the fragment to the next fragment
 * as it is.
 */
package com.garnolor.android.search.companylocations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garnolor.android.common.app.HrsBaseFragmentActivity
import com.garnolor.android.common.corporate.dao.CorporateLocations
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.getClassTag
import com.garnolor.enterprise.R
import java.util.ArrayDeque

class CompanyLocationsActivity : HrsBaseFragmentActivity(),
        CompanyLocationsFragment.CompanyLocationsCallback {

    override fun onLocationSelected(
            selectedLocation: CorporateLocations,
            positionsBreadCrumbs: ArrayDeque<Int>) {

        // A leaf ends the picker: the result intent carries the location under
        // EXTRA_SELECTED_LOCATION, and setResult runs before finish() so the caller receives
        // RESULT_OK.
        if (CommonUtils.isCollectionEmpty(selectedLocation.children)) {
            Intent().apply {
                putExtra(EXTRA_SELECTED_LOCATION, selectedLocation)
            }.also {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        } else {
            showLocationFragment(positionsBreadCrumbs)
        }
    }

    /**
     * Replaces the current level with a fragment for the path in positionsBreadCrumbs; the back
     * stack entry lets Back reverse the slide and show the parent level again.
     */
    fun showLocationFragment(positionsBreadCrumbs: ArrayDeque<Int>) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.fragment_container,
                        CompanyLocationsFragment.newInstance(positionsBreadCrumbs))
                .addToBackStack(CompanyLocationsFragment.getClassTag())
                .commit()
    }

    fun addRootFragment() {
        val fragmentTag = ROOT_FRAGMENT_TAG
        // The tag check stops a second root from being added when the activity is recreated and
        // the fragment manager has already restored the first.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, CompanyLocationsFragment.newInstance(),
                            fragmentTag).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_locations)
        setupToolbar()
        setActionBarTitle(R.string.Office_Location)
        addRootFragment()
    }

    private companion object {
        const val EXTRA_SELECTED_LOCATION = "extra_selected_location"
        const val ROOT_FRAGMENT_TAG = "root_fragment_tag"
    }
}
