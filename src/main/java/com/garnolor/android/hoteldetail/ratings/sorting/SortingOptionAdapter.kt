/*
 * Backs the sort spinner with SortingOption items, showing each option's name resource instead of
 * the text ArrayAdapter would make from the item. Both the closed view and the drop-down rows get
 * the same text appearance, and only the closed view loses its left padding.
 */
package com.garnolor.android.hoteldetail.ratings.sorting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.garnolor.enterprise.R

class SortingOptionAdapter(context: Context, resourceId: Int, values: List<SortingOption>) : ArrayAdapter<SortingOption>(context, resourceId, values) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // Text and style are applied only when the framework row is a TextView; any other view is
        // returned as ArrayAdapter built it.
        if (view is TextView) {
            val item = getItem(position)
            view.setText(item?.nameResourceId ?: 0)
            TextViewCompat.setTextAppearance(view, R.style.Jolo_TextAp_Dyn_Small_DarkGrey)
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // Same text and style as the drop-down rows, so the chosen option looks like its entry in
        // the list.
        if (view is TextView) {
            val item = getItem(position)
            view.setText(item?.nameResourceId ?: 0)
            TextViewCompat.setTextAppearance(view, R.style.Jolo_TextAp_Dyn_Small_DarkGrey)
        }
        // Runs for every view type: left padding is cleared while top, right and bottom keep their
        // current values.
        view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
        return view
    }
}
