package com.garnolor.android.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolor.android.common.util.RemoteConfigHelper;

import java.util.Map;
import java.util.TreeMap;

/**
 * Developer option: lists the remote config values, one "key: value" line each, sorted by key.
 */
public class DevOptionsFirebaseConfigActivity extends AppCompatActivity {

    /** The background step that reads the remote config values for this screen. */
    public static Object loadRemoteConfig(Context context, Void ignore, de.mobilej.thinr.FlowControl task) {
        return RemoteConfigHelper.getAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(RemoteConfigHelper.getAll()).entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        TextView values = new TextView(this);
        values.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(values);
        setContentView(scrollView);
    }
}
