/*
 * Sends data-change and failure events, each tagged with an integer type, to a shared list of
 * listeners, with every access guarded by a lock on that list.
 */
package com.garnolor.android.common.corporate;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DataChangeNotifier {
    /**
     * A plain list, so adding the same listener twice makes it fire twice, and remove drops only
     * one occurrence.
     */
    public final ArrayList<CorporateDataListener> listeners = new ArrayList<>();

    public interface CorporateDataListener {
        void onDataChanged(int type);

        void onDataChangedFailed(int type, int error);
    }

    public void addListener(CorporateDataListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(CorporateDataListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public void notifyDataChanged(int type) {
        synchronized (this.listeners) {
            // Iterating over a copy lets a callback add or remove listeners without disturbing
            // this loop.
            Iterator it = new ArrayList(this.listeners).iterator();
            while (it.hasNext()) {
                ((CorporateDataListener) it.next()).onDataChanged(type);
            }
        }
    }

    public void notifyDataChangedFailed(int type, int error) {
        synchronized (this.listeners) {
            Iterator it = new ArrayList(this.listeners).iterator();
            while (it.hasNext()) {
                ((CorporateDataListener) it.next()).onDataChangedFailed(type, error);
            }
        }
    }
}
