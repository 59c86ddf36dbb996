/*
 * Fills reception and stay-time text views from a ReservationItem. The constructor binds six
 * TextViews. setReservationItem stores the item and calls updateTimes only when both the item and
 * its reservation information exist. updateTimes formats arrival and departure dates, with
 * check-in and check-out times attached when present. It then builds weekday and weekend
 * opening-hours text through OpeningHours and passes both to setTimes. Rows without text are
 * hidden. Hiding only goes one way here: nothing in this class sets those views back to VISIBLE.
 */
package com.garnolor.android.reservationinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.OpeningHours;
import com.garnolor.android.common.model.myhrs.DetailModel;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.enterprise.R;

public class ReceptionTimesViewHolder
{

    public ReceptionTimesViewHolder(Context context, View rootView)
    {
        this.context = context;
        this.rootView = rootView;
        bindViews();
    }

    /**
     * Calls OpeningHours.buildOpeningTimesText with two empty strings first, then the two from/to
     * pairs in order.
     */
    public final String formatTime(String s, String s1, String s2, String s3)
    {
        return OpeningHours.buildOpeningTimesText("", "", context, s, s1, s2, s3);
    }

    /**
     * Identical to formatTime; it is kept separate only for the weekend fields passed in by
     * updateTimes.
     */
    public final String formatWeekendTime(String s, String s1, String s2, String s3)
    {
        return OpeningHours.buildOpeningTimesText("", "", context, s, s1, s2, s3);
    }

    public final boolean hasText(String s)
    {
        return !TextUtils.isEmpty(s);
    }

    /**
     * Empty or null text hides both the weekend header and its value. Non-empty text is set
     * without changing visibility.
     */
    public final void setWeekendTime(String s)
    {
        if(hasText(s))
        {
            weekendTimeView.setText(s);
            return;
        } else
        {
            weekendHeaderView.setVisibility(View.GONE);
            weekendTimeView.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Every view is looked up under rootView, which must be non-null because no check is made
     * here.
     */
    public final void bindViews()
    {
        earlyCheckInTimeView = (TextView)rootView.findViewById(R.id.reception_early_check_in_time);
        lateCheckOutTimeView = (TextView)rootView.findViewById(R.id.reception_late_check_out_time);
        weekendHeaderView = (TextView)rootView.findViewById(R.id.reception_view_weekend_header);
        timeView = (TextView)rootView.findViewById(R.id.reception_view_time);
        weekendTimeView = (TextView)rootView.findViewById(R.id.reception_view_time_weekend);
        headerView = (TextView)rootView.findViewById(R.id.reception_view_header);
    }

    public void setReservationItem(ReservationItem reservationItem)
    {
        this.reservationItem = reservationItem;
        if(reservationItem != null && reservationItem.getReservationInformation() != null)
            updateTimes();
    }

    /**
     * Same rule as setWeekendTime, applied to the weekday header and value.
     */
    public final void setTimeText(String s)
    {
        if(hasText(s))
        {
            timeView.setText(s);
            return;
        } else
        {
            headerView.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
            return;
        }
    }

    // Weekend times are hidden when they are the same as the weekday times.
    public final void setTimes(String s, String s1)
    {
        // When either string is empty, each row is handled on its own. For example, weekday text
        // plus an empty weekend string shows only the weekday row. Equal non-empty strings pass
        // null for the weekend, which hides that row.
        if(!hasText(s) || !hasText(s1))
        {
            setTimeText(s);
            setWeekendTime(s1);
        } else
        if(s.equals(s1))
        {
            setTimeText(s);
            setWeekendTime(null);
        } else
        {
            setTimeText(s);
            setWeekendTime(s1);
            return;
        }
    }

    public final void updateTimes()
    {
        // Both dates must exist; otherwise the check-in and check-out views keep whatever text
        // they had.
        if(reservationItem.getReservationModel() != null && reservationItem.getReservationModel().getArrivalDate() != null && reservationItem.getReservationModel().getDepartureDate() != null)
        {
            String s = HotelUtils.formatShortYearWeekday(context, HotelUtils.parseIsoDateTime(reservationItem.getReservationModel().getArrivalDate()));
            String s1 = HotelUtils.formatShortYearWeekday(context, HotelUtils.parseIsoDateTime(reservationItem.getReservationModel().getDepartureDate()));
            if(reservationItem.getReservationInformation().getDetails() != null)
            {
                String s2 = reservationItem.getReservationInformation().getDetails().getCheckInEarliestTime();
                String s3 = reservationItem.getReservationInformation().getDetails().getCheckOutLatestTime();
                // Both suffixes are added only when the earliest check-in time is non-empty. The
                // arrival text then becomes "<date> (<from text>) ", with a trailing space.
                if(!TextUtils.isEmpty(s2))
                {
                    s = (new StringBuilder()).append(s).append(" (").append(context.getString(R.string.Hotel_Detail_Information_Service_Check_In_Out_From, OpeningHours.formatTime(s2, context))).append(") ").toString();
                    s1 = (new StringBuilder()).append(s1).append(" (").append(context.getString(R.string.Hotel_Detail_Information_Service_Check_In_Out_Till, OpeningHours.formatTime(s3, context))).append(") ").toString();
                }
            }
            earlyCheckInTimeView.setText(s);
            lateCheckOutTimeView.setText(s1);
        }
        // getReservationInformation() is not null-checked here; the guard in setReservationItem
        // covers it.
        if(reservationItem.getReservationInformation().getDetails() != null)
        {
            DetailModel detailModel = reservationItem.getReservationInformation().getDetails();
            String s4 = formatTime(detailModel.getReception1From(), detailModel.getReception1To(), detailModel.getReception2From(), detailModel.getReception2To());
            String s5 = formatWeekendTime(detailModel.getReceptionWeekend1From(), detailModel.getReceptionWeekend1To(), detailModel.getReceptionWeekend2From(), detailModel.getReceptionWeekend2To());
            setTimes(s4, s5);
        }
    }

    public final Context context;
    public TextView earlyCheckInTimeView;
    public TextView headerView;
    public TextView lateCheckOutTimeView;
    public ReservationItem reservationItem;
    public final View rootView;
    public TextView timeView;
    public TextView weekendHeaderView;
    public TextView weekendTimeView;
}
