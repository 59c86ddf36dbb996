/*
 * Wraps item-click listeners, or a four-argument function, in an OnSingleItemClickListener, so
 * clicks within the 600 ms window reach the original only once. The extension returns null for a
 * null listener, while the function form always returns a wrapper.
 */
@file:JvmName("SingleItemClickListenerKt")

package com.garnolor.android.common.util

import android.view.View
import android.widget.AdapterView

fun AdapterView.OnItemClickListener?.toSingleItemClickListener(): AdapterView.OnItemClickListener? {
    return if (this == null) {
        null
    } else object : OnSingleItemClickListener() {
        override fun onSingleItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            this@toSingleItemClickListener.onItemClick(parent, view, position, id)
        }
    }
}

fun toSingleItemClickListenerFromFunction(originalItemClick: (parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit): OnSingleItemClickListener {
    return object : OnSingleItemClickListener() {

        override fun onSingleItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            originalItemClick(parent, view, position, id)
        }
    }
}
