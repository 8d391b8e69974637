package app.home.actions

import androidx.room.o_2
import app.customer.CoroutineEffect
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationResult
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 expects a PasswordExpirationResult; any other mode expects the flow's FlowCollector.
 */
class HomeStateLambda(
    val viewModel: HomeViewModel,
    val mode: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (mode) {
            // Handles a password expiration result
            0 -> {
                // Any other input type throws ClassCastException here.
                val passwordExpirationResult = input as PasswordExpirationResult
                // Notifies before the deep-link request is handled.
                viewModel.expiryNotifier.notifyIfExpiring()
                // The home's keyed request that ran the prompt's effect (deepLinkRequest, KeyedRequest,
                // RequestReleaseLambda, PasswordExpirationKey) exists nowhere: the effect runs at once.
                CoroutineEffect(passwordExpirationResult, viewModel, null, 15).invoke(null as Any?)
            }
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
