/*
 * Banner contract the location controller attaches, hides, shows and detaches.
 */
package com.garnolor.android.search;

import android.content.Context;
import android.view.View;

public interface SearchMaskModeHandler {
    void attach(Context context, View parentView, boolean setVisible);
    void detach();
    void setVisible(boolean visible);
}
