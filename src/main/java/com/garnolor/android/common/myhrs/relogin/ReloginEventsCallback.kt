/*
 * Bridges relogin broadcasts into LiveData. The object registers itself with the receiver when
 * constructed and posts each logout or relogin callback as a ReloginEvent carrying the actions
 * list. Because registration happens in init, owners must call unregister once they no longer need
 * events.
 */
package com.garnolor.android.common.myhrs.relogin

import com.garnolor.android.common.viewmodel.tasks.LiveDataCallback
import java.util.ArrayList

class ReloginEventsCallback(private val reloginBroadcastReceiver: ReloginBroadcastReceiver) :
    LiveDataCallback<ReloginEventsCallback.ReloginEvent>(), ReloginListener {

    init {
        reloginBroadcastReceiver.registerListener(this)
    }

    override fun onLogout(actions: ArrayList<String>) {
        postResult(ReloginEvent.Logout(actions))
    }

    override fun onRelogin(actions: ArrayList<String>) {
        postResult(ReloginEvent.Relogin(actions))
    }

    fun unregister() {
        reloginBroadcastReceiver.unregisterListener()
    }

    /**
     * Lets observers tell the two outcomes apart while still reading the same actions list.
     */
    sealed class ReloginEvent(val actions: ArrayList<String>) {
        class Relogin(actions: ArrayList<String>) : ReloginEvent(actions)
        class Logout(actions: ArrayList<String>) : ReloginEvent(actions)
    }

}
