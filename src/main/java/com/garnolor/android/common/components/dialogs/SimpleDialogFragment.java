/*
 * Shows a simple dialog whose content and behaviour come entirely from the fragment's argument
 * Bundle, so a recreated fragment shows the same dialog. A builder collects the settings, writes
 * them into a Bundle with createArguments, and sets them on the fragment from createFragment.
 * onCreateView then inflates getLayout, and applyArguments fills the title, message and buttons,
 * hiding any that are empty. onStart sizes the window, and onDismiss can report to a
 * DialogDismissListener that is found the same way as the button listener.
 */
package com.garnolor.android.common.components.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garnolor.android.common.R;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Dialog with a title, a message and up to two buttons, all read from the fragment arguments. A
 * button click goes to {@link #onPositiveButtonClicked()} first; when that does not handle it, to
 * the target fragment, parent fragment or activity that implements {@link DialogButtonListener}.
 */
public class SimpleDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Argument keys shared by the builder, which writes most of them, and the fragment, which
     * reads them. Callers can also use them to fill a Bundle by hand.
     */
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_MESSAGE = "arg_message";
    public static final String ARG_POSITIVE_BUTTON = "arg_pos_button_text";
    public static final String ARG_NEGATIVE_BUTTON = "arg_neg_button_text";
    public static final String ARG_DIALOG_ID = "arg_dialog_id";
    /**
     * Read by isFullScreen and onStart.
     */
    public static final String ARG_FULL_SCREEN = "arg_is_full_screen";
    /** Share of the screen width the dialog takes; absent: the default width. */
    public static final String ARG_WEIGHT = "arg_weight";
    public static final String ARG_MESSAGE_RES = "arg_message_res";
    public static final String ARG_WRAP_CONTENT = "arg_wrap_content";
    /** View id naming the error the dialog tells of (e.g. a child accommodation check). */
    public static final String ARG_ERROR_STRING_RES = "arg_error_string_res";
    /**
     * When false, a button press leaves the dialog open.
     */
    public static final String ARG_DISMISS_ON_BUTTON_PRESS = "arg_dismiss_on_button_press";
    public static final String ARG_NOTIFY_ON_DISMISS = "arg_notify_on_dismiss";

    /**
     * findListener looks for it on the target fragment, then the parent fragment, then the
     * activity.
     */
    public interface DialogButtonListener {
        void onPositiveButtonClick(SimpleDialogFragment fragment);

        void onNegativeButtonClick(SimpleDialogFragment fragment);
    }

    public interface DialogDismissListener {
        void onDismiss(SimpleDialogFragment fragment);
    }

    /**
     * Set by applyArguments. They stay null before the view exists, or when the layout has no such
     * button.
     */
    protected Button positiveButton;
    protected Button negativeButton;

    /**
     * Subclasses can return their own layout. applyArguments looks up the title, message and both
     * button ids in it and skips any view that is missing.
     */
    public int getLayout() {
        return R.layout.dialog_simple;
    }

    public boolean isFullScreen() {
        // Returns false when there are no arguments.
        return getArguments() != null && getArguments().getBoolean(ARG_FULL_SCREEN);
    }

    public void setPositiveButtonEnabled(boolean enabled) {
        // A call before onCreateView does nothing, because the button is still null.
        if (positiveButton != null) {
            positiveButton.setEnabled(enabled);
        }
    }

    public int getDialogId() {
        // Returns 0 both when there are no arguments and when no id was set.
        return getArguments() == null ? 0 : getArguments().getInt(ARG_DIALOG_ID);
    }

    /** Returns true when the click is handled here and goes to no listener. */
    public boolean onPositiveButtonClicked() {
        // The default of false lets every positive click go on to the listener and to
        // dismissIfAsked.
        return false;
    }

    /**
     * Same contract as onPositiveButtonClicked, for the negative button.
     */
    public boolean onNegativeButtonClicked() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayout(), container, false);
        // The arguments are applied each time the view is created, so a recreated dialog shows the
        // same texts.
        applyArguments(root, getArguments());
        return root;
    }

    protected void applyArguments(View root, Bundle args) {
        if (args == null) {
            // An empty Bundle keeps the lookups below free of null checks. Every value then reads
            // as null, 0 or false, and all texts are hidden.
            args = Bundle.EMPTY;
        }
        setText(root.findViewById(R.id.title), args.getCharSequence(ARG_TITLE));
        CharSequence message = args.getCharSequence(ARG_MESSAGE);
        // A text message wins over a resource id. An id of 0 means no resource, since getString(0)
        // would throw.
        if (message == null && args.getInt(ARG_MESSAGE_RES) != 0) {
            message = getString(args.getInt(ARG_MESSAGE_RES));
        }
        setText(root.findViewById(R.id.message), message);
        positiveButton = root.findViewById(R.id.dialog_button_positive);
        negativeButton = root.findViewById(R.id.dialog_button_negative);
        // A button with null or empty text is hidden, for example the negative button after
        // setSingleButton.
        setText(positiveButton, args.getCharSequence(ARG_POSITIVE_BUTTON));
        setText(negativeButton, args.getCharSequence(ARG_NEGATIVE_BUTTON));
        if (positiveButton != null) {
            // Both buttons share onClick, which tells them apart by view id.
            positiveButton.setOnClickListener(this);
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(this);
        }
    }

    /** Handles the dialog's buttons; subclasses send the ids they don't handle here. */
    @Override
    public void onClick(View v) {
        // When the hook returns true, handling stops here: no listener is called and the dialog is
        // not dismissed, even when ARG_DISMISS_ON_BUTTON_PRESS is set.
        if (v.getId() == R.id.dialog_button_positive && !onPositiveButtonClicked()) {
            notifyOnPositiveButtonClicked();
            // Dismissal comes after the listener call, so the listener runs while the dialog is
            // still showing.
            dismissIfAsked();
        } else if (v.getId() == R.id.dialog_button_negative && !onNegativeButtonClicked()) {
            notifyOnNegativeButtonClicked();
            dismissIfAsked();
        }
    }

    private void dismissIfAsked() {
        if (getArguments() != null && getArguments().getBoolean(ARG_DISMISS_ON_BUTTON_PRESS)) {
            dismiss();
        }
    }

    public void notifyOnPositiveButtonClicked() {
        // This is null when no host implements the listener. The click then only leads to
        // dismissal, if that was asked for.
        DialogButtonListener listener = findListener(DialogButtonListener.class);
        if (listener != null) {
            listener.onPositiveButtonClick(this);
        }
    }

    public void notifyOnNegativeButtonClicked() {
        DialogButtonListener listener = findListener(DialogButtonListener.class);
        if (listener != null) {
            listener.onNegativeButtonClick(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window, there is nothing to size.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Wrap content wins over full screen, which wins over a weight. When none of them is set,
        // the layout keeps its default size.
        if (getArguments() != null && getArguments().getBoolean(ARG_WRAP_CONTENT)) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (isFullScreen()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (getArguments() != null && getArguments().containsKey(ARG_WEIGHT)) {
            // Example: a weight of 0.8 on a screen 1080 pixels wide gives 864 pixels. The cast
            // drops any fraction.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * getArguments().getFloat(ARG_WEIGHT));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A null view is skipped, so a layout without a title or a button still works. Null or empty
     * text sets the view to GONE, which frees its space.
     */
    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns the first of target fragment, parent fragment and activity that implements the type.
     * isInstance is false for null, so a missing host is skipped.
     */
    private <L> L findListener(Class<L> type) {
        Fragment target = getTargetFragment();
        if (type.isInstance(target)) {
            return type.cast(target);
        }
        if (type.isInstance(getParentFragment())) {
            return type.cast(getParentFragment());
        }
        return type.isInstance(getActivity()) ? type.cast(getActivity()) : null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without the flag, no listener is looked up. The base class has already handled the
        // dismissal above.
        if (getArguments() == null || !getArguments().getBoolean(ARG_NOTIFY_ON_DISMISS)) {
            return;
        }
        DialogDismissListener listener = findListener(DialogDismissListener.class);
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    /**
     * Collects the dialog's settings; serializable, so a dialog can travel in an intent
     * (TransparentDialogActivity).
     */
    @SuppressWarnings("unchecked")
    public abstract static class AbstractBuilder<F extends SimpleDialogFragment, B extends AbstractBuilder<F, B>>
            implements Serializable {

        private String title;
        /**
         * Kept out of default serialization because a CharSequence such as styled text need not be
         * Serializable. writeObject and readObject carry it through a Parcel instead.
         */
        private transient CharSequence message;
        private String positiveButton;
        private String negativeButton;
        /**
         * build passes this to the fragment's setCancelable, because the argument Bundle does not
         * carry it.
         */
        private boolean cancelable = true;
        private int dialogId;
        private int messageRes;
        private int errorStringRes;
        private boolean wrapContent;
        private boolean dismissOnButtonPress;
        private boolean notifyOnDismiss;

        /**
         * Each concrete builder returns a new fragment of its own type, and build then sets the
         * arguments on it.
         */
        public abstract F createFragment();

        private void writeObject(ObjectOutputStream out) throws IOException {
            // Default fields are written first and the parcel bytes after them. readObject must
            // read them back in the same order.
            out.defaultWriteObject();
            Parcel parcel = Parcel.obtain();
            try {
                // TextUtils.writeToParcel also writes the spans that Android can parcel, so a
                // styled message keeps its styling.
                TextUtils.writeToParcel(message, parcel, 0);
                out.writeObject(parcel.marshall());
            } finally {
                // Parcel objects come from a shared pool and must be recycled, even when the write
                // fails.
                parcel.recycle();
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            byte[] bytes = (byte[]) in.readObject();
            Parcel parcel = Parcel.obtain();
            try {
                // unmarshall leaves the read position at the end of the data, so it is reset to 0
                // before reading.
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        }

        /**
         * Every field goes into the Bundle, including 0 ids and false flags. The fragment reads an
         * absent key the same way.
         */
        public Bundle createArguments() {
            Bundle args = new Bundle();
            args.putCharSequence(ARG_TITLE, title);
            args.putCharSequence(ARG_MESSAGE, message);
            args.putString(ARG_POSITIVE_BUTTON, positiveButton);
            args.putString(ARG_NEGATIVE_BUTTON, negativeButton);
            args.putInt(ARG_DIALOG_ID, dialogId);
            args.putInt(ARG_MESSAGE_RES, messageRes);
            args.putInt(ARG_ERROR_STRING_RES, errorStringRes);
            args.putBoolean(ARG_WRAP_CONTENT, wrapContent);
            args.putBoolean(ARG_DISMISS_ON_BUTTON_PRESS, dismissOnButtonPress);
            args.putBoolean(ARG_NOTIFY_ON_DISMISS, notifyOnDismiss);
            return args;
        }

        public F build() {
            F fragment = createFragment();
            Bundle args = createArguments();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        public B setTitle(String title) {
            this.title = title;
            // Unchecked cast: B must be the concrete builder's own type, as it is in Builder.
            // Otherwise a chained call fails with a ClassCastException at the caller.
            return (B) this;
        }

        public B setMessage(CharSequence message) {
            this.message = message;
            return (B) this;
        }

        public B setPositiveButton(String text) {
            positiveButton = text;
            return (B) this;
        }

        public B setPositiveButtonText(String text) {
            return setPositiveButton(text);
        }

        public B setNegativeButton(String text) {
            negativeButton = text;
            return (B) this;
        }

        public B setNegativeButtonText(String text) {
            return setNegativeButton(text);
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return (B) this;
        }

        public B title(String title) {
            return setTitle(title);
        }

        public B message(CharSequence message) {
            return setMessage(message);
        }

        public B setMessageRes(int messageRes) {
            this.messageRes = messageRes;
            return (B) this;
        }

        /**
         * This int overload stores a resource id, not text. setMessage(R.string.x) therefore takes
         * this path, and applyArguments resolves the id only when no text message is set.
         */
        public B setMessage(int messageRes) {
            return setMessageRes(messageRes);
        }

        public B setMessageResource(int messageRes) {
            return setMessageRes(messageRes);
        }

        public B positiveButton(String text) {
            return setPositiveButton(text);
        }

        public B positiveButtonText(String text) {
            return setPositiveButton(text);
        }

        public B negativeButton(String text) {
            return setNegativeButton(text);
        }

        public B negativeButtonText(String text) {
            return setNegativeButton(text);
        }

        /** Shows the positive button alone. */
        public B setSingleButton() {
            // Null text makes applyArguments hide the negative button.
            return setNegativeButton(null);
        }

        public B cancelable() {
            return setCancelable(true);
        }

        public B setCancelable() {
            return setCancelable(true);
        }

        public B cancelable(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public B notCancelable() {
            return setCancelable(false);
        }

        public B disableCancel() {
            return setCancelable(false);
        }

        public B wrapContent() {
            wrapContent = true;
            return (B) this;
        }

        public B setErrorStringRes(int errorStringRes) {
            this.errorStringRes = errorStringRes;
            return (B) this;
        }

        /** The buttons dismiss the dialog after their listener ran. */
        public B dismissOnButtonPress() {
            dismissOnButtonPress = true;
            return (B) this;
        }

        public B setAutoDismiss() {
            return dismissOnButtonPress();
        }

        /** The dismissal reaches a {@link DialogDismissListener}. */
        public B notifyOnDismiss() {
            notifyOnDismiss = true;
            return (B) this;
        }

        /** A new builder holds the defaults. */

        public B applyDefaults() {
            return (B) this;
        }

        public B withDefaults() {
            return (B) this;
        }

        public B prepare() {
            return (B) this;
        }

        public B configure() {
            return (B) this;
        }

        /** The dialog's layout places its buttons itself. */
        public B setButtonsStacked() {
            return (B) this;
        }

        public B withDefaultStyle() {
            return (B) this;
        }

        /** The dialog's own layout is the modal one; cancelling stays as set. */
        public B withModalStyle() {
            return (B) this;
        }

        public F create() {
            return build();
        }
    }

    /**
     * Plain builder for SimpleDialogFragment itself. A fragment subclass pairs with its own
     * AbstractBuilder subclass, so chained setters keep that subclass type.
     */
    public static class Builder extends AbstractBuilder<SimpleDialogFragment, Builder> {

        @Override
        public SimpleDialogFragment createFragment() {
            return new SimpleDialogFragment();
        }
    }
}
