/*
 * Shows the user's next reservation as a card, reloading it when the fragment starts and whenever
 * a sync-finished local broadcast arrives while it is resumed. onAttach builds a lifecycle-bound
 * executor that routes LoadNextReservationUseCase results into handleNextReservation. That method
 * toggles the card's visibility through the presentation model and binds the reservation into the
 * view holder created in onViewCreated. The presentation model gets this fragment as its listener
 * model, so its showAllBookings requests reach the host activity if the host implements
 * ShowAllBookingsCallback.
 */
package com.garnolor.android.search.nextreservation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garnolor.android.common.model.reservation.BasicReservation
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel
import com.garnolor.android.common.presentationmodel.ViewBindings.PresentationModel2
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.myhrs.myreservations.ReservationActions
import com.garnolor.android.myhrs.myreservations.ReservationItemBinder
import com.garnolor.android.myhrs.myreservations.ReservationViewHolder
import com.garnolor.enterprise.R

class NextReservationFragment : BasicFragmentWithPresentationModel<NextReservationPresentationModel>(), NextReservationPresentationModel.Listener {

    lateinit var myHrsReservationRowBinder: ReservationItemBinder

    lateinit var loadNextReservationUseCase: LoadNextReservationUseCase

    private var viewHolder: ReservationViewHolder? = null

    /**
     * Null when the host context does not implement the callback, which turns showAllBookings into
     * a no-op.
     */
    private var showAllBookingsCallback: ShowAllBookingsCallback? = null

    private lateinit var useCaseExecutor: UseCaseExecutor
    lateinit var useCaseExecutorBuilder: UseCaseExecutor.ExecutorBuilder

    override fun createPresentationModel(): NextReservationPresentationModel {
        return NextReservationPresentationModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.next_reservation_fragment
    }

    override fun bindViewsToModel(view: View, onPropertyChangedListener: PresentationModel2) {
        super.bindViewsToModel(view, onPropertyChangedListener)
        presentationModel.setPropertyListener(onPropertyChangedListener)
        presentationModel.setModel(this)
    }

    override fun onAttach(context: Context) {
        // Called before the lateinit use case and builder are read below; reading either while it
        // is unassigned throws UninitializedPropertyAccessException.
        inject()
        super.onAttach(context)

        showAllBookingsCallback = context as? ShowAllBookingsCallback

        useCaseExecutor = useCaseExecutorBuilder
                .withHandlerFun(loadNextReservationUseCase) { handleNextReservation(it) }
                .forLifecycle(this)
    }

    override fun onPause() {
        super.onPause()

        // Unregistering here pairs with the registration in onResume, so sync broadcasts only
        // trigger reloads while the fragment is resumed.
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(syncResultBroadcastReceiver) }
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            val broadcastFilter = IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED")
            LocalBroadcastManager.getInstance(it).registerReceiver(syncResultBroadcastReceiver, broadcastFilter)
        }
    }

    override fun onStart() {
        super.onStart()

        // Loads on every start, so the card reflects data that changed while the fragment was
        // stopped.
        useCaseExecutor.executeWithoutInput(loadNextReservationUseCase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nextReservationCardView = view.findViewById<View>(R.id.next_reservation_card)
        viewHolder = ReservationViewHolder(nextReservationCardView)
        bindViewsToModel(view, PresentationModel2())
    }

    override fun showAllBookings() {
        showAllBookingsCallback?.showAllBookings()
    }

    /**
     * Visibility is updated even for null, which hides the card. Binding is skipped while
     * viewHolder is still null, that is, before onViewCreated has run. requireActivity throws
     * IllegalStateException if the fragment is no longer attached.
     */
    private fun handleNextReservation(nextReservation: BasicReservation?) {
        presentationModel.setNextReservationVisibility(nextReservation != null)
        nextReservation?.let {
            val reservationActions = ReservationActions(
                    requireActivity(),
                    requireFragmentManager()
            )
            viewHolder?.let { holder ->
                myHrsReservationRowBinder.bindReservation(holder, it, reservationActions)
            }
        }
    }

    /**
     * Each sync-finished broadcast reruns the same use case through the executor, so its result
     * lands in handleNextReservation just as the load on start does.
     */
    private val syncResultBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            useCaseExecutor.executeWithoutInput(loadNextReservationUseCase)
        }
    }

    interface ShowAllBookingsCallback {
        fun showAllBookings()
    }
}
