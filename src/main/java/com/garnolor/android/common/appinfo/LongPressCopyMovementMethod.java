/*
 * Extends link handling in a TextView so that holding a finger on a link copies that link's text
 * to the clipboard instead of opening it. On ACTION_DOWN, onTouchEvent finds the clickable span
 * under the finger and posts a LongPressCopyRunnable on the handler after the system long-press
 * timeout; moving off the span, lifting or cancelling removes it. When the runnable fires, it
 * vibrates, copies, shows a toast and sets longPressTriggered through its callback, and the next
 * up or cancel event is then consumed so the link is not also clicked. One shared instance holds
 * the flag and the pending runnable for every view that uses it.
 */
package com.garnolor.android.common.appinfo;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.Toast;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.util.ClipboardHelper;

import java.lang.ref.WeakReference;

public class LongPressCopyMovementMethod extends LinkMovementMethod {

    public static LongPressCopyMovementMethod instance;
    /**
     * Set only by the runnable's callback, and cleared on the next up or cancel event.
     */
    public boolean longPressTriggered;
    public static final class LongPressCopyRunnable implements Runnable {

        /**
         * Weak, so a copy still waiting on the handler does not keep the view reachable; if the
         * view is gone by then, run does nothing and the callback is skipped.
         */
        public WeakReference<TextView> viewRef;
        public Spannable text;
        public ClickableSpan span;
        public Callback callback;

        public interface Callback {
            void onCopied();
        }


        public LongPressCopyRunnable(WeakReference<TextView>viewRef, Spannable text, ClickableSpan span, Callback callback) {
            this.viewRef = viewRef;
            this.text = text;
            this.span = span;
            this.callback = callback;
        }

        public final void copySpanText(Spannable text, ClickableSpan span, Context context) {
            // The copied text is exactly the characters the span covers, from its start offset to
            // its end offset; the toast appears only when the clipboard helper reports success.
            String spannedText = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();

            if(ClipboardHelper.copyToClipboard(context, spannedText, spannedText)){
                Toast.makeText(context, StringResources.Text_Copied_To_Clipboard, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void run() {
            TextView view = viewRef.get();
            if(view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                copySpanText(text, span, view.getContext());
                callback.onCopied();
            }
        }
    }

    public LongPressCopyRunnable pendingCopy;
    /**
     * Bound to the looper of the thread that constructs the shared instance.
     */
    public Handler handler = new Handler();

    /**
     * Set the flag after handling the long press event.
     */
    private void markLongPressTriggered() {
        this.longPressTriggered = true;
    }

    /**
     * Get singleton instance of class.
     */
    public static MovementMethod getInstance() {
        if(instance == null){
            instance = new LongPressCopyMovementMethod();
        }
        return instance;
    }

    /**
     * Padding is subtracted and scroll is added to turn the touch into text coordinates: a touch
     * at x 120 with 20 px of left padding and no scroll lands at x 100. The line under y and the
     * offset under x are then looked up, and the first clickable span at that offset is returned,
     * or null.
     */
    public final ClickableSpan findClickableSpanAt(MotionEvent event, TextView widget, Spannable buffer) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

        if (links.length != 0) {
            return links[0];
        }

        return null;
    }

    /**
     * Removes the posted copy and forgets it; does nothing when none is pending.
     */
    public final void cancelPendingCopy() {
        if(pendingCopy != null) {
            handler.removeCallbacks(pendingCopy);
            pendingCopy = null;
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ClickableSpan closestSpan = findClickableSpanAt(event, widget, buffer);
            if (closestSpan != null) {
                // Using the long-press timeout from ViewConfiguration makes the copy fire after
                // the same delay as other long presses.
                pendingCopy = new LongPressCopyRunnable(new WeakReference<>(widget), buffer, closestSpan, this::markLongPressTriggered);
                handler.postDelayed(pendingCopy, ViewConfiguration.getLongPressTimeout());
            }

        } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan closestSpan = findClickableSpanAt(event, widget, buffer);
            if (closestSpan == null) {
                cancelPendingCopy();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            cancelPendingCopy();

            // Reset the flag and do not pass on the event.
            if (longPressTriggered) {
                longPressTriggered = false;
                return true;
            }
        }

        // Down events, moves and ordinary taps still reach LinkMovementMethod, which opens the
        // link on a quick tap.
        return super.onTouchEvent(widget, buffer, event);
    }
}
