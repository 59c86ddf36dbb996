/*
 * Checks child accommodation choices in a search and stores them as JSON text.
 * computeChildAccommodationError counts children in extra beds and in parents' beds across a list
 * plus one optional extra criterion, and returns 10 when the choices are valid or an error code
 * from 11 to 15. getChildErrorMessage and getChildErrorStringRes turn those codes into localized
 * text and view ids. parseCriteriaJson and serializeCriteriaJson convert criterion lists to and
 * from JSON array text.
 */
package com.garnolor.android.common.search;

import android.annotation.SuppressLint;
import android.content.Context;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.util.SpannableHelper;
import com.garnolor.android.common.util.Logger;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ChildAccommodationUtil {

    /**
     * Tag used when logging entries that fail to parse.
     */
    public static final String LOG_TAG = "a";

    /**
     * Diese Methode pr&uuml;ft, ob ein Kriterium ohne Child Accommodation vorhanden ist.
     *
     * @param accommodationCriteria die Kriterien der Child Accommodation
     *
     * @return true, wenn ein Kriterium keine Child Accommodation hat, sonst false.
     */
    public static boolean hasChildWithoutAccommodation(List<HRSHotelChildAccommodationCriterion> accommodationCriteria) {
        // Null or empty input gives false; list elements must be non-null.
        boolean hasChildWithoutAccommodation = false;

        if (accommodationCriteria != null && !accommodationCriteria.isEmpty()) {
            for (HRSHotelChildAccommodationCriterion accommodationCriterion : accommodationCriteria) {
                if (accommodationCriterion.getChildAccommodation() == null) {
                    hasChildWithoutAccommodation = true;
                    break;
                }
            }
        }

        return hasChildWithoutAccommodation;
    }

    /**
     * Each room is treated as holding at most two children in counted beds, and the checks run in
     * a fixed order with the first failure returned.
     */
    public static int computeChildAccommodationError(int adults, int rooms,
            HRSHotelChildAccommodationCriterion childAccommodationCriterion,
            List<HRSHotelChildAccommodationCriterion> accommodationCriteria) {
        // zunaechst pruefen wir auf 0 Erwachsene und 0 Zimmer
        if (adults == 0 && rooms == 0) {
            return 15;
        }

        int childCounter = 0;
        int parentsBedCount = 0;

        // Criteria with a null or any other accommodation value are not counted.
        for (HRSHotelChildAccommodationCriterion accommodationCriterion : accommodationCriteria) {
            if ("childExtraBed".equals(accommodationCriterion.getChildAccommodation())) {
                childCounter++;
            } else if ("parentsBed".equals(accommodationCriterion.getChildAccommodation())) {
                parentsBedCount++;
            }
        }

        // wenn das Kind nicht extra-bed/parents-bed ist, dann zaehlen wir es nicht ...
        if (childAccommodationCriterion != null) {
            if ("childExtraBed".equals(childAccommodationCriterion.getChildAccommodation())) {
                childCounter++;
            } else if ("parentsBed".equals(childAccommodationCriterion.getChildAccommodation())) {
                parentsBedCount++;
            }
            final String type = childAccommodationCriterion.getChildAccommodation();
            final Integer age = childAccommodationCriterion.getChildAge();
            // Only the extra criterion's age is checked: a parents' bed with an age above 12
            // returns 11 before any capacity check, while age 12 passes.
            if (type != null && age != null && "parentsBed".equals(type) && age > 12) {
                return 11;
            }
        }
        // wenn Kinder, aber keine Zimmer
        if (adults > 0 && rooms == 0) {
            if (parentsBedCount > 0 || childCounter > 0) {
                return 14;
            }
        }
        // wenn mehr Kinder als Betten
        if (rooms * 2 - (childCounter + parentsBedCount) < 0) {
            return 12;
        }
        // wenn mehr Kinder als (freie) Eltern
        if (rooms < parentsBedCount) {
            return 13;
        }

        return 10;
    }

    /**
     * Diese Methode ist zuständig f&uuml;r das Parsen einer JSON.
     *
     * @param serializedCriteriaJson die Text-Repr&auml;sentation des JSON Arrays
     *
     * @return die Liste der Kriterien
     */
    public static List<HRSHotelChildAccommodationCriterion> parseCriteriaJson(String serializedCriteriaJson) {
        // Malformed JSON gives an empty array, so the method returns an empty list instead of
        // throwing.
        JSONArray jsonCriteria = null;
        try {
            jsonCriteria = new JSONArray(serializedCriteriaJson);
        } catch (JSONException e) {
            jsonCriteria = new JSONArray();
        }

        List<HRSHotelChildAccommodationCriterion> childAccommodationCriteria = new ArrayList<>();

        final int criteriaLen = jsonCriteria.length();

        for (int i = 0; i < criteriaLen; i++) {
            // An entry that fails to parse is logged with the whole input and skipped, so the
            // remaining entries still load.
            try {
                HRSHotelChildAccommodationCriterion criterion = HRSHotelChildAccommodationCriterion.fromJson(jsonCriteria
                        .getJSONObject(i));

                childAccommodationCriteria.add(criterion);
            } catch (JSONException e1) {
                Logger.logErrorThrowable(LOG_TAG, "Unable to deserialize json " + serializedCriteriaJson, e1);
            }
        }

        return childAccommodationCriteria;
    }

    /**
     * Codes 11 to 15 map to localized text with its HTML markup converted to plain text; 10 and
     * any other code give an empty string.
     */
    @SuppressLint("SwitchIntDef")
    public static String getChildErrorMessage(Context ctx, int code) {
        switch (code) {
            case 15:
                return SpannableHelper.fromHtml(ctx.getString(StringResources.Search_Child_Error_No_Rooms)).toString();
            case 14:
                return SpannableHelper.fromHtml(ctx.getString(StringResources.Search_Child_Error_Only_Single_Room_Selected)).toString();
            case 11:
                return SpannableHelper.fromHtml(ctx.getString(StringResources.Search_Child_Error_Too_Old)).toString();
            case 13:
                return SpannableHelper.fromHtml(ctx.getString(StringResources.Search_Child_Error_Too_Many_In_Parents_Bed)).toString();
            case 12:
                return SpannableHelper.fromHtml(ctx.getString(StringResources.Search_Child_Error_Too_Many_Children)).toString();
            default:
                return "";
        }
    }

    /**
     * Returns a view id from IdResources for codes 11 to 15, and 0 for 10 or any unknown code.
     */
    public static int getChildErrorStringRes(int error) {
        switch (error) {
            case 11:
                return IdResources.child_check_state_too_old;
            case 12:
                return IdResources.child_check_state_too_many;
            case 13:
                return IdResources.child_check_state_too_many_in_parents_bed;
            case 15:
                return IdResources.child_check_state_no_rooms;
            case 14:
                return IdResources.child_check_state_only_single_room_selected;
            default:
                return 0;
        }
    }

    /**
     * Unlike hasChildWithoutAccommodation, this needs a non-null list.
     */
    public static int countChildrenWithoutAccommodation(List<HRSHotelChildAccommodationCriterion> list) {
        int counter = 0;
        for (HRSHotelChildAccommodationCriterion item : list) {
            if (item.getChildAccommodation() == null) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Diese Methode ist zuständig f&uuml;r das Serialisieren der Kriterien als JSON Array.
     *
     * @param criteria eine Liste von ChildAccommodationCriterion
     *
     * @return die Text-Repr&auml;sentation des JSON Arrays
     */
    public static String serializeCriteriaJson(List<HRSHotelChildAccommodationCriterion> criteria) {
        // List order is kept in the array, so parseCriteriaJson reads the entries back in the same
        // order.
        JSONArray criteriaJsonArray = new JSONArray();

        for (HRSHotelChildAccommodationCriterion criterion : criteria) {
            criteriaJsonArray.put(criterion.toJson());
        }

        return JSONArrayInstrumentation.toString(criteriaJsonArray);
    }
}
