/*
 * Renders one row per location of a single tree level, reusing convertView when one is given. Rows
 * for locations with children show only the name, which marks them as levels to open. Leaf rows
 * also show an icon and a one-line address built from the street, the building, the post code and
 * the country name that countrySelectionHelper looks up from the country code.
 */
package com.garnolor.android.search.companylocations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.garnolor.android.common.corporate.dao.CorporateLocations
import com.garnolor.android.common.domainutil.CountryList
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.ViewUtils
import com.garnolor.enterprise.R

class CompanyLocationsAdapter(
        context: Context,
        objects: List<CorporateLocations>,
        val countrySelectionHelper: CountryList) : ArrayAdapter<CorporateLocations>(context,
        0,
        objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_company_location, parent, false)
        getItem(position)?.let {

            val hasChildren = !CommonUtils.isCollectionEmpty(it.children)
            val layoutLocationName: TextView? = view.findViewById(R.id.companyLocationName)
            val layoutLocationAddress: TextView = view.findViewById(R.id.companyLocationAddress)
            val layoutLocationIcon: ImageView = view.findViewById(R.id.companyLocationIcon)

            // Visibility is set in both branches because convertView may come from a row of the
            // other kind.
            if (hasChildren) {
                layoutLocationIcon.visibility = View.GONE
                layoutLocationAddress.visibility = View.GONE
            } else {
                layoutLocationIcon.visibility = View.VISIBLE
                layoutLocationAddress.apply {
                    visibility = View.VISIBLE
                    val countryCode = it.countryCode
                    val countryName = countrySelectionHelper.getCountryNameForKey(countryCode)
                    val postCode = it.postCode
                    val street = it.street
                    val building = it.building
                    // Missing parts are left out together with their separators
                    text = "${street?.let { "$it, " }.orEmpty()}${building?.let {
                        "$it "
                    }.orEmpty()}${postCode.orEmpty()}${countryName?.let { ", $it" }.orEmpty()}"
                    // For street "Main St", building "5", post code "10115" and country "Germany"
                    // the text is "Main St, 5 10115, Germany"; when every part is null the text is
                    // empty and the address line is hidden.
                    ViewUtils.setVisibleOrGone(this, text.isNotEmpty())
                }
            }

            // The name view is looked up as nullable, so a layout without it still renders the
            // rest of the row.
            layoutLocationName?.text = it.name

        }
        return view
    }

}
