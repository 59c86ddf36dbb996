/*
 * Shows the rating summary for one category: an overall score with label, count and circle, plus a
 * per-topic breakdown in a HotelRatingsView that can be collapsed. setup stores the summaries, the
 * category, the collapsible flag and the caller's rating count, then bindRatings fills the views.
 * The show-all button toggles the expanded flag, and updateShowAllButton syncs the button text and
 * the breakdown's visibility.
 */
package com.garnolor.android.hoteldetail.ratings.ratingslist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolor.android.common.model.ratings.RatingsSummary
import com.garnolor.android.common.widget.HotelRatingsView
import com.garnolor.android.common.widget.UserRatingCircleView
import com.garnolor.android.hoteldetail.ratings.RatingFormatter
import com.garnolor.enterprise.R
import java.util.ArrayList

@SuppressLint("ViewConstructor")
class RatingsSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private var ratings: List<RatingsSummary> = ArrayList()
    private var ratingCategory: String = "average"
    private var expanded = false
    private var collapsible = true
    /**
     * These three label strings are resolved in this order and passed to
     * RatingFormatter.getRatingLabel together with the overall value.
     */
    private val ratingLabelIds = arrayOf(
        R.string.Hotel_Detail_Rating_Good,
        R.string.Hotel_Detail_Rating_VeryGood,
        R.string.Hotel_Detail_Rating_Excellent,
    )
    private var ratingsCount = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.ratings_summary_view, this, true)

        findViewById<Button>(R.id.showAllButton).setOnClickListener {
            // Each click flips between expanded and collapsed; updateShowAllButton then swaps the
            // label and the breakdown's visibility.
            expanded = !expanded
            updateShowAllButton()
        }
    }

    private fun bindRatings() {
        // This local sum only decides whether anything is bound; the count shown in the text comes
        // from the field set in setup, not from this sum.
        val ratingsCount = ratings.sumOf { it.count }
        if (ratingsCount > 0) {
            val hotelRatingsView = findViewById<HotelRatingsView>(R.id.hotel_ratings_jalousie)

            hotelRatingsView.resetRatings()

            var overall: RatingsSummary? = null
            var numCategories = 0
            for (rating in ratings) {
                // The "average" entry of the category is the overall score; every other type in
                // the category becomes one breakdown row and is counted.
                if ("average" == rating.type) {
                    if (rating.category == ratingCategory) {
                        overall = rating
                    }
                } else if (rating.category == ratingCategory) {
                    hotelRatingsView.setRatingValue(rating.type, rating.value.toFloat())
                    numCategories++
                }
            }

            val showAllButton = findViewById<Button>(R.id.showAllButton)
            // The button appears only in collapsible mode with more than three categories: four
            // categories in collapsible mode show it, while three categories, or any
            // non-collapsible view, hide it.
            showAllButton.visibility = if (!collapsible || numCategories <= 3) GONE else VISIBLE
            updateShowAllButton()

            // All ratings, single number
            if (overall != null && overall.value > 0) {
                val ratingLabel = RatingFormatter.getRatingLabel(
                    ratingLabelIds.map { context.getString(it) }.toTypedArray(),
                    overall.value,
                )

                val ratingDes = findViewById<TextView>(R.id.firstLine)
                ratingDes.visibility = VISIBLE
                // A null or empty label leaves the first line's previous text in place, although
                // the line is still made visible.
                if (!ratingLabel.isNullOrEmpty()) {
                    ratingDes.text = ratingLabel
                }
                // Show number of ratings
                val resources = context.resources
                findViewById<TextView>(R.id.middleLine).text =
                    resources.getQuantityString(R.plurals.Ratings_Amount, this.ratingsCount, this.ratingsCount)

                findViewById<UserRatingCircleView>(R.id.rating_cricle).setRatingValue(overall.value, true)
            }
        }
    }

    private fun updateShowAllButton() {
        val button = findViewById<Button>(R.id.showAllButton)

        button.text = context.getString(
            if (expanded) {
                R.string.Hotel_Detail_Rating_Overall_Ratings_Show_Less
            } else {
                R.string.Hotel_Detail_Rating_Overall_Ratings_Show_All
            },
        )

        findViewById<HotelRatingsView>(R.id.hotel_ratings_jalousie).updateVisibility(expanded)
    }

    fun setup(
        ratingsList: List<RatingsSummary>,
        ratingCategory: String,
        collapsible: Boolean = true,
        ratingsCount: Int,
    ) {
        this.ratings = ratingsList
        this.ratingCategory = ratingCategory
        // A non-collapsible view starts expanded, so the breakdown is told to show every category
        // even though the show-all button stays hidden.
        expanded = !collapsible
        this.collapsible = collapsible
        this.ratingsCount = ratingsCount

        bindRatings()
    }
}
