/*
 * Marker detail panel with two modes in one view: corporate location details inherited from
 * MarkerCorporateDetailsView, or a search-result hotel row. Each bind method shows its own
 * container and hides the other one, so the most recent bind decides what is visible. The
 * favourite flag is set separately on the same row holder.
 */
package com.garnolor.android.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnolor.android.common.corporate.dao.CorporateLocations
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection
import com.garnolor.android.common.searchresult.SearchResultHotelModel
import com.garnolor.android.common.util.ViewUtils2
import com.garnolor.android.searchresult.SearchResultMenuHandler
import com.garnolor.android.searchresult.util.SearchResultItemFactory
import com.garnolor.android.searchresult.util.SearchResultRowBinder
import com.garnolor.enterprise.R
import javax.inject.Inject

class MarkerBottomDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MarkerCorporateDetailsView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var hotelViewRowBinderFactory: SearchResultItemFactory

    private val companyDetails: ViewGroup
    private val clickLayer: ViewGroup
    private val hotelRowHolder: SearchResultRowBinder.ResultViewHolder

    init {
        // Injected through the module dependency root's provider.
        AndroidInjection.injectView(this, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance())
        // The superclass init has already inflated its own layout into this FrameLayout, so this
        // layout is added as a further child.
        val view = LayoutInflater.from(context).inflate(R.layout.marker_details_bottom_view, this)
        companyDetails = view.findViewById<View>(R.id.company_details) as ViewGroup
        clickLayer = view.findViewById<View>(R.id.click_layer) as ViewGroup
        // One holder wraps clickLayer for the view's lifetime and is reused by every
        // bindHotelModel call.
        hotelRowHolder = SearchResultRowBinder.ResultViewHolder(clickLayer)
    }

    override fun bindCompanyLocation(
        companyLocation: CorporateLocations, street: String?, country: String?
    ) {
        companyDetails.visibility = VISIBLE
        clickLayer.visibility = GONE
        // Visibility is switched first, then the superclass fills in the name and address text.
        super.bindCompanyLocation(companyLocation, street, country)
    }

    fun bindHotelModel(
        searchResultHotelModel: SearchResultHotelModel, onClickListener: OnClickListener, overflowMenuActionCallbacks: SearchResultMenuHandler.SearchResultActionListener
    ) {
        companyDetails.visibility = GONE
        clickLayer.visibility = VISIBLE
        // A new presenter is created on every bind, using the callbacks passed to that call.
        hotelViewRowBinderFactory.createPresenter(overflowMenuActionCallbacks)
            .bindView(hotelRowHolder, searchResultHotelModel, 0, -1, onClickListener)
    }

    fun setFavourite(isFavourite: Boolean) {
        // Toggles the favourite icon directly on the row holder without rebinding the row.
        ViewUtils2.setVisibleOrInvisible(hotelRowHolder.favouriteIcon, isFavourite)
    }
}
