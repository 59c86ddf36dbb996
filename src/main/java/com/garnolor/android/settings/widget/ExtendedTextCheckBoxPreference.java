package com.garnolor.android.settings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * A {@link CheckBoxPreference} with an extended summary TextView.
 * <p>
 * The maximum number of summary text lines is set to 14.
 * </p>
 */
public class ExtendedTextCheckBoxPreference extends CheckBoxPreference {

    public ExtendedTextCheckBoxPreference(final Context context) {

        super(context);
    }

    public ExtendedTextCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedTextCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Reapplied on every bind after super, so each reused holder gets the 14-line limit. The
        // cast requires the summary view to be a TextView.
        TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);

        summaryView.setMaxLines(14);
    }

}
