package com.garnolor.android.common.widget;

import java.util.ArrayDeque;

/**
 * Keeps at most one popup shown at a time; popups that ask while another is shown wait in line
 * and are shown in turn as the shown one is dismissed.
 */
public class PopupController {

    public interface Toggleable {
        void show();

        void hide();
    }

    private Toggleable current;
    private final ArrayDeque<Toggleable> waiting = new ArrayDeque<>();

    /** Shows the popup when none other is shown; returns false, leaving it unshown, otherwise. */
    public boolean tryShow(Toggleable popup) {
        if (current != null && current != popup) {
            return false;
        }
        waiting.remove(popup);
        current = popup;
        popup.show();
        return true;
    }

    /** Lines the popup up to be shown once the shown one is dismissed. */
    public void enqueue(Toggleable popup) {
        if (popup != current && !waiting.contains(popup)) {
            waiting.add(popup);
        }
    }

    public void dismiss(Toggleable popup) {
        waiting.remove(popup);
        if (current != popup) {
            return;
        }
        current = null;
        Toggleable next = waiting.poll();
        if (next != null) {
            tryShow(next);
        }
    }

    /** Marks the popup as shown without showing it again (a restored view that is already shown). */
    public void setCurrent(Toggleable popup) {
        current = popup;
    }
}
