/*
 * A preference that opens a dialog when clicked, configured from styled attributes for the title,
 * message, icon, button texts and an optional content layout. onClick calls showDialog, which
 * resets clickedButton, builds the dialog through createDialog (using createDialogView,
 * bindMessageView and the onPrepareDialogBuilder hook), registers itself as dismiss listener and
 * shows it. Button clicks only record which button was pressed; onDismiss clears the dialog field
 * and passes onDialogClosed whether that button was the positive one. While the dialog is showing,
 * onSaveInstanceState wraps its state in SavedState so onRestoreInstanceState can reopen it.
 */
package com.garnolor.android.settings.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.preference.Preference;

import com.garnolor.android.StyleableAttrs;

public abstract class CustomDialogPreference extends Preference implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, PreferenceManager.OnActivityDestroyListener {

    /**
     * The dialog currently open. showDialog sets it, and onDismiss sets it back to null.
     */
    public Dialog dialog;

    public CharSequence title;

    public CharSequence message;

    public Drawable icon;

    public CharSequence positiveButtonText;

    public CharSequence negativeButtonText;

    /**
     * Last button id reported to onClick(DialogInterface, int). showDialog resets it to
     * BUTTON_NEGATIVE, so a dismissal without any button press gives onDialogClosed a false
     * result.
     */
    public int clickedButton;

    /**
     * Layout for the dialog content. When it is 0, createDialogView returns null and the builder
     * shows the plain message instead.
     */
    public int layoutResId;

    public CustomDialogPreference(final Context context) {

        this(context, null);

    }

    public CustomDialogPreference(final Context context, final AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public CustomDialogPreference(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);

        // Attribute indexes follow the order of StyleableAttrs.CustomDialogPreference: 0 title, 1
        // message, 2 icon, 3 positive text, 4 negative text, 5 layout.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CustomDialogPreference, defStyle, 0);

        title = a.getString(0);

        if (title == null) {
            // super is needed because getTitle is overridden below to return this field.
            title = super.getTitle();
        }

        message = a.getString(1);
        icon = a.getDrawable(2);
        positiveButtonText = a.getString(3);
        negativeButtonText = a.getString(4);
        // layoutResId is still 0 here, so a missing attribute leaves it at 0.
        layoutResId = a.getResourceId(5, layoutResId);

        a.recycle();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public CharSequence getMessage() {
        return message;
    }

    /**
     * Ignores clicks while a dialog is visible, so at most one dialog is open from here; otherwise
     * it opens a fresh dialog with no restored state.
     */
    @Override
    public void onClick() {

        // Check if dialog is already showing
        if ((dialog != null) && dialog.isShowing()) {

            return;
        }

        showDialog(null);
    }

    /**
     * Hook. When it returns true, showDialog forces the soft keyboard visible on the new dialog.
     */
    public boolean shouldSetSoftInputMode() {

        return false;
    }

    /**
     * Returns the title captured in the constructor, which is either the styled attribute or the
     * Preference title.
     */
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Empty hook. It runs after the title, icon, buttons and content are set and before create(),
     * so overrides can replace any of them.
     */
    public void onPrepareDialogBuilder(final AlertDialog.Builder builder) {

    }

    /**
     * Puts the message into the child with id android.R.id.message, or hides that child (GONE)
     * when the message is null or empty. A layout without that id is left untouched. Visibility is
     * written only when it differs.
     */
    public void bindMessageView(final View view) {

        View messageView = view.findViewById(android.R.id.message);

        if (messageView == null) {
            return;
        }

        final CharSequence message = this.getMessage();

        int newVisibility = View.GONE;

        if (!TextUtils.isEmpty(message)) {

            if (messageView instanceof TextView) {
                ((TextView) messageView).setText(message);
            }

            newVisibility = View.VISIBLE;
        }

        if (messageView.getVisibility() != newVisibility) {
            messageView.setVisibility(newVisibility);
        }
    }

    public Dialog createDialog(final Bundle state) {

        // Both buttons report to this object's onClick(DialogInterface, int), which only records
        // the button id.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext())

                          .setTitle(title)
                          .setIcon(icon)
                          .setPositiveButton(positiveButtonText, this)
                          .setNegativeButton(negativeButtonText, this);

        final View contentView = createDialogView();

        // A custom layout gets the message bound into its own message view, while the default
        // dialog uses the builder's message.
        if (contentView != null) {

            this.bindMessageView(contentView);

            builder.setView(contentView);
        } else {
            builder.setMessage(message);
        }

        onPrepareDialogBuilder(builder);

        final Dialog dialog = builder.create();

        // State saved by onSaveInstanceState is applied after create() and before showDialog calls show().
        if (state != null) {
            dialog.onRestoreInstanceState(state);
        }

        return dialog;
    }

    public View createDialogView() {

        // 0 means no layout was given in the attributes.
        if (layoutResId == 0) {

            return null;
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        return inflater.inflate(layoutResId, null);
    }

    /**
     * Hook run from onDismiss with true only when the last recorded button was BUTTON_POSITIVE.
     */
    public void onDialogClosed(final boolean positiveResult) {

    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {

        // Only an exact SavedState instance is unwrapped. Any other state, including null, goes to
        // super unchanged.
        if ((state == null) || !state.getClass().equals(SavedState.class)) {

            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);

            return;
        }

        final SavedState myState = (SavedState) state;

        super.onRestoreInstanceState(myState.getSuperState());

        // Reopens the dialog, and createDialog applies the saved bundle before show().
        if (myState.dialogShowing) {

            showDialog(myState.dialogState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {

        final Parcelable superState = super.onSaveInstanceState();

        // With no visible dialog, no wrapper is made, so restore receives the plain super state.
        if ((dialog == null) || !dialog.isShowing()) {

            return superState;
        }

        final SavedState savedInstanceState = new SavedState(superState);

        savedInstanceState.dialogShowing = true;

        savedInstanceState.dialogState = dialog.onSaveInstanceState();

        return savedInstanceState;

    }

    /**
     * Asks the dialog window to keep the soft keyboard visible. Nothing happens when the dialog
     * has no window.
     */
    public final void applySoftInputMode(final Dialog dialog) {

        Window window = dialog.getWindow();

        if (window != null) {

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void showDialog(final Bundle state) {

        clickedButton = Dialog.BUTTON_NEGATIVE;

        // Each call builds a new dialog and replaces the field.
        this.dialog = createDialog(state);

        if (shouldSetSoftInputMode()) {
            applySoftInputMode(this.dialog);
        }

        // The dismiss listener is registered before show(), so every dismissal reaches onDismiss.
        this.dialog.setOnDismissListener(this);
        this.dialog.show();
    }

    @Override
    public void onActivityDestroy() {

        // Dismissing runs onDismiss and so onDialogClosed, with whatever button was recorded.
        if ((dialog != null) && dialog.isShowing()) {

            dialog.dismiss();
        }
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // Only records the button. The result is applied once the dialog is dismissed.
        clickedButton = which;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {

        // Cleared before onDialogClosed, so onClick can open a new dialog from inside that callback.
        this.dialog = null;

        // For example, pressing the positive button stores BUTTON_POSITIVE, and the dismissal then
        // calls onDialogClosed(true).
        onDialogClosed(clickedButton == Dialog.BUTTON_POSITIVE);
    }

    /**
     * Carries whether a dialog was showing and that dialog's saved bundle. The fields are written
     * after the superclass data and read back in the same order.
     */
    public static class SavedState extends BaseSavedState {

        public boolean dialogShowing;

        public Bundle dialogState;

        public SavedState(final Parcel source) {
            super(source);

            // The boolean travels as an int: 1 is true, and any other value reads as false.
            dialogShowing = source.readInt() == 1;

            dialogState = source.readBundle(SavedState.class.getClassLoader());
        }

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {

            super.writeToParcel(dest, flags);

            dest.writeInt(dialogShowing ? 1 : 0);

            dest.writeBundle(dialogState);
        }

        /**
         * Parcelable creator used to rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(final Parcel in) {

                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {

                return new SavedState[size];
            }
        };

    }
}
