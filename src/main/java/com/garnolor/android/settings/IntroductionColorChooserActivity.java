/*
 * Builds a form of three colour fields and an OK button in code, with no layout resource. A tap on
 * OK reads the colours the IntroductionColorStore currently holds, overwrites all three with the
 * field texts and asks the store to save them. The screen closes when saveColors returns true and
 * stays open with a toast when it returns false.
 */
package com.garnolor.android.settings;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolor.android.common.featureintroduction.IntroductionColorStore;
import com.garnolor.android.common.featureintroduction.IntroductionColors;
import com.garnolor.android.common.util.PreferencesHelper;

/**
 * Developer option: sets the background and text colours of the feature introductions, each given
 * as a colour string such as "#FF336699".
 */
public class IntroductionColorChooserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store reads and writes through a PreferencesHelper on this activity; it is built
        // once here and used by the click handler below.
        final IntroductionColorStore store = new IntroductionColorStore(new PreferencesHelper(this), this);
        final EditText background = new EditText(this);
        final EditText primaryText = new EditText(this);
        final EditText secondaryText = new EditText(this);
        background.setHint("Background");
        primaryText.setHint("Primary text");
        secondaryText.setHint("Secondary text");
        Button save = new Button(this);
        save.setText(android.R.string.ok);
        save.setOnClickListener(v -> {
            // Colours are loaded at tap time, so the object starts from what is stored now; all
            // three fields are then written, an empty field included.
            IntroductionColors colors = store.loadColors();
            colors.setBackgroundColor(background.getText().toString());
            colors.setPrimaryTextColor(primaryText.getText().toString());
            colors.setSecondaryTextColor(secondaryText.getText().toString());
            if (store.saveColors(colors)) {
                finish();
            } else {
                Toast.makeText(this, "Invalid colour", Toast.LENGTH_SHORT).show();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(background);
        layout.addView(primaryText);
        layout.addView(secondaryText);
        layout.addView(save);
        setContentView(layout);
    }
}
