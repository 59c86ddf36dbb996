/*
 * Plain data holder for one rating comment; every field may be null.
 */
package com.garnolor.android.common.model.ratings

data class RatingCommentModel(
        val comment: String?,
        val personType: String?,
        val commentDate: String?,
        val publicName: String?
)
