/*
 * A list adapter offering seven fixed shortcut icons: the constructor fills the drawable list,
 * getView draws each icon and shows a check mark only on the row at selectedIndex, and getIconName
 * turns a position back into the drawable's name string. The order of the drawables in the
 * constructor and of the cases in getIconName must match, since a selected position is read back
 * through both.
 */
package com.garnolor.android.search.appwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class IconSelectAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> iconResIds;
    /**
     * Starts at 0, so the first icon is checked until setSelectedIndex is called; changing it
     * redraws nothing by itself, and the check moves only when rows are rebound through getView.
     */
    public int selectedIndex = 0;

    public IconSelectAdapter(Context context) {
        this.context = context;
        this.iconResIds = new ArrayList<>();
        this.iconResIds.add(R.drawable.icon_shortcut_business);
        this.iconResIds.add(R.drawable.icon_shortcut_company);
        this.iconResIds.add(R.drawable.icon_shortcut_heart);
        this.iconResIds.add(R.drawable.icon_shortcut_holiday);
        this.iconResIds.add(R.drawable.icon_shortcut_person);
        this.iconResIds.add(R.drawable.icon_shortcut_star);
        this.iconResIds.add(R.drawable.icon_shortcut_world);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return iconResIds.size();
    }

    @Override
    public Object getItem(int position) {
        return iconResIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The drawable resource id itself serves as the item id, so each of the seven icons has
        // its own id.
        return iconResIds.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both image views are reset below, so nothing from its
        // previous position survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.app_widget_iconselect, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
        ImageView imageCheckView = (ImageView) convertView.findViewById(R.id.image_check);
        if (selectedIndex == position) {
            imageCheckView.setVisibility(View.VISIBLE);
        } else {
            imageCheckView.setVisibility(View.GONE);
        }
        imageView.setImageResource(iconResIds.get(position));
        return convertView;
    }

    public String getIconName(int position) {
        switch (position) {
            case 0:
                return "icon_shortcut_business";
            case 1:
                return "icon_shortcut_company";
            case 2:
                return "icon_shortcut_heart";
            case 3:
                return "icon_shortcut_holiday";
            case 4:
                return "icon_shortcut_person";
            case 5:
                return "icon_shortcut_star";
            case 6:
                return "icon_shortcut_world";
            // Any position outside 0 to 6 has no name and yields null.
            default:
                return null;
        }
    }
}
