/*
 * Four factory methods turn different hotel models into one set of tracking values by passing
 * their fields, by position, to buildBundle. buildBundle returns a Bundle that holds only the
 * non-null hotel fields. It also passes hotel id and name, and any rating and price values, to the
 * shared TrackingParams.putParam, so every factory call has that side effect. Ratings and price
 * never reach the Bundle, and coordinates, postal code, city, country and region never reach
 * TrackingParams. showFavoriteToast is separate: it shows the user the result of adding or
 * removing a favorite.
 */
package com.garnolor.android.searchresult

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.garnolor.android.common.model.ParcelableHotel
import com.garnolor.android.common.model.Price
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel
import com.garnolor.android.common.model.myhrs.HotelModel
import com.garnolor.android.common.searchresult.SearchResultHotelModel
import com.garnolor.android.common.tracking.TrackingParams
import com.garnolor.enterprise.R
import java.util.Locale

object HotelTrackingBundles {

    @JvmStatic
    fun createBundleFromSearchResultHotel(hotelToAddToFavorite: SearchResultHotelModel): Bundle {
        // The search result model is the only source here that supplies rating, recommendation and
        // price values, so only this path sends them to TrackingParams.
        return buildBundle(
            hotelToAddToFavorite.category.toString(),
            hotelToAddToFavorite.hotelKey,
            hotelToAddToFavorite.locationId.toString(),
            hotelToAddToFavorite.hotelName,
            hotelToAddToFavorite.hotelChainKey,
            hotelToAddToFavorite.latitude,
            hotelToAddToFavorite.longitude,
            hotelToAddToFavorite.postalcode,
            hotelToAddToFavorite.iso3Country,
            hotelToAddToFavorite.region,
            hotelToAddToFavorite.averageRating,
            hotelToAddToFavorite.ratingsCount,
            hotelToAddToFavorite.recommendationRatePercent,
            hotelToAddToFavorite.totalPrice
        )
    }

    @JvmStatic
    fun createBundleFromParcelableHotel(hotel: ParcelableHotel): Bundle {
        // This source has no coordinates, postal code, ratings or price, so those arguments are
        // null and the matching keys stay unset.
        return buildBundle(
            hotel.stars.toString(),
            hotel.hotelId,
            hotel.locationId.toString(),
            hotel.hotelName,
            hotel.hotelChainKey,
            null,
            null,
            null,
            hotel.iso3country,
            hotel.district,
            null,
            null,
            null,
            null
        )
    }

    @JvmStatic
    fun createBundleFromHotelDetails(hotelToAddToFavorite: HotelDetailsModel): Bundle {
        // Both coordinates come from the optional hotelGeoPosition, so when it is absent neither
        // latitude nor longitude is put into the Bundle.
        return buildBundle(
            hotelToAddToFavorite.hotelStars.toString(),
            hotelToAddToFavorite.hotelKey,
            hotelToAddToFavorite.locationId.toString(),
            hotelToAddToFavorite.hotelName,
            hotelToAddToFavorite.hotelCity,
            hotelToAddToFavorite.hotelGeoPosition?.latitude,
            hotelToAddToFavorite.hotelGeoPosition?.longitude,
            hotelToAddToFavorite.postalCode,
            hotelToAddToFavorite.iso3CountryCode,
            hotelToAddToFavorite.region,
            null,
            null,
            null,
            null
        )
    }

    @JvmStatic
    fun createBundleFromHotelModel(hotelModel: HotelModel): Bundle {
        // This model supplies no coordinates, ratings or price, so only the identity and address
        // keys can appear.
        return buildBundle(
            hotelModel.category.toString(),
            hotelModel.hotelKey,
            hotelModel.locationId.toString(),
            hotelModel.hotelName,
            hotelModel.city,
            null,
            null,
            hotelModel.postalCode,
            hotelModel.iso3CountryCode,
            hotelModel.region,
            null,
            null,
            null,
            null
        )
    }

    @JvmStatic
    fun showFavoriteToast(
        context: Context?,
        hotelName: String?,
        isAdd: Boolean,
        isSuccess: Boolean
    ) {
        // Nothing is shown when either the context or the hotel name is null.
        context?.let { ctx ->
            hotelName?.let { name ->
                if (isAdd) {
                    // isSuccess picks the success or failure string, and the hotel name is the
                    // format argument of that string resource.
                    val message: String = ctx.getString(
                        if (isSuccess) R.string.MyHRS_Favorite_AddedSuccessfully else R.string.MyHRS_Favorite_AddFailed,
                        if (TextUtils.isEmpty(name)) "" else name
                    )
                    Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
                } else {
                    // This is the same as the add branch, but with the remove success and remove
                    // failure strings.
                    val message: String = ctx.getString(
                        if (isSuccess) R.string.MyHRS_Favorite_RemovedSuccessfully else R.string.MyHRS_Favorite_RemoveFailed,
                        if (TextUtils.isEmpty(name)) "" else name
                    )
                    Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * All 14 parameters are positional and several share the type String?, so callers must keep
     * this exact order, or values land under the wrong keys with no compile error.
     */
    fun buildBundle(
        hotelCategory: String?,
        hotelId: String?,
        locationId: String?,
        hotelName: String?,
        hotelListDestinationCity: String?,
        hotelLocationLatitude: Float?,
        hotelLocationLongitude: Float?,
        hotelLocationZIP: String?,
        hotelLocationCountry: String?,
        hotelLocationRegion: String?,
        hotelRatingAverage: Double?,
        hotelRatingCount: Int?,
        hotelRecommendationLikelihood: Int?,
        price: Price?
    ): Bundle {
        // Each key is put only for a non-null value, so a reader can tell an unknown field by
        // checking containsKey.
        val bundle = Bundle()
        if (hotelCategory != null) {
            bundle.putString("hotelCategory", hotelCategory)
        }
        if (hotelId != null) {
            bundle.putString("hotelId", hotelId)
        }
        // Unlike the Bundle put above, this call runs even when hotelId is null.
        TrackingParams.putParam("hotelId", hotelId)
        if (locationId != null) {
            bundle.putString("hotelListLocationId", locationId)
        }
        if (hotelName != null) {
            bundle.putString("hotel_name", hotelName)
        }
        TrackingParams.putParam("hotel_name", hotelName)
        if (hotelListDestinationCity != null) {
            bundle.putString("hotelListDestinationCity", hotelListDestinationCity)
        }
        if (hotelLocationLatitude != null) {
            bundle.putFloat("hotelLocationLatitude", hotelLocationLatitude)
        }
        if (hotelLocationLongitude != null) {
            bundle.putFloat("hotelLocationLongitude", hotelLocationLongitude)
        }
        if (hotelLocationZIP != null) {
            bundle.putString("hotelLocationZIP", hotelLocationZIP)
        }
        if (hotelLocationCountry != null) {
            bundle.putString("hotelLocationCountry", hotelLocationCountry)
        }
        if (hotelLocationRegion != null) {
            bundle.putString("hotelLocationRegion", hotelLocationRegion)
        }

        // Rating values are sent to TrackingParams as strings and are not added to the Bundle.
        if (hotelRatingAverage != null) {
            TrackingParams.putParam("hotelRatingAverage", hotelRatingAverage.toString())
        }
        if (hotelRatingCount != null) {
            TrackingParams.putParam("hotelRatingCount", hotelRatingCount.toString())
        }
        if (hotelRecommendationLikelihood != null) {
            TrackingParams.putParam(
                "hotelRecommendationLikelihood",
                hotelRecommendationLikelihood.toString()
            )
        }
        if (price != null) {
            TrackingParams.putParam("userCurrency", price.currency.toString())
            // Locale.US keeps a dot as the decimal separator whatever the device locale, and two
            // decimals are kept, so 1234.567 becomes "1234.57".
            val formattedPrice = String.format(Locale.US, "%1.2f", price.grossAmount)
            TrackingParams.putParam("customerPrice", formattedPrice)
        }
        return bundle
    }
}
