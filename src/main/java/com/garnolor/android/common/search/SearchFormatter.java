package com.garnolor.android.common.search;

import android.content.Context;

import com.garnolor.android.common.util.DateFormatHelper;

/**
 * Formatters for what a search shows.
 */
public final class SearchFormatter {

    private SearchFormatter() {
    }

    /**
     * Formats a stay's arrival and departure dates with the device's short date format.
     */
    public static class DateRangeFormatter {
        public final Context context;
        public final DateFormatHelper dateFormatter;

        public DateRangeFormatter(Context context, DateFormatHelper dateFormatter) {
            this.context = context;
            this.dateFormatter = dateFormatter;
        }
    }
}
