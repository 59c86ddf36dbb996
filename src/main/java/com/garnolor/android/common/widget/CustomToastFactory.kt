/*
 * Builds a standard text Toast and restyles its built-in view with a transparent outer background,
 * white message text and a custom drawable behind the message.
 */
package com.garnolor.android.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.garnolor.android.common_ui.Colors
import com.garnolor.android.common_ui.Drawables

class CustomToastFactory {

    @SuppressLint("ShowToast")
    fun makeStyledToast(context: Context, @StringRes message: Int, duration: Int): Toast =
        Toast.makeText(context, message, duration).apply {
            // Every step uses safe calls, so a toast without a view is returned unstyled.
            val messageTextView = view?.findViewById<TextView>(android.R.id.message)
            view?.setBackgroundResource(android.R.drawable.toast_frame)
            view?.setBackgroundColor(Color.TRANSPARENT)
            messageTextView?.setTextColor(ContextCompat.getColor(context, Colors.white))
            messageTextView?.background =
                ContextCompat.getDrawable(context, Drawables.custom_toast)
        }

    companion object
}
