/*
 * A FrameLayout showing a corporate location's name and a one-line address, with a close button
 * reported to a listener. It is open so subclasses can run extra steps around bindCompanyLocation.
 */
package com.garnolor.android.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolor.android.common.corporate.dao.CorporateLocations
import com.garnolor.enterprise.R

open class MarkerCorporateDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val companyName: TextView
    private val companyAddress: TextView

    init {
        LayoutInflater.from(context).inflate(
            R.layout.company_location_details_layout,
            this
        )
        companyName = findViewById(R.id.company_name)
        companyAddress = findViewById(R.id.company_address)
    }

    open fun bindCompanyLocation(
        companyLocation: CorporateLocations,
        street: String?,
        country: String?
    ) {
        companyName.text = companyLocation.nodeName
        val city = companyLocation.locationName
        val postalCode = companyLocation.zip
        // Each part is dropped together with its separator when null. For example, city "Bonn",
        // zip "53111", street "Main St" and country "DE" give "Bonn, 53111 Main St, DE". With a
        // null city and null country the result is "53111 Main St", and with everything null it is
        // an empty string.
        val addressBuilder: StringBuilder = StringBuilder()
            .append(if (city == null) "" else "$city, ")
            .append(if (postalCode == null) "" else "$postalCode ")
            .append((street ?: ""))
            .append(if (country == null) "" else ", $country")

        companyAddress.text = addressBuilder.toString()
    }

    fun setCorporateMarkerDetailsListener(corporateMarkerDetailsListener: CorporateMarkerDetailsListener) {
        // If the layout has no close_button, no listener is set. Each call replaces the previous
        // click listener.
        findViewById<View>(R.id.close_button)?.setOnClickListener { corporateMarkerDetailsListener.onCloseClicked() }
    }

    interface CorporateMarkerDetailsListener {
        fun onCloseClicked()
    }
}
