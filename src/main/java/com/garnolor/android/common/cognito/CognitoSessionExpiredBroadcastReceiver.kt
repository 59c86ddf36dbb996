/*
 * Reacts to a session-expiry broadcast by starting the session-expired screen with a scale-up
 * enter and scale-down exit animation.
 */
package com.garnolor.android.common.cognito

import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.enterprise.R

class CognitoSessionExpiredBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val newActivityIntent = Intent(context, CognitoSessionExpiredActivity::class.java)
        // Assigning flags replaces any earlier ones, so CLEAR_TASK is the only flag on this
        // intent.
        newActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        HotelUtils.startIntentWithOptions(context, newActivityIntent, ActivityOptions.makeCustomAnimation(context, R.anim.act_enter_scale_up, R.anim.act_exit_scale_down).toBundle())
    }

}
