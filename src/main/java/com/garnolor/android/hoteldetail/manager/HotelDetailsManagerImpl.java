/*
 * Serves hotel detail models to callers as Futures, running every fetch submitted through the two
 * Future methods on one background thread, in submission order. One slot holds the last successful
 * model with its request hash and another holds the last error; a request with a matching hash is
 * answered from the slot, and on a cache hit the favorite flag, media and ratings are refreshed. A
 * preview model staged through cacheHotelDetails is merged into the next successful remote result
 * and then dropped. Fresh models get amenity lists, the favorite flag and the deal, availability
 * results also get room rate texts, and any login or logout empties both slots.
 */
package com.garnolor.android.hoteldetail.manager;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.auditstatus.service.AuditStatusHelper;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess.HotelDetailsRemoteAccessException;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;
import com.garnolor.android.common.model.ratings.HotelUserRating;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.favorites.FavoritesStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelRatingsResponse;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.hoteldetail.media.HotelMediaManager;
import com.garnolor.android.hoteldetail.media.HotelMediaManager.HotelMediaManagerException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class HotelDetailsManagerImpl implements HotelDetailsRepository {

	public final HotelDetailsRemoteAccess remoteAccess;

	public final RoomRateTextUpdater roomRateUpdater;

	public final HotelMediaManager mediaManager;

	public WebserviceMessageCache requestCache;

	public final FavoritesStore favoritesManager;

	public AuditStatusHelper auditStatusHelper;

	/**
	 * Last successful remote result; volatile because getCachedHotelDetails reads it on the
	 * caller's thread while fetch tasks write it on the executor thread.
	 */
	public volatile HotelDetailsModel cachedModel;

	/**
	 * Hash of the request that produced cachedModel, compared in isCachedRequest.
	 */
	public int cachedRequestHash;

	/**
	 * Hash of the request that produced errorModel.
	 */
	public int errorRequestHash;

	/**
	 * Last failure model; a later request with the same hash gets this model back without a remote
	 * call, unless its code is 1.
	 */
	public HotelDetailsModel errorModel;

	/**
	 * Preview model from cacheHotelDetails; its preview text, data and info are copied into the
	 * next successful remote result, after which it is cleared.
	 */
	public volatile HotelDetailsModel pendingModel;
	
	/**
	 * Deal taken from the last model passed to cacheHotelDetails; applyDeal puts it on models of
	 * the same hotel that have none, and clearCache leaves it set.
	 */
	public Deal hotelDeal;

	public final AppPreferences userPrefs;

	public final AmenityFilter amenityMerger = new AmenityFilter();

	/**
	 * A single worker runs submitted fetches one at a time, so two fetch tasks never interleave
	 * their reads and writes of the cache fields.
	 */
	public ExecutorService executor = Executors.newSingleThreadExecutor();

	public HotelDetailsManagerImpl(LoginLogoutObservable loginLogoutObservable,
			HotelDetailsRemoteAccess remoteAccess,
			HotelMediaManager mediaManager,
			FavoritesStore favoritesManager,
			AppPreferences userPrefs,
			RoomRateTextUpdater roomRateUpdater,
			WebserviceMessageCache requestCache,
			AuditStatusHelper auditStatusHelper) {

		this.remoteAccess = remoteAccess;
		this.mediaManager = mediaManager;
		this.favoritesManager = favoritesManager;
		this.roomRateUpdater = roomRateUpdater;
		this.requestCache = requestCache;
		this.auditStatusHelper = auditStatusHelper;
		this.userPrefs = userPrefs;

		// Login and logout both clear the cache; the boolean is ignored.
		loginLogoutObservable.addListener(this::onSessionChanged);
	}

	private void onSessionChanged(boolean loggedIn) {
		clearCache();
	}

	/**
	 * On a cache hit the stored model is refreshed in place and returned; on a remembered error
	 * the error model is returned; otherwise the remote call runs and its result is enriched,
	 * given room rate texts and stored as the new cached model.
	 */
	private HotelDetailsModel fetchHotelDetailsWithAvailability(int requestHash, boolean withMediaCache,
			boolean videoCache, Context context, String hotelCode, Calendar checkIn, Calendar checkOut,
			int numberOfRooms, int numberOfPersons, String childAgesCriteria, boolean shouldCreateLabel) {
		HotelDetailsModel model;

		if (isCachedRequest(requestHash)) {
			markFavorite(cachedModel);
			attachMediaDetails(withMediaCache, cachedModel);
			attachMediaGallery(videoCache, cachedModel);
			// Ratings are looked up by the cached model's own hotel key, not by the hotelCode
			// argument.
			attachUserRatings(cachedModel.getHotelKey(), cachedModel, context);
			return cachedModel;

		} else if (isErrorRequest(requestHash)) {
			return errorModel;
		}

		try {
			model = remoteAccess.fetchDetailsAvailability(context, hotelCode, checkIn, checkOut,
					numberOfRooms, numberOfPersons,
					ChildAccommodationUtil.parseCriteriaJson(childAgesCriteria));

			if (pendingModel != null) {
				// The preview text replaces the remote one only when non-empty; preview data and
				// info are copied even when null.
				if (!TextUtils.isEmpty(pendingModel.getPreviewText())) {
					model.setPreviewText(pendingModel.getPreviewText());
				}

				model.setPreviewData(pendingModel.getPreviewData());
				model.setPreviewInfo(pendingModel.getPreviewInfo());
			}
			// Cleared only after a successful remote call; on the exception path the pending model
			// survives for the next attempt.
			pendingModel = null;
		} catch (HotelDetailsRemoteAccessException e) {
			errorModel = createErrorModel(e);
			// The cached model is left untouched, so an earlier successful request still hits the
			// cache.
			errorRequestHash = requestHash;
			return errorModel;
		}

		postProcessModel(model);

		if (model != null) {
			roomRateUpdater.updateAllRoomRates(context, model, shouldCreateLabel);
		}

		// The hash is stored even for a null model, but isCachedRequest rejects a null
		// cachedModel, so such a result is fetched again next time.
		cachedRequestHash = requestHash;
		cachedModel = model;

		return model;
	}

	/**
	 * Same flow as the availability variant, but a cache hit also reapplies the stored deal,
	 * ratings use the hotelCode argument and no room rate texts are built.
	 */
	private HotelDetailsModel fetchHotelDetailsById(int requestHash, boolean withMediaCache,
			boolean videoCache, String hotelCode, Context context) {

		HotelDetailsModel model;

		if (isCachedRequest(requestHash)) {
			markFavorite(cachedModel);
			attachMediaDetails(withMediaCache, cachedModel);
			attachMediaGallery(videoCache, cachedModel);
			attachUserRatings(hotelCode, cachedModel, context);
			applyDeal(cachedModel);
			return cachedModel;

		} else if (isErrorRequest(requestHash)) {
			return errorModel;
		}

		try {

			model = remoteAccess.fetchDetailsSearch(context, hotelCode);

			if (pendingModel != null) {
				if (!TextUtils.isEmpty(pendingModel.getPreviewText())) {
					model.setPreviewText(pendingModel.getPreviewText());
				}

				model.setPreviewData(pendingModel.getPreviewData());
				model.setPreviewInfo(pendingModel.getPreviewInfo());
			}
			pendingModel = null;
		} catch (HotelDetailsRemoteAccessException e) {
			errorModel = createErrorModel(e);
			errorRequestHash = requestHash;
			return errorModel;
		}

		postProcessModel(model);

		cachedRequestHash = requestHash;
		cachedModel = model;

		return model;
	}

	/**
	 * Maps the remote access error code to the error code stored in the returned model.
	 */
	public static HotelDetailsModel createErrorModel(HotelDetailsRemoteAccessException e) {
		int errorCode;
		// Codes 1 to 5 pass through unchanged, 6 becomes 8, 7 becomes 9, and anything else,
		// including 0, becomes -1, so an error model never carries the 0 that isCachedRequest and
		// matchesHotelId treat as success.
		switch (e.getErrorCode()) {
		case 1:
			errorCode = 1;
			break;
		case 2:
			errorCode = 2;
			break;
		case 3:
			errorCode = 3;
			break;
		case 4:
			errorCode = 4;
			break;
		case 5:
			errorCode = 5;
			break;
		case 6:
			errorCode = 8;
			break;
		case 7:
			errorCode = 9;
			break;
		default:
			errorCode = -1;
		}
		
		HotelDetailsModel model = new HotelDetailsModel();
		model.setErrorCode(errorCode);
		return model;
	}

	public final boolean isCachedRequest(int requestHash) {
		// Only a model with error code 0 counts as a hit, so a failed result is never served from
		// this slot.
		return cachedModel != null && cachedModel.getErrorCode() == 0 && isSameRequest(cachedRequestHash, requestHash);
	}

	// Errors with code 1 are not served from the cache, so the request is repeated.
	public final boolean isErrorRequest(int requestHash) {
		return errorModel != null && (errorModel.getErrorCode() != 1) && isSameRequest(errorRequestHash, requestHash);
	}

	/**
	 * Requests are compared by hash alone; any two requests whose hashes match are treated as the
	 * same.
	 */
	public final boolean isSameRequest(int lastRequestHash, int newRequestHash) {
		return newRequestHash == lastRequestHash;
	}

	@Override
	public Future<HotelDetailsModel> fetchHotelDetails(final Context ctx, final String hotelId, final boolean getPictures, final boolean getVideos) {
		// The key is just the id's hash, computed on the caller's thread, so a null id throws here
		// rather than inside the Future; by-id and availability requests share the one cache slot,
		// so each overwrites the other.
		final int requestHash = computeKey(hotelId);
		return executor.submit(new Callable<HotelDetailsModel>() {

			@Override
			public HotelDetailsModel call(){
				return fetchHotelDetailsById(requestHash, getPictures, getVideos, hotelId, ctx);
			}
		});
	}
	@Override
	public Future<HotelDetailsModel> fetchHotelDetailsAvailability(final Context ctx, String hotelCode,
			Calendar checkIn, Calendar checkOut, int numberOfRooms, int numberOfPersons,
			final String childAgesCriteria, final boolean getPicturesFlag,
			final boolean getVideosFlag, final boolean hotelAvailableNeeded, final boolean shouldCreateLabel) {

		// Dates are truncated to the day, so two check-in times on the same day give the same key,
		// and the user's current currency is part of the key, so switching currency forces a new
		// fetch; hotelAvailableNeeded only affects this key and is not passed to the fetch.
		final int requestHash = HotelDetailsHashUtil.computeHashWithFlag(hotelCode,
				DateHelper.truncateToDay(checkIn).getTimeInMillis(), 
				DateHelper.truncateToDay(checkOut).getTimeInMillis(), 
				numberOfRooms,
				numberOfPersons, 
				childAgesCriteria, 
				hotelAvailableNeeded, 
				userPrefs.getCurrency());
		
		final String hotCode = hotelCode;
		final Calendar argCheckIn = checkIn;
		final Calendar argCheckOut = checkOut;
		final int argNumberOfRooms = numberOfRooms;
		final int argNumberOfPersons = numberOfPersons;
		
		return executor.submit(new Callable<HotelDetailsModel>() {
			@Override
			public HotelDetailsModel call() {
				HotelDetailsModel model = fetchHotelDetailsWithAvailability(requestHash,
						getPicturesFlag, 
						getVideosFlag, 
						ctx, 
						hotCode, 
						argCheckIn, 
						argCheckOut, 
						argNumberOfRooms, 
						argNumberOfPersons, 
						childAgesCriteria, 
						shouldCreateLabel);
			return model;
			}

		});

	}

	@Override
	public void cacheHotelDetails(HotelDetailsModel model) {
		if (model != null) {
			model.setState(1);
		}

		updateCachedDeal(model);
		pendingModel = model;
	}

	@Override
	public HotelDetailsModel getCachedHotelDetails(Context ctx, String hotelCode) {

		// Reading the volatile field once means the check and the copy act on the same object even
		// if a fetch replaces it meanwhile.
		HotelDetailsModel current = cachedModel;
		if (matchesHotelId(current, hotelCode)) {
			// The copy gets state 2 and loses rates, search request and availability data, so
			// changes the caller makes do not touch the cached model.
			HotelDetailsModel clone = current.copy();
			clone.setState(2);
			clone.setRoomsRatesModel(null);
			clone.setSearchRequest(null);
			clone.setAvailabilityData(null);

			markFavorite(clone);
			return clone;

		}
		HotelDetailsModel pending = pendingModel;
		if (matchesHotelId(pending, hotelCode)) {
			// Unlike the cached model, the pending model itself is returned and its favorite flag
			// is updated in place.
			markFavorite(pending);
			return pending;
		}

		return null;
	}
	
	public final boolean matchesHotelId(HotelDetailsModel model, String hotelId) {
		// A null key and an empty hotelId count as equal, and models carrying an error code never
		// match.
		return model != null && CommonUtils.stringsEqualOrBothEmpty(model.getHotelKey(), hotelId)
				&& model.getErrorCode() == 0;
	}

	@Override
	public void clearCache() {
		cachedModel = null;
		cachedRequestHash = 0;
		errorRequestHash = 0;
		errorModel = null;
		requestCache.removeRequest(HRSHotelDetailAvailRequest.class);
		requestCache.removeResponse(HRSHotelDetailAvailResponse.class);
		Logger.logVerbose(HotelDetailsManagerImpl.class.getSimpleName(), "Cache invalidated.");
	}

	public final void attachFacilities(HotelDetailsModel details) {
		// Each of these three copies one amenity category into a new list and stores it in its own
		// field.
		details.setHotelAmenities(new ArrayList<>(details.getAmenities("hotel_facilities")));
	}

	public final void attachServices(HotelDetailsModel details) {
		details.setHotelServices(new ArrayList<>(details.getAmenities("hotel_services")));
	}

	public final void attachRoomFacilities(HotelDetailsModel details) {
		details.setRoomAmenities(new ArrayList<>(details.getAmenities("hotel_room_facilities")));
	}

	public final void attachAmenities(HotelDetailsModel details) {
		// Six categories are concatenated in a fixed order before filtering, so the filter sees
		// general hotel data first and payment methods last.
		List<HotelAmenity> amenities = new ArrayList<>();
		amenities.addAll(details.getAmenities("hotel_data"));
		amenities.addAll(details.getAmenities("hotel_facilities"));
		amenities.addAll(details.getAmenities("hotel_room_facilities"));
		amenities.addAll(details.getAmenities("hotel_services"));
		amenities.addAll(details.getAmenities("hotel_location"));
		amenities.addAll(details.getAmenities("hotel_payment_methods"));

		details.setTopAmenities(amenityMerger.filterAmenityIds(amenities));
	}

	/**
	 * Re-inserts the previously stored deal into a model of the same hotel that has no deal.
	 */
	public final void applyDeal(HotelDetailsModel details) {
		// Also runs on by-id cache hits, so a deal staged after the model was cached still reaches
		// it.
		if (hotelDeal != null && details.getDeal() == null && CommonUtils.stringsEqualOrBothEmpty(details.getHotelKey(), hotelDeal.getHotelId())) {
			details.setDeal(hotelDeal);
		}
	}

	public final void markFavorite(HotelDetailsModel details) {
		HashSet<String> favorites = favoritesManager.getFavoriteHotelKeys();
		// Reset to false first so a hotel removed from favorites loses the flag on a cached model;
		// a null hotel key never matches.
		details.setFavorite(false);
		for (String hotelFavCode : favorites) {
			if (hotelFavCode.equals(details.getHotelKey())) {
				details.setFavorite(true);
				break;
			}
		}
	}

	public final void postProcessModel(HotelDetailsModel model) {
		if (model != null) {
			// Audit status is fetched before the amenity lists, favorite flag and deal are
			// attached.
			auditStatusHelper.fetchHotelDetailsStatus(model);
			attachAmenities(model);
			attachServices(model);
			attachRoomFacilities(model);
			attachFacilities(model);
			markFavorite(model);
			applyDeal(model);
		}
	}

	public final void updateCachedDeal(HotelDetailsModel model) {
		if (model != null) {
			hotelDeal = model.getDeal();
		}
	}

	public final int computeKey(String tag) {
		return tag.hashCode();
	}

	/**
	 * Loads the hotel pictures unless loading them has failed before.
	 */
	public final void attachMediaDetails(final boolean getAllPics, HotelDetailsModel model) {
		// Code 6 marks an earlier failure on this model; cached models keep it, so later cache
		// hits skip the retry until clearCache drops the model.
		if (getAllPics && model.getPicturesErrorCode() != 6) {
			try {
				mediaManager.loadPictures(model);
			} catch (HotelMediaManagerException e) {
				Logger.logWarningOnly(HotelDetailsManagerImpl.class.getSimpleName(),
						e);
				model.setPicturesErrorCode(6);
			}
		}
	}

	/**
	 * Loads the user ratings unless they are present or loading them has failed before.
	 */
	public final void attachUserRatings(String hotelCode, HotelDetailsModel model, Context ctx) {
		if (CommonUtils.isCollectionEmpty(model.getFullRatings())
				&& model.getRatingsErrorCode() != 10) {

			try {
				HRSHotelRatingsResponse ratingResponse = remoteAccess.fetchRatings(hotelCode, ctx);
				if (ratingResponse != null) {

					model.setFullRatings(HotelUserRating.Companion
							.fromSoapRatings(ratingResponse.getUserRatings()));
					// An empty result is marked with 10 like a failure so it is not requested
					// again; a null response leaves the code unchanged and is retried on the next
					// call.
					if (CommonUtils.isCollectionEmpty(model.getFullRatings())) {
						model.setRatingsErrorCode(10);
					}
				}

			} catch (HotelDetailsRemoteAccessException e) {
				Logger.logWarningOnly(HotelDetailsManagerImpl.class.getSimpleName(), e);
				model.setRatingsErrorCode(10);
			}
		}
	}
	/**
	 * Loads the hotel videos unless loading them has failed before.
	 */
	public final void attachMediaGallery(final boolean getAllVideos, HotelDetailsModel model) {
		// Code 7 plays the same role for videos that 6 plays for pictures.
		if (getAllVideos && model.getVideosErrorCode() != 7) {
			try {
				model.setHotelVideos(mediaManager.getVideos(model.getHotelKey()));

			} catch (HotelMediaManagerException e) {
				Logger.logWarningOnly(HotelDetailsManagerImpl.class.getSimpleName(), e);
				model.setVideosErrorCode(7);
			}
		}
	}
}
