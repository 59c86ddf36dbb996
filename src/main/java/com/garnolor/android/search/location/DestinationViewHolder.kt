/*
 * Looks up the icon, title and subtitle views of one autocompletion row when it is built. The
 * fields are non-null, so the row layout must contain all three ids.
 */
package com.garnolor.android.search.location

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garnolor.enterprise.R

class DestinationViewHolder(itemView: View) {
    val iconView: ImageView = itemView.findViewById(R.id.locationtype_image)
    val titleView: TextView = itemView.findViewById(R.id.location_title)
    val subtitleView: TextView = itemView.findViewById(R.id.location_subtitle)

}
