/*
 * Exercises SimpleDialogFragment through a host activity that implements its button and dismiss
 * listener interfaces, checking that title, buttons, closing and the dismiss notice follow the
 * builder's options. The host keeps only the latest choice, sender and dismissed fragment, so each
 * assertion reads the most recent callback. SelfHandling overrides onPositiveButtonClicked to
 * return true, and the second test shows that this keeps the click from the host and keeps the
 * dialog open. Both helpers drain the main looper so fragment transactions and posted callbacks
 * have run before assertions.
 */
package com.garnolor.android.common.components.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleDialogFragmentTest {

    /**
     * Receives button and dismiss callbacks from the dialogs it shows; every call overwrites the
     * fields below.
     */
    public static class Host extends FragmentActivity
            implements SimpleDialogFragment.DialogButtonListener, SimpleDialogFragment.DialogDismissListener {
        /**
         * Stays null until a button reaches the host, which the self-handling test relies on.
         */
        String choice;
        SimpleDialogFragment from;
        SimpleDialogFragment dismissed;

        @Override
        public void onPositiveButtonClick(SimpleDialogFragment fragment) {
            choice = "positive";
            from = fragment;
        }

        @Override
        public void onNegativeButtonClick(SimpleDialogFragment fragment) {
            choice = "negative";
            from = fragment;
        }

        @Override
        public void onDismiss(SimpleDialogFragment fragment) {
            dismissed = fragment;
        }
    }

    /** Handles its positive button itself, as the calendar and children pickers do. */
    public static class SelfHandling extends SimpleDialogFragment {
        /**
         * Counts calls so the test can tell that one click led to exactly one handling.
         */
        int handled;

        @Override
        public boolean onPositiveButtonClicked() {
            handled++;
            return true;
        }
    }

    private Host host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    /**
     * Generic so callers get the concrete subtype back, such as SelfHandling with its handled
     * counter, without a cast.
     */
    private <F extends SimpleDialogFragment> F show(F dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(SimpleDialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsReportTheChoiceToTheHostAndCloseTheDialogWhenAsked() {
        // Both dismissOnButtonPress and notifyOnDismiss are set, so one positive click should
        // report the choice, close the dialog and report the dismissal.
        SimpleDialogFragment dialog = show(new SimpleDialogFragment.Builder()
                .setTitle("Delete?").setMessage("Really").setPositiveButton("Yes").setNegativeButton("No")
                .dismissOnButtonPress().notifyOnDismiss().build());
        TextView title = dialog.requireView().findViewById(R.id.title);
        assertEquals("Delete?", title.getText().toString());

        click(dialog, R.id.dialog_button_positive);
        assertEquals("positive", host.choice);
        assertSame(dialog, host.from);
        assertSame(dialog, host.dismissed);
        // The tag lookup is null because the idle in click has run the dismissal's fragment
        // transaction.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("dialog"));

        SimpleDialogFragment second = show(new SimpleDialogFragment.Builder()
                .setPositiveButton("Yes").setNegativeButton("No").build());
        // A builder without setTitle hides the title view entirely.
        assertEquals(View.GONE, second.requireView().findViewById(R.id.title).getVisibility());
        click(second, R.id.dialog_button_negative);
        assertEquals("negative", host.choice);
        assertSame(second, host.from);
        // Without dismissOnButtonPress the negative click leaves the dialog attached under its
        // tag.
        assertSame(second, host.getSupportFragmentManager().findFragmentByTag("dialog"));
        second.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Without notifyOnDismiss, dismissing the second dialog from code sends no dismiss
        // callback, so the host still holds the first dialog.
        assertSame(dialog, host.dismissed);
    }

    @Test
    public void aDialogThatHandlesItsButtonNeitherTellsTheHostNorCloses() {
        // The anonymous Builder overrides createFragment so build hands back a SelfHandling
        // instead of a plain dialog; the cast is needed because build's declared type is the base
        // class.
        SelfHandling dialog = show((SelfHandling) new SimpleDialogFragment.Builder() {
            @Override
            public SimpleDialogFragment createFragment() {
                return new SelfHandling();
            }
        }.setPositiveButton("Apply").build());
        // setPositiveButtonEnabled changes the button view immediately, since the next check reads
        // it without idling the looper.
        dialog.setPositiveButtonEnabled(false);
        assertFalse(dialog.requireView().findViewById(R.id.dialog_button_positive).isEnabled());
        dialog.setPositiveButtonEnabled(true);

        click(dialog, R.id.dialog_button_positive);
        assertEquals(1, dialog.handled);
        // choice stays null because the true return from onPositiveButtonClicked kept the click
        // from the host.
        assertNull(host.choice);
        // Still registered under its tag, so the click did not close it.
        assertSame(dialog, host.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
