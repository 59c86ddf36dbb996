package com.garnolor.android.common.widget.validitydate

import android.text.InputFilter
import android.text.Spanned
import kotlin.math.min

class ValidityDateFilter : InputFilter {
    /**
     * Once a separator ['/'] is present:
     *
     * * Only allow 2 characters after the separator
     * * Only allow 2 characters before the separator, forming a month no greater than 12
     *
     * @param source The replacement character sequence
     * @param sourceStartIndex The start index in source char sequence
     * @param sourceEndIndex The end index in source char sequence (exclusive)
     * @param dest The destination that we are inserting into
     * @param destStartIndex The start index in destination sequence
     * @param destEndIndex The end index in destination sequence (exclusive)
     * @return The proper character sequence that should actually be inserted
     * (possibly adjusted), or null if source string is acceptable as-is
     */
    override fun filter(
        source: CharSequence,
        sourceStartIndex: Int,
        sourceEndIndex: Int,
        dest: Spanned,
        destStartIndex: Int,
        destEndIndex: Int
    ): CharSequence? {
        // An empty source is a deletion, so it is always allowed.
        if (source.isNotEmpty()) {
            val separatorIndex = dest.indexOf('/')
            // Until a slash exists, nothing is limited here.
            if (separatorIndex >= 0) {
                // For example, with dest "12/3" and "45" typed at the end, the old year length is
                // 1. Only "4" is kept. A full two-digit year lets nothing more in.
                if (destStartIndex > separatorIndex) {
                    // after the separator
                    // The length of the year (after the separator) before the insertion
                    val oldYearLength = dest.subSequence(separatorIndex + 1, dest.length)
                        .toString().length

                    // The length of the characters being replaced
                    val replacedLength = destEndIndex - destStartIndex

                    // The length of the new year. We're only allowing 2
                    val expectedInsertionLength = 2 - (oldYearLength - replacedLength)

                    // The actual insertion is the smaller of source and expected lengths
                    val actualInsertionLength = min(source.length, expectedInsertionLength)

                    // Return the subset of the source sequence
                    return source.subSequence(0, actualInsertionLength)
                } else if (destStartIndex <= separatorIndex &&
                    destEndIndex <= separatorIndex
                ) {
                    // before the separator
                    val dateSliceSequence = dest.subSequence(startIndex = 0, endIndex = separatorIndex)
                    val dateSlice = dateSliceSequence.toString()

                    // The length of the characters being replaced
                    val replacedDateSliceLength = destEndIndex - destStartIndex

                    // The length of the month (after removing replaced characters)
                    val adjustedDateSliceLength = dateSlice.length - replacedDateSliceLength

                    // The length of the new month
                    val expectedInsertionLength = 2 - adjustedDateSliceLength

                    // The actual insertion is the smaller of source and expected lengths
                    val actualInsertionLength = min(source.length, expectedInsertionLength)

                    // For example, with dest "1/" and "5" typed before the slash, the month would
                    // be "15". A single digit cannot be shortened, so it is rejected.
                    val insertedDateSlice = source.subSequence(0, actualInsertionLength)
                        .toString()

                    if (insertedDateSlice.isNotEmpty()) {
                        val dateBeforeChange = dateSlice.substring(0, destStartIndex)
                        val dateAfterChange = dateSlice.substring(destEndIndex)

                        // Is the resulting month still valid?
                        if (((dateBeforeChange + insertedDateSlice + dateAfterChange).toIntOrNull() ?: 0) <= 12) {
                            return insertedDateSlice
                        } else if (insertedDateSlice.length > 1) {
                            // For example, pasting "15" into an empty month gives 15. The first
                            // digit alone gives 1, so "1" is kept.
                            val newMonthWithFirstInsertedDigit = (
                                dateBeforeChange +
                                    insertedDateSlice[0] +
                                    dateAfterChange
                                )
                                .toIntOrNull() ?: 0

                            // Truncate the inserted date and allow it to remain if the month with the inserted
                            // character is valid
                            if (newMonthWithFirstInsertedDigit <= 12) {
                                return insertedDateSlice.subSequence(0, 1)
                            }
                        }
                    }

                    // Invalid date
                    return ""
                }
            }
        }

        // Default to modifying nothing
        return null
    }
}
