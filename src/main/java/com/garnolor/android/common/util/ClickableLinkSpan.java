package com.garnolor.android.common.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The {@link ClickableLinkSpan} can be applied to make a part of a {@link TextView} clickable.
 *
 */
public class ClickableLinkSpan extends ClickableSpan {
    public final Callback2 callback;
    /**
     * Not final, so throttling can be switched after the span is attached.
     */
    public boolean throttled;

    /**
     * @param callback callback to be run when clicked
     * @param throttled whether the callback is run through {@link ExecutionLimiterKt}
     */
    public ClickableLinkSpan(Callback2 callback, boolean throttled) {
        this.callback = callback;
        this.throttled = throttled;
    }

    /**
     * Convenience method to apply {@link ClickableSpan} to {@link TextView}
     *
     * @param tv       The {@link TextView} you want to apply the {@link ClickableSpan}
     * @param search   The text you want to be set as a {@link ClickableLinkSpan}
     * @param callback lambda expression for {@link Callback2#execute()}
     */
    public static void applyLink(TextView tv, String search, Callback2 callback) {
        applyLinkWithLimit(tv, search, false, callback);
    }

    /**
     * Convenience method to apply {@link ClickableSpan} to {@link TextView}.
     * Does nothing if {@code search} is not part of the text.
     *
     * @param tv        The {@link TextView} you want to apply the {@link ClickableSpan}
     * @param search    The text you want to be set as a {@link ClickableLinkSpan}
     * @param throttled whether the callback is run through {@link ExecutionLimiterKt}
     * @param lambdaExp lambda expression for {@link Callback2#execute()}
     */
    public static void applyLinkWithLimit(TextView tv, String search, boolean throttled, Callback2 lambdaExp) {
        // Only the first occurrence of search is linked. An empty search matches at 0 and yields a
        // zero-length span.
        CharSequence spannableMessage = tv.getText();
        String message = spannableMessage.toString();

        ClickableSpan clickSpan = new ClickableLinkSpan(lambdaExp, throttled);

        int startIndex = message.indexOf(search);
        // Computed before the -1 check but only used once a match exists.
        int stopIndex = startIndex + search.length();
        if (startIndex == -1) {
            return;
        }

        // A Spannable text is changed in place. Otherwise a spannable copy is made and set back,
        // because a plain CharSequence cannot hold spans.
        if (spannableMessage instanceof Spannable) {
            ((Spannable) spannableMessage).setSpan(clickSpan, startIndex, stopIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString spannableString = SpannableString
                    .valueOf(spannableMessage);
            spannableString.setSpan(clickSpan, startIndex, stopIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        }
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so
        // clicks would do nothing.
        if (!(tv.getMovementMethod() instanceof LinkMovementMethod)) {
            tv.setMovementMethod(LinkMovementMethod
                    .getInstance());
        }
    }

    @Override
    public void onClick(View widget) {
        // When throttled, the click goes through ExecutionLimiterKt.runOnce instead of calling the
        // callback directly.
        if (throttled) {
            ExecutionLimiterKt.runOnce(callback::execute);
        } else {
            callback.execute();
        }
    }

    public interface Callback2 {
        void execute();
    }
}
