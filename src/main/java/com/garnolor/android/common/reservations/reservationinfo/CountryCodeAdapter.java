/*
 * Backs a list of country dial codes: each non-null entry is drawn as a row with a "+"-prefixed
 * code and a country name, and each null entry is drawn as a thin colored separator bar. The
 * adapter reports two view types so that recycled views always match the branch in getView. A row
 * is highlighted when its dial code equals the code given to setSelectedCountryCode, which is
 * stored with its "+" removed. Clicking a row passes that entry's dial code to the listener set
 * through setOnCountrySelectedListener.
 */
package com.garnolor.android.common.reservations.reservationinfo;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnolor.android.common.ColorRes;
import com.garnolor.android.common.DrawableRes;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.model.ConfigEntry;
import com.garnolor.android.common.util.ViewUtil;

import java.util.List;

public class CountryCodeAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public List<ConfigEntry> countries;
    public String selectedCountryCode;
    /**
     * Separator bar height in pixels, derived once from the display density.
     */
    public final int separatorHeight;
    public CountrySelectedListener listener;

    public CountryCodeAdapter(final Context ctx, final List<ConfigEntry> countries) {
        inflater = LayoutInflater.from(ctx);
        this.countries = countries;
        Resources resources = ctx.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Two density-independent pixels scaled by density, so a density of 1.5 gives 3.0 before
        // conversion to int.
        separatorHeight = ViewUtil.roundToInt(2 * metrics.density);
    }

    /**
     * Does nothing until a listener is registered, and passes only the entry's dial code to it.
     */
    private void notifyCountrySelected(ConfigEntry parameter, View view) {
        if(listener != null){
            listener.onCountrySelected(parameter.getDialCode());
        }
    }

    @Override
    public ConfigEntry getItem(int position) { return countries.get(position); }

    public void setOnCountrySelectedListener(CountrySelectedListener listener) { this.listener = listener; }

    public void setSelectedCountryCode(String selectedCode) {
        // Every "+" is removed so the stored value can be compared with the raw dial codes in
        // getView; for example "+41" is stored as "41" and null stays null.
        this.selectedCountryCode = selectedCode != null && selectedCode.contains("+") ? selectedCode.replace("+", "") : selectedCode;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than throwing.
        if(countries == null)
            return 0;
        return countries.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the dial code parsed as a number, so "41" gives 41, and it is 0 when the list,
        // the entry or its code is null. A code that is not a plain integer makes Long.parseLong
        // throw NumberFormatException. Entries sharing a dial code get the same id.
        long returnValue = 0;
        if (countries != null) {
            ConfigEntry country = countries.get(position);
            if (country != null && country.getDialCode() != null) {
                returnValue = Long.parseLong(country.getDialCode());
            }
        }
        return returnValue;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become type 1 separators, so getViewTypeCount must keep returning 2.
        return getItem(position) != null ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        switch (getItemViewType(position)) {
            case 0:
                final ViewHolder holder;
                // The list only recycles views of the same type, so a non-null convertView here
                // carries a ViewHolder tag set below.
                if (view == null) {
                    view = inflater.inflate(LayoutIds.reservation_mask_tel_country_list_item, parent, false);
                    holder = new ViewHolder();
                    holder.codeView = (TextView) view.findViewById(IdResources.code);
                    holder.countryView = (TextView) view.findViewById(IdResources.country);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                final ConfigEntry item = getItem(position);

                if (item != null) {
                    view.setEnabled(true);
                    // The stored code has no "+", while the displayed text adds one.
                    if (selectedCountryCode != null && selectedCountryCode.equals(item.getDialCode())) {
                        view.setBackgroundResource(DrawableRes.jolo_list_selector_background_transition_holo_light);
                    } else {
                        view.setBackgroundResource(DrawableRes.jolo_list_selector_holo_light);
                    }

                    holder.codeView.setText(String.format("+%s", item.getDialCode()));
                    holder.countryView.setText(item.getName());
                    // The click listener is bound again on every bind so that a recycled row
                    // reports its current entry, not the one it first showed.
                    view.setOnClickListener(view1 -> notifyCountrySelected(item, view1));
                } else {
                    view.setEnabled(false);
                    holder.codeView.setText("");
                    holder.countryView.setText("");
                }
                break;
            case 1:
                // All separators look the same, so a recycled separator is returned unchanged.
                if (view == null) {
                    view = new View(inflater.getContext());
                    view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, separatorHeight));
                    view.setBackgroundColor(inflater.getContext().getResources().getColor(ColorRes.jolo_btn_blue));
                }
                break;
        }
        return view;
    }

    /**
     * Caches the two text views of a row in its tag so rebinding skips findViewById.
     */
    public static class ViewHolder {
        public TextView codeView;
        public TextView countryView;
    }

    /**
     * Receives the selected entry's dial code exactly as getDialCode returns it.
     */
    public interface CountrySelectedListener {
        void onCountrySelected(String code);
    }

}
