/*
 * Collects launch parameters for JoloReservationInformationActivity and turns them into an Intent.
 * The constructor takes the context, process key, password and view mode. Chainable setters add
 * booleans, flags and the reservation item. createIntent reads every field at the moment it is
 * called, so setters must run before createIntent or start. start builds a new Intent on each
 * call.
 */
package com.garnolor.android.reservationinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;

public class JoloReservationInformationIntentBuilder
{

    public JoloReservationInformationIntentBuilder(Context context, String processKey, String processPassword, String viewMode)
    {
        // Zero means no flags were requested; createIntent then leaves the Intent's flags
        // untouched.
        flags = 0;
        this.processKey = processKey;
        this.processPassword = processPassword;
        this.viewMode = viewMode;
        this.context = context;
    }

    public Intent createIntent()
    {
        Intent intent = new Intent(context, JoloReservationInformationActivity.class);
        // The view mode is normalized: the three known values are copied as they are, and anything
        // else, including null, becomes the notification mode.
        if("extra_view_mode_booking_confirmation".equals(viewMode))
            intent.putExtra("extra_view_mode", "extra_view_mode_booking_confirmation");
        else
        if("extra_view_mode_history".equals(viewMode))
            intent.putExtra("extra_view_mode", "extra_view_mode_history");
        else
        if("extra_view_mode_manual".equals(viewMode))
            intent.putExtra("extra_view_mode", "extra_view_mode_manual");
        else
            intent.putExtra("extra_view_mode", "extra_view_mode_notification");
        intent.putExtra("extra_process_key", processKey);
        intent.putExtra("extra_process_pw", processPassword);
        intent.putExtra("extra_save_in_history", saveInHistory);
        intent.putExtra("extra_meaningful_transition_enabled", meaningfulTransitionEnabled);
        intent.putExtra("extra_hrs_deal", hrsDeal);
        intent.putExtra("extra_is_concur_booking", concurBooking);
        Bundle bundle = new Bundle();
        // The reservation item is serialized into a separate Bundle under "extra_reservation_item"
        // by JsonBundleHelper, then merged into the Intent's extras.
        JsonBundleHelper.putObjectInBundle(bundle, reservationItem, "extra_reservation_item");
        intent.putExtras(bundle);
        // setFlags replaces the Intent's flags rather than adding to them.
        if(flags != 0)
            intent.setFlags(flags);
        return intent;
    }

    public JoloReservationInformationIntentBuilder setConcurBooking(boolean flag)
    {
        concurBooking = flag;
        return this;
    }

    public JoloReservationInformationIntentBuilder setFlags(int i)
    {
        flags = i;
        return this;
    }

    public JoloReservationInformationIntentBuilder setHrsDeal(boolean flag)
    {
        hrsDeal = flag;
        return this;
    }

    public JoloReservationInformationIntentBuilder setMeaningfulTransitionEnabled(boolean flag)
    {
        meaningfulTransitionEnabled = flag;
        return this;
    }

    public JoloReservationInformationIntentBuilder setReservationItem(ReservationItem reservationItem)
    {
        this.reservationItem = reservationItem;
        return this;
    }

    public JoloReservationInformationIntentBuilder setSaveInHistory(boolean flag)
    {
        saveInHistory = flag;
        return this;
    }

    /**
     * When flag is true the activity starts for a result with request code i; when false, i is
     * ignored.
     */
    public void start(Activity activity, boolean flag, int i)
    {
        if(flag)
        {
            HotelUtils.startActivityForResultWithHistory(activity, createIntent(), i);
            return;
        } else
        {
            HotelUtils.startIntent(activity, createIntent());
            return;
        }
    }

    public Context context;
    public boolean concurBooking;
    public boolean hrsDeal;
    public boolean meaningfulTransitionEnabled;
    public ReservationItem reservationItem;
    public String viewMode;
    public int flags;
    public String processKey;
    public String processPassword;
    public boolean saveInHistory;
}
