package com.garnolor.android.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Image and text adapter whose last item shows only as the spinner's selection (a hint row): the
 * drop-down list leaves it out.
 */
public class SkipLastAdapter extends ImageTextAdapter {

    public SkipLastAdapter(LayoutInflater inflater, int layout, int imageId, int textId, List<? extends Item> items) {
        super(inflater, layout, imageId, textId, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1) {
            View hidden = new View(parent.getContext());
            hidden.setVisibility(View.GONE);
            return hidden;
        }
        return super.getDropDownView(position, convertView, parent);
    }
}
