/*
 * Binds a list of drawer items to recycled row views for the side menu. getView takes the item by
 * position and sets the title (with an optional count), text colour, background, optional icon,
 * optional subtitle and the bottom divider. updateItems swaps the whole list and tells the list
 * view to redraw, so every row is rebuilt from the new data.
 */
package com.garnolor.android.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.util.DebugUtil;
import com.garnolor.android.common.util.StringUtil;
import com.garnolor.android.common.util.ViewUtil;
import com.garnolor.android.home.presentationmodel.DrawerItem;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Locale;

public class DrawerListAdapter extends BaseAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Held by reference, not copied; changing this list without calling updateItems leaves the
     * rows stale until the next redraw.
     */
    public ArrayList<DrawerItem> items;

    public DrawerListAdapter(Context context, ArrayList<DrawerItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DrawerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across reorderings.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerItem drawerItem = getItem(position);

        View view = convertView;
        // A recycled row keeps its old values, so every field below is set on each call, including
        // the GONE branches.
        if (view == null) {
            view = inflater.inflate(R.layout.drawer_list_item, parent, false);
        }

        TextView listItemTextView = view.findViewById(R.id.drawer_list_item_textview);
        TextView secondaryView = view.findViewById(R.id.drawer_list_item_subtitle);
        ImageView iconView = view.findViewById(R.id.drawer_icon);
        View bottomDividerView = view.findViewById(R.id.drawer_list_item_bottomDivider);
        String menuItem = context.getString(drawerItem.getTitleResId());
        // With a count, a title "Bookings" and a count of 3 become "Bookings (3)"; without one,
        // the plain title is shown.
        String menuText = drawerItem.showsCount() ? String.format("%s (%s)", menuItem, drawerItem.getCount()) : menuItem;
        listItemTextView.setText(menuText);
        listItemTextView.setTextColor(ContextCompat.getColor(context, drawerItem.getTextColorResId()));
        view.setBackgroundResource(drawerItem.getBackgroundResId());
        // A resource id of 0 means the item has no icon, and the view is removed from the layout
        // rather than left empty.
        if (drawerItem.getIconResId() != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(drawerItem.getIconResId());
        } else {
            iconView.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(drawerItem.getSubtitle())) {
            secondaryView.setText(drawerItem.getSubtitle());
            secondaryView.setVisibility(View.VISIBLE);
        } else {
            secondaryView.setVisibility(View.GONE);
        }


        // Only when debug content descriptions are on, each row gets a string such as
        // "ndPos:2|txtRes:<entry name>" built from its position and the title's resource entry
        // name.
        if (DebugUtil.isContentDescriptionEnabled()) {
            view.setContentDescription(String.format(Locale.getDefault(), "ndPos:%d|txtRes:%s", position, context.getResources().getResourceEntryName(drawerItem.getTitleResId())));
        }

        ViewUtil.setVisible(bottomDividerView, drawerItem.showsBottomDivider());

        return view;
    }

    /**
     * Replaces the reference and calls notifyDataSetChanged so getCount and getView read the new
     * list.
     */
    public void updateItems(ArrayList<DrawerItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
