package com.garnolor.android.common.trackingkotlin

// Quotes each element and joins them with commas between prefix and postfix
@JvmOverloads
fun asTrackingCollection(prefix: String = "[", postfix: String = "]", elements: Collection<String>): String =
        elements.joinToString(separator = ",",
                prefix = prefix,
                postfix = postfix,
                transform = { "\"$it\"" }
        )

/**
 * For example, a and b give ["a","b"], and an empty collection gives [].
 */
fun asBracketedTrackingCollection(elements: Collection<String>): String = asTrackingCollection(elements = elements)

/**
 * Filter options as a bracketed tracking collection; null when there are none.
 */
fun formatFilterOptions(options: List<String>?): String? =
        if (options.isNullOrEmpty()) null else asBracketedTrackingCollection(options)
