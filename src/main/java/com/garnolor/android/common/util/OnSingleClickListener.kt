/*
 * Drops clicks with a null view and passes the others to onSingleClick at most once per 600 ms
 * window.
 */
package com.garnolor.android.common.util

import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        executeOnceWithin {
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(view: View)
}
