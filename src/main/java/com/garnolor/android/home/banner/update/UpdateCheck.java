/*
 * Returns a status from UpdateHelper's constants, paired with an optional message.
 */
package com.garnolor.android.home.banner.update;

import android.util.Pair;

public interface UpdateCheck {
    Pair<Integer, String> checkUpdate();
}
