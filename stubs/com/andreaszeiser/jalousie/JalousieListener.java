// Stand-in for the Jalousie library's JalousieListener (expand/collapse layouts; not served by Maven Central).
package com.andreaszeiser.jalousie;

/** action: {@link LinearLayoutJalousie#ACTION_EXPAND} or {@link LinearLayoutJalousie#ACTION_COLLAPSE}. */
public interface JalousieListener {
    void onActionStart(int action, int duration);

    void onActionEnd(int action);
}
