/*
 * Shows the service team contact block with an email entry and a hotline entry, and passes taps on
 * them to a callback set by the host. The email listener is attached when the view is built. The
 * hotline listener is attached only when setHotlineNumber runs, so the call entry does not respond
 * until a number is set.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

public class ReservationHrsServiceTeamView extends FrameLayout implements View.OnClickListener {

    public HrsServiceTeamCallback serviceTeamCallback;

    public interface HrsServiceTeamCallback {
        void onEmailClick(View v);

        void onCallClick();
    }

    public ReservationHrsServiceTeamView(Context context) {
        this(context, null);
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.jolo_reservation_hrs_service_detail_view, this);

        bindViews(rootView);
    }

    public final void bindViews(View rootView) {

        if (rootView == null) {
            return;
        }

        TextView email = rootView.findViewById(R.id.reservation_hrs_service_email);
        email.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
    }

    @Override
    public void onClick(View v) {

        // onClick uses the callback without a null check, so setCallHrsServiceTeamCallback must
        // run before either entry can be tapped.
        switch(v.getId()) {
            case R.id.reservation_hrs_service_call:
                serviceTeamCallback.onCallClick();
                return;

            case R.id.reservation_hrs_service_email:
                // The email handler receives the tapped view, while the call handler takes no
                // arguments.
                serviceTeamCallback.onEmailClick(v);
                return;

            default:
                break;
        }
    }

    public void setCallHrsServiceTeamCallback(HrsServiceTeamCallback callback) {
        serviceTeamCallback = callback;
    }

    /**
     * Looks up the call entry on each call instead of keeping it in a field, then sets its text
     * and attaches the click listener; calling again replaces that listener.
     */
    public void setHotlineNumber(String phoneNumber) {
        TextView callTextView = findViewById(R.id.reservation_hrs_service_call);

        callTextView.setText(phoneNumber);
        callTextView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
    }

    public ReservationHrsServiceTeamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationHrsServiceTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
