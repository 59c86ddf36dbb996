package com.garnolor.android.common.util

import android.view.View

object ClickListenerUtils {
    /** The listener, run at most once within the single-click interval. */
    @JvmStatic
    fun toSingleClickListener(listener: View.OnClickListener?): View.OnClickListener? = listener.toSingleClickListener()
}
