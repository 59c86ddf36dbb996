/*
 * Turns HTML text into a Spannable in which italic runs become paragraph decorations.
 * htmlToSpannable parses the markup through fromHtml. Then applyCheckIcons and applyListDividers
 * each pass a ParagraphStyler to applyParagraphStyles, which swaps each matching italic StyleSpan
 * for the styler's span. Italic text that is exactly one newline becomes a DividerSpan, and any
 * other italic text gets a CheckIconSpan.
 */
package com.garnolor.android.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ParagraphStyle;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.DimenIds;
import com.garnolor.android.common.DrawableRes;
import com.garnolor.android.common.widget.CheckIconSpan;
import com.garnolor.android.common.widget.DividerSpan;

public final class SpannableHelper {

    @SuppressWarnings("Convert2MethodRef")
    public static Spannable htmlToSpannable(final Context context, final CharSequence htmlText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Newlines become <br/> first, because HTML parsing would otherwise fold them into spaces.
        Spanned spanned = fromHtml(htmlText.toString().replace("\n", "<br/>"));

        // Spans can be swapped only on a Spannable. Otherwise the parsed text is appended with no
        // icons or dividers.
        if (spanned instanceof Spannable) {
            Spannable spannable = (Spannable) spanned;
            applyCheckIcons(context, spannable);
            applyListDividers(context, spannable);
            builder.append(spannable);
        } else {
            builder.append(spanned);
        }

        // One trailing newline is dropped, so "Wifi\n" becomes "Wifi". Only the last character is
        // removed.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }

        return builder;
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String htmlAsString) {
        // Below API 24 the one-argument form is used. From API 24 on, FROM_HTML_MODE_LEGACY is
        // passed to keep the older parsing.
        if (VERSION.SDK_INT < VERSION_CODES.N) {
            return Html.fromHtml(htmlAsString);
        } else {
            return Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY);
        }
    }

    public static void applyListDividers(final Context context, Spannable spannable) {
        applyParagraphStyles(spannable, new ParagraphStyler() {
            @Override
            public ParagraphStyle createStyle() {
                final int height = context.getResources().getDimensionPixelSize(DimenIds.divider_size);
                return new DividerSpan(height);
            }

            @Override
            public boolean matches(String paragraphText) {
                return "\n".equals(paragraphText);
            }
        });
    }

    public static void applyCheckIcons(final Context context, Spannable spannable) {
        applyParagraphStyles(spannable, new ParagraphStyler() {
            @Override
            public ParagraphStyle createStyle() {
                final int leftMargin = context.getResources().getDimensionPixelSize(DimenIds.icon_check_gap);
                return new CheckIconSpan(leftMargin, ContextCompat.getDrawable(context, DrawableRes.ic_check_green));
            }

            @Override
            public boolean matches(String paragraphText) {
                return !"\n".equals(paragraphText);
            }
        });
    }

    public static void applyParagraphStyles(Spannable spannable, ParagraphStyler styler) {
        int length = spannable.length();
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration. Italic spans that do not match stay as they are.
        for (StyleSpan span : spannable.getSpans(0, length, StyleSpan.class)) {
            if (span.getStyle() == Typeface.ITALIC) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                CharSequence paragraphSource = spannable.subSequence(start, end);
                if (styler.matches(paragraphSource.toString())) {
                    spannable.removeSpan(span);
                    // createStyle runs once per match, so each paragraph gets its own span object
                    // and the dimension is read again each time. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                    // the span from growing when text is inserted at its ends.
                    spannable.setSpan(styler.createStyle(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    public interface ParagraphStyler {
        boolean matches(String text);
        ParagraphStyle createStyle();
    }
}
