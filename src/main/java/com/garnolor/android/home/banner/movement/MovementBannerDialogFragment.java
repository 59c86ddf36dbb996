/*
 * Shows a dialog with a later button, a download button, an optional sub-message and an image held
 * at a fixed aspect ratio. The Builder stores the sub-message in the fragment arguments under
 * "arg_sub_message", and onCreateCustomView reads it back under the same key, so the two strings
 * must stay equal. A global layout listener added when the view is built keeps the scroll view at
 * the message text until onDestroy removes it.
 */
package com.garnolor.android.home.banner.movement;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

public class MovementBannerDialogFragment extends CustomDialogFragment {

    /**
     * Kept in a field so that onDestroy can remove the same listener instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private View contentView;

    @Override
    public void onPostCreateCustomView(final View view) {

    }

    @Override
    public View onCreateCustomView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final int layoutId =
                isFullScreen() ? R.layout.dialog_movement_banner_no_padding : R.layout.dialog_movement_banner;
        // With a null parent, the layout root's own layout params are not applied.
        contentView = inflater.inflate(layoutId, null);

        // Later maps to the negative callback and download to the positive one, both wrapped by
        // SingleClickListenerKt.toSingleClickListener.
        contentView.findViewById(R.id.movement_banner_later_button).setOnClickListener(
                SingleClickListenerKt.toSingleClickListener(v -> notifyOnNegativeButtonClicked()));
        contentView.findViewById(R.id.movement_banner_download_button).setOnClickListener(
                SingleClickListenerKt.toSingleClickListener(v -> notifyOnPositiveButtonClicked()));

        // Fires on every layout pass, not just the first, so each layout change scrolls back to
        // the top of the message text.
        globalLayoutListener = () -> {
            final View contentTextView = contentView.findViewById(R.id.movement_banner_text);
            final ScrollView scrollView = contentView.findViewById(R.id.dialog_scrollview);
            scrollView.scrollTo(0, contentTextView.getTop());
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // With no arguments, or a null or empty sub-message, the text view keeps the text defined
        // in the layout.
        if (getArguments() != null) {
            final CharSequence text = getArguments().getCharSequence("arg_sub_message");

            if (!TextUtils.isEmpty(text)) {
                final TextView contentTextView = (TextView) contentView.findViewById(R.id.movement_banner_text);
                contentTextView.setText(text);
            }
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Removing a listener from an observer that is no longer alive throws, so the check guards
        // the removal.
        if (contentView.getViewTreeObserver().isAlive()) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDestroy();
    }

    public static class Builder
            extends SimpleDialogFragment.AbstractBuilder<MovementBannerDialogFragment, Builder> {
        private CharSequence subMessage;

        @Override
        public MovementBannerDialogFragment createFragment() {
            return new MovementBannerDialogFragment();
        }

        @Override
        public Bundle createArguments() {
            final Bundle args = super.createArguments();
            args.putCharSequence("arg_sub_message", subMessage);
            return args;
        }

        public Builder setSubMessage(final CharSequence subMessage) {
            this.subMessage = subMessage;
            return this;
        }

    }

    /**
     * Forces the image height to 80.6% of the measured width
     */
    public static class MovementBannerImageView extends AppCompatImageView {

        public MovementBannerImageView(final Context context) {
            super(context);
        }

        public MovementBannerImageView(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        public MovementBannerImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Example: a width spec of size 1000 gives an exact height of 806, whatever height the
         * parent offered. The width mode is ignored, so an unspecified width of size 0 gives a
         * height of 0.
         */
        @Override
        public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            final int measuredHeight = (int) (measuredWidth * 0.806f);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
        }
    }
}
