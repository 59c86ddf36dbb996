package com.garnolor.android.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.android.common.R;

/**
 * Dialog with a title, one content view (a list of choices) and a cancel button.
 */
public class CountryCodeDialog extends Dialog {

    private TextView titleView;
    private FrameLayout contentContainer;
    private Button negativeButton;

    public CountryCodeDialog(Context context) {
        super(context);
    }

    /** Sets up the dialog's frame; later calls do nothing. */
    public void init() {
        if (contentContainer != null) {
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.dialog_country_code);
        titleView = findViewById(R.id.title);
        contentContainer = findViewById(R.id.custom_view);
        negativeButton = findViewById(R.id.dialog_button_negative);
        negativeButton.setOnClickListener(v -> cancel());
    }

    @Override
    public void setTitle(CharSequence title) {
        init();
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    @Override
    public void setContentView(View view) {
        setCustomView(view, true);
    }

    /** Puts the view in the content area, filling its width and, when fill is set, its height. */
    public void setCustomView(View view, boolean fill) {
        init();
        contentContainer.removeAllViews();
        contentContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setNegativeButtonText(String text) {
        init();
        negativeButton.setText(text);
    }

    public void setCancelText(String text) {
        setNegativeButtonText(text);
    }

    public Button getNegativeButton() {
        init();
        return negativeButton;
    }
}
