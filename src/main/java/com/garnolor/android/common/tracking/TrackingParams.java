/*
 * Static, process-wide store of string tracking parameters that other classes read and write
 * between tracking calls. init must run first to supply the partner, client-key, corporate and
 * account collaborators. Until then, helpers that need a collaborator skip its keys or, for the
 * corporate state, write false. The add methods gather device, corporate, account, user and
 * reservation values into one shared ConcurrentHashMap. putParam drops null values, and
 * getAllParams hands out copies that page-view comparison can keep.
 */
package com.garnolor.android.common.tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.model.myhrs.HotelReview;
import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.util.CalendarWrapper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class for saving short-term state on current session
 */
public final class TrackingParams {
    /**
     * ConcurrentHashMap rejects null keys and values, so putParam drops null values instead of
     * storing them.
     */
    public static final Map<String, String> parameters = new ConcurrentHashMap<>();

    private static PartnerProvider partner;
    private static ClientKeyResolver customer;
    @SuppressLint("StaticFieldLeak")
    private static CorporateManager corporateAccount;
    private static MyHrsAccountStore myHrsAccount;

    /**
     * Stores the collaborators in static fields; calling again replaces them for all later helper
     * calls.
     */
    public static void init(PartnerProvider partner, ClientKeyResolver domainUtil,
                            CorporateManager corporateManager, MyHrsAccountStore account) {
        TrackingParams.partner = partner;
        TrackingParams.customer = domainUtil;
        TrackingParams.corporateAccount = corporateManager;
        TrackingParams.myHrsAccount = account;
    }

    public static void addAllParams(Context context) {
        addContextParams(context, true);
    }

    /**
     * The application context replaces the given one before use. The flag gates only the MyHrs
     * account parameters; addCorporateParams() runs either way.
     */
    public static void addContextParams(Context context, boolean addMyHrsParams) {
        // A null context skips every group, including the corporate and MyHrs parameters.
        if (context != null) {
            context = context.getApplicationContext();

            addDeviceParams(context);
            addCorporateParams();
            if (addMyHrsParams) {
                addMyHrsParams();
            }
            addUserParams(context);
        }
    }

    public static void addMyHrsParams() {
        final MyHrsAccountStore accountStore = myHrsAccount;
        if (accountStore != null) {
            MyHrsProfile profile = accountStore.getProfile();
            if (profile != null) {
                // A missing user id becomes 0 and, like any non-positive id, writes nothing.
                // Existing myHrsUserId and myHrsAccountType values are left in place until
                // clearMyHrsParams removes them.
                final int userId = CommonUtils.firstNonNull(profile.getUserId(), 0);
                if (userId > 0) {
                    putParam("myHrsUserId", Integer.toString(userId));
                    putParam("myHrsAccountType", Integer.toString(profile.getAccountType()));
                }
            }
        }
    }

    public static void clearMyHrsParams() {
        removeParam("myHrsUserId");
        removeParam("myHrsAccountType");
    }

    private static void addDeviceParams(Context context) {
        final PartnerProvider partnerProvider = partner;
        if (partnerProvider != null) {
            putParam("originalPartnerkKKey", partnerProvider.get());
        }

        putParam("appVersion", ModuleHelpers.appVersion);
        putParam("deviceModel", Build.MODEL);
        // Tablet detection runs on the application context passed in by addContextParams.
        putParam("deviceType", HotelUtils.isTablet(context) ? "tablet" : "phone");
        putParam("device_manufacturer", Build.MANUFACTURER);
    }

    private static void addCorporateParams() {
        // A missing manager and a logged-out state both write corporateLoggedIn as false, and
        // corporateTravelReason is left untouched, so an earlier value stays.
        if (corporateAccount != null && corporateAccount.isLoggedIn()) {
            putParam("corporateLoggedIn", String.valueOf(true));
            // Private mode maps to leisure; anything else maps to business.
            putParam("corporateTravelReason", corporateAccount.getAuthStore().isPrivateMode() ? "leisure" : "business");
        } else {
            putParam("corporateLoggedIn", String.valueOf(false));
        }
    }

    /**
     * reservationItem, its process with its arrival and departure dates, its reservation
     * information and its hotel must not be null. Only pricing and reviews are checked.
     */
    public static void addReservationParams(ReservationItem reservationItem) {
        // Values are written one by one, so a getter that returns null leaves its key unchanged.
        putParam("reservationProcessNumber", reservationItem.getReservationModel().getProcessNumber());

        ReservationInformation.PricingModel pricing = reservationItem.getReservationInformation().getPricingModel();
        if (pricing != null) {
            // customerPrice uses plain string conversion, while reservationRevenue uses two
            // decimals in US format; for example, an amount of 99.5 gives 99.5 and 99.50.
            putParam("customerPrice", "" + pricing.getCustomerAmount());
            putParam("reservationRevenue", String.format(Locale.US, "%1.2f", pricing.getCustomerAmount()));
            // Shares the userCurrency key with addUserParams, so whichever runs last wins.
            putParam("userCurrency", pricing.getCustomerCurrency());
        }

        HotelModel hotel = reservationItem.getHotelModel();
        putParam("hotel_name", hotel.getName());
        putParam("hotelId", hotel.getHotelId());
        putParam("hotelListLocationId", Integer.toString(hotel.getLocationId()));
        putParam("hotelCategory", "" + hotel.getCategory());
        putParam("hotelListDestinationCity", hotel.getCity());
        putParam("hotelListDestinationCountryCode", hotel.getCountryCode());

        Date checkInDate = HotelUtils.parseIsoDateTime(reservationItem.getReservationModel().getArrivalDate());
        Date checkOutDate = HotelUtils.parseIsoDateTime(reservationItem.getReservationModel().getDepartureDate());
        // Days to arrival are counted from the start of today, not from the current time.
        Date today = CalendarWrapper.now().toStartOfDay().toDate();
        putParam("searchDurationOfStay", Integer.toString(DateHelper.daysDifference(checkInDate, checkOutDate)));
        putParam("searchDaysToArrival", Integer.toString(DateHelper.daysDifference(today, checkInDate)));
        putParam("searchFromDate", DateHelper.formatDate(checkInDate));
        putParam("searchToDate", DateHelper.formatDate(checkOutDate));

        // Reviews
        if (!CommonUtils.isCollectionEmpty(hotel.getReviews())) {
            // Only first review is used
            HotelReview review = hotel.getReviews().get(0);
            putParam("hotelRatingCount", Integer.toString(review.getRatingCount()));
            // Formatted with one decimal in US format, so 4.26 becomes 4.3.
            putParam("hotelRatingAverage", String.format(Locale.US, "%1.1f", review.getAverageRating()));
            putParam("hotelRecommendationLikelihood", Double.toString(review.getRecommendationLikelihood()));
        }

        // True only when the mode equals guaranteed exactly; a null mode gives false.
        putParam("reservationIsGuaranteed", String.valueOf("guaranteed".equals(reservationItem.getReservationInformation().getReservationMode())));
    }


    public static void setSearchType(String searchType) {
        putParam("searchType", searchType);
    }

    public static int getIntParam(String key, int defaultValue) {
        try {
            // A missing key makes Integer.parseInt receive null, which also throws
            // NumberFormatException, so absent and non-numeric values both return the default.
            return Integer.parseInt(getParam(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void putParam(String key, String value) {
        // Because null values are dropped, putParam(key, null) leaves any existing value in place,
        // and removeParam is the way to delete a key.
        if (value == null) {
            return;
        }
        parameters.put(key, value);
    }

    public static String getParam(String key) {
        return parameters.get(key);
    }

    public static String getParamOrDefault(String key, String defaultValue) {
        String value = getParam(key);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static Map<String, String> getAllParams() {
        // Returns a copy, so later writes do not change a snapshot already held, such as the one
        // inside a PageViewState.
        return new ConcurrentHashMap<>(parameters);
    }

    public static void removeParam(String key) {
        parameters.remove(key);
    }

    public static boolean hasSearchParams() {
        // Only searchFromDate is checked; addReservationParams sets it, and so can any caller of
        // putParam.
        return parameters.containsKey("searchFromDate");
    }

    public static void clearParams() {
        parameters.clear();
    }

    private static void addUserParams(Context ctx) {
        // AppPreferences.initialize runs first, so the getInstance calls on the following lines
        // find an instance.
        putParam("userCountry", AppPreferences.initialize(ctx).iso3Country);
        putParam("userLanguage", AppPreferences.getInstance().iso3Language);
        putParam("userCurrency", AppPreferences.getInstance().getCurrency());
        putParam("userVicinityMetric", AppPreferences.getInstance().getDistanceUnit());
        putParam("appLanguage", ctx.getString(StringResources.app_language));
        final ClientKeyResolver customerResolver = customer;
        if (customerResolver != null) {
            putParam("customerKey", customerResolver.getClientKey(true));
        }
    }
}
