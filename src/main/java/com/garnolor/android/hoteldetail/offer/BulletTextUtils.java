/*
 * Builds bulleted multi-line text and formats prices for the offer views. joinBulletLines passes
 * each list entry to appendBulletLine, which adds the entry and a newline and puts a BulletGapSpan
 * over the entry text only, using the R.dimen.bullet_gap pixel size; the last newline is then
 * removed. formatAmount puts a grouped price with currency into a string resource, and
 * sortOrderIndex maps a label to a sort position.
 */
package com.garnolor.android.hoteldetail.offer;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.presentationmodel.PresentationListener;
import com.garnolor.android.common.searchresult.PriceLabelMapper;
import com.garnolor.android.common.widget.BulletGapSpan;
import com.garnolor.enterprise.R;

import java.util.List;

public final class BulletTextUtils
{
    public static String formatAmount(int resourceId, double price, String currency, PresentationListener uiListener, PriceFormatter priceFormatter)
    {
        final String formatted = priceFormatter.formatGroupedWithCurrency(price, currency, true);
        return uiListener.getFormattedString(resourceId, formatted);
    }

    public static void appendBulletLine(SpannableStringBuilder builder, CharSequence line, PresentationListener uiListener)
    {
        int begin = builder.length();
        builder.append(line);
        builder.append("\n");
        // The span runs from begin to begin + line.length() and leaves out the newline; with
        // "ab\n" already in the builder, appending "cd" spans 3 to 5.
        builder.setSpan(new BulletGapSpan(uiListener.getDimensionPixelSize(R.dimen.bullet_gap)), begin, begin + line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static CharSequence joinBulletLines(List<CharSequence> list, boolean skipFirst, PresentationListener uiListener)
    {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // With skipFirst the loop starts at index 1, so a one-entry list gives an empty result.
        for (int i = skipFirst ? 1 : 0; i < list.size(); i++)
        {
            appendBulletLine(builder, list.get(i), uiListener);
        }

        // drop the trailing line break
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n')
        {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }

    public static int sortOrderIndex(int label)
    {
        // The enum's declaration order of price label types sets the sort order.
        return PriceLabelMapper.toPriceLabelType(label).ordinal();
    }
}
