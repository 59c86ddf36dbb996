package com.garnolor.android.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garnolor.enterprise.R;

/**
 * Called by the launcher once the hotel shortcut has been pinned; tells the user it is there.
 */
public class ShortcutCreatedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, R.string.Shortcut_Created, Toast.LENGTH_SHORT).show();
    }
}
