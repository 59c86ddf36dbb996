/*
 * Adds a clear icon at the right end of an autocomplete field. A text watcher shows the icon while
 * the field holds text and removes it when the field is empty. A gesture detector fed from
 * onTouchEvent empties the field when a single tap lands on that icon. The tap test reads the icon
 * back from the right compound drawable slot, so it acts only while the watcher has set one there.
 * Each constructor calls setupListeners, so the detector exists before any touch arrives.
 */
package com.garnolor.android.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.view.GestureDetectorCompat;

import com.garnolor.android.common_ui.Drawables;

public class ClearableAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Created in setupListeners; onTouchEvent dereferences it on every event, so it must be set
     * before the view receives touches.
     */
    public GestureDetectorCompat gestureDetector;

    public ClearableAutoCompleteTextView(final Context context) {
        super(context);
        setupListeners();
    }

    public ClearableAutoCompleteTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public ClearableAutoCompleteTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setupListeners();
    }

    public final void setupListeners() {
        // The watcher field is already initialised here, because field initialisers run after the
        // super constructor and before the constructor body calls this method.
        addTextChangedListener(textWatcher);
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Index 2 is the right slot, where afterTextChanged places the icon; it is null
                // while the field is empty, so taps then fall through.
                final Drawable clearIcon = getCompoundDrawables()[2];
                if (clearIcon != null) {
                    // A tap hits the icon when its x lies within one icon width left of the right
                    // padding. Example: width 400, right padding 16, icon 24 put the icon's right
                    // edge at 384, so taps with x above 360 clear the field.
                    final boolean userTouchedClearIcon = (getWidth() - getPaddingRight()) - event.getX() < clearIcon.getIntrinsicWidth();
                    if (userTouchedClearIcon) {
                        // Emptying the text triggers afterTextChanged with length 0, which removes
                        // the icon again.
                        setText("");
                        return true;
                    }
                }
                return super.onSingleTapConfirmed(event);
            }
        });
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
        public void afterTextChanged(Editable s) {
            // Any non-empty text shows the icon at its intrinsic size in the right slot; empty
            // text clears all four slots.
            if (s.length() > 0) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawables.ic_edit_text_cancel, 0);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored, so the base class still handles every event, including
        // a tap that cleared the text, keeping cursor placement and focus working.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
