/*
 * Value object that TrackingManager uses to tell whether a page view repeats the previous one sent
 * to a service. equals compares the event, ten named bundle keys and two keys of the parameter
 * map. A null bundle or map is treated as empty, and a key missing on both sides counts as equal;
 * all other keys are ignored. hashCode mixes only the event, the bundle's hotelKey and the map's
 * customerKey, all of which equals also compares, so equal states hash alike.
 */
package com.garnolor.android.common.tracking;

import android.os.Bundle;

import com.garnolor.android.common.tracking.TrackingConstants.PageViewEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

final class PageViewState {
    PageViewEvent pageViewEvent;
    Bundle bundle;
    Map<String, String> parameters;

    PageViewState(PageViewEvent pageViewEvent, Bundle bundle, Map<String, String> parameters) {
        this.pageViewEvent = pageViewEvent;
        this.bundle = bundle;
        this.parameters = parameters;
    }

    /**
     * Stops at the first key whose values differ; with no keys given it returns true.
     */
    private static boolean bundlesMatchKeys(Bundle firstBundle, Bundle secondBundle, String... keys) {
        for (String key : keys) {
            if (!bundleValueMatches(key, firstBundle, secondBundle)) return false;
        }
        return true;
    }

    private static boolean bundleValueMatches(String key, Bundle b1, Bundle b2) {
        Object b1Val = b1.get(key);
        Object b2Val = b2.get(key);

        // A key absent from both sides matches, but a key absent on only one side is a mismatch,
        // whichever side it is.
        if (b1Val == null && b2Val == null) return true;
        if (b1Val != null) {
            return b1Val.equals(b2Val);
        }
        return false;
    }

    private static boolean matchesAccountParams(Bundle b1, Bundle b2) {
        // Null bundles become empty ones, so a null bundle equals any bundle that lacks all ten
        // keys.
        if (b1 == null) b1 = new Bundle();
        if (b2 == null) b2 = new Bundle();
        return bundlesMatchKeys(b1, b2,
                "myHrsAccountType",
                "myHrsAccountSmeStatus",
                "from",
                "to",
                "doubleRoomAmount",
                "childrenCount",
                "roomsForChildrenCount",
                "singleRoomAmount",
                "hotelKey",
                "bonusCardNumberUsed");
    }

    private static boolean mapValueMatches(String key, Map<String, String> b1, Map<String, String> b2) {
        Object b1Val = b1.get(key);
        Object b2Val = b2.get(key);

        if (b1Val == null && b2Val == null) return true;
        if (b1Val != null) {
            return b1Val.equals(b2Val);
        }
        return false;
    }

    /**
     * Only account type and customer key matter, so two maps that differ in, say, searchType still
     * match.
     */
    private static boolean mapsMatchAccount(Map<String, String> b1, Map<String, String> b2) {
        if (b1 == null) b1 = new HashMap<>();
        if (b2 == null) b2 = new HashMap<>();
        return mapValueMatches("myHrsAccountType", b1, b2) &&
                mapValueMatches("customerKey", b1, b2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageViewState)) return false;

        PageViewState dataPair = (PageViewState) o;

        // Events are compared with ==, not equals.
        return pageViewEvent == dataPair.pageViewEvent && matchesAccountParams(bundle, dataPair.bundle) &&
                mapsMatchAccount(parameters, dataPair.parameters);
    }

    @Override
    public int hashCode() {
        int result = (pageViewEvent != null ? pageViewEvent.hashCode() : 0);
        // A null bundle adds 0, the same as a bundle without hotelKey, which keeps hashing
        // consistent with equals treating null as empty.
        result = 31 * result + (bundle != null ? Objects.hashCode(bundle.get("hotelKey")) : 0);
        result = 31 * result + (parameters != null ? Objects.hashCode(parameters.get("customerKey")) : 0);
        return result;
    }
}
