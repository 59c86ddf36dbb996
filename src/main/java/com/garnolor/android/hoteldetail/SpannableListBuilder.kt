/*
 * Joins transformed list items with blank lines into a Spannable, optionally giving each item a
 * leading margin and sizing the second newline of each separator to textSize.
 */
package com.garnolor.android.hoteldetail

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan

object SpannableListBuilder {

    @JvmStatic
    fun <T> buildSeparatedSpannable(
        stringList: List<T>,
        transform: (T) -> String,
        textSize: Int,
        leadingMarginSpan: (() -> LeadingMarginSpan?)?
    ): Spannable {
        val spannable = SpannableString(stringList.joinToString("\n\n", transform = transform))
        var bulletListIndex = 0
        stringList.forEachIndexed { index: Int, element: T ->
            val stringTranform = transform(element)
            val isLastItem = index == stringList.size - 1
            // For example, "ab" and "c" give "ab\n\nc": the first margin spans 0 to 3, the size
            // span covers 3 to 4, and the next item starts at 4.
            val nextBulletListIndex = (bulletListIndex + stringTranform.length) + if (!isLastItem) 1 else 0
            // Called once per item; a null factory or a null result skips that item's margin.
            leadingMarginSpan?.invoke()?.let { margin ->
                spannable.setSpan(
                    margin,
                    bulletListIndex,
                    nextBulletListIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (!isLastItem) {
                spannable.setSpan(
                    AbsoluteSizeSpan(textSize),
                    nextBulletListIndex,
                    nextBulletListIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            bulletListIndex = nextBulletListIndex + 1
        }
        return spannable
    }
}
