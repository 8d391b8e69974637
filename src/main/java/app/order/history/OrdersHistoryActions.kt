package app.order.history

import app.coroutine4.BranchingSuspendLambda
import app.events.UserEvent
import lifecycleevents.ScreenResumed

/**
 * The orders history's actions, as OrdersHistoryFragment dispatches them (`viewModel.actions.dispatch`, its one
 * call, on each resume). Written from that call: the screen shown again loads the orders (BranchingSuspendLambda
 * kind 4, the load that the lowered retry, SwitchedFunction0 kind 10, runs too), so a return from an order shows
 * its new status. As a function it is that load, the error alert's retry.
 */
class OrdersHistoryActions(private val viewModel: OrdersHistoryErrorHandler) : () -> Unit {
    fun dispatch(action: UserEvent) {
        if (action is ScreenResumed) invoke()
    }

    override fun invoke() {
        viewModel.launch(BranchingSuspendLambda(viewModel, null, 4))
    }
}
