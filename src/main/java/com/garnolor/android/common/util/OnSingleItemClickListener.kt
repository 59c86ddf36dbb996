/*
 * Item-click counterpart of OnSingleClickListener. A null view is ignored, and onSingleItemClick
 * runs only when the default 600 ms window of executeOnceWithin has passed since the last counted
 * run.
 */
package com.garnolor.android.common.util

import android.view.View
import android.widget.AdapterView

abstract class OnSingleItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view == null) {
            return
        }
        executeOnceWithin {
            onSingleItemClick(parent, view, position, id)
        }
    }

    abstract fun onSingleItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
}
