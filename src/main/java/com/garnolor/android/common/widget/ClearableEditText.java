/*
 * Provides a Material text field with a clear icon at its right end, and sends errors to an
 * enclosing TextInputLayout when one sits within three parent levels. Each text change runs the
 * watcher, which clears the layout error (if canClearError allows) and then calls
 * updateClearDrawable. That method shows the configured icon only for non-empty text in an enabled
 * field, and trims bottom padding so the icon fits the view's height. A gesture detector fed from
 * onTouchEvent empties the text on a tap over the icon. setError and setEnabled rebuild the right
 * drawable through the same update method.
 */
package com.garnolor.android.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.core.view.GestureDetectorCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common_ui.Drawables;
import com.garnolor.android.common_ui.Styleables;

/**
 * Class that implements an EditText with clear button.
 */
public class ClearableEditText extends TextInputEditText {

    /**
     * When true, touch events still reach base handling after a clearing tap; when false, an event
     * the detector reports as handled stops there.
     */
    public boolean fireClickOnClear = true;
    public GestureDetectorCompat gestureDetector;
    /**
     * Drawable resource id for the clear icon; a new value from setClearTextIcon shows only at the
     * next updateClearDrawable call.
     */
    public int clearTextIcon;
    /**
     * Bottom padding from before any trimming; 0 means nothing recorded yet, so the first call
     * that shows the icon captures it.
     */
    public int originalPaddingBottom;

    public ClearableEditText(final Context context) {
        super(context);
        initAttributes(null);
    }

    public ClearableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ClearableEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.ClearableEditText, 0, 0);
        try {
            // Falls back to the cancel drawable when the attribute is absent; recycle in the
            // finally block releases the array even if the lookup throws.
            clearTextIcon = styledAttributes.getResourceId(Styleables.ClearableEditText_clearTextIcon, Drawables.ic_edit_text_cancel);
        } finally {
            styledAttributes.recycle();
        }
        // The watcher is added after clearTextIcon is set, so the first text change already uses
        // the configured icon.
        addTextChangedListener(textWatcher);
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                final Drawable clearIcon = getCompoundDrawables()[2];
                if (clearIcon != null) {
                    // Example: width 300, right padding 20, icon 24 make taps with x above 256
                    // count as hitting the icon.
                    final boolean userTouchedClearIcon = (getWidth() - getPaddingRight()) - event.getX() < clearIcon.getIntrinsicWidth();
                    if (userTouchedClearIcon) {
                        setText("");
                        return true;
                    }
                }
                return super.onSingleTapConfirmed(event);
            }
        });
    }

    public void setClearTextIcon(int drawableId) {
        clearTextIcon = drawableId;
    }

    public void setFireClickOnClear(boolean fireClickOnClear) {
        this.fireClickOnClear = fireClickOnClear;
    }

    @Override
    public CharSequence getError() {
        // With no enclosing layout found, the error comes from the base TextView instead.
        final TextInputLayout layout = getTextInputLayout();
        if (layout != null) {
            return layout.getError();
        }
        return super.getError();
    }

    /**
     * Checks the direct parent, its parent and the one above that. levels starts at 3, each step
     * moves up one parent, and the walk stops early at a null parent; the result is null when none
     * of the three is a TextInputLayout.
     */
    public final TextInputLayout getTextInputLayout() {
        TextInputLayout found = null;
        ViewParent parent = getParent();
        int levels = 3;
        while (levels > 0) {
            if (parent instanceof TextInputLayout) {
                found = (TextInputLayout) parent;
                break;
            } else if (parent != null) {
                parent = parent.getParent();
            } else {
                break;
            }
            --levels;
        }
        return found;

    }

    @Override
    public void setError(final CharSequence error, final Drawable icon) {
        final TextInputLayout layout = getTextInputLayout();
        if (layout != null) {
            // The error goes either to the layout or to the base view, never to both.
            setLayoutError(layout, error);
        } else {
            super.setError(error, icon);
        }
        // A cleared error empties all drawable slots and then rebuilds them from the current text,
        // so a non-empty field gets its clear icon back.
        if (error == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            updateClearDrawable(getEditableText());
        }
    }

    @Override
    public void setError(final CharSequence error) {
        final TextInputLayout layout = getTextInputLayout();
        if (layout != null) {
            setLayoutError(layout, error);
        } else {
            super.setError(error);
        }
        if (error == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            updateClearDrawable(getEditableText());
        }
    }

    public final void clearLayoutError() {
        // canClearError returns true here; an overriding subclass can return false to keep the
        // layout error while the user types.
        if (canClearError()) {
            final TextInputLayout layout = getTextInputLayout();
            if (layout != null) {
                setLayoutError(layout, null);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this mode the detector's result is ignored and base handling always runs.
        if (fireClickOnClear) {
            gestureDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }

        // Base handling runs only when the detector did not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public final void setLayoutError(final TextInputLayout textInputLayout, final CharSequence error) {
        textInputLayout.setError(error);
        // A null error also disables the layout's error display, not just its text.
        if (error == null) {
            textInputLayout.setErrorEnabled(false);
        }
    }

    public final void updateClearDrawable(Editable text) {
        // The icon appears only when there is text and the view is enabled; otherwise padding
        // returns to the recorded value.
        if (text.length() > 0 && isEnabled()) {
            if (originalPaddingBottom == 0) {
                originalPaddingBottom = getPaddingBottom();
            }
            final Drawable d = VectorDrawableCompat.create(getResources(), clearTextIcon, getContext().getTheme());
            // Height is 0 before the first layout, so trimming waits until the view has been
            // measured.
            if (d != null && getHeight() > 0) {
                if (d.getIntrinsicHeight() + getPaddingBottom() + getPaddingTop() > getHeight()) {
                    // Example: height 48, top and bottom padding 16, icon 24 give 56 > 48, so
                    // bottom padding becomes 48 - 24 - 16 = 8.
                    int newPaddingBottom = getHeight() - d.getIntrinsicHeight() - getPaddingTop();
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), newPaddingBottom);
                }
            }
            setCompoundDrawablesWithIntrinsicBounds(0, 0, clearTextIcon, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (originalPaddingBottom != 0) {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), originalPaddingBottom);
            }
        }
    }

    public boolean canClearError() {
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling removes the icon; enabling rebuilds it, and updateClearDrawable sees isEnabled
        // true because super ran first.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (enabled) {
            updateClearDrawable(getEditableText());
        }
    }

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing to do
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // nothing to do
        }

        @Override
        public void afterTextChanged(Editable text) {
            // The error is cleared before the icon is refreshed, on every text change including
            // programmatic setText.
            clearErrorOf(ClearableEditText.this);
            refreshClearDrawable(ClearableEditText.this, text);
        }
    };

    /**
     * Static forwarders used by the watcher; each one only calls the matching instance method.
     */
    public static void clearErrorOf(ClearableEditText textView) {
        textView.clearLayoutError();
    }

    public static void refreshClearDrawable(ClearableEditText textView, Editable s) {
        textView.updateClearDrawable(s);
    }
}
