package com.garnolor.android.common.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * Drop-down adapter whose position 0 is an empty, disabled header view rather than the data item.
 */
class HeaderArrayAdapter<T> : ArrayAdapter<T> {

    constructor(context: Context, @LayoutRes layoutRes: Int, objects: List<T>) : super(context, layoutRes, objects)

    constructor(context: Context, @LayoutRes layoutRes: Int, @IdRes textViewRes: Int, objects: List<T>) : super(context, layoutRes, textViewRes, objects)

    fun getHeaderView(convertView: View?, parent: ViewGroup): View {
        // A recycled view counts as a header only if its tag is the Int 0. A missing or other tag
        // gives a new empty View.
        val recycledHeaderView = convertView?.let { convertView.tag as? Int } == 0
        val headerView = if (recycledHeaderView) convertView!! else View(parent.context)
        // Tag 0 marks a header view, so only header views get recycled as headers.
        headerView.tag = 0
        return headerView
    }

    private fun createSelectableDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val recycledView = convertView?.let { convertView.tag as? Int } == 1
        // Passing null unless the tag is 1 makes the base adapter inflate a fresh item view.
        val view = super.getDropDownView(position, if (recycledView) convertView else null, parent)
        // Tag 1 marks a regular drop-down view, so header views are never reused for items.
        view.tag = 1
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == 0) getHeaderView(convertView, parent) else createSelectableDropDownView(position, convertView, parent)

    override fun isEnabled(position: Int): Boolean =
        if (position == 0) false else super.isEnabled(position)

    // The header at position 0 is disabled, so not all items are enabled.
    override fun areAllItemsEnabled() = false
}
