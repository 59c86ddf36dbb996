/*
 * Renders one guest rating row by inflating its layout into itself and then filling it from a
 * HotelUserRating via setup. setup first writes the date-and-guest line from buildDescription and
 * resets all four comment views to hidden. setupRatings then reveals the positive and negative
 * comments and any hotelier replies found in the rating texts, and finally the average score is
 * written when votes exist. Because rows are rebound in a list, the reset before setupRatings
 * keeps comments from a previous rating off the next one.
 */
package com.garnolor.android.hoteldetail.ratings.ratingslist

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.model.ratings.HotelUserRating
import com.garnolor.android.common.util.SpannableHelper
import com.garnolor.android.hoteldetail.ratings.RatingFormatter
import com.garnolor.enterprise.R

/**
 * View of single guest rating
 */
@SuppressLint("ViewConstructor")
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToRoot true makes the row's views children of this LinearLayout, which
     * is why findViewById on this finds them below.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.rating_row, this, true)
    }

    private fun setupRatings(
        rating: HotelUserRating,
    ) {
        val positiveCustomerComment = findViewById<TextView>(R.id.positive_customer_comment)
        val positiveHotelierComment = findViewById<TextView>(R.id.positive_hotelier_comment)
        val negativeCustomerComment = findViewById<TextView>(R.id.negative_customer_comment)
        val negativeHotelierComment = findViewById<TextView>(R.id.negative_hotelier_comment)

        // These flags record whether a hotelier reply was found for each side, so each reply text
        // view is shown or hidden once after the loop.
        var isPositiveHotelierShown = false
        var isNegativeHotelierShown = false
        val ratingTexts = rating.userRatingTexts
        if (null != ratingTexts) {
            // Texts of any other type are ignored; if several texts share a type, the last one
            // wins because each overwrites the same views.
            for (ratingText in ratingTexts) {
                // Show comments
                if ("positiveHotel" == ratingText.ratingTextType) {
                    positiveCustomerComment.visibility = View.VISIBLE
                    // Colorize the positive title prefix
                    val prefix = context.getString(R.string.Hotel_Detail_Rating_Positive_Title)
                    // The concatenation yields a plain string, so the only span on the result is
                    // the prefix colour; with a 4-character prefix, indices 0 to 3 are coloured
                    // and the space and comment are not.
                    val string = SpannableStringBuilder(prefix + " " + SpannableHelper.fromHtml(ratingText.text))
                    string.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.comment_green),
                        ),
                        0,
                        prefix.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                    positiveCustomerComment.text = string

                    // A reply is shown whenever the commentary is non-null, so an empty string
                    // still reveals the container.
                    if (ratingText.hotelierCommentary != null) {
                        findViewById<View>(R.id.positive_hotelier_comment_container).visibility = VISIBLE
                        positiveHotelierComment.text = SpannableHelper.fromHtml(ratingText.hotelierCommentary)
                        isPositiveHotelierShown = true
                    }
                } else if ("negativeHotel" == ratingText.ratingTextType) {
                    negativeCustomerComment.visibility = View.VISIBLE
                    // Colorize the negative title prefix
                    val prefix = context.getString(R.string.Hotel_Detail_Rating_Negative_Title)
                    val string = SpannableStringBuilder(prefix + " " + SpannableHelper.fromHtml(ratingText.text))
                    string.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.comment_red),
                        ),
                        0,
                        prefix.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                    negativeCustomerComment.text = string

                    if (ratingText.hotelierCommentary != null) {
                        findViewById<View>(R.id.negative_hotelier_comment_container).visibility = VISIBLE
                        negativeHotelierComment.text = SpannableHelper.fromHtml(ratingText.hotelierCommentary)
                        isNegativeHotelierShown = true
                    }
                }
            }
        }
        // This runs even when the rating has no texts, and in that case both reply views end up
        // hidden.
        positiveHotelierComment.visibility = if (isPositiveHotelierShown) VISIBLE else GONE
        negativeHotelierComment.visibility = if (isNegativeHotelierShown) VISIBLE else GONE
    }

    fun buildDescription(
        ratingDateString: String?,
        publicUserName: String?,
        ratingPersonType: String?,
        isDefaultLanguage: Boolean,
    ): String {
        // The result reads "date, name, group title label", with the name and its comma left out
        // when the public name is null or empty.
        val formattedDate = HotelUtils.formatIsoDateLocalized(isDefaultLanguage, ratingDateString)
        val ratingDescription = StringBuilder()
        ratingDescription.append(formattedDate)
        ratingDescription.append(", ")
        if (!publicUserName.isNullOrEmpty()) {
            ratingDescription.append(publicUserName)
            ratingDescription.append(", ")
        }
        ratingDescription.append(context.getString(R.string.Hotel_Detail_Rating_Group_Title))
            .append(" ")
            .append(HotelUtils.getRatingLabel(context, ratingPersonType))
        return ratingDescription.toString()
    }

    /**
     * Fills view based on HotelUserRating
     */
    fun setup(item: HotelUserRating) {
        // Set rating date and type
        val isAppLanguage = HotelUtils.isDefaultLanguage(context)
        findViewById<TextView>(R.id.travel_date_and_type).text = buildDescription(
            item.ratingDateString,
            item.publicUserName,
            item.ratingPersonType,
            isAppLanguage,
        )

        // Hide all
        findViewById<View>(R.id.positive_customer_comment).visibility = GONE
        // All four comment views are hidden up front so a rebound row does not keep comments from
        // the rating it showed before.
        findViewById<View>(R.id.positive_hotelier_comment_container).visibility = GONE
        findViewById<View>(R.id.negative_customer_comment).visibility = GONE
        findViewById<View>(R.id.negative_hotelier_comment_container).visibility = GONE

        if (null != item.userRatingTexts) {
            setupRatings(item)
        }

        // Show the average of the votes on the rating bar when votes are present
        if (null != item.ratingVotes) {
            // When ratingVotes is null, the rating bar text is not touched and keeps whatever it
            // held before.
            findViewById<TextView>(R.id.rating_bar).text = RatingFormatter.formatRating(item.averageRating)
        }
    }
}
