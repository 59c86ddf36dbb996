/*
 * Makes a TextInputLayout that always uses the password-toggle end icon and watches every focus
 * change in its window while attached. The listener is added on attach and removed on detach. It
 * passes each change to a companion handler together with this layout.
 */
package com.garnolor.android.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.textfield.TextInputLayout
import com.garnolor.android.common_ui.Ids

class PasswordTextInputLayout : TextInputLayout {
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        onGlobalFocusChanged(this, newFocus)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removal mirrors the add in onAttachedToWindow; without it the observer would keep a
        // reference to this view after it leaves the window.
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Set after inflation, so the toggle mode overrides any end icon mode given in XML
        // attributes.
        endIconMode = END_ICON_PASSWORD_TOGGLE

        // Clearing the minimum width lets the end icon take only the width of its own content.
        findViewById<View>(Ids.text_input_end_icon)?.minimumWidth = 0
    }

    companion object {
        private fun onGlobalFocusChanged(
            textInputLayout: PasswordTextInputLayout,
            newFocus: View?
        ) {
            val editText = textInputLayout.editText ?: return
            val noTransformation = editText.transformationMethod == null

            // Runs on every focus change in the window. The toggle is requested only when this field
            // does not hold focus and its text has no transformation method.
            if (!editText.hasFocus() && noTransformation) {
                textInputLayout.passwordVisibilityToggleRequested(false)
            }
        }
    }
}
