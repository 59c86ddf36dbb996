/*
 * Header above the ratings list that shows the guest recommendation percentage for the chosen
 * category and hosts the sorting spinner. setup stores the summaries and the category, then
 * recomputes the recommendation. setupSortingSpinner wires the adapter, the initial selection and
 * the listener independently of it.
 */
package com.garnolor.android.hoteldetail.ratings.ratingslist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import com.garnolor.android.common.model.ratings.RatingsSummary
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortType
import com.garnolor.android.hoteldetail.ratings.sorting.SortingOptionAdapter
import com.garnolor.enterprise.R
import java.util.ArrayList

@SuppressLint("ViewConstructor")
class RatingsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private var ratings: List<RatingsSummary> = ArrayList()
    private var ratingCategory: String = "average"

    init {
        LayoutInflater.from(context).inflate(R.layout.ratings_header_view, this, true)
    }

    private fun updateRecommendation() {
        // When the summaries add up to zero ratings, nothing is updated, and the recommendation
        // views keep their previous state.
        val ratingsCount = ratings.sumOf { it.count }
        if (ratingsCount > 0) {
            var recommendation: RatingsSummary? = null
            for (rating in ratings) {
                // Only "average" entries of the selected category qualify; if several match, the
                // last one in the list is used.
                if ("average" == rating.type) {
                    if (rating.category == ratingCategory) recommendation = rating
                }
            }

            val recomRate = findViewById<TextView>(R.id.recommendationRate)

            // A missing or zero percent hides the rate view, and the recommendation text is
            // written only in the positive case.
            if (recommendation != null && recommendation.percent > 0) {
                findViewById<TextView>(R.id.recommendationText).text =
                    context.getString(
                        R.string.Hotel_Detail_Rating_Guest_Recommendation,
                        context.getString(R.string.int_plus_percent_sign_pattern, recommendation.percent),
                    )
                recomRate.text = context.getString(R.string.int_plus_percent_sign_pattern, recommendation.percent)
                recomRate.visibility = VISIBLE
            } else {
                recomRate.visibility = GONE
            }
        }
    }

    fun setup(ratingsList: List<RatingsSummary>, ratingCategory: String) {
        this.ratings = ratingsList
        this.ratingCategory = ratingCategory
        updateRecommendation()
    }

    fun setupSortingSpinner(
        adapter: SortingOptionAdapter,
        selection: RatingSortType?,
        onItemSelectedListener: AdapterView.OnItemSelectedListener,
    ) {
        val sortingSpinner = findViewById<Spinner>(R.id.sortingSpinner)
        sortingSpinner.adapter = adapter
        // The enum ordinal is used as the spinner position, so the adapter's items have to follow
        // RatingSortType's declaration order; a null selection falls back to BY_LANGUAGE.
        sortingSpinner.setSelection((selection ?: RatingSortType.BY_LANGUAGE).ordinal)
        sortingSpinner.onItemSelectedListener = onItemSelectedListener
    }
}
