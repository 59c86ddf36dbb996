/*
 * Shows the checkbox and edit dialogs in a Robolectric activity, drives their views directly and
 * checks what value reaches the host when the positive button is clicked. The nested Host extends
 * the host from SimpleDialogFragmentTest, so the base choice bookkeeping still runs before the
 * entered value is recorded. The show and clickPositive helpers each drain the main looper after
 * acting, so queued fragment transactions and posted work have run before anything is asserted.
 * Each test must call show before it looks up views with requireView.
 */
package com.garnolor.android.common.components.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garnolor.android.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The checkbox and edit dialogs hand the host what the user entered when it is told of the click. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputDialogFragmentsTest {

    /**
     * Records a String for the edit dialog and a Boolean for the checkbox dialog; the cast in
     * onPositiveButtonClick assumes only these two kinds are shown.
     */
    public static class Host extends SimpleDialogFragmentTest.Host {
        Object entered;

        @Override
        public void onPositiveButtonClick(SimpleDialogFragment fragment) {
            // Calling the parent first keeps its choice and from fields set as well.
            super.onPositiveButtonClick(fragment);
            // toString snapshots the text into an immutable String, so the host keeps what was
            // entered at click time. isChecked autoboxes to Boolean, which is why the checkbox
            // test compares against the literal true.
            entered = fragment instanceof SimpleEditDialogFragment
                    ? ((SimpleEditDialogFragment) fragment).getEditedText().toString()
                    : ((SimpleCheckboxDialogFragment) fragment).isChecked();
        }
    }

    private Host host;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog at once.
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    private void show(SimpleDialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickPositive(SimpleDialogFragment dialog) {
        // requireView throws while the dialog has no view, so this is only valid after show;
        // performClick goes through the button's own click listener.
        dialog.requireView().findViewById(R.id.dialog_button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCheckboxDialogReturnsWhetherTheBoxWasTicked() {
        SimpleCheckboxDialogFragment dialog = new SimpleCheckboxDialogFragment.Builder()
                .setCheckboxText("Don't ask again").setPositiveButton("OK").build();
        show(dialog);
        CheckBox box = dialog.requireView().findViewById(R.id.checkbox);
        assertEquals("Don't ask again", box.getText().toString());
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setChecked(true);
        clickPositive(dialog);
        assertEquals(true, host.entered);
    }

    @Test
    public void theCheckboxCanBeHidden() {
        SimpleCheckboxDialogFragment dialog = new SimpleCheckboxDialogFragment.Builder()
                .setCheckboxVisible(false).setPositiveButton("OK").build();
        show(dialog);
        // GONE rather than INVISIBLE, so the hidden checkbox takes no layout space.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.checkbox).getVisibility());
    }

    @Test
    public void theEditDialogReturnsTheTextAndWaitsForAnEntryWhenAsked() {
        SimpleEditDialogFragment dialog = new SimpleEditDialogFragment.Builder()
                .setDisablePositiveButtonOnEmptyText(true).setPositiveButton("Save").build();
        show(dialog);
        // With setDisablePositiveButtonOnEmptyText set, the button starts disabled because the
        // field is empty when shown.
        assertFalse(dialog.requireView().findViewById(R.id.dialog_button_positive).isEnabled());
        EditText edit = dialog.requireView().findViewById(R.id.edit);
        edit.setText("Room 12");
        // The button is enabled again during setText itself, with no looper idle in between, so
        // the check reacts to the text change as it happens.
        assertTrue(dialog.requireView().findViewById(R.id.dialog_button_positive).isEnabled());
        clickPositive(dialog);
        // The host holds a plain String, so equality with a String literal holds.
        assertEquals("Room 12", host.entered);
    }
}
