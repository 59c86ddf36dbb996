/*
 * Wraps one Activity so presentation code can read resources, show toasts and hide the soft
 * keyboard without holding the Activity itself. Every resource lookup passes straight through to
 * the Activity or its Resources. The one piece of state is a flag read once at construction.
 */
package com.garnolor.android.common.presentationmodel

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.garnolor.android.common.util.DeviceUtil

class ActivityResourceProvider(private val activity: Activity) : ViewHost {
    /**
     * Read once when the provider is created, so isActive keeps returning that first value for the
     * provider's lifetime.
     */
    private val enabled = DeviceUtil.isUiAutomationRunning()

    override fun getColor(resId: Int): Int {
        return activity.resources.getColor(resId)
    }

    override fun getIntegerRes(resId: Int): Int {
        return activity.resources.getInteger(resId)
    }

    override fun getDrawable(resId: Int): Drawable {
        return activity.resources.getDrawable(resId)
    }

    override fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        return activity.getString(resId, *formatArgs)
    }

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return activity.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    override fun isActive(): Boolean {
        // Returns the cached flag from DeviceUtil.isUiAutomationRunning(), not any lifecycle state
        // of the Activity.
        return enabled
    }

    override fun getText(resId: Int): CharSequence {
        return activity.getText(resId)
    }

    override fun getString(resId: Int): String {
        return activity.getString(resId)
    }

    override fun showToast(resId: Int, duration: Int) {
        Toast.makeText(activity, resId, duration).show()
    }

    override fun hideKeyboard() {
        // Uses a safe cast, so a missing or unexpected service gives null instead of throwing.
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val activeInputView = activity.window.currentFocus
        // Without a focused view there is no window token to pass, so the call does nothing in
        // that case.
        if (inputMethodManager != null && activeInputView != null) {
            inputMethodManager.hideSoftInputFromWindow(activeInputView.windowToken, 0 /* flags */)
        }
    }
}
