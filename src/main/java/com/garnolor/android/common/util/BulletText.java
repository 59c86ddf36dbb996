package com.garnolor.android.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;

import com.garnolor.android.common.DimenIds;
import com.garnolor.android.common.widget.BulletSpan;

public final class BulletText {

    private BulletText() {
        // Hides implicit constructor
    }

    private static final String TAG = BulletText.class.getSimpleName();

    /**
     * Always use this helper method to create the whole bullet text,
     * Applying the gap of the bullets to the Spannable object
     */
    public static Spannable buildBulletText(Context context, int stringResId) {
        // A missing resource becomes an empty string. An empty label gives an empty spannable with
        // no span, rather than a bullet with no text.
        String label = getStringOrEmpty(context, stringResId);
        if (!CommonUtils.isEmptyText(label)) {
            Spannable spannable = new SpannableString(label);
            // The span covers the whole text, with a gap in pixels taken from the dimension
            // resource. EXCLUSIVE_EXCLUSIVE means text inserted at either end is not covered.
            spannable.setSpan(
                    new BulletSpan(context.getResources().getDimensionPixelSize(DimenIds.bullet_gap)),
                    0,
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannable;
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Safely get a String, it will return an empty String if the String can't be found
     * effectively avoiding the NotFoundException
     *
     * @param context         context
     * @param stringResId     string resource id
     * @return the string or an empty one if the string can't be found
     */
    private static String getStringOrEmpty(Context context, int stringResId) {
        String label;
        try {
            label = context.getString(stringResId);
        } catch (Resources.NotFoundException re) {
            // The missing-resource error only reaches the log in debug mode.
            Logger.logError(TAG, "[getString] " + re.getMessage());
            label = "";
        }
        return label;
    }
}
