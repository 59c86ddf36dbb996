package com.garnolor.android.deeplink;

import android.net.Uri;
import android.os.Bundle;

import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

/**
 * Builds a {@link DeepLink} from the extras of an app-to-app intent (shortcuts and widgets) or from
 * a link's URI, whose query parameters carry DeepLink's own field names (dates as yyyy-MM-dd), and
 * turns a deep link into what the screens it opens need.
 */
public final class DeepLinkFactory {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private DeepLinkFactory() {
    }

    /** Reads the extras that shortcuts and widgets put on their intents. */
    public static DeepLink fromExtras(Bundle extras) {
        DeepLink link = new DeepLink();
        link.destinationName = extras.getString("location");
        link.locationId = extras.getInt("locationID");
        link.poiId = extras.getInt("locationPOIID");
        link.singleRooms = extras.getInt("singleRooms");
        link.doubleRooms = extras.getInt("doubleRooms");
        link.nights = Math.max(1, extras.getInt("nightCount", 1));
        link.fromDayInWeek = extras.getInt("startDateDayOfWeek", -1);
        link.hotelNameOrChain = extras.getString("hotelnamechain");
        link.filterEnable = extras.getBoolean("filterenable");
        link.filterMinRating = number(extras.get("filterminrating"));
        link.filterMinStars = (int) number(extras.get("filterminstars"));
        link.filterMaxPrice = number(extras.get("filtermaxprice"));
        link.filterMinPrice = number(extras.get("filterminprice"));
        link.filterCurrency = extras.getString("filtercurrencyid");
        link.startSearch = extras.getBoolean("startSearch");
        link.widgetConfigurationError = extras.getBoolean("widgetConfigurationError");
        link.detailActivity = extras.getString("activity");
        // a hotel's shortcut opens that hotel's page
        link.startNonAvailabilitySearch = "hotel".equals(link.detailActivity);
        link.hotelKey = extras.getString("hotelnumber");
        link.hotelName = extras.getString("hotelname");
        link.hotelSearchSource = extras.getString("app2appSource");
        setStay(link, startOfStay(link.fromDayInWeek));
        return link;
    }

    /**
     * Sets each public field of DeepLink named by a query parameter; a value that does not parse is
     * reported and skipped.
     */
    public static DeepLink fromUri(String uriString, CustomWarningReporter reporter) {
        Uri uri = Uri.parse(uriString);
        DeepLink link = new DeepLink();
        link.deeplinkUrl = uriString;
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            try {
                Field field = DeepLink.class.getField(name);
                if (!Modifier.isStatic(field.getModifiers()) && value != null) {
                    setField(link, field, value);
                }
            } catch (NoSuchFieldException ignored) {
                // a parameter the app does not use
            } catch (IllegalArgumentException | IllegalAccessException | ParseException e) {
                reporter.sendShortWarning("Deeplink parameter", name + "=" + value, Subsystem.Deeplink);
            }
        }
        if (link.nights < 1) {
            link.nights = 1;
        }
        setStay(link, link.startDate != null ? link.startDate : startOfStay(link.fromDayInWeek));
        return link;
    }

    /**
     * Appends the key/value pairs of a push message's tracking JSON to the link as query
     * parameters; an unreadable JSON is reported and the link returned as it was.
     */
    public static String appendTrackingData(String uriString, String json, CustomWarningReporter reporter) {
        try {
            JSONObject tracking = new JSONObject(json);
            Uri.Builder builder = Uri.parse(uriString).buildUpon();
            for (Iterator<String> keys = tracking.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.appendQueryParameter(key, tracking.optString(key));
            }
            return builder.build().toString();
        } catch (JSONException e) {
            reporter.sendShortWarning("Deeplink tracking data", json, Subsystem.Deeplink);
            return uriString;
        }
    }

    /** The details model the hotel screen opens with: the hotel and the stay of the link. */
    public static HotelDetailsModel toHotelDetailsModel(DeepLink deepLink) {
        HotelDetailsModel model = new HotelDetailsModel();
        model.setHotelKey(deepLink.getHotelKey());
        model.setHotelName(deepLink.getHotelName());
        model.setStartDate(deepLink.getStartDate());
        model.setEndDate(deepLink.getEndDate());
        model.setNights(deepLink.getNights());
        return model;
    }

    /** A sort type by its name (e.g. "PRICE_ASC", any case); unknown names give the recommendation. */
    public static SortingSettings.SortType toSortType(String sortingType) {
        try {
            return SortingSettings.SortType.valueOf(sortingType.trim().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return SortingSettings.SortType.HRS_RECOMMENDATION;
        }
    }

    private static void setField(DeepLink link, Field field, String value)
            throws IllegalAccessException, ParseException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(link, value);
        } else if (type == int.class) {
            field.setInt(link, Integer.parseInt(value));
        } else if (type == double.class) {
            field.setDouble(link, Double.parseDouble(value));
        } else if (type == boolean.class) {
            field.setBoolean(link, Boolean.parseBoolean(value));
        } else if (type == Calendar.class) {
            Calendar date = Calendar.getInstance();
            date.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(value));
            field.set(link, date);
        }
    }

    /** Today for a negative or 0 index; else the next day whose Calendar weekday is the index. */
    private static Calendar startOfStay(int dayOfWeek) {
        Calendar start = Calendar.getInstance();
        if (dayOfWeek >= Calendar.SUNDAY && dayOfWeek <= Calendar.SATURDAY) {
            while (start.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
                start.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return start;
    }

    private static void setStay(DeepLink link, Calendar start) {
        link.startDate = start;
        if (link.endDate == null) {
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.DAY_OF_MONTH, Math.max(1, link.nights));
            link.endDate = end;
        }
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
