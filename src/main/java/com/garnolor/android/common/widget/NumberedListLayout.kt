/*
 * Shows a non-scrolling vertical list of string-resource titles, each prefixed by its one-based
 * position number. Callers pass Item values to setItems, which replaces the inner adapter's whole
 * list and redraws every row. Rows are inflated from one item layout and bound by position. A
 * spacing decoration adds the same gap above each row.
 */
package com.garnolor.android.common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolor.android.common_ui.Dimens
import com.garnolor.android.common_ui.Ids
import com.garnolor.android.common_ui.Layouts

class NumberedListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val listAdapter = NumberedListAdapter()

    init {
        layoutManager = object : LinearLayoutManager(context) {
            // Vertical scrolling is turned off, so the list never scrolls its own rows; any
            // scrolling has to come from a parent.
            override fun canScrollVertically(): Boolean = false
        }
        this.adapter = listAdapter
        val spacing = context.resources.getDimensionPixelSize(Dimens.small)
        addItemDecoration(SpacingItemDecoration(spacing))

        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setItems(items: List<Item>) {
        listAdapter.submitItems(items)
    }

    data class Item(@StringRes val titleRes: Int)

    class NumberedListAdapter : RecyclerView.Adapter<NumberedListAdapter.ItemViewHolder>() {

        private val items: MutableList<Item> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                Layouts.numbered_list_item,
                parent,
                false,
            )
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ItemViewHolder,
            position: Int,
        ) {
            holder.bind(item = items[position], itemIndex = position)
        }

        fun submitItems(itemList: List<Item>) {
            items.clear()
            items += itemList
            // Every row is rebound, which keeps the numbers right, since they come from positions
            // and not from the items.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val numberText = itemView.findViewById<TextView>(Ids.item_number)!!
            private val titleText = itemView.findViewById<TextView>(Ids.item_title)!!

            fun bind(item: Item, itemIndex: Int) {
                titleText.apply {
                    // A titleRes of 0 is not a resource id, so the title is hidden instead of
                    // resolved.
                    if (item.titleRes != 0) {
                        setText(item.titleRes)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // Numbers are one-based: position 2 shows "3.".
                numberText.text = String.format("%s.", itemIndex + 1)
            }
        }
    }

    inner class SpacingItemDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: State
        ) {
            // Only the top offset is set, so the first row also gets the gap and the last row gets
            // none below it.
            outRect.top = spacing
        }
    }
}
