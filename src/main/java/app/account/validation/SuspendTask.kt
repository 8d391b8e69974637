/*
 * Dispatches on caseId to one of seven suspend routines and casts the two captured values to the
 * types that routine needs, so a caseId paired with the wrong values fails with
 * ClassCastException. The routines sync a user profile, run an order loop under a timeout, show
 * and then tear down a floating action mode, publish a menu request until it completes, or collect
 * a gesture or restaurant flow. All of them return Unit except the birth-date sync, which returns
 * the unwrapped repository result.
 */
package app.account.validation

import actionmode.ActionMenuBinder
import actionmode.MenuHost
import actionmode.MenuRequest
import android.os.Looper
import android.view.ActionMode
import app.account.event.UserInfoUpdatedEvent
import app.analytics2.UserUpdateInfo
import app.animation5.ButtonBinder
import app.animation5.ButtonSource
import actionmode.ActionModeController
import app.booking2.CloseSignal
import app.booking2.DefaultTextActionCallback
import app.booking2.FloatingActionModeCallback
import app.booking2.TextActionCallback
import app.booking2.ToolbarCallback
import app.collect.CollectBlock
import app.dispatch.DispatchRunnable
import app.input.InputTarget
import logging.Logger
import app.pointer.GestureBlock
import app.restaurant.flow.FlowSource
import app.restaurant.flow.RestaurantFlowLambda
import app.toolbar.ToolbarRunnable
import app.userinfo.BirthDateParser
import app.userinfo.LoyaltyCatalogStore
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

// Runs one of several suspend tasks, chosen by caseId, on the two captured values.
class SuspendTask(
    private val caseId: Int,
    private val first: Any,
    private val second: Any,
) {
    /**
     * Any caseId outside 0 to 5, negative ones included, falls through to the birth-date sync.
     */
    suspend operator fun invoke(): Any? = when (caseId) {
        0 -> syncProfile(first as NameValidationViewModel, second as UserUpdateInfo)
        1 -> runOrderLoop(first as OrderRecapViewModel, second as Order)
        2 -> runActionMode(first as ActionModeController, second as ActionMenuBinder)
        3 -> bindValue(first as MenuHost, second as MenuRequest)
        4 -> runRestaurantFlow(first as InputTarget, second as Function3<*, *, *, *>)
        5 -> runButtonFlow(first as InputTarget, second as Function3<*, *, *, *>)
        else -> birthDateSync(first as LoyaltyCatalogStore, second as String)
    }

    /**
     * Parses the birth date string, builds a UserUpdateInfo from just the birthDate argument, and
     * returns whatever unwrap yields from the sync.
     */
    private suspend fun birthDateSync(catalogStore: LoyaltyCatalogStore, birthDate: String): Any? {
        val date = BirthDateParser.parseBirthDate(birthDate)
        val update = UserUpdateInfo(birthDate = date)
        return catalogStore.customerRepository.syncUserProfile(update).unwrap()
    }

    private suspend fun runButtonFlow(target: InputTarget, block: Function3<*, *, *, *>): Any? {
        ButtonBinder.collect(ButtonSource(target, 3), GestureBlock(block, target, null, 15))
        return Unit
    }

    private suspend fun runRestaurantFlow(target: InputTarget, block: Function3<*, *, *, *>): Any? {
        RestaurantFlowLambda.collect(FlowSource(target, 3), CollectBlock(block, target, null, 21))
        return Unit
    }

    /**
     * Publishes the request through the host's activeRequest holder and suspends until its
     * completion resolves.
     */
    private suspend fun bindValue(host: MenuHost, request: MenuRequest): Any? {
        val activeRequest = host.activeRequest
        try {
            activeRequest.value = request
            request.completion.await()
        } finally {
            // Cleared in finally, so the holder drops the request even when the await is cancelled
            // or throws.
            activeRequest.value = null
        }

        return Unit
    }

    private suspend fun runActionMode(
        controller: ActionModeController,
        startMenuProvider: ActionMenuBinder,
    ): Any? {
        val sessionState = controller.sessionState
        val view = controller.view
        // The routine waits on this signal's completion further down; the callback is given the
        // signal, which ties closing the menu to resuming this coroutine.
        val closeSignal = CloseSignal()
        var callback: TextActionCallback = DefaultTextActionCallback(
            closeSignal,
            ToolbarCallback(controller, startMenuProvider, 0),
            ToolbarCallback(controller, startMenuProvider, 1),
            view,
        )
        // A controller-supplied wrapper may replace the callback; a null wrapper or a null result
        // keeps the default one.
        controller.callbackWrapper?.invoke(callback)?.let { callback = it }

        // Away from the view's looper thread the start is posted instead, using a show runnable
        // that is created once and cached on the controller.
        if (Looper.myLooper() != view.handler?.looper) {
            val showRunnable = controller.showRunnable
                ?: DispatchRunnable(controller, callback, closeSignal, 17).also { controller.showRunnable = it }
            view.post(showRunnable)
        } else {
            // If the view returns no action mode, the routine returns at once without waiting on
            // the close signal.
            val mode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                ?: return Unit
            controller.actionMode = mode
        }

        try {
            // Cancellation while waiting here also runs the teardown in the finally block.
            closeSignal.completion.await()
        } finally {
            sessionState.finish()
            // Teardown mirrors the start: it posts a cached hide runnable when off the looper
            // thread and finishes the mode directly when on it.
            if (Looper.myLooper() != view.handler?.looper) {
                val hideRunnable = controller.hideRunnable
                    ?: ToolbarRunnable(controller, 6).also { controller.hideRunnable = it }
                view.post(hideRunnable)
            } else {
                controller.actionMode?.finish()
            }
            // Drops a show post that is still pending, so a session that has already been torn
            // down cannot open the menu afterwards.
            controller.showRunnable?.let { view.removeCallbacks(it) }
            controller.actionMode = null
        }

        return Unit
    }

    private suspend fun runOrderLoop(loopsModel: OrderRecapViewModel, discountItem: Order): Any? {
        try {
            // Any exception from jobLoop, including the timeout after 15000 ms, is logged and
            // swallowed, so the routine returns Unit.
            withTimeout(timeMillis = 15000) {
                loopsModel.jobLoop(discountItem)
            }
        } catch (e: Exception) {
            Logger.d("Job looping catched exception " + e.message)
        }
        return Unit
    }

    /**
     * The steps run in order: sync, send the event, clear isLoading. If the sync call or unwrap
     * throws, no event is sent and isLoading keeps its value.
     */
    private suspend fun syncProfile(viewModel: NameValidationViewModel, updateInfo: UserUpdateInfo): Any? {
        viewModel.customerRepository.syncUserProfile(updateInfo).unwrap()
        viewModel.eventChannel.send(UserInfoUpdatedEvent)
        return viewModel.isLoading.update { false }
    }
}
