/*
 * A bottom-sheet dialog that builds its title, message and buttons from an arguments bundle, which
 * AbstractBuilder usually fills. onCreateView inflates the layout and applies the arguments before
 * wiring up the sheet behaviour, so the flags read from the bundle are set by the time the dialog
 * is shown. A button click goes first to the overridable
 * onPositiveButtonClicked/onNegativeButtonClicked hooks. If the hook does not handle it, the click
 * goes to the host activity and the target fragment when they implement ButtonClickListener, and
 * the sheet dismisses itself if neither does. Dismissal runs through a Thinr task keyed by the
 * fragment tag, which onResume and onPause register and release.
 */
package com.garnolor.android.common.components.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnolor.android.common.AttrResources;
import com.garnolor.android.common.DimenIds;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;

import de.mobilej.thinr.Thinr;

import java.io.Serializable;
import java.util.Locale;

public class SimpleBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String ARG_MESSAGE = "arg_message";
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_POS_BUTTON_TEXT = "arg_pos_button_text";
    public static final String ARG_NEG_BUTTON_TEXT = "arg_neg_button_text";
    public static final String ARG_DISMISS_ON_BUTTON_PRESS = "arg_dismiss_on_button_press";
    public static final String ARG_DISMISS_BY_DRAGGING = "arg_dismiss_by_dragging";

    /**
     * Read from ARG_DISMISS_ON_BUTTON_PRESS in applyArguments and checked after every handled
     * click in onClick; it stays false when there are no arguments.
     */
    private boolean dismissOnButtonPress;
    /**
     * Stored under ARG_DISMISS_BY_DRAGGING; when true, the show listener makes the sheet
     * non-hideable so it cannot be dragged away.
     */
    private boolean disableHidingByDragging;

    /**
     * Stays null until the dialog's show listener runs, so the layout listener must null-check it.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Each button stays null unless its text was supplied, and onClick compares clicked views
     * against these fields.
     */
    public Button positiveButton;
    public Button negativeButton;

    public int getLayoutResourceId() {
        return LayoutIds.bottom_sheet_default;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog places the returned view itself; the container
        // is passed only so layout params resolve.
        final View view = LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), container, false);
        final Bundle args = getArguments();
        applyArguments(view, args);
        setupBottomSheetBehaviour(view);
        return view;
    }

    private void setupBottomSheetBehaviour(final View view) {
        // After every layout change, the peek height is reset to the view's full height, posted so
        // it reads the height settled by the layout pass; a sheet that grows or shrinks therefore
        // never opens only partly.
        view.addOnLayoutChangeListener((v1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            v1.post(() -> {
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setPeekHeight(v1.getHeight());
                }
            });
        });
        // This relies on the dialog already existing when onCreateView runs; the behaviour can
        // only be looked up once the view sits inside the sheet container, hence doing it on show.
        getDialog().setOnShowListener(d -> {
            // The inflated view's parent is the sheet container that carries the
            // BottomSheetBehavior.
            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetBehavior = behavior;
            // Skipping the collapsed state means a downward drag goes straight to hidden (when
            // hideable) instead of stopping at the peek height.
            behavior.setSkipCollapsed(true);
            behavior.setHideable(!disableHidingByDragging);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    /**
     * override to further manipulate the view that was inflated
     *
     * @param view    the inflated view
     * @param bundle  the arguments, which might be null
     */
    public void applyArguments(View view, Bundle bundle) {
        // A null bundle leaves the layout's defaults, with no buttons and both flags false.
        if (bundle != null) {
            final String title = bundle.getString(ARG_TITLE);
            if (!TextUtils.isEmpty(title)) {
                final TextView titleView = (TextView) view.findViewById(IdResources.title);
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }

            final TextView messageView = (TextView) view.findViewById(IdResources.message);
            final CharSequence message = bundle.getCharSequence(ARG_MESSAGE);
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            }

            // The negative button is added before the positive one, so the positive one ends up
            // rightmost and is the child whose padding setupButtonBarPadding offsets.
            final LinearLayout buttonBar = (LinearLayout) view.findViewById(IdResources.button_bar);
            final String negButtonText = bundle.getString(ARG_NEG_BUTTON_TEXT);
            if (!TextUtils.isEmpty(negButtonText)) {
                negativeButton = addButton(buttonBar, negButtonText);
                negativeButton.setId(IdResources.dialog_button_negative);
            }

            final String posButtonText = bundle.getString(ARG_POS_BUTTON_TEXT);
            if (!TextUtils.isEmpty(posButtonText)) {
                positiveButton = addButton(buttonBar, posButtonText);
                positiveButton.setId(IdResources.dialog_button_positive);
            }

            // Runs even when no button was added; setupButtonBarPadding then finds no last child
            // and changes nothing.
            setupButtonBarPadding(buttonBar);

            dismissOnButtonPress = bundle.getBoolean(ARG_DISMISS_ON_BUTTON_PRESS);
            disableHidingByDragging = bundle.getBoolean(ARG_DISMISS_BY_DRAGGING);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and setDialogWeight
        // dereferences it.
        if (getDialog() != null) {
            setDialogWeight();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this instance with Thinr under its tag so the dismiss task can reach it;
        // onPause releases it.
        Thinr.onResume(getTag(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Thinr.onPause(getTag());
    }

    public void setupButtonBarPadding(LinearLayout buttonBar) {
        if (buttonBar != null) {
            // With no children the index is -1, and getChildAt returns null, which the check below
            // handles.
            final View lastChild = buttonBar.getChildAt(buttonBar.getChildCount() - 1);
            if (lastChild != null) {
                // Subtracts the last button's own right padding so its text lines up with the
                // bar's edge; e.g. bar padding 16 and button padding 8 give bar padding 8, keeping
                // the text 16 from the edge.
                final int rightPadding = buttonBar.getPaddingRight() - lastChild.getPaddingRight();
                buttonBar.setPadding(
                        buttonBar.getPaddingLeft(),
                        buttonBar.getPaddingTop(),
                        rightPadding,
                        buttonBar.getPaddingBottom());
            }
        }
    }

    @Override
    public void dismiss() {
        // The lambda receives the fragment from Thinr rather than capturing this, and calls
        // dismissDialog on the main thread.
        Thinr.task(getContext(), "dismissSafe", SimpleBottomSheetDialogFragment.class, Void.class).
                endsOnMain((fragment, aVoid) -> fragment.dismissDialog()).
                execute(null, getTag());
    }

    /**
     * Calls the superclass directly because dismiss is overridden to start the Thinr task, which
     * would otherwise recurse.
     */
    private void dismissDialog() {
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The host activity and the target fragment are checked separately, so both are told when
        // both implement DismissListener.
        final FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof DismissListener) {
            ((DismissListener) hostActivity).onDismissed(SimpleBottomSheetDialogFragment.this);
        }

        final Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof DismissListener) {
            ((DismissListener) targetFragment).onDismissed(SimpleBottomSheetDialogFragment.this);
        }
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity; a click from any other view skips notification but can
        // still dismiss below.
        if (view.equals(positiveButton)) {
            notifyOnPositiveButtonClicked();
        } else if (view.equals(negativeButton)) {
            notifyOnNegativeButtonClicked();
        }

        if (dismissOnButtonPress) {
            dismiss();
        }
    }

    /**
     * A true result from the hook consumes the click; otherwise the activity and the target
     * fragment are both notified, and the sheet closes itself only when neither listens.
     */
    public void notifyOnNegativeButtonClicked() {
        if (onNegativeButtonClicked()) {
            return;
        }

        boolean hasHandler = false;

        final FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof ButtonClickListener) {
            ((ButtonClickListener) hostActivity).onNegativeButtonClick(SimpleBottomSheetDialogFragment.this);
            hasHandler = true;
        }

        final Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof ButtonClickListener) {
            ((ButtonClickListener) targetFragment).onNegativeButtonClick(SimpleBottomSheetDialogFragment.this);
            hasHandler = true;
        }

        if (!hasHandler) {
            dismiss();
        }
    }

    /**
     * Same routing as the negative path: hook first, then the activity and the target fragment,
     * then dismiss if nothing handled the click.
     */
    public void notifyOnPositiveButtonClicked() {
        if (onPositiveButtonClicked()) {
            return;
        }

        boolean hasHandler = false;

        final FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof ButtonClickListener) {
            ((ButtonClickListener) hostActivity).onPositiveButtonClick(SimpleBottomSheetDialogFragment.this);
            hasHandler = true;
        }

        final Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof ButtonClickListener) {
            ((ButtonClickListener) targetFragment).onPositiveButtonClick(SimpleBottomSheetDialogFragment.this);
            hasHandler = true;
        }

        if (!hasHandler) {
            dismiss();
        }
    }

    /**
     * Subclasses return true to handle the click themselves and stop the listener routing.
     */
    public boolean onPositiveButtonClicked() {
        return false;
    }

    public boolean onNegativeButtonClicked() {
        return false;
    }

    /**
     * add a button to the container
     *
     * @param container the parent
     * @param text      the text to display, which will be converted to upper case characters
     */
    public Button addButton(LinearLayout container, CharSequence text) {
        // Styled via the theme attribute so added buttons match dialog buttons; each button routes
        // its clicks to this fragment's onClick.
        final Button button = new Button(getActivity(), null, AttrResources.dialogButtonStyle);

        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(this);
        button.setSingleLine();
        // Upper-cased with the default locale, e.g. "ok" becomes "OK".
        button.setText(text.toString().toUpperCase(Locale.getDefault()));
        container.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The bar is made visible only when a button is added, so a sheet without button texts
        // shows no bar.
        container.setVisibility(View.VISIBLE);
        return button;
    }

    public interface ButtonClickListener {
        void onPositiveButtonClick(SimpleBottomSheetDialogFragment fragment);

        void onNegativeButtonClick(SimpleBottomSheetDialogFragment fragment);
    }

    public interface DismissListener {
        void onDismissed(SimpleBottomSheetDialogFragment fragment);
    }

    @SuppressWarnings("unused")
    public static abstract class AbstractBuilder<T extends SimpleBottomSheetDialogFragment, K extends AbstractBuilder<T, K>> implements Serializable {
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private CharSequence message;
        private boolean dismissOnButtonPress;
        private boolean disableHidingByDragging;

        public K setTitle(final String title) {
            this.title = title;
            // Unchecked cast, valid as long as subclasses pass themselves as K.
            return (K) this;
        }

        public K setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return (K) this;
        }

        public K setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return (K) this;
        }

        public K disableHidingByDragging() {
            this.disableHidingByDragging = true;
            return (K) this;
        }

        /**
         * createFragment supplies the concrete instance, and the bundle from createArguments
         * becomes its arguments.
         */
        public T build() {
            final T result = createFragment();
            final Bundle args = createArguments();
            result.setArguments(args);
            return result;
        }

        public abstract T createFragment();

        /**
         * Unset texts are stored as null; applyArguments treats null and empty alike and shows
         * nothing for them.
         */
        public Bundle createArguments() {
            final Bundle bundle = new Bundle();
            bundle.putString(ARG_TITLE, title);
            bundle.putCharSequence(ARG_MESSAGE, message);
            bundle.putString(ARG_POS_BUTTON_TEXT, positiveButtonText);
            bundle.putString(ARG_NEG_BUTTON_TEXT, negativeButtonText);
            bundle.putBoolean(ARG_DISMISS_ON_BUTTON_PRESS, dismissOnButtonPress);
            bundle.putBoolean(ARG_DISMISS_BY_DRAGGING, disableHidingByDragging);
            return bundle;
        }
    }

    /**
     * The width is set only when the bottom_sheet_weight value is below 1, e.g. 1080 px × 0.8 =
     * 864 px; a value of 1 or more leaves the window size alone.
     */
    private void setDialogWeight() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float percentage;

        TypedValue typedValue = new TypedValue();
        getResources().getValue(DimenIds.bottom_sheet_weight, typedValue, true);
        percentage = typedValue.getFloat();

        if (percentage < 1) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout((int)(screenWidth * percentage), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
