/*
 * Converts SOAP user ratings into serializable rating models by copying the raw fields, parsing
 * the date and computing an average score. fromSoapRatings maps each entry through fromSoapRating
 * in order.
 */
package com.garnolor.android.common.model.ratings

import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRatingVote
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelUserRating
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelUserRatingText
import java.io.Serializable
import java.util.Date

data class HotelUserRating (
	val publicUserName: String? = null,
	val ratingTextLanguageIso3: String? = null,
	val ratingPersonType: String? = null,
	val ratingPersonAgeType: String? = null,
	val ratingDateString: String? = null,
	var ratingDate: Date? = null,
	val ratingVotes: List<HRSHotelRatingVote>? = null,
	val userRatingTexts: List<HRSHotelUserRatingText>? = null,
	var averageRating: Double = 0.toDouble()
) : Serializable {

	companion object {
		private const val serialVersionUID = -6275203292124491184L

		/**
		 * A null input list gives an empty list, not null.
		 */
		fun fromSoapRatings(userRatings: List<HRSHotelUserRating>?): List<HotelUserRating> {
			val ratings = arrayListOf<HotelUserRating>()
				userRatings?.forEach {
					ratings.add(fromSoapRating(it))
				}
			return ratings
		}

		fun fromSoapRating(userRating: HRSHotelUserRating) : HotelUserRating {
			val hotelRating = HotelUserRating(
				publicUserName = userRating.publicUserName,
				ratingTextLanguageIso3 = userRating.ratingTextLanguage?.iso3Language,
				ratingPersonType = userRating.ratingPersonType,
				ratingPersonAgeType = userRating.ratingPersonAgeType,
				ratingDateString = userRating.ratingDate,
				ratingVotes = userRating.ratingVotes,
				userRatingTexts =  userRating.userRatingTexts
			)
			// ratingDateString always keeps the raw text; the parsed Date is set only when that
			// text is non-null and otherwise stays null.
			userRating.ratingDate?.let {
				hotelRating.ratingDate = HotelUtils.parseDateOrNow(it)
			}

			// Average over all rated votes except comfort factor and recommendation
			var count = 0
			var sumRating = 0.0
			// Example: votes cleanliness 4, staff 5, comfortFactor 2 and location with no value
			// give count 2 and sum 9, so the average is 4.5.
			for (vote in userRating.ratingVotes) {
				if (vote.ratingType != "comfortFactor" && vote.ratingType != "hotelRecommendation" && vote.ratingValue != null) {
					count++
					sumRating += vote.ratingValue ?: 0
				}
			}
			// With no qualifying votes, averageRating stays 0.0 instead of 0.0/0, which would be
			// NaN.
			if (count != 0) {
				hotelRating.averageRating = sumRating / count
			}

			return hotelRating
		}
	}
}
