/*
 * Stateless static helpers for hotel search and booking screens: date comparison, parsing and
 * formatting, price rounding and splitting, resource-label lookups, device-type checks, and intent
 * launching. Each method whose name begins with "start" first calls addNavigationHistory. That
 * copies the calling activity's history extra and appends its component name, so every started
 * screen carries the chain of screens that led to it. Those launchers attach the slide/scale
 * bundle from makeEnterExitAnimationBundle unless the caller supplies options. The yyyy-MM-dd
 * parsers use Locale.US and differ mainly in what they return on failure: null, a logged null, or
 * the current time.
 */
package com.garnolor.android.common.domainutil;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.garnolor.android.common.AnimResources;
import com.garnolor.android.common.BoolResources;
import com.garnolor.android.common.DimenResources;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.app.AppContextWrapper;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.ViewUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HotelUtils {
    /**
     * Log tag used by readAssetText and parseDate.
     */
    public static final String TAG = "k";
    /**
     * Used by splitPrice for the whole-number part.
     */
    public static final DecimalFormat INTEGER_FORMAT = new DecimalFormat("0");
    /**
     * Used by splitPrice for the cents; the "00" pattern pads to two digits, so 5 becomes "05".
     */
    public static final DecimalFormat TWO_DIGIT_FORMAT = new DecimalFormat("00");

    /**
     * Joins street, city and country with '+' and turns spaces into '+', giving the query part of
     * openMap's geo URI. For example, street "Main St 1" and city "Sampletown" give
     * "Main+St+1+Sampletown". Null parts are skipped, and a null street makes the result start
     * with '+'. The hotel itself must be non-null.
     */
    public static String buildAddressQuery(HotelModel hotel) {
        StringBuilder sb = new StringBuilder();
        if (hotel.getStreet() != null) {
            sb.append(hotel.getStreet().replace(' ', '+'));
        }
        if (hotel.getCity() != null) {
            sb.append("+" + hotel.getCity().replace(' ', '+'));
        }
        if (hotel.getCountry() != null) {
            sb.append("+" + hotel.getCountry().replace(' ', '+'));
        }
        return sb.toString();
    }

    /**
     * Starts a plain ACTION_VIEW intent, with no navigation history and no animation bundle.
     * startActivity throws ActivityNotFoundException when no app handles the URL.
     */
    public static void openUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * @return true if given date was in the past, compared to now
     */
    public static boolean isPastDate(Calendar date) {
        // Compares against a calendar for the current instant in the default time zone. Through
        // isEarlierDate, only the year, month and date fields count, so a time earlier today is
        // not in the past.
        return isEarlierDate(date, Calendar.getInstance());
    }

    /**
     * Returns true if earlierDate is before laterDate.
     */
    public static boolean isEarlierDate(Calendar earlierDate, Calendar laterDate) {
        // Compares only the year, month and date fields, ignoring time of day. A later year wins
        // outright. In the same year a later month wins, and in the same year and month a later
        // day wins. Equal dates give false.
        return laterDate.get(Calendar.YEAR) > earlierDate.get(Calendar.YEAR) ||
                (laterDate.get(Calendar.MONTH) > earlierDate.get(Calendar.MONTH) && laterDate.get(Calendar.YEAR) >= earlierDate.get(Calendar.YEAR)) ||
                (laterDate.get(Calendar.DATE) > earlierDate.get(Calendar.DATE) && laterDate.get(Calendar.MONTH) >= earlierDate.get(Calendar.MONTH) && laterDate.get(Calendar.YEAR) >= earlierDate.get(Calendar.YEAR));
    }

    /**
     * Returns true if the screen density is appropriate for the given densityValue, e.g. {@link android.util.DisplayMetrics#DENSITY_HIGH}.
     */
    public static boolean isDensityAtLeast(Context context, int densityValue) {
        // Uses >=, so a device whose densityDpi equals densityValue also counts.
        return context.getResources().getDisplayMetrics().densityDpi >= densityValue;
    }

    /**
     * Normalizes to international form. It strips every '+', drops one leading "00" and prefixes a
     * single '+', so "0049 123" and "+49 123" both become "+49 123". Spaces are kept, and null or
     * empty input gives "".
     */
    public static String toPhoneNumber(String phoneNumber) {
        String result = "";
        if (!TextUtils.isEmpty(phoneNumber)) {
            result = phoneNumber.replace("+", "");
            result = ((result.startsWith("00")) ? result.substring(2) : result);
            result = "+" + result;
        }
        return result;
    }

    public static boolean isLargeScreen(Context ctx) {
        // device_sw_type is an integer resource chosen by resource qualifiers. Values of 3 and
        // above count here, isTablet accepts 2 and above, and isNotPhone accepts anything except
        // 1.
        return ctx.getResources().getInteger(DimenResources.device_sw_type) >= 3;
    }

    public static boolean isTablet(Context ctx) {
        // Unlike the sibling checks, this one tolerates a null context by returning false.
        return (ctx != null) && ctx.getResources().getInteger(DimenResources.device_sw_type) >= 2;
    }

    /**
     * @param ctx context to read resource information from
     * @return the isDefaultLanguage flag from the resources
     */
    public static boolean isDefaultLanguage(Context ctx) {
        return ctx.getResources().getBoolean(BoolResources.isDefaultLanguage);
    }

    /**
     * True only when the running app's package name equals this fixed id. isB2cApp does the same
     * for its own id.
     */
    public static boolean isHrsApp(Context ctx) {
        return isPackageName(ctx, "com.garnolor.android");
    }

    /*
     * b2c
     * */
    public static boolean isB2cApp(Context ctx) {
        return isPackageName(ctx, "com.garnolor.b2c.android");
    }

    public static boolean isLandscape(Context ctx) {
        // True when the landscape integer resource, as selected for the current configuration,
        // equals 1.
        return ctx.getResources().getInteger(DimenResources.landscape) == 1;
    }

    public static boolean isPackageName(Context ctx, String packageName) {
        // An empty or differing package name yields false.
        return !TextUtils.isEmpty(ctx.getPackageName()) && ctx.getPackageName().equals(packageName);
    }

    public static boolean isSameDay(Calendar date1, Calendar date2) {
        // Returns false if either calendar is null. Each calendar's own year, month and
        // day-of-month fields are compared, so calendars in different time zones compare their
        // local dates and times of day are ignored.
        return (date1 != null && date2 != null) &&
                (date2.get(Calendar.YEAR) == date1.get(Calendar.YEAR) && date2.get(Calendar.MONTH) == date1.get(Calendar.MONTH)) &&
                date2.get(Calendar.DAY_OF_MONTH) == date1.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isNotPhone(Context ctx) {
        // Any device_sw_type value other than 1 counts, including values below 1.
        return ctx.getResources().getInteger(DimenResources.device_sw_type) != 1;
    }

    /**
     * Sizes the buffer from available() and fills it with a single read() call, then decodes it as
     * UTF-8. On IOException it logs and returns "", so callers cannot tell a failure from an empty
     * asset.
     */
    public static String readAssetText(Context context, String path) {
        try {
            InputStream input = context.getAssets().open(path);
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            Logger.logErrorThrowable(TAG, "Unable to load text from assets:" + path, e);
            return "";
        }
    }

    public static void openMap(Context context, float lat, float lon, HotelModel hotel) {
        // The URI has the form geo:lat,lon?q=<query from buildAddressQuery>. NEW_TASK lets this
        // run from a non-activity context. canResolveMap tells whether any app accepts such a URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lon + "?q=" + buildAddressQuery(hotel)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void applyFadeTransition(Activity activity, FeatureFlagger featureFlagger) {
        // overridePendingTransition only affects the transition that was just requested. Call this
        // right after startActivity or finish. It does nothing unless the flag is on.
        if (featureFlagger.isMeaningfulAnimationsEnabled()) {
            activity.overridePendingTransition(AnimResources.fade_in, AnimResources.fade_out);
        }
    }

    /**
     * A null view yields false. Otherwise this is true when the text is null or empty, or when the
     * view currently shows an error. The second clause is only reached for non-empty text.
     */
    public static boolean hasValidationError(String text, EditText view) {
        if (view == null) {
            return false;
        }
        return TextUtils.isEmpty(text) || (text != null && text.length() > 0 && !TextUtils.isEmpty(view.getError()));
    }

    /**
     * Maps four known status codes to localized text. Any other value, including null, is returned
     * unchanged, so unknown codes are shown raw.
     */
    public static String getReservationStatusText(Context context, String status) {
        if (status != null) {
            if (status.equals("canceled")) {
                return context.getString(StringResources.Reservation_History_Cancelled);
            } else if (status.equals("reserved")) {
                return context.getString(StringResources.Reservation_History_Reserved);
            } else if (status.equals("reservedChanged")) {
                return context.getString(StringResources.Reservation_History_ReservationChanged);
            } else if (status.equals("variant")) {
                return context.getString(StringResources.Reservation_History_StatusVariant);
            }
        }
        return status;
    }

    public static String getRatingLabel(Context context, String type) {
        // Chained lookup from rating-type code to localized label. Comparing on the literal makes
        // a null type safe, and unknown or null types yield "".
        return "average".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_OverallRating) : "unknown".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_Unknown) : "private".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_Private) : "youngCouple".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_YoungCouple) : "elderCouple".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_ElderCouple) : "familyWithSmallChildren".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_FamilyWithSmallChildren) : "familyWithOlderChildren".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_FamilyWithOlderChildren) : "group".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_Group) : "business".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_Business) : "conference".equals(type) ? context.getString(StringResources.Hotel_Detail_Rating_Conference) : "";
    }

    /**
     * Truncates the fraction, then rounds to the nearest ten with halves going up. For example,
     * 144.9 becomes 144, whose remainder 4 gives 140, while 145 has remainder 5 and gives 150.
     * Exactly 0.0 returns 0 before anything else. When normalHotel is set, any result below 10 is
     * raised to 10, so 3.0 gives 10.
     */
    public static int roundPrice(double price, boolean normalHotel) {
        if (price == 0.0d) {
            return 0;
        }
        int p = (int) price;
        int rest = p % 10;
        if (rest >= 5) {
            p += 10;
        }
        p -= rest;
        if (normalHotel && p < 10) {
            return 10;
        }
        return p;
    }

    /**
     * Opens the contact insert-or-edit screen prefilled with name, phone, postal address and email
     * extras. Returns true after starting it.
     */
    public static boolean insertContact(Activity activity, String name, String street, String phone, String email, Bitmap picture) {
        List<ContentValues> data = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
        intent.setType("vnd.android.cursor.item/contact");
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("postal", street);
        intent.putExtra("email", email);
        // A picture becomes one photo row, holding PNG bytes in the data15 column, passed in the
        // "data" extra. Without a picture the "data" extra is not set.
        if (picture != null) {
            ContentValues photoRow = new ContentValues();
            photoRow.put("mimetype", "vnd.android.cursor.item/photo");
            photoRow.put("data15", toPngBytes(picture));
            data.add(photoRow);
            intent.putParcelableArrayListExtra("data", (ArrayList) data);
        }
        List<ResolveInfo> resolveList = activity.getPackageManager().queryIntentActivities(intent, 64);
        // Resolution is checked before starting, so a device with no matching app gets false
        // instead of an ActivityNotFoundException.
        if (resolveList == null || resolveList.isEmpty()) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    public static byte[] toPngBytes(Bitmap picture) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        picture.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * start all activities in the {@link Intent intents} array
     * and update the navigation history
     * the first {@link Intent intent} from the array will be updated
     * also sets the {@link Intent#FLAG_ACTIVITY_NEW_TASK} flag on the first intent for the {@link android.app.Application Application}
     */
    public static void startActivitiesWithHistory(Context context, Intent[] intents) {
        // Null or empty input does nothing. History and NEW_TASK are applied only to the first
        // intent, because the first intent decides the task that startActivities builds the rest
        // of the stack on. The default animation bundle is used.
        if (context == null || intents == null || intents.length == 0) {
            return;
        }
        addNavigationHistory(context, intents[0]);
        Intent firstIntent = intents[0];
        if (!(context instanceof Activity)) {
            firstIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivities(intents, makeEnterExitAnimationBundle(context));
    }

    /**
     * start an Activity and update the navigation history
     */
    public static void startActivityWithCompatOptions(Activity activity, Intent intent, ActivityOptionsCompat activityOptions) {
        // Returns silently if any argument is null or the options produce no bundle. toBundle() is
        // called twice, once here and once when starting.
        if (activity == null || intent == null || activityOptions == null || activityOptions.toBundle() == null) {
            return;
        }
        addNavigationHistory(activity, intent);
        ContextCompat.startActivity(activity, intent, activityOptions.toBundle());
    }

    /**
     * start an Activity and update the navigation history
     * also sets the {@link Intent#FLAG_ACTIVITY_NEW_TASK} flag on the intent for the {@link android.app.Application} {@link Context}
     */
    public static void startIntent(Context context, Intent intent) {
        // Same as startIntentWithOptions with the default slide-in/scale-down animation bundle.
        startIntentWithOptions(context, intent, makeEnterExitAnimationBundle(context));
    }

    /**
     * start an Activity and update the navigation history
     * also sets the {@link Intent#FLAG_ACTIVITY_NEW_TASK} flag on the intent for the {@link android.app.Application} {@link Context}
     */
    public static void startIntentWithOptions(Context context, Intent intent, Bundle options) {
        // addNavigationHistory does nothing for non-activity contexts. Those contexts need
        // NEW_TASK, since starting an activity from outside an activity without it throws.
        if (context == null || intent == null) {
            return;
        }
        addNavigationHistory(context, intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }

    /**
     * Maps breakfast codes to labels. "variant" and "unknown" share the see-details label, while
     * null, "notAvailable" and any unrecognized code return null.
     */
    public static String getBreakfastLabel(Context ctx, String type) {
        String result = null;
        if (type != null && !"notAvailable".equals(type)) {
            if ("exclusive".equals(type)) {
                result = ctx.getString(StringResources.Hotel_Detail_Offer_Breakfast_exclusive);
            } else if ("inclusive".equals(type)) {
                result = ctx.getString(StringResources.Hotel_Detail_Offer_Breakfast_Inclusive_label);
            } else if ("allInclusive".equals(type)) {
                result = ctx.getString(StringResources.Hotel_Detail_Offer_Breakfast_allinclusive);
            } else if ("inclusiveFullBoard".equals(type)) {
                result = ctx.getString(StringResources.Hotel_Detail_Offer_Breakfast_fullboard_noun);
            } else if ("inclusiveHalfBoard".equals(type)) {
                result = ctx.getString(StringResources.Hotel_Detail_Offer_Breakfast_halfboard_noun);
            } else if ("variant".equals(type) || "unknown".equals(type)) {
                result = ctx.getString(StringResources.Hotel_Detail_Offer_Breakfast_SeeDetails);
            }
        }
        return result;
    }

    /**
     * start an Activity for result and update the navigation history
     */
    public static void startActivityForResultWithHistory(Activity activity, Intent intent, int requestCode) {
        // Result-returning launch with history and the default animation bundle. Null activity or
        // intent does nothing.
        if (activity == null || intent == null) {
            return;
        }
        addNavigationHistory(activity, intent);
        activity.startActivityForResult(intent, requestCode, makeEnterExitAnimationBundle(activity));
    }

    /**
     * Form-encodes the name and number as UTF-8, so spaces become '+'. They are appended as the
     * hotelname and hotelnumber query parameters of a fixed base link. A null value gives an empty
     * parameter. UTF-8 is supported on every Java platform, so the RuntimeException branches
     * cannot fire.
     */
    public static String buildHotelUrl(String hotelNr, String hotelName) {
        StringBuffer sb = new StringBuffer();
        String encodedHotelName = "";
        if (hotelName != null) {
            try {
                encodedHotelName = URLEncoder.encode(hotelName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e.getMessage());
            }
        }
        String encodedHotelNumber = "";
        try {
            if (hotelNr != null) {
                encodedHotelNumber = URLEncoder.encode(hotelNr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException(e2.getMessage());
        }
        sb.append("http://2app.lk/B4AaMv3").append("?hotelname=").append(encodedHotelName).append("&hotelnumber=").append(encodedHotelNumber);
        return sb.toString();
    }

    public static void startActivityForResultWithCompatOptions(Activity activity, Intent intent, int requestCode, ActivityOptionsCompat activityOptions) {
        // Result-returning counterpart of startActivityWithCompatOptions, with the same silent
        // return on null arguments or a null bundle.
        if (activity == null || intent == null || activityOptions == null || activityOptions.toBundle() == null) {
            return;
        }
        addNavigationHistory(activity, intent);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, activityOptions.toBundle());
    }

    /**
     * Probes with a sample geo query whether any installed app can show map URIs. The package
     * manager comes from an AppContextWrapper around the context. Use this before openMap.
     */
    public static boolean canResolveMap(Context context) {
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        testIntent.setData(Uri.parse("geo:q=Example+Street+1,+12345+Sampletown"));
        return testIntent.resolveActivity(new AppContextWrapper(context).getPackageManager()) != null;
    }

    public static void startFragmentActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        // Uses the fragment's context for both history and animation. History is recorded only
        // when that context is an Activity.
        if (fragment == null || intent == null) {
            return;
        }
        addNavigationHistory(fragment.getContext(), intent);
        fragment.startActivityForResult(intent, requestCode, makeEnterExitAnimationBundle(fragment.getContext()));
    }

    /**
     * Null context yields "". There are two formats. With no children and at most one room kind,
     * it uses the long singular/plural room text: (1,0,0) gives "1 <SingleRoom>", (0,3,0) gives "3
     * <DoubleRooms>" and (0,0,0) gives "0 <SingleRooms>". Otherwise it builds a comma list with
     * abbreviations, so (1,2,1) gives "1 <SR abbr>, 2 <DR abbr>, 1 <Child>".
     */
    public static String getRoomsAndGuestsText(Context ctx, int singleRooms, int doubleRooms, int children) {
        if (ctx == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (children <= 0 && (singleRooms <= 0 || doubleRooms <= 0)) {
            if (doubleRooms == 0) {
                if (singleRooms == 1) {
                    sb.append(singleRooms).append(" ").append(ctx.getString(StringResources.Reservation_Information_SingleRoom));
                } else {
                    sb.append(singleRooms).append(" ").append(ctx.getString(StringResources.Reservation_Information_SingleRooms));
                }
            } else if (singleRooms == 0) {
                if (doubleRooms == 1) {
                    sb.append(doubleRooms).append(" ").append(ctx.getString(StringResources.Reservation_Information_DoubleRoom));
                } else if (doubleRooms > 1) {
                    sb.append(doubleRooms).append(" ").append(ctx.getString(StringResources.Reservation_Information_DoubleRooms));
                }
            }
        } else {
            if (singleRooms > 0) {
                sb.append(singleRooms).append(" ").append(ctx.getString(StringResources.Hotel_Detail_SingleRoom_Abbr)).append(", ");
            }
            if (doubleRooms > 0) {
                sb.append(doubleRooms).append(" ").append(ctx.getString(StringResources.Hotel_Detail_DoubleRoom_Abbr));
                if (children > 0) {
                    sb.append(", ");
                }
            }
            if (children == 1) {
                sb.append(children).append(" ").append(ctx.getString(StringResources.Search_Child_Child));
            } else if (children > 1) {
                sb.append(children).append(" ").append(ctx.getString(StringResources.Search_Child_Children));
            }
        }
        return sb.toString();
    }

    public static void startActivityForResultWithTransition(Activity activity, Intent intent, int requestCode, ActivityOptionsCompat activityOptions) {
        // Unlike startActivityForResultWithCompatOptions, this does not reject options whose
        // bundle is null.
        if (activity == null || intent == null || activityOptions == null) {
            return;
        }
        addNavigationHistory(activity, intent);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, activityOptions.toBundle());
    }

    public static int daysBetween(Calendar date1, Calendar date2) {
        // Works on clones, so the callers' calendars are not modified. The hours, minutes and
        // seconds are cleared, and the date-field comparison below ignores time anyway.
        Calendar tempCalendar = (Calendar) date1.clone();
        tempCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tempCalendar.set(Calendar.MINUTE, 0);
        tempCalendar.set(Calendar.SECOND, 0);
        Calendar tempCalendar2 = (Calendar) date2.clone();
        tempCalendar2.set(Calendar.HOUR_OF_DAY, 0);
        tempCalendar2.set(Calendar.MINUTE, 0);
        tempCalendar2.set(Calendar.SECOND, 0);
        int daysBetween = 0;
        // Steps the copy of date1 forward one day at a time until its year, month and date reach
        // date2's. For example, the 1st to the 4th of a month gives 3. If date2 is not after date1
        // by date, the result is 0. The loop count grows with the gap.
        while (tempCalendar.get(Calendar.YEAR) < tempCalendar2.get(Calendar.YEAR) || (tempCalendar.get(Calendar.YEAR) == tempCalendar2.get(Calendar.YEAR) && (tempCalendar.get(Calendar.MONTH) < tempCalendar2.get(Calendar.MONTH) || (tempCalendar.get(Calendar.MONTH) == tempCalendar2.get(Calendar.MONTH) && tempCalendar.get(Calendar.DATE) < tempCalendar2.get(Calendar.DATE))))) {
            tempCalendar.add(Calendar.DATE, 1);
            daysBetween++;
        }
        return daysBetween;
    }

    public static Bundle makeEnterExitAnimationBundle(Context context) {
        // Entering screen slides in and the current one scales down. All default launchers in this
        // class use this bundle.
        return ActivityOptions.makeCustomAnimation(context, AnimResources.act_enter_slide_in, AnimResources.act_exit_scale_down).toBundle();
    }

    public static void applyScaleTransition(Activity activity) {
        // The reverse animation pair, applied through overridePendingTransition. It only takes
        // effect when called right after startActivity or finish.
        activity.overridePendingTransition(AnimResources.act_enter_scale_up, AnimResources.act_exit_slide_out);
    }

    /**
     * Returns the number of days between the given dates.
     */
    public static int daysBetweenDates(Date date1, Date date2) {
        // Unlike daysBetween, this compares full instants including time, so a partial day counts
        // as a whole one. For example, 10:00 to 09:00 the next day gives 1, but to 11:00 the next
        // day gives 2. If date2 is not after date1, the result is 0.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int daysBetweenDate = 0;
        Calendar tempCalendar1 = (Calendar) cal1.clone();
        while (tempCalendar1.before(cal2)) {
            tempCalendar1.add(Calendar.DATE, 1);
            daysBetweenDate++;
        }
        return daysBetweenDate;
    }

    public static void addNavigationHistory(Context context, Intent intent) {
        Parcelable[] parcelableExtra;
        // Only Activity contexts contribute; for any other context the intent is left unchanged.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Copies the current activity's history array and appends its own component name under the
        // same key. For example, when A starts B, B gets [A], and when B then starts C, C gets [A,
        // B]. This must run before the intent is started so that the extra goes with it.
        if (activity.getIntent().getParcelableArrayExtra("com.garnolor.android.navigation_history_extra") == null) {
            parcelableExtra = new Parcelable[]{activity.getComponentName()};
        } else {
            List<Parcelable> parcelableList = new ArrayList<>(Arrays.asList(activity.getIntent().getParcelableArrayExtra("com.garnolor.android.navigation_history_extra")));
            parcelableList.add(activity.getComponentName());
            parcelableExtra = parcelableList.toArray(new Parcelable[parcelableList.size()]);
        }
        intent.putExtra("com.garnolor.android.navigation_history_extra", parcelableExtra);
    }

    public static HotelModel.MediaModel findPreferredMedia(List<HotelModel.MediaModel> media, boolean preferHighRes) {
        if (media == null) {
            return null;
        }
        for (HotelModel.MediaModel mediaModel : media) {
            // Returns the first entry that either has a non-empty type other than "video",
            // whatever its resolution, or has a null type, a non-empty URL and, when preferHighRes
            // is set, high resolution. Entries with an empty-string type never match. The result
            // is null when nothing matches or the list is null.
            if ((!TextUtils.isEmpty(mediaModel.getMediaType()) && !"video".equals(mediaModel.getMediaType())) || ((mediaModel.getMediaType() == null && mediaModel.getUrl() != null && !"".equals(mediaModel.getUrl())) && (!preferHighRes || mediaModel.isHighResolution()))) {
                return mediaModel;
            }
        }
        return null;
    }

    public static String formatIsoCalendarDate(Calendar cal) {
        if (cal == null) {
            return null;
        }
        // Locale.US keeps the digits ASCII. The "##00" pattern pads to at least two digits, so the
        // year prints in full while month and day are zero-padded. Fields 1, 2 and 5 are Calendar
        // YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence the +1, so index 2 prints "03".
        DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        nf.applyPattern("##00");
        StringBuilder yyyymmdd = new StringBuilder();
        yyyymmdd.append(nf.format((long) cal.get(1)));
        yyyymmdd.append("-");
        yyyymmdd.append(nf.format((long) (cal.get(2) + 1)));
        yyyymmdd.append("-");
        yyyymmdd.append(nf.format((long) cal.get(5)));
        return yyyymmdd.toString();
    }

    public static String[] splitPrice(double price) {
        // Splits a price into its whole part and two-digit cents. For example, 12.5 gives ["12",
        // "50"]. For 7.05 the fraction comes out just under 5 cents and Math.round brings it back,
        // giving "05".
        return new String[]{INTEGER_FORMAT.format((int) price), TWO_DIGIT_FORMAT.format((int) Math.round((price - ((double) ((int) price))) * 100.0d))};
    }

    public static int dpToPx(Context context, int dp) {
        // Multiplies dp by the display density and rounds with ViewUtil.roundToInt. At density
        // 2.0, 8 dp gives 16 px.
        return ViewUtil.roundToInt(((float) dp) * context.getResources().getDisplayMetrics().density);
    }

    public static Date parseIsoDateTime(String isoDateTime) {
        // Expects a full timestamp with milliseconds and a numeric zone offset. On any failure it
        // falls back to parseDate, so a plain yyyy-MM-dd string still parses, and anything else
        // ends as a logged null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        try {
            return format.parse(isoDateTime);
        } catch (Exception e) {
            return parseDate(isoDateTime);
        }
    }

    public static String formatDateFromMillis(long dateInMillis) {
        // Formats the instant as yyyy-MM-dd in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date d = new Date(dateInMillis);
            Calendar date = Calendar.getInstance();
            date.setTime(d);
            return format.format(date.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    public static Date parseDate(String isoDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // Failures are logged and give null. A null input also ends here, through the broad
            // Exception catch.
            return format.parse(isoDate);
        } catch (Exception e) {
            Logger.logErrorThrowable(TAG, "Unable to parse date " + isoDate, e);
            return null;
        }
    }

    public static SimpleDateFormat getDateFormat(Context context, String pattern) {
        // Uses US formatting when the resources mark the language as default, and the device
        // locale otherwise. The pattern comes from the caller, typically a string resource.
        return isDefaultLanguage(context) ? new SimpleDateFormat(pattern, Locale.US) : new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String formatIsoDateLocalized(boolean defaultLocale, String isoDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // Any parse failure, including null input, yields null instead of throwing.
            return formatDateObjectLocalized(defaultLocale, format.parse(isoDate));
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDateLocalized(boolean defaultLocale, Calendar cal) {
        DateFormat dateFormat;
        // Style 2 is DateFormat.MEDIUM. setCalendar makes formatting use cal's time zone.
        if (defaultLocale) {
            dateFormat = DateFormat.getDateInstance(2, Locale.US);
        } else {
            dateFormat = DateFormat.getDateInstance(2, Locale.getDefault());
        }
        dateFormat.setCalendar(cal);
        // Spaces become no-break spaces (char 160), so the formatted date does not wrap across
        // lines.
        return dateFormat.format(cal.getTime()).replace(' ', (char) 160);
    }

    public static String formatDateObjectLocalized(boolean defaultLocale, Date date) {
        Calendar cal = Calendar.getInstance();
        // Wraps the Date in a default-zone calendar so that formatDateLocalized can be reused.
        cal.setTime(date);
        return formatDateLocalized(defaultLocale, cal);
    }

    public static Date parseDateOrNow(String isoDate) {
        // The fallback Date is taken when the method is called, and is returned whenever parsing
        // fails for any reason.
        Date d = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return format.parse(isoDate);
        } catch (Exception e) {
            return d;
        }
    }

    public static String formatWeekdayDate(Context context, Date date) {
        // The pattern is read from resources, and getDateFormat chooses the locale.
        return getDateFormat(context, context.getString(StringResources.Date_Format_With_WeekDay)).format(date);
    }

    public static String formatShortYearWeekday(Context context, Date date) {
        return getDateFormat(context, context.getString(StringResources.Date_Format_Very_Short_Year_Weekday)).format(date);
    }

    public static String formatCalendarWeekday(Context context, Calendar cal) {
        // Calendar variant of formatWeekdayDate.
        return formatWeekdayDate(context, cal.getTime());
    }

    public static Date parseDateOrNull(String isoDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // Only ParseException is caught, so a null input throws, unlike parseDateOrNow and
            // parseDate.
            return format.parse(isoDate);
        } catch (ParseException e) {
            return null;
        }
    }
}
