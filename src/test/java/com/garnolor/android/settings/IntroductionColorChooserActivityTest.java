/*
 * Checks the introduction color chooser: valid colors are saved and close the screen, while a
 * color that cannot be parsed keeps it open. enter() fills the form by child position and clicks
 * its fourth child.
 */
package com.garnolor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garnolor.android.common.featureintroduction.IntroductionColorStore;
import com.garnolor.android.common.featureintroduction.IntroductionColors;
import com.garnolor.android.common.util.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroductionColorChooserActivityTest {

    private static IntroductionColorChooserActivity enter(String background, String primary, String secondary) {
        IntroductionColorChooserActivity activity = Robolectric.setupActivity(IntroductionColorChooserActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The form is found by position, not by id: it is the content view's first child, with the
        // background, primary and secondary EditTexts at positions 0 to 2 and the clicked view at
        // 3.
        LinearLayout form = (LinearLayout) content.getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(background);
        ((EditText) form.getChildAt(1)).setText(primary);
        ((EditText) form.getChildAt(2)).setText(secondary);
        form.getChildAt(3).performClick();
        return activity;
    }

    @Test
    public void savesValidColoursAndKeepsTheScreenOpenOnAnInvalidOne() {
        IntroductionColorChooserActivity saved = enter("#FF336699", "#FFFFFFFF", "#FF000000");
        assertTrue(saved.isFinishing());
        // The saved colors are read back through a new IntroductionColorStore, so the check reads
        // what was stored and not the activity's state.
        IntroductionColors colors = new IntroductionColorStore(new PreferencesHelper(saved), saved).loadColors();
        assertEquals(Color.parseColor("#FF336699"), (int) colors.getBackgroundColor());
        // #FF000000 is opaque black, so it equals Color.BLACK.
        assertEquals(Color.BLACK, (int) colors.getSecondaryTextColor());

        assertFalse(enter("blue-ish", "#FFFFFFFF", "#FF000000").isFinishing());
    }
}
