/*
 * Picks a cart refresh by caseIndex: 0 recounts available offers through ViewModelStateUpdater
 * inside withState, and any other value replaces the view model's orderUnit job.
 */
package app.cart3

import appupdate.MultiActionFunction
import app.ui3.CoroutineLauncher
import suspendactions.MultiSuspendAction

class CartRefreshLauncher(
    private val viewModel: CartViewModel,
    private val caseIndex: Int,
) {
    suspend fun run() {
        when(caseIndex) {
            0 -> viewModel.withState { ViewModelStateUpdater(viewModel, 0).update() }
            else -> {
                // Only one collecting job runs at a time
                viewModel.orderUnit?.cancel(null)
                viewModel.orderUnit = CoroutineLauncher.launch(
                    viewModel,
                    MultiActionFunction(viewModel, 22),
                    MultiSuspendAction(viewModel, null, 8),
                )
            }
        }
    }
}
