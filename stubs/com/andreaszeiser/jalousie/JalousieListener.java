// Stand-in for the Jalousie library (com.andreaszeiser.jalousie, expandable layout sections), which no
// registry here serves: only the members the app calls.
package com.andreaszeiser.jalousie;

/** Told when a section starts opening or closing (toState 1: open, 0: closed) and when it ends. */
public interface JalousieListener {
    void onActionStart(int toState, int duration);

    void onActionEnd(int state);
}
