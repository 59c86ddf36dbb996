package com.garnolor.android.common.components.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;

import java.util.ArrayList;

/**
 * An activity that can show multiple stacked Dialogs.
 * 
 *
 */
public class TransparentDialogActivity extends HrsBaseFragmentActivity implements SimpleDialogFragment.DialogDismissListener {

    /**
     * Creates an new intent for the {@link TransparentDialogActivity} using a
     * {@link Builder} to describe the fragment that should be shown.
     * 
     * @param ctx
     *            the {@link Context}
     * @param builder
     *            a {@link Builder} that can create the to be shown
     *            {@link SimpleDialogFragment}
     * @param tag
     *            a tag for id the created fragment. This tag can be used with the
     *            findFragmentByTag(String) method of {@link #getSupportFragmentManager()}.
     * @return a new Intent for the {@link TransparentDialogActivity}
     */
    public static Intent createIntent(Context ctx, SimpleDialogFragment.AbstractBuilder<?, ?> builder, String tag) {
        // Dialogs opened through this intent can be cancelled by the user.
        return createIntentWithCancelable(ctx, builder, tag, true);
    }

    /**
     * Creates an new intent for the {@link TransparentDialogActivity} using a
     * {@link Builder} to describe the fragment that should be shown.
     * 
     * @param ctx
     *            the {@link Context}
     * @param builder
     *            a {@link Builder} that can create the to be shown
     *            {@link SimpleDialogFragment}
     * @param tag
     *            a tag for id the created fragment. This tag can be used with the
     *            findFragmentByTag(String) method of {@link #getSupportFragmentManager()}.
     * @return a new Intent for the {@link TransparentDialogActivity}
     */
    public static Intent createIntentWithCancelable(Context ctx, SimpleDialogFragment.AbstractBuilder<?, ?> builder, String tag, boolean cancelable) {
        Intent intent = new Intent(ctx, TransparentDialogActivity.class);
        intent.putExtra(DIALOG_KEY, builder);
        intent.putExtra(DIALOG_TAG, tag);
        intent.putExtra(DIALOG_CANCELABLE, cancelable);
        return intent;
    }

    private static final String DIALOG_KEY = "DIALOG_KEY";
    private static final String DIALOG_TAG = "DIALOG_TAG";
    private static final String DIALOG_CANCELABLE = "DIALOG_CANCELABLE";

    /**
     * if multiple calls to
     * {@link #showDialogFromIntent(Intent)} happen while the
     * {@link Activity} is active each newly shown dialog is added to this
     * list.
     */
    public ArrayList<String> dialogTags = new ArrayList<String>();

    /**
     * Shows the dialog described by the intent unless a fragment with the same tag already exists,
     * so repeating an intent never stacks a duplicate. The builder extra must be a Serializable
     * AbstractBuilder.
     */
    @SuppressWarnings("unchecked")
    public final void showDialogFromIntent(Intent intent) {
        SimpleDialogFragment.AbstractBuilder<?, ?> builder = (SimpleDialogFragment.AbstractBuilder<?, ?>) intent.getSerializableExtra(DIALOG_KEY);
        String dialogTag = intent.getStringExtra(DIALOG_TAG);
        // A missing extra means cancelable, the same default createIntent uses.
        boolean cancelable = intent.getBooleanExtra(DIALOG_CANCELABLE, true);

        Fragment f = getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (f == null) {
            // Recorded before show so that onDismiss can find the tag. A tag is only added here
            // when no fragment with it exists.
            dialogTags.add(dialogTag);

            DialogFragment dialogFragment = builder.build();
            dialogFragment.show(getSupportFragmentManager(), dialogTag);

            // Applied after show, so it overrides whatever the builder set for this fragment.
            dialogFragment.setCancelable(cancelable);

        } else {
            getSupportFragmentManager().beginTransaction()
            .show(f)
            .commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject2(AppDependencyRoot.AppDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);
        // Zero for both animations means only the dialog appears, with no activity transition.
        overridePendingTransition(0, 0);
        // After recreation the fragment manager restores the dialogs itself. Showing again would
        // add a second copy, so only the tag list is restored.
        if (savedInstanceState == null) {
            showDialogFromIntent(getIntent());
        } else {
            dialogTags = savedInstanceState.getStringArrayList("dialogTags");
        }
    }

    @Override
    public void onDismiss(SimpleDialogFragment dialog) {
        // Finishing when the last tracked dialog goes means no empty transparent activity stays on
        // screen.
        dialogTags.remove(dialog.getTag());
        if (dialogTags.isEmpty()) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A further intent stacks another dialog on top of the ones already shown.
        showDialogFromIntent(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key to restore dialogTags.
        outState.putStringArrayList("dialogTags", dialogTags);
    }
}
