/*
 * Update check that always returns UPDATE_STATUS_NO with a null message.
 */
package com.garnolor.android.home.banner.update;

import android.util.Pair;

public class NoUpdateCheck implements UpdateCheck {
    @Override
    public Pair<Integer, String> checkUpdate() {
        return new Pair<>(UpdateHelper.UPDATE_STATUS_NO, null);
    }
}
