/*
 * Tracks search-input state per change type in two maps. recordChange puts values into
 * changeStates, and commitChanges copies that map into usedStates as the committed snapshot.
 * saveStates and restoreStates carry both maps across instance-state saves as Gson JSON strings
 * under separate Bundle keys. Either map stays null until it is first written or restored.
 */
package com.garnolor.android.search;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.garnolor.android.common.util.Gsonable;
import com.garnolor.android.common.util.GsonProvider;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.HashMap;

public class SearchInputChangeManager {

    public HashMap<SearchChangeType, String> usedStates;
    public HashMap<SearchChangeType, String> changeStates;

    public SearchInputChangeManager() {
        super();
    }

    public void restoreStates(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("searchInputChangeStateUsed")) {
            String usedState = savedInstanceState.getString("searchInputChangeStateUsed");
            Type type = new TypeToken<HashMap<SearchChangeType, String>>() {
            }.getType();
            // The TypeToken keeps the enum keys and String values typed when the JSON map is read
            // back.
            usedStates = (HashMap<SearchChangeType, String>) GsonInstrumentation.fromJson(GsonProvider.getGson(), usedState, type);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("searchInputChangeStateChange")) {
            String changeState = savedInstanceState.getString("searchInputChangeStateChange");
            Type type = new TypeToken<HashMap<SearchChangeType, String>>() {
            }.getType();
            changeStates = (HashMap<SearchChangeType, String>) GsonInstrumentation.fromJson(GsonProvider.getGson(), changeState, type);
        }
    }

    public void recordChange(SearchChangeType type, String state) {
        if (changeStates == null) {
            changeStates = new HashMap<>();
        }
        changeStates.put(type, state);
    }

    public void saveStates(Bundle outState) {
        // Null or empty maps are not written, so after a restore the matching field stays null
        // rather than becoming an empty map.
        if (outState != null && usedStates != null && usedStates.size() > 0) {
            outState.putString("searchInputChangeStateUsed", GsonInstrumentation.toJson(GsonProvider.getGson(), usedStates));
        }
        if (outState != null && changeStates != null && changeStates.size() > 0) {
            outState.putString("searchInputChangeStateChange", GsonInstrumentation.toJson(GsonProvider.getGson(), changeStates));
        }
    }

    public void commitChanges() {
        // Copies the pending map, so later recordChange calls do not alter the committed snapshot.
        usedStates = new HashMap<>(changeStates);
    }

    public enum SearchChangeType implements Gsonable {
        SEARCH_TERM, DATE_OF_ARRIVAL, DATE_OF_DEPARTURE, SINGLE_ROOMS, DOUBLE_ROOMS, NUMBER_OF_CHILDREN, FILTER
    }

}
