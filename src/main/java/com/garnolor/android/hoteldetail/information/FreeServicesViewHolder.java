/*
 * Holds the free-services wrapper view and its HotelFreeServicesView, both looked up once from a
 * containing view, and shows or hides the wrapper depending on whether a free-service list has any
 * entries.
 */
package com.garnolor.android.hoteldetail.information;

import android.view.View;

import com.garnolor.android.common.hoteldetail.information.FreeServiceCodes;
import com.garnolor.android.common.model.hoteldetail.FreeService;
import com.garnolor.android.reservationinfo.widget.HotelFreeServicesView;
import com.garnolor.enterprise.R;

import java.util.List;

public class FreeServicesViewHolder {
    public View freeServiceWrappingLayout;
    public HotelFreeServicesView freeServicesView;

    public FreeServicesViewHolder(View containingView) {
        bindViews(containingView);
    }

    /**
     * Public final because the constructor calls it, so subclasses cannot change what runs during
     * construction; the cast fails if the view with that id is not a HotelFreeServicesView, and
     * both fields must be set before updateFreeServices is called.
     */
    public final void bindViews(final View containingView) {
        freeServiceWrappingLayout = containingView.findViewById(R.id.free_service_wrapping_layout);
        freeServicesView = (HotelFreeServicesView) containingView.findViewById(R.id.free_services_container);
    }

    public void updateFreeServices(final List<FreeService> freeServices) {
        // A null or empty list hides the whole wrapper. A later non-empty call makes it
        // visible again.
        if (freeServices != null && freeServices.size() > 0) {
            // The list is handed over together with the result of
            // FreeServiceCodes.buildFreeServices(), which is fetched again on every non-empty
            // update.
            freeServicesView.setFreeServices(freeServices, FreeServiceCodes.buildFreeServices());
            freeServiceWrappingLayout.setVisibility(View.VISIBLE);
        }
        else {
            freeServiceWrappingLayout.setVisibility(View.GONE);
        }
    }
}
