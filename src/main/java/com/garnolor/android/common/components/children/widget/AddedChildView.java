/*
 * A row that describes one child as text, giving its age and sleeping arrangement. Each
 * constructor runs initView, which sets gravity, orientation and padding and inflates added_child
 * into this layout to find the label. setChildInfo then writes the text and sets this view's id to
 * match the accommodation.
 */
package com.garnolor.android.common.components.children.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.util.LocaleUtils;
import com.garnolor.android.common.util.ViewUtil;

import java.util.Locale;

public class AddedChildView extends LinearLayout {

    public TextView label;

    public AddedChildView(Context context) {
        super(context);
        initView();
    }

    public AddedChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddedChildView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        setGravity(Gravity.BOTTOM);
        setOrientation(LinearLayout.HORIZONTAL);
        // Converts 2 dp to pixels; for example, a density of 3.0 gives 6 px on every side.
        int padding = ViewUtil.roundToInt(2f * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LayoutInflater.from(getContext()).inflate(LayoutIds.added_child, this);
        label = (TextView) findViewById(IdResources.text);
    }

    public void setChildInfo(int age, String accommodation) {
        // Does nothing if the label was not found or if the age is outside 0 to 17.
        if (label == null || age < 0 || age > 17) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // When the default locale's ISO 3 language is kor, a prefix is written before the number.
        if ("kor".equals(LocaleUtils.getIso3Language(Locale.getDefault()))) {
            sb.append("").append("만 ");
        }

        sb.append(age).append(" ").append(getResources().getString(StringResources.Search_Child_Years));

        sb.append(", ");

        // A null accommodation means a separate room. The ids set here are the same ones
        // ChildAddFragment's room-type adapter puts on its rows. Any other string adds nothing
        // after the comma and keeps the current id.
        if (accommodation == null) {
            sb.append(getResources().getString(StringResources.Search_Child_SeparateRoom));
            setId(IdResources.separate_room);
        }
        else if (accommodation.equals("parentsBed")) {
            sb.append(getResources().getString(StringResources.Search_Child_InParentsBed));
            setId(IdResources.in_parents_bed);
        }
        else if (accommodation.equals("childExtraBed")) {
            sb.append(getResources().getString(StringResources.Search_Child_ExtraBed));
            setId(IdResources.extra_bed);
        }

        label.setText(sb.toString());
    }
}
