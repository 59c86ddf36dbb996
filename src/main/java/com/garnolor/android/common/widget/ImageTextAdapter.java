/*
 * Binds a list of Items to spinner rows. getView and getDropDownView both go through bind and
 * differ only in the layout and view ids they pass. The drop-down ids start equal to the main ones
 * until setDropDownStyle replaces them. Rows are tagged with their layout id, so a row inflated
 * from one layout is never reused for the other.
 */
package com.garnolor.android.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter whose rows show an item's image and text, with its own layout for the drop-down
 * rows when one is set.
 */
public class ImageTextAdapter extends BaseAdapter {

    public interface Item {
        int getImageRes();

        String getText();
    }

    private final LayoutInflater inflater;
    private final List<? extends Item> items;
    private final int layout;
    private final int imageId;
    private final int textId;
    private int dropDownLayout;
    private int dropDownImageId;
    private int dropDownTextId;

    public ImageTextAdapter(LayoutInflater inflater, int layout, int imageId, int textId, List<? extends Item> items) {
        this.inflater = inflater;
        // The chained assignments make the drop-down rows use the main layout and ids until
        // setDropDownStyle is called.
        this.layout = dropDownLayout = layout;
        this.imageId = dropDownImageId = imageId;
        this.textId = dropDownTextId = textId;
        this.items = items;
    }

    /**
     * Takes effect on the next drop-down bind; no data change is notified here.
     */
    public void setDropDownStyle(int layout, int imageId, int textId) {
        dropDownLayout = layout;
        dropDownImageId = imageId;
        dropDownTextId = textId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the position, not the item, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, layout, imageId, textId);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, dropDownLayout, dropDownImageId, dropDownTextId);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layoutRes, int imageRes, int textRes) {
        // A recycled view is reused only when its tag holds the same layout id. For example, a row
        // inflated with the main layout and passed to getDropDownView with a different drop-down
        // layout is replaced by a fresh inflation.
        View view = convertView != null && Integer.valueOf(layoutRes).equals(convertView.getTag())
                ? convertView : inflater.inflate(layoutRes, parent, false);
        // Every returned view, reused or new, is tagged so the check above works on its next
        // recycling.
        view.setTag(layoutRes);
        // The layout must contain an ImageView and a TextView with the given ids, or the casts or
        // lookups below fail.
        Item item = getItem(position);
        ((ImageView) view.findViewById(imageRes)).setImageResource(item.getImageRes());
        ((TextView) view.findViewById(textRes)).setText(item.getText());
        return view;
    }
}
