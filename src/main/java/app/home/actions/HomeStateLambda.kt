package app.home.actions

import androidx.room.o_2
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Expects the flow's FlowCollector. (Mode 0, a password-expiration deep-link request, created nowhere and built on
 * classes that exist nowhere, was dropped: see the README.)
 */
class HomeStateLambda(
    val viewModel: HomeViewModel,
    val mode: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (mode) {
            // Flow body: forwards the filtered orders to the flow's collector
            else -> {
                // Only the FlowCollector type is checked at runtime; its element type is not.
                @Suppress("UNCHECKED_CAST")
                val flowCollector = input as FlowCollector<Any?>
                // collect suspends until the orders flow completes or is cancelled.
                viewModel.orderCacheRepository
                    .observeOrders(viewModel.activeOrderStatuses, viewModel.isBirthdayFeatureEnabled)
                    .collect(o_2(27, flowCollector, viewModel))
            }
        }
    }
}
