/*
 * Opens a popup menu from a reservation row's overflow button and maps its items to
 * ReservationActions calls. A new themed PopupMenu is built on each click, filled from the menu
 * resource and given the item listener from createMenuItemListener.
 */
package com.garnolor.android.myhrs.myreservations

import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.garnolor.android.common.model.reservation.BasicReservation
import com.garnolor.enterprise.R

class ReservationOverflowMenu(
    val actions: ReservationActions?,
    val reservation: BasicReservation,
    val context: Context
) : View.OnClickListener {

    // Known menu items count as handled even when no actions are attached.
    fun createMenuItemListener(): PopupMenu.OnMenuItemClickListener = PopupMenu.OnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.menu_search -> actions?.openHotelDetails(reservation)
            R.id.menu_share -> actions?.shareReservation(reservation)
            R.id.menu_shortcut -> actions?.showShortcutDialog(reservation)
            else -> return@OnMenuItemClickListener false
        }
        true
    }

    override fun onClick(v: View) {
        // The theme wrapper applies the overflow menu style to the popup, not the host context's
        // theme.
        val wrapper: ContextThemeWrapper = ContextThemeWrapper(context, R.style.overflow_menu_default)
        val popupMenu: PopupMenu = PopupMenu(wrapper, v)
        popupMenu.inflate(R.menu.my_hrs_bookings_list_overflow_menu)
        popupMenu.setOnMenuItemClickListener(createMenuItemListener())
        popupMenu.show()
    }
}
