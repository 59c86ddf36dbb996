/*
 * Two room counters, single and double, each with a value label and plus and minus buttons.
 * onClick moves a count by one and only inside 0 to 99, then routes the new value through the
 * matching setter. Each setter writes the label, enables or disables the buttons and notifies the
 * optional RoomCountListener. The setters can also be called directly; they accept any value and
 * change the buttons only at exactly 0 and 99.
 */
package com.garnolor.android.search;

import android.view.View;
import android.widget.TextView;

import com.garnolor.enterprise.R;

public class RoomCountSelector implements View.OnClickListener {

    public TextView doubleValueView;
    public TextView singleValueView;
    /**
     * Mirrors the double-room label; it changes only through setDoubleRoomCount or the increments
     * in onClick.
     */
    public int doubleCount;
    public int singleCount;
    public TextView doubleAddButton;
    public RoomCountListener listener;
    public TextView singleAddButton;
    public TextView singleSubButton;
    public TextView doubleSubButton;

    public RoomCountSelector(View view) {
        bindViews(view);
    }

    public final void bindViews(View view) {
        singleValueView = (TextView) view.findViewById(R.id.searchSingleValue);
        doubleValueView = (TextView) view.findViewById(R.id.searchDoubleValue);
        singleAddButton = (TextView) view.findViewById(R.id.searchSingleAddButton);
        singleSubButton = (TextView) view.findViewById(R.id.searchSingleSubButton);
        doubleAddButton = (TextView) view.findViewById(R.id.searchDoubleAddButton);
        doubleSubButton = (TextView) view.findViewById(R.id.searchDoubleSubButton);
        singleAddButton.setOnClickListener(this);
        doubleAddButton.setOnClickListener(this);
        singleSubButton.setOnClickListener(this);
        doubleSubButton.setOnClickListener(this);
    }

    /**
     * Example: 0 disables minus and enables plus, 99 disables plus and enables minus, and 5
     * enables both.
     */
    public void setDoubleRoomCount(int count) {
        doubleCount = count;
        doubleValueView.setText(String.valueOf(count));

        if (doubleCount == 0) {
            doubleSubButton.setEnabled(false);
            doubleAddButton.setEnabled(true);
        } else if (doubleCount == 99) {
            doubleAddButton.setEnabled(false);
            doubleSubButton.setEnabled(true);
        } else {
            doubleSubButton.setEnabled(true);
            doubleAddButton.setEnabled(true);
        }
        // The listener is told on every call, including a call that repeats the current value.
        if (listener != null) {
            listener.onDoubleRoomCountChanged(doubleCount);
        }
    }

    public void setRoomCountListener(RoomCountListener listener) {
        this.listener = listener;
    }

    /**
     * Same button rules as the double-room setter, applied to the single-room views.
     */
    public void setSingleRoomCount(int count) {
        singleCount = count;
        singleValueView.setText(String.valueOf(count));
        if (singleCount == 0) {
            singleSubButton.setEnabled(false);
            singleAddButton.setEnabled(true);
        } else if (singleCount == 99) {
            singleAddButton.setEnabled(false);
            singleSubButton.setEnabled(true);
        } else {
            singleSubButton.setEnabled(true);
            singleAddButton.setEnabled(true);
        }
        if (listener != null) {
            listener.onSingleRoomCountChanged(singleCount);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchDoubleAddButton:
                // The pre-increment writes the field before the setter, which then stores the same
                // value again; the guard runs first, so 98 becomes 99 and the plus button is
                // disabled.
                if (doubleCount < 99) {
                    setDoubleRoomCount(++doubleCount);
                }
                break;
            case R.id.searchDoubleSubButton:
                // The guard keeps the count from going below zero; 1 becomes 0 and the minus
                // button is disabled.
                if (doubleCount > 0) {
                    setDoubleRoomCount(--doubleCount);
                }
                break;
            case R.id.searchSingleAddButton:
                if (singleCount < 99) {
                    setSingleRoomCount(++singleCount);
                }
                break;
            case R.id.searchSingleSubButton:
                if (singleCount > 0) {
                    setSingleRoomCount(--singleCount);
                }
                break;
        }
    }

    /**
     * Receives the new count after each setter call, whether it came from a button or from code.
     */
    public interface RoomCountListener {
        void onSingleRoomCountChanged(int count);

        void onDoubleRoomCountChanged(int count);
    }
}
