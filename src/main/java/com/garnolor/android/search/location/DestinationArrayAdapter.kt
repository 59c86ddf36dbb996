/*
 * Renders destination autocompletion entries as list rows, each with a title, an optional subtitle
 * and a type icon. getView reuses or inflates a row, gets a holder for its child views, and passes
 * the item to three bind methods. Each bind method asks DestinationMappingHelper for text or a
 * DestinationType. bindTitle and bindSubtitle are open so subclasses can change the text. bindIcon
 * is final and maps each type to a drawable and a content description.
 */
package com.garnolor.android.search.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.garnolor.android.common.model.autocompletion.DestinationItem
import com.garnolor.android.common.model.autocompletion.DestinationType
import com.garnolor.enterprise.R

/**
 * The resource id is 0 because getView inflates the row layout itself instead of relying on
 * ArrayAdapter's default row.
 */
open class DestinationArrayAdapter<T : DestinationItem>(context: Context,
                                                        destinations: List<T>,
                                                        val destinationMappingHelper: DestinationMappingHelper)
    : ArrayAdapter<T>(context, 0, destinations) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.autocompletion_row_element, parent, false)
        // Reuses a holder kept in the row's tag when there is one; otherwise it looks up the three
        // child views again.
        val holder: DestinationViewHolder = view.tag as? DestinationViewHolder ?: DestinationViewHolder(view)
        // Binding is skipped when getItem returns null for this position.
        getItem(position)?.also {
            bindTitle(it, holder)
            bindSubtitle(it, holder)
            bindIcon(it, holder)
        }

        return view
    }

    open fun bindTitle(destinationItem: T,
                       holder: DestinationViewHolder) {
        holder.titleView.text = destinationMappingHelper.getDestinationName(destinationItem)
    }

    open fun bindSubtitle(destinationItem: T,
                          holder: DestinationViewHolder) {
        val subtitle: String = destinationMappingHelper.describeDestination(destinationItem)
        // A blank subtitle, such as the empty string the helper returns for unhandled item
        // classes, hides the view. Visibility is set in both branches because rows can be
        // recycled.
        if (subtitle.isBlank()) {
            holder.subtitleView.visibility = View.GONE
        } else {
            holder.subtitleView.visibility = View.VISIBLE
            holder.subtitleView.text = subtitle
        }
    }

    /**
     * Not open, unlike the other two binders, so subclasses keep this icon mapping.
     */
    fun bindIcon(destinationItem: T,
                 holder: DestinationViewHolder) {
        val type: DestinationType = destinationMappingHelper.resolveDestinationType(destinationItem)
        // CITY and DISTRICT share an icon, as do TRAIN_STATION and PUBLIC_TRANSPORT. REGION and
        // every type not listed get the city-centre icon labelled "district".
        when (type) {
            DestinationType.AIRPORT -> {
                holder.iconView.setImageResource(R.drawable.icon_airport)
                holder.iconView.contentDescription = "airport"
            }
            DestinationType.CITY, DestinationType.DISTRICT -> {
                holder.iconView.setImageResource(R.drawable.icon_city)
                holder.iconView.contentDescription = "city"
            }
            DestinationType.POI -> {
                holder.iconView.setImageResource(R.drawable.icon_poi)
                holder.iconView.contentDescription = "poi"
            }
            DestinationType.COMPANY_LOCATION -> {
                holder.iconView.setImageResource(R.drawable.icon_corporate)
                holder.iconView.contentDescription = "companyLocation"
            }
            DestinationType.TRAIN_STATION, DestinationType.PUBLIC_TRANSPORT -> {
                holder.iconView.setImageResource(R.drawable.icon_trainstation)
                holder.iconView.contentDescription = "trainStation"
            }
            DestinationType.HIGHWAY -> {
                holder.iconView.setImageResource(R.drawable.icon_highway)
                holder.iconView.contentDescription = "highway"
            }
            DestinationType.TRADE_FAIR -> {
                holder.iconView.setImageResource(R.drawable.icon_trade_fair)
                holder.iconView.contentDescription = "fair"
            }
            DestinationType.HOTEL -> {
                holder.iconView.setImageResource(R.drawable.icon_bed)
                holder.iconView.contentDescription = "HOT"
            }
            DestinationType.REGION -> {
                holder.iconView.setImageResource(R.drawable.icon_city_center)
                holder.iconView.contentDescription = "district"
            }
            else -> {
                holder.iconView.setImageResource(R.drawable.icon_city_center)
                holder.iconView.contentDescription = "district"
            }
        }
    }
}
