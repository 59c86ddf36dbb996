/*
 * Shows up to three of a hotel's free services as text rows with a check icon. setFreeServices
 * sorts the list with AmenityComparator and looks up each label through getServiceLabel in a table
 * of entries that map codes to label resources. Each label is written into the TextView child at
 * the same index, or a new child from createServiceView is appended. Children are reused across
 * calls, and those beyond the new count keep their previous text.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.hoteldetail.information.AmenityComparator;
import com.garnolor.android.common.hoteldetail.information.FreeServiceEntry;
import com.garnolor.android.common.model.hoteldetail.FreeService;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelFreeServicesView extends LinearLayout {

    public HotelFreeServicesView(Context context) {
        super(context);
    }


    public HotelFreeServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotelFreeServicesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the label of the first entry whose codes include the service's code. That label is
     * the service's own name when the entry's labelId is -1, and the resource string otherwise. A
     * code found in no entry yields an empty string.
     */
    public final String getServiceLabel(FreeService service, ArrayList<FreeServiceEntry> rawFreeServices) {
        for (FreeServiceEntry entry : rawFreeServices) {
            for (String code : entry.getCodes()) {
                if (service.getCode().equals(code)) {
                    int labelId = entry.getLabelId();
                    if (labelId == -1) {
                        return service.getName();
                    }
                    return getResources().getString(labelId);
                }
            }
        }
        return "";
    }

    public void setFreeServices(final List<FreeService> freeServices, final ArrayList<FreeServiceEntry> rawFreeServices) {
        // Sorts the caller's list in place, so the caller sees the new order too.
        Collections.sort(freeServices, new AmenityComparator());
        // Example: five services fill child positions 0 to 2, while a single service touches only
        // position 0.
        for (int i = 0; i < Math.min(freeServices.size(), 3); i++) {
            final String serviceLabel = getServiceLabel(freeServices.get(i), rawFreeServices);
            View view = getChildAt(i);
            // A child at this index that is not a TextView stays in place, and a new view is
            // appended at the end instead.
            if (view instanceof TextView) {
                TextView label = ((TextView) view);
                label.setText(serviceLabel);
            } else {
                //add new view
                addView(createServiceView(serviceLabel));
            }
        }
    }

    public final TextView createServiceView(final String label) {
        TextView textView = new TextView(getContext());
        TextViewCompat.setTextAppearance(textView, R.style.Jolo_TextAp_Dyn_Small_DarkGrey);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(label);
        TextView styledTextView = styleWithIcon(textView, R.drawable.icon_check);
        // The else-if branch is only reached outside landscape, so it pads both sides on non-phone
        // portrait devices. Landscape and phone portrait get only right padding.
        if (HotelUtils.isLandscape(getContext())) {
            styledTextView.setPadding(0, 0, (int) getContext().getResources().getDimension(R.dimen.small), 0);
        } else if (HotelUtils.isLandscape(getContext()) || HotelUtils.isNotPhone(getContext())) {
            styledTextView.setPadding((int) getContext().getResources().getDimension(R.dimen.small), 0, (int) getContext().getResources().getDimension(R.dimen.small), 0);
        } else {
            styledTextView.setPadding(0, 0, (int) getContext().getResources().getDimension(R.dimen.small), 0);
        }

        return styledTextView;
    }

    /**
     * Places the icon at the left of the text with fixed spacing and returns the same TextView so
     * callers can keep using it.
     */
    public final TextView styleWithIcon(TextView textView, int iconResource) {
        textView.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.jolo_spacing_vertical_headline_content));
        textView.setCompoundDrawablesWithIntrinsicBounds(iconResource, 0, 0, 0);
        return textView;
    }
}
