/*
 * Shows a label beside a check box inflated from a layout; a click on the wrapper toggles the box
 * and reports the new state to an optional listener. Attributes set the label text, its color
 * (light grey by default) and its left padding. setChecked changes the box without notifying the
 * listener.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.android.common_ui.Colors;
import com.garnolor.android.common_ui.Ids;
import com.garnolor.android.common_ui.Layouts;
import com.garnolor.android.common_ui.Styleables;

public class CheckableItemRowView extends LinearLayout implements View.OnClickListener {

    public CheckBox checkBox;
    public CheckedChangeListener checkedChangeListener;
    public TextView label;

    public CheckableItemRowView(Context context) {
        super(context);
        initView(context, null);
    }

    public CheckableItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CheckableItemRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // The inflated layout must contain the label, check box and wrapper ids looked up below.
        LayoutInflater.from(getContext()).inflate(Layouts.jolo_view_selectable_check_item_row, this);
        label = findViewById(Ids.item_label_text);
        checkBox = findViewById(Ids.item_check_box);
        LinearLayout wrapper = findViewById(Ids.item_click_wrapper);
        wrapper.setOnClickListener(this);

        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    Styleables.CheckableItemRowView
            );

            // A missing attribute yields null, which leaves the label empty.
            final String labelText = a.getString(Styleables.CheckableItemRowView_checkableItemRowText);
            label.setText(labelText);
            final int labelTextColor = a.getColor(Styleables.CheckableItemRowView_checkableItemRowTextColor, androidx.core.content.ContextCompat.getColor(getContext(), Colors.jolo_lightgrey));
            label.setTextColor(labelTextColor);
            // The dimension in pixels is truncated to an int.
            final int paddingLeft = (int) a.getDimension(Styleables.CheckableItemRowView_checkableItemRowTextPaddingLeft, 0);
            label.setPadding(paddingLeft, 0, 0, 0);
            a.recycle();
        }
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void onClick(View v) {
        if (isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
        if (null != checkedChangeListener) {
            checkedChangeListener.onCheckedChanged(this, isChecked());
        }
    }

    /**
     * Does not call the listener, unlike a click.
     */
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setLabelText(int labelTextResource) {
        label.setText(labelTextResource);
    }

    /**
     * Receives the row view itself rather than the inner check box.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(View checkableItemRowView, boolean isChecked);
    }
}
