/*
 * Wraps a service team view in a frame and passes the hotline number and the click callback
 * through to it. initView inflates the layout and finds the inner view, and each setter does
 * nothing if that lookup found no view.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnolor.enterprise.R;

public class ReservationHrsServiceTeamViewContainer extends FrameLayout {

    public ReservationHrsServiceTeamView serviceTeamView;

    public ReservationHrsServiceTeamViewContainer(Context context) {
        this(context, null);
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.jolo_reservation_hrs_service_view_container, this);

        serviceTeamView = rootView.findViewById(R.id.reservation_hrs_service_team_view);
    }

    /**
     * Setting the number also attaches the inner view's call click listener, so the call entry
     * responds only after this runs.
     */
    public void setHotlineNumber(String phoneNumber) {
        if (serviceTeamView != null) {
            serviceTeamView.setHotlineNumber(phoneNumber);
        }
    }

    /**
     * The callback is stored on the inner view, which calls it on each tap of its entries.
     */
    public void setHrsServiceTeamCallback(ReservationHrsServiceTeamView.HrsServiceTeamCallback callback) {
        if (serviceTeamView != null) {
            serviceTeamView.setCallHrsServiceTeamCallback(callback);
        }
    }

    public ReservationHrsServiceTeamViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationHrsServiceTeamViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
