/*
 * Wraps click listeners or view lambdas in an OnSingleClickListener, so taps repeated within 600
 * ms reach the original only once. A null listener stays null.
 */
@file:JvmName("SingleClickListenerKt")

package com.garnolor.android.common.util

import android.view.View

/**
 * only one click in 0.6s
 */
fun View.OnClickListener?.toSingleClickListener(): View.OnClickListener? {
    return if (this == null) {
        null
    } else object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            this@toSingleClickListener.onClick(v)
        }
    }
}

@JvmName("toSingleClickListenerOfFunction")
fun ((View) -> Unit).toSingleClickListener(): View.OnClickListener? = View.OnClickListener(this).toSingleClickListener()
